/*
 * Click listener that passes debounced taps on a create-screen view to the activity's common
 * onViewClicked, with the view as its argument.
 */
package app.community.callback2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.community.ui.activity.CommunityCreateActivity;
import com.selreria.crosscountry.community.ui.activity.CommunityCreateActivity_ViewBinding;

public class CreateActivityClickListener5 extends DebouncingOnClickListener {

    public final CommunityCreateActivity_ViewBinding binding;
    public final CommunityCreateActivity activity;

    public CreateActivityClickListener5(CommunityCreateActivity_ViewBinding binding, CommunityCreateActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The debounce gate lets one click through and blocks the rest until it is re-enabled. A
     * double tap gives one call.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
