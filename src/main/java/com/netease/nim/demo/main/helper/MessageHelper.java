package com.netease.nim.demo.main.helper;

import com.netease.nimlib.sdk.msg.constant.SystemMessageStatus;
import com.netease.nimlib.sdk.msg.constant.SystemMessageType;
import com.netease.nimlib.sdk.msg.model.SystemMessage;

/**
 * Texts of the NIM verify notifications (team applications and invitations, friend requests).
 */
public class MessageHelper {

    public interface TextCallback {
        void onText(String text);
    }

    /**
     * What the notification is about, e.g. "申请加入群" for a team application.
     */
    public static void getVerifyNotificationText(SystemMessage message, TextCallback callback) {
        String text;
        SystemMessageType type = message.getType();
        if (type == SystemMessageType.ApplyJoinTeam) {
            text = "申请加入群";
        } else if (type == SystemMessageType.RejectTeamApply) {
            text = "拒绝了您的入群申请";
        } else if (type == SystemMessageType.TeamInvite) {
            text = "邀请您加入群";
        } else if (type == SystemMessageType.DeclineTeamInvite) {
            text = "拒绝了入群邀请";
        } else if (type == SystemMessageType.AddFriend) {
            text = "请求添加您为好友";
        } else {
            text = message.getContent();
        }
        callback.onText(text);
    }

    /**
     * Requests the user has to accept or decline.
     */
    public static boolean isVerifyMessageNeedDeal(SystemMessage message) {
        SystemMessageType type = message.getType();
        return type == SystemMessageType.ApplyJoinTeam || type == SystemMessageType.TeamInvite
                || type == SystemMessageType.AddFriend;
    }

    public static String getVerifyNotificationDealResult(SystemMessage message) {
        SystemMessageStatus status = message.getStatus();
        if (status == SystemMessageStatus.passed) {
            return "已同意";
        } else if (status == SystemMessageStatus.declined) {
            return "已拒绝";
        } else if (status == SystemMessageStatus.ignored) {
            return "已忽略";
        } else if (status == SystemMessageStatus.expired) {
            return "已过期";
        }
        return "";
    }
}
