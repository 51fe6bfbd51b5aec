/*
 * Click listener for TeamInformationActivity that hands each accepted click to onViewClicked.
 * Butterknife's debouncing base ignores rapid repeat clicks before doClick runs.
 */
package app.exercise.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.exercise.ui.activity.TeamInformationActivity;
import com.selreria.crosscountry.exercise.ui.activity.TeamInformationActivity_ViewBinding;

public class TeamInfoClickC extends DebouncingOnClickListener {

    public final TeamInformationActivity activity;

    public final TeamInformationActivity_ViewBinding binding;

    public TeamInfoClickC(TeamInformationActivity_ViewBinding teamInformationActivity_ViewBinding, TeamInformationActivity teamInformationActivity) {
        this.binding = teamInformationActivity_ViewBinding;
        this.activity = teamInformationActivity;
    }

    /**
     * Sends the view that was clicked, so the activity identifies the target from that view, not
     * from this listener.
     */
    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
