/*
 * Debounced click listener held by the club-creation view binding. It passes each bound view's
 * click to the activity's onViewClicked, which branches on the view it receives. Rapid repeat taps
 * are filtered out by the base class.
 */
package app.club.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.club.activity.ClubCreateActivity;
import com.selreria.crosscountry.club.activity.ClubCreateActivity_ViewBinding;

public class CreateClubClickListener extends DebouncingOnClickListener {
    public final ClubCreateActivity_ViewBinding binding;

    public final ClubCreateActivity activity;

    public CreateClubClickListener(ClubCreateActivity_ViewBinding binding, ClubCreateActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
