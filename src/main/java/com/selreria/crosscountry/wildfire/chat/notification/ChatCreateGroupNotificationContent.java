/*
 * Formats the group-created notice, registered as persisted type 104. It picks an activity, club
 * or plain group label from the group's extra JSON, then names the creator and appends the group
 * name.
 */
package com.selreria.crosscountry.wildfire.chat.notification;

import cn.addapp.pickers.entity.HelpChatTypeBean;
import cn.wildfirechat.message.Message;
import cn.wildfirechat.message.core.PersistFlag;
import cn.wildfirechat.message.notification.CreateGroupNotificationContent;
import cn.wildfirechat.model.GroupInfo;
import cn.wildfirechat.remote.ChatManager;

import chat.message.core.annotation.MessageType;

import app.chat.kit.conversation.ConversationHelper;

import app.http.GsonUtils;

@MessageType(flag = PersistFlag.Persist, type = 104)
public class ChatCreateGroupNotificationContent extends CreateGroupNotificationContent {
    @Override
    public String formatNotification(Message currentMessage) {
        // Label depends on whether the group is an activity, a club or a plain group chat
        String monitor = "群聊 ";
        // Without GroupInfo or a parsed bean, the plain group label stays. Each label ends in a
        // space so that the group name appended later is separated from it.
        GroupInfo groupInfo = ConversationHelper.getGroupInfo(currentMessage.conversation.target, false);
        if (groupInfo != null) {
            HelpChatTypeBean bean = GsonUtils.fromJson3(groupInfo.extra, HelpChatTypeBean.class);
            if (bean != null) {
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
        // When fromSelf is set the text uses 您 instead of a resolved name for creator.
        if (fromSelf) {
            builder.append("您创建了" + monitor);
        } else {
            // Other creators are resolved with getUserDisplayName, a user-level name, rather than
            // the group-member name used for the add-member notice.
            builder.append(ChatManager.Instance().getUserDisplayName(creator));
            builder.append("创建了" + monitor);
        }
        // groupName is appended as is. For example, creator A making club X reads "A创建了俱乐部 X".
        builder.append(groupName);
        return builder.toString();
    }
}
