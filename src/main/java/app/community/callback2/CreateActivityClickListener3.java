/*
 * Debounced click handler for a create-screen view. It calls the activity's shared onViewClicked
 * with the view that was tapped.
 */
package app.community.callback2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.community.ui.activity.CommunityCreateActivity;
import com.selreria.crosscountry.community.ui.activity.CommunityCreateActivity_ViewBinding;

public class CreateActivityClickListener3 extends DebouncingOnClickListener {

    public final CommunityCreateActivity_ViewBinding binding;
    public final CommunityCreateActivity activity;

    public CreateActivityClickListener3(CommunityCreateActivity_ViewBinding binding, CommunityCreateActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * A second tap that lands before the debounce re-enable is ignored. Only one onViewClicked
     * call results from a double tap.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
