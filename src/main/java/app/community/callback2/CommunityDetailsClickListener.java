/*
 * Sends a debounced click on a details-screen view to the activity's onViewClicked, passing the
 * tapped view unchanged.
 */
package app.community.callback2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.community.ui.activity.CommunityDetailsActivity;
import com.selreria.crosscountry.community.ui.activity.CommunityDetailsActivity_ViewBinding;

public class CommunityDetailsClickListener extends DebouncingOnClickListener {

    public final CommunityDetailsActivity_ViewBinding binding;
    public final CommunityDetailsActivity activity;

    public CommunityDetailsClickListener(CommunityDetailsActivity_ViewBinding binding, CommunityDetailsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * DebouncingOnClickListener passes only the first click through until its posted re-enable
     * runs. A fast double tap therefore reaches onViewClicked once.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
