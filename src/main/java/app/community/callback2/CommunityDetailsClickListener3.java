/*
 * Debounced click handler for a details-screen view. It calls the activity's shared onViewClicked
 * with the view that was tapped.
 */
package app.community.callback2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.community.ui.activity.CommunityDetailsActivity;
import com.selreria.crosscountry.community.ui.activity.CommunityDetailsActivity_ViewBinding;

public class CommunityDetailsClickListener3 extends DebouncingOnClickListener {

    public final CommunityDetailsActivity_ViewBinding binding;
    public final CommunityDetailsActivity activity;

    public CommunityDetailsClickListener3(CommunityDetailsActivity_ViewBinding binding, CommunityDetailsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The view argument lets onViewClicked tell this view apart from the others bound to the same
     * handler. Rapid second taps are filtered out first.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
