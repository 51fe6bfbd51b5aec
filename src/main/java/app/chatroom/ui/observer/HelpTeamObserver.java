/*
 * Bound to one HelpChatActivity, whose current team is compared by id with each update or removal;
 * a match goes to applyTeamUpdate, and everything else, including events before any team is held,
 * is dropped.
 */
package app.chatroom.ui.observer;

import com.selreria.crosscountry.chatRoom.ui.activity.HelpChatActivity;
import com.netease.nim.uikit.api.model.team.TeamDataChangedObserver;
import com.netease.nimlib.sdk.team.model.Team;

import java.util.List;

/**
 * 群数据源变化通知
 */
public class HelpTeamObserver implements TeamDataChangedObserver {
    public final HelpChatActivity activity;

    public HelpTeamObserver(HelpChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUpdateTeams(List<Team> teams) {
        if(HelpChatActivity.getTeam(activity) == null){
            return;
        }

        // Stops at the first id match, so a batch carrying the same team twice applies only the
        // earlier entry.
        for (Team t : teams) {
            if (t.getId().equals(HelpChatActivity.getTeam(activity).getId())) {
                HelpChatActivity.applyTeamUpdate(activity, t);
                break;
            }
        }
    }

    @Override
    public void onRemoveTeam(Team team) {
        if(team == null || HelpChatActivity.getTeam(activity) == null){
            return;
        }

        if (team.getId().equals(HelpChatActivity.getTeam(activity).getId())) {
            HelpChatActivity.applyTeamUpdate(activity, team);
        }
    }

}
