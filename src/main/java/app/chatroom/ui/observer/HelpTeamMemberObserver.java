/*
 * Bound to one HelpChatActivity; only member updates trigger a refresh of the message fragment's
 * list, while removals do nothing.
 */
package app.chatroom.ui.observer;

import com.selreria.crosscountry.chatRoom.ui.activity.HelpChatActivity;
import com.netease.nim.uikit.api.model.team.TeamMemberDataChangedObserver;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.List;

/**
 * 群成员信息变化通知
 */
public class HelpTeamMemberObserver implements TeamMemberDataChangedObserver {
    public final HelpChatActivity activity;

    public HelpTeamMemberObserver(HelpChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRemoveTeamMember(List<TeamMember> member) {

    }

    @Override
    public void onUpdateTeamMember(List<TeamMember> members) {
        // The changed members are not inspected; any update reloads the whole list.
        HelpChatActivity.getMessageFragment(activity).refreshMessageList();
    }
}
