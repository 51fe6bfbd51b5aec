/*
 * Forwards one create-screen view's clicks, after debouncing, to onViewClicked on the activity,
 * together with the view itself.
 */
package app.community.callback2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.community.ui.activity.CommunityCreateActivity;
import com.selreria.crosscountry.community.ui.activity.CommunityCreateActivity_ViewBinding;

public class CreateActivityClickListener4 extends DebouncingOnClickListener {

    public final CommunityCreateActivity_ViewBinding binding;
    public final CommunityCreateActivity activity;

    public CreateActivityClickListener4(CommunityCreateActivity_ViewBinding binding, CommunityCreateActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Clicks made while the debounce gate is closed never reach this method. The first tap alone
     * calls the handler.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
