/*
 * Click listener for another details-screen view. It hands the tapped view to the same
 * onViewClicked handler the other details listeners use.
 */
package app.community.callback2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.community.ui.activity.CommunityDetailsActivity;
import com.selreria.crosscountry.community.ui.activity.CommunityDetailsActivity_ViewBinding;

public class CommunityDetailsClickListener2 extends DebouncingOnClickListener {

    public final CommunityDetailsActivity_ViewBinding binding;
    public final CommunityDetailsActivity activity;

    public CommunityDetailsClickListener2(CommunityDetailsActivity_ViewBinding binding, CommunityDetailsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Repeat taps made before the debounce gate reopens are dropped. Only one call reaches
     * onViewClicked for a quick double tap.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
