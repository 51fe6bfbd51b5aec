/*
 * Click listener for TeamInformationActivity that routes each accepted click to the activity's
 * onViewClicked. The debouncing parent drops quick repeated clicks first.
 */
package app.exercise.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.exercise.ui.activity.TeamInformationActivity;
import com.selreria.crosscountry.exercise.ui.activity.TeamInformationActivity_ViewBinding;

public class TeamInfoClickB extends DebouncingOnClickListener {

    public final TeamInformationActivity activity;

    public final TeamInformationActivity_ViewBinding binding;

    public TeamInfoClickB(TeamInformationActivity_ViewBinding teamInformationActivity_ViewBinding, TeamInformationActivity teamInformationActivity) {
        this.binding = teamInformationActivity_ViewBinding;
        this.activity = teamInformationActivity;
    }

    /**
     * The clicked view is passed through unchanged, so the activity picks its action from that
     * view.
     */
    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
