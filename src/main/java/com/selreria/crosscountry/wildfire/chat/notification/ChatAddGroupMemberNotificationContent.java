/*
 * Formats the text shown when members are added to a group, labelled by the kind of group. The
 * label comes from parsing the group's extra JSON into HelpChatTypeBean. The sentence then tells a
 * single self-join apart from an invitation, and an invitation lists every invitee by group
 * display name. The class is registered as persisted message type 105.
 */
package com.selreria.crosscountry.wildfire.chat.notification;

import cn.addapp.pickers.entity.HelpChatTypeBean;
import cn.wildfirechat.message.Message;
import cn.wildfirechat.message.core.PersistFlag;
import cn.wildfirechat.message.notification.AddGroupMemberNotificationContent;
import cn.wildfirechat.model.GroupInfo;
import cn.wildfirechat.remote.ChatManager;

import chat.message.core.annotation.MessageType;

import app.chat.kit.conversation.ConversationHelper;

import app.http.GsonUtils;

import java.util.List;

@MessageType(flag = PersistFlag.Persist, type = 105)
public class ChatAddGroupMemberNotificationContent extends AddGroupMemberNotificationContent {

    @Override
    public String formatNotification(Message currentMessage) {
        // Label depends on whether the group is an activity, a club or a plain group chat
        String monitor = "群聊";
        // A null GroupInfo or a null parse result leaves the plain group label.
        GroupInfo groupInfo = ConversationHelper.getGroupInfo(currentMessage.conversation.target, false);
        if (groupInfo != null) {
            HelpChatTypeBean bean = GsonUtils.fromJson3(groupInfo.extra, HelpChatTypeBean.class);
            if (bean != null) {
                // Type 2 is checked first, so a bean with type 2 and club id 7 is labelled as an
                // activity, not a club.
                if (bean.getType() == 2) {
                    monitor = "活动";
                } else {
                    if (bean.getClubID() > 0) {
                        monitor = "俱乐部";
                    }
                }
            }
        }
        StringBuilder builder = new StringBuilder();
        // A single listed member equal to invitor reads as joining alone. Any other list reads as an
        // invitation.
        if (invitees.size() == 1 && invitees.get(0).equals(invitor)) {
            // Second-person wording is used when invitor matches ChatManager.Instance().getUserId().
            if (ChatManager.Instance().getUserId().equals(invitor)) {
                builder.append("你加入了" + monitor);
            } else {
                builder.append(ChatManager.Instance().getGroupMemberDisplayName(groupId, invitor));
                builder.append("加入了" + monitor);
            }
        } else {
            // For invitations, fromSelf picks the second-person wording, not a comparison with the
            // current user id.
            if (fromSelf) {
                builder.append("您邀请");
            } else {
                builder.append(ChatManager.Instance().getGroupMemberDisplayName(groupId, invitor));
                builder.append("邀请");
            }

            List<String> members = invitees;
            if (members != null) {
                // Each invitee is preceded by a space. For example, inviter A adding B and C
                // yields "A邀请 B C 加入了群聊".
                for (String member : members) {
                    builder.append(" ").append(ChatManager.Instance().getGroupMemberDisplayName(groupId, member));
                }
            }
            builder.append(" 加入了" + monitor);
        }
        return builder.toString();
    }
}
