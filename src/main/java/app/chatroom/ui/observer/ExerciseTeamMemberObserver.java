/*
 * Team-member observer for an ExerciseChatActivity; only member updates trigger a refresh of the
 * message fragment's list.
 */
package app.chatroom.ui.observer;

import com.selreria.crosscountry.chatRoom.ui.activity.ExerciseChatActivity;
import com.netease.nim.uikit.api.model.team.TeamMemberDataChangedObserver;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.List;

public class ExerciseTeamMemberObserver implements TeamMemberDataChangedObserver {
    public final ExerciseChatActivity activity;

    public ExerciseTeamMemberObserver(ExerciseChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRemoveTeamMember(List<TeamMember> member) {

    }

    @Override
    public void onUpdateTeamMember(List<TeamMember> members) {
        // The changed members are not inspected; any update reloads the whole list.
        ExerciseChatActivity.getMessageFragment(activity).refreshMessageList();
    }
}
