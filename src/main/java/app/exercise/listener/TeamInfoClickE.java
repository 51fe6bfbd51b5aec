/*
 * Click listener for TeamInformationActivity that passes each accepted click to onViewClicked.
 * Butterknife's debouncing base drops quick repeat clicks before doClick runs.
 */
package app.exercise.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.exercise.ui.activity.TeamInformationActivity;
import com.selreria.crosscountry.exercise.ui.activity.TeamInformationActivity_ViewBinding;

public class TeamInfoClickE extends DebouncingOnClickListener {

    public final TeamInformationActivity activity;

    public final TeamInformationActivity_ViewBinding binding;

    public TeamInfoClickE(TeamInformationActivity_ViewBinding teamInformationActivity_ViewBinding, TeamInformationActivity teamInformationActivity) {
        this.binding = teamInformationActivity_ViewBinding;
        this.activity = teamInformationActivity;
    }

    /**
     * The clicked view is forwarded unchanged, so the activity tells targets apart by that view.
     */
    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
