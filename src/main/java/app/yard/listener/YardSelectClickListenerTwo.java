/*
 * Debounced click forwarder for the yard select screen. The ButterKnife base filters out rapid
 * repeats, and each remaining click sends its view to the activity's onClick.
 */
package app.yard.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.yard.ui.activity.YardSelectActivity;
import com.selreria.crosscountry.yard.ui.activity.YardSelectActivity_ViewBinding;

public class YardSelectClickListenerTwo extends DebouncingOnClickListener {

    public final YardSelectActivity_ViewBinding binding;
    public final YardSelectActivity activity;

    public YardSelectClickListenerTwo(YardSelectActivity_ViewBinding binding, YardSelectActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // One activity method serves several bound views because it receives the view.
        activity.onClick(view);
    }
}
