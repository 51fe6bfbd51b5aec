/*
 * Displays group and system notification messages as a single line of text built by
 * getGroupDigest. getGroupDigest starts from the message's own digest and rewrites it for
 * member-join notices. It then replaces the generic words for group with a label derived from the
 * group's extra JSON, so the same notice reads as an activity, rescue, club or plain group chat.
 * The method is static and needs only the Message, so it can be called without a view holder.
 */
package com.selreria.crosscountry.wildfire.chat.message.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.addapp.pickers.entity.HelpChatTypeBean;
import cn.wildfirechat.message.AddParticipantsMessageContent;
import cn.wildfirechat.message.Message;
import cn.wildfirechat.message.notification.AddGroupMemberNotificationContent;
import cn.wildfirechat.message.notification.ChangeGroupNameNotificationContent;
import cn.wildfirechat.message.notification.ChangeGroupPortraitNotificationContent;
import cn.wildfirechat.message.notification.DismissGroupNotificationContent;
import cn.wildfirechat.message.notification.GroupJoinTypeNotificationContent;
import cn.wildfirechat.message.notification.GroupMuteNotificationContent;
import cn.wildfirechat.message.notification.GroupPrivateChatNotificationContent;
import cn.wildfirechat.message.notification.GroupSetManagerNotificationContent;
import cn.wildfirechat.message.notification.KickoffGroupMemberNotificationContent;
import cn.wildfirechat.message.notification.ModifyGroupAliasNotificationContent;
import cn.wildfirechat.message.notification.RecallMessageContent;
import cn.wildfirechat.message.notification.TipNotificationContent;
import cn.wildfirechat.message.notification.TransferGroupOwnerNotificationContent;
import cn.wildfirechat.model.GroupInfo;
import cn.wildfirechat.remote.ChatManager;

import com.selreria.crosscountry.wildfire.chat.notification.ChatAddGroupMemberNotificationContent;
import com.selreria.crosscountry.wildfire.chat.notification.ChatCreateGroupNotificationContent;
import com.selreria.crosscountry.wildfire.chat.notification.ChatQuitGroupNotificationContent;
import com.bellebex.kit.conversation.ConversationFragment;
import com.bellebex.kit.conversation.message.model.UiMessage;
import com.bellebex.kit.conversation.message.viewholder.SimpleNotificationMessageContentViewHolder;
import com.yueyexia.app.R;

import app.chat.kit.conversation.ConversationHelper;
import app.chat.kit.annotation.ContentType;
import app.util.UserPrefs;
import app.http.GsonUtils;

@ContentType({ChatAddGroupMemberNotificationContent.class
    , ChangeGroupNameNotificationContent.class
    , ChangeGroupPortraitNotificationContent.class
    , ChatCreateGroupNotificationContent.class
    , DismissGroupNotificationContent.class
    , DismissGroupNotificationContent.class
    , KickoffGroupMemberNotificationContent.class
    , ModifyGroupAliasNotificationContent.class
    , ChatQuitGroupNotificationContent.class
    , TransferGroupOwnerNotificationContent.class
    , TipNotificationContent.class
    , RecallMessageContent.class
    , GroupMuteNotificationContent.class
    , GroupPrivateChatNotificationContent.class
    , GroupJoinTypeNotificationContent.class
    , GroupSetManagerNotificationContent.class
    , AddParticipantsMessageContent.class
})
public class SimpleChatNotificationMessageContentViewHolder extends SimpleNotificationMessageContentViewHolder {
    @BindView(R.id.notificationTextView)
    public TextView notificationTextView;

    public SimpleChatNotificationMessageContentViewHolder(ConversationFragment fragment, RecyclerView.Adapter adapter, View itemView) {
        super(fragment, adapter, itemView);
    }

    public static int LayoutRes() {
        return R.layout.conversation_item_notification;
    }


    // 将摘要中的"群组"/"群聊"替换为该群的类型名称
    public static String getGroupDigest(Message message) {
        String digest = message.digest();
        // Join notices drop the default digest and name only the first invitee. The content must
        // have at least one invitee.
        if (message.content instanceof AddGroupMemberNotificationContent) {
            AddGroupMemberNotificationContent content = (AddGroupMemberNotificationContent) message.content;
            String memberId = content.invitees.get(0);
            // If it matches the current IM user, the text becomes "您加入了群聊". Otherwise the name
            // returned by ChatManager.Instance().getGroupMemberDisplayName is placed first.
            if (UserPrefs.getImUserId().equals(memberId)) {
                digest = "您加入了群聊";
            } else {
                digest = ChatManager.Instance().getGroupMemberDisplayName(content.groupId, memberId) + " 加入了群聊";
            }
        }
        // The group is looked up by the conversation target. When no group info is found, the
        // label stays 群聊.
        GroupInfo groupInfo = ConversationHelper.getGroupInfo(message.conversation.target, false);
        String groupType = "群聊";
        if (groupInfo != null) {
            // The group's extra field is parsed as JSON into a HelpChatTypeBean. If parsing yields
            // null, the label also stays 群聊.
            HelpChatTypeBean typeBean = GsonUtils.fromJson3(groupInfo.extra, HelpChatTypeBean.class);
            if (typeBean != null) {

                // The checks run in order, so type 2 or type 1 wins over a club id. Type 0 with
                // clubID 5 gives 俱乐部, but type 1 with clubID 5 gives 救援.
                if (typeBean.getType() == 2) {//活动
                    groupType = "活动";
                } else if (typeBean.getType() == 1) { //救援
                    groupType = "救援";
                } else if (typeBean.getClubID() > 0) { //俱乐部
                    groupType = "俱乐部";
                } else {    //普通群聊
                    groupType = "群聊";
                }
            }
        }
        // 群组 is replaced before 群聊, and each replace changes every occurrence. With the label 活动,
        // a digest containing 群组名称 becomes 活动名称, and the join text 您加入了群聊 becomes 您加入了活动.
        if (digest.contains("群组")) {
            digest = digest.replace("群组", groupType);
        }
        if (digest.contains("群聊")) {
            digest = digest.replace("群聊", groupType);
        }

        return digest;
    }

    @Override
    public void onBind(UiMessage message) {
        // The text is computed from group info and preferences at bind time, so a change to the
        // group's extra appears only after the row is bound again.
        notificationTextView.setText(getGroupDigest(message.message));
    }

}
