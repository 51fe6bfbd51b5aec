package app.club.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.club.activity.ClubRankWebViewActivity;
import com.selreria.crosscountry.club.activity.ClubRankWebViewActivity_ViewBinding;

/**
 * Debounced ButterKnife click listener for the club rank web screen; each click that passes the
 * debounce is handed with its view to the activity's onViewClicked, which holds the real handling.
 */
public class ClubRankWebViewClickListener extends DebouncingOnClickListener {
    public final ClubRankWebViewActivity_ViewBinding viewBinding;
    public final ClubRankWebViewActivity activity;

    public ClubRankWebViewClickListener(ClubRankWebViewActivity_ViewBinding viewBinding, ClubRankWebViewActivity activity) {
        this.viewBinding = viewBinding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }

}
