/*
 * Passes clicks on a bound view of the team member screen to its onViewClicked method, which picks
 * the action from the view.
 */
package app.exercise.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.exercise.ui.activity.TeamMemberActivity;
import com.selreria.crosscountry.exercise.ui.activity.TeamMemberActivity_ViewBinding;

public class TeamMemberClickListener extends DebouncingOnClickListener {

    public final TeamMemberActivity_ViewBinding binding;
    public final TeamMemberActivity activity;

    public TeamMemberClickListener(TeamMemberActivity_ViewBinding binding, TeamMemberActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * This runs only when the base class's debounce gate is open, so quick repeated taps lead to
     * one onViewClicked call.
     */
    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
