/*
 * Debounced ButterKnife click listener for the club detail screen; each accepted click passes the
 * tapped view to the activity's onViewClicked, so the activity, not this class, decides what the
 * tap does.
 */
package app.club.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.club.activity.ClubDetailActivity;
import com.selreria.crosscountry.club.activity.ClubDetailActivity_ViewBinding;

public class ClubDetailClickListener2 extends DebouncingOnClickListener {
    public final ClubDetailActivity_ViewBinding viewBinding;
    public final ClubDetailActivity activity;

    public ClubDetailClickListener2(ClubDetailActivity_ViewBinding viewBinding, ClubDetailActivity activity) {
        this.viewBinding = viewBinding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }

}
