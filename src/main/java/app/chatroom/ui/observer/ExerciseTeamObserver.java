/*
 * Team observer that forwards changes for the team an ExerciseChatActivity currently holds.
 * Updates and removals are matched against it by team id and passed to applyTeamUpdate, while
 * events for other teams, or arriving before the activity holds any team, are dropped.
 */
package app.chatroom.ui.observer;

import com.selreria.crosscountry.chatRoom.ui.activity.ExerciseChatActivity;
import com.netease.nim.uikit.api.model.team.TeamDataChangedObserver;
import com.netease.nimlib.sdk.team.model.Team;

import java.util.List;

public class ExerciseTeamObserver implements TeamDataChangedObserver {

    public final ExerciseChatActivity activity;

    public ExerciseTeamObserver(ExerciseChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUpdateTeams(List<Team> teams) {
        if(ExerciseChatActivity.getTeam(activity) == null){
            return;
        }

        // Stops at the first id match, so a batch carrying the same team twice applies only the
        // earlier entry.
        for (Team t : teams) {
            if (t.getId().equals(ExerciseChatActivity.getTeam(activity).getId())) {
                ExerciseChatActivity.applyTeamUpdate(activity, t);
                break;
            }
        }
    }

    @Override
    public void onRemoveTeam(Team team) {
        if(team == null || ExerciseChatActivity.getTeam(activity) == null){
            return;
        }

        if (team.getId().equals(ExerciseChatActivity.getTeam(activity).getId())) {
            ExerciseChatActivity.applyTeamUpdate(activity, team);
        }
    }

}
