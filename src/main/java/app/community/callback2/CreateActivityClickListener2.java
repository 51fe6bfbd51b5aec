/*
 * Click listener for another create-screen view. It hands the tapped view to the same
 * onViewClicked handler the other create listeners share.
 */
package app.community.callback2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.community.ui.activity.CommunityCreateActivity;
import com.selreria.crosscountry.community.ui.activity.CommunityCreateActivity_ViewBinding;

public class CreateActivityClickListener2 extends DebouncingOnClickListener {

    public final CommunityCreateActivity_ViewBinding binding;
    public final CommunityCreateActivity activity;

    public CreateActivityClickListener2(CommunityCreateActivity_ViewBinding binding, CommunityCreateActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Repeat taps before the debounce gate reopens are dropped. The view argument tells the
     * handler which view was pressed.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
