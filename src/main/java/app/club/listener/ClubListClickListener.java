package app.club.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.club.activity.ClubListActivity;
import com.selreria.crosscountry.club.activity.ClubListActivity_ViewBinding;

/**
 * Debounced click handler for ClubListActivity; each accepted click is passed to onViewClick with
 * the tapped view.
 */
public class ClubListClickListener extends DebouncingOnClickListener {
    public final ClubListActivity_ViewBinding viewBinding;
    public final ClubListActivity activity;

    public ClubListClickListener(ClubListActivity_ViewBinding viewBinding, ClubListActivity activity) {
        this.viewBinding = viewBinding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p) {
        activity.onViewClick(p);
    }
}
