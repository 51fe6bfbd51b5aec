/*
 * Sends a debounced click on a list-screen view to the activity's onViewClick, passing the tapped
 * view through as is.
 */
package app.community.callback2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.community.ui.activity.CommunityListActivity;
import com.selreria.crosscountry.community.ui.activity.CommunityListActivity_ViewBinding;

public class CommunityListClickListener extends DebouncingOnClickListener {

    public final CommunityListActivity_ViewBinding binding;
    public final CommunityListActivity activity;

    public CommunityListClickListener(CommunityListActivity_ViewBinding binding, CommunityListActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * DebouncingOnClickListener lets one click through and blocks the rest until its posted
     * re-enable runs. A double tap calls onViewClick once.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClick(view);
    }
}
