/*
 * Routes one details-screen view's clicks, after debouncing, into onViewClicked on the activity,
 * together with the view itself.
 */
package app.community.callback2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.community.ui.activity.CommunityDetailsActivity;
import com.selreria.crosscountry.community.ui.activity.CommunityDetailsActivity_ViewBinding;

public class CommunityDetailsClickListener4 extends DebouncingOnClickListener {

    public final CommunityDetailsActivity_ViewBinding binding;
    public final CommunityDetailsActivity activity;

    public CommunityDetailsClickListener4(CommunityDetailsActivity_ViewBinding binding, CommunityDetailsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * A second click that comes before the debounce re-enable is ignored. Only the first click
     * calls onViewClicked.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
