/*
 * Click listener for TeamInformationActivity that passes each accepted click to onViewClicked.
 * Butterknife's debouncing base filters rapid repeat clicks before doClick runs.
 */
package app.exercise.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.exercise.ui.activity.TeamInformationActivity;
import com.selreria.crosscountry.exercise.ui.activity.TeamInformationActivity_ViewBinding;

public class TeamInfoClickA extends DebouncingOnClickListener {

    public final TeamInformationActivity activity;

    public final TeamInformationActivity_ViewBinding binding;

    public TeamInfoClickA(TeamInformationActivity_ViewBinding teamInformationActivity_ViewBinding, TeamInformationActivity teamInformationActivity) {
        this.binding = teamInformationActivity_ViewBinding;
        this.activity = teamInformationActivity;
    }

    /**
     * Forwards the clicked view itself, so the activity must tell targets apart from that view
     * rather than from the listener.
     */
    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
