/*
 * Debounced click forwarder for the nearby-place details screen. Each click that survives the base
 * class's repeat filter sends its tapped view to the activity's onViewClicked.
 */
package app.yard.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.yard.ui.activity.YardNearDetailsActivity;
import com.selreria.crosscountry.yard.ui.activity.YardNearDetailsActivity_ViewBinding;

public class YardNearDetailsClickListenerTwo extends DebouncingOnClickListener {

    public final YardNearDetailsActivity_ViewBinding binding;
    public final YardNearDetailsActivity activity;

    public YardNearDetailsClickListenerTwo(YardNearDetailsActivity_ViewBinding binding, YardNearDetailsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Because the view is forwarded, one activity method decides what each bound control does.
        activity.onViewClicked(view);
    }
}
