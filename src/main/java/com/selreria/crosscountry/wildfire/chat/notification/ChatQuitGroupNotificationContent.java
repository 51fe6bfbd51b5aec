package com.selreria.crosscountry.wildfire.chat.notification;

import cn.addapp.pickers.entity.HelpChatTypeBean;
import cn.wildfirechat.message.Message;
import cn.wildfirechat.message.core.PersistFlag;
import cn.wildfirechat.message.notification.QuitGroupNotificationContent;
import cn.wildfirechat.model.GroupInfo;
import cn.wildfirechat.remote.ChatManager;

import chat.message.core.annotation.MessageType;

import app.chat.kit.conversation.ConversationHelper;

import app.http.GsonUtils;

/**
 * Persisted type 107 notification. The text names the kind of group left.
 */
@MessageType(flag = PersistFlag.Persist, type = 107)
public class ChatQuitGroupNotificationContent extends QuitGroupNotificationContent {
    @Override
    public String formatNotification(Message currentMessage) {
        // Label depends on whether the group is an activity, a club or a plain group chat
        String monitor = "群聊 ";
        // Falls back to 群聊 when the group info or its parsed extra is missing.
        GroupInfo groupInfo = ConversationHelper.getGroupInfo(currentMessage.conversation.target, false);
        if (groupInfo != null) {
            HelpChatTypeBean bean = GsonUtils.fromJson3(groupInfo.extra, HelpChatTypeBean.class);
            if (bean != null) {
                // Type 2 is checked before clubID, so an activity with a club id still reads as
                // 活动.
                if (bean.getType() == 2) {
                    monitor = "活动 ";
                } else {
                    if (bean.getClubID() > 0) {
                        monitor = "俱乐部 ";
                    } else {
                        monitor = "群聊 ";
                    }
                }
            }
        }
        StringBuilder builder = new StringBuilder();
        // When fromSelf is set the text uses 您. Otherwise it resolves a display name from groupId and operator.
        if (fromSelf) {
            builder.append("您退出了" + monitor);
        } else {
            builder.append(ChatManager.Instance().getGroupMemberDisplayName(groupId, operator));
            builder.append("退出了群组" +monitor);
        }
        return builder.toString();
    }
}
