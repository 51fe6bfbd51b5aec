/*
 * Click listener that forwards debounced taps on a details-screen view to the activity's common
 * onViewClicked, with the view as its argument.
 */
package app.community.callback2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.community.ui.activity.CommunityDetailsActivity;
import com.selreria.crosscountry.community.ui.activity.CommunityDetailsActivity_ViewBinding;

public class CommunityDetailsClickListener5 extends DebouncingOnClickListener {

    public final CommunityDetailsActivity_ViewBinding binding;
    public final CommunityDetailsActivity activity;

    public CommunityDetailsClickListener5(CommunityDetailsActivity_ViewBinding binding, CommunityDetailsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Clicks arriving while the debounce gate is closed never reach here. A double tap produces
     * one onViewClicked call.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
