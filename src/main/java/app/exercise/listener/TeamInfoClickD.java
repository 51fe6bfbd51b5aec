/*
 * Click listener for TeamInformationActivity that sends each accepted click to the activity's
 * onViewClicked. The debouncing parent filters rapid repeated clicks.
 */
package app.exercise.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.exercise.ui.activity.TeamInformationActivity;
import com.selreria.crosscountry.exercise.ui.activity.TeamInformationActivity_ViewBinding;

public class TeamInfoClickD extends DebouncingOnClickListener {

    public final TeamInformationActivity activity;

    public final TeamInformationActivity_ViewBinding binding;

    public TeamInfoClickD(TeamInformationActivity_ViewBinding teamInformationActivity_ViewBinding, TeamInformationActivity teamInformationActivity) {
        this.binding = teamInformationActivity_ViewBinding;
        this.activity = teamInformationActivity;
    }

    /**
     * Forwards the clicked view as is, so the activity must decide what was tapped from that view
     * alone.
     */
    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
