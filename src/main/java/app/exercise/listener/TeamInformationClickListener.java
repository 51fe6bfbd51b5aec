/*
 * Forwards clicks on a bound view of the team information screen to its onViewClicked, which
 * branches on the view given.
 */
package app.exercise.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.selreria.crosscountry.exercise.ui.activity.TeamInformationActivity;
import com.selreria.crosscountry.exercise.ui.activity.TeamInformationActivity_ViewBinding;

public class TeamInformationClickListener extends DebouncingOnClickListener {

    public final TeamInformationActivity_ViewBinding binding;
    public final TeamInformationActivity activity;

    public TeamInformationClickListener(TeamInformationActivity_ViewBinding binding, TeamInformationActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The butterknife base class debounces, so a second tap before the re-enable step posted to
     * the view has run is dropped.
     */
    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
