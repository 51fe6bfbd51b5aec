/*
 * Debounced click listener for the club rank list screen; each click the ButterKnife debounce lets
 * through is forwarded with its view to the activity's shared onViewClicked method.
 */
package app.club.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.club.activity.ClubRankListActivity;
import com.selreria.crosscountry.club.activity.ClubRankListActivity_ViewBinding;

public class RankListClickListener2 extends DebouncingOnClickListener {
    public final ClubRankListActivity_ViewBinding viewBinding;
    public final ClubRankListActivity activity;

    public RankListClickListener2(ClubRankListActivity_ViewBinding viewBinding, ClubRankListActivity activity) {
        this.viewBinding = viewBinding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }

}
