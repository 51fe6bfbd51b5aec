/*
 * Shares app content into a chat conversation in two ways: as a confirmation popup that previews
 * it, and as a custom chat message followed by an optional text note. Both read a HashMap whose
 * integer "type" picks the preview fields and the message-content class, so both must agree on the
 * key names for each type. Every outgoing message goes through send, which stamps the current user
 * as sender and attaches a ShareSendCallback that only logs the outcome. The popup sends nothing
 * itself: its send button passes the typed note to the caller's listener, and sendShareContent
 * does the sending.
 */
package app.share2;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import arch.lifecycle.BaseViewModel;

import cn.wildfirechat.message.Message;
import cn.wildfirechat.message.MessageContent;
import cn.wildfirechat.message.TextMessageContent;
import cn.wildfirechat.model.Conversation;
import cn.wildfirechat.model.GroupInfo;
import cn.wildfirechat.model.UserInfo;
import cn.wildfirechat.remote.ChatManager;

import com.selreria.crosscountry.listener.GenericListener;
import com.selreria.crosscountry.wildfire.chat.message.content.ClubChatMessageContent;
import com.selreria.crosscountry.wildfire.chat.message.content.ExerciseChatMessageContent;
import com.selreria.crosscountry.wildfire.chat.message.content.HelpChatMessageContent;
import com.selreria.crosscountry.wildfire.chat.message.content.RouteChatMessageContent;
import com.selreria.crosscountry.wildfire.chat.message.content.TopicChatMessageContent;
import com.selreria.crosscountry.wildfire.chat.message.content.TravelsChatMessageContent;
import com.selreria.crosscountry.wildfire.chat.message.content.VideoChatMessageContent;
import com.selreria.crosscountry.wildfire.chat.message.content.YardChatMessageContent;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.yueyexia.app.R;

import app.util.AppUtils;
import app.chat.kit.KitClients;
import chat.media.ImageLoader2;
import app.ui.display.util.ScreenUtils;

import java.util.HashMap;

public class ChatShareViewModel extends BaseViewModel {

    /**
     * Wraps the content in a fresh Message for the given conversation and hands it to send, so the
     * sender is filled in there.
     */
    public void sendMessage(Conversation conversation, MessageContent content) {
        Message message = new Message();
        message.conversation = conversation;
        message.content = content;
        send(message);
    }

    /**
     * 设置发送者后发送消息。
     *
     * @param message 消息体
     */
    public void send(Message message) {
        // Set here on every send, so any sender the caller set is overwritten.
        message.sender = ChatManager.Instance().getUserId();
        // Each send gets its own callback instance, and that callback only writes to the log.
        ChatManager.Instance().sendMessage(message, new ShareSendCallback(this));
    }

    /**
     * Skips null or empty text, so no blank message follows a share card when the user typed no
     * note.
     */
    private void sendText(Conversation conversation, String content) {
        if (!TextUtils.isEmpty(content)) {
            Message message = new Message();
            message.conversation = conversation;
            TextMessageContent textMessageContent = new TextMessageContent(content);
            message.content = textMessageContent;
            send(message);
        }
    }

    /**
     * The map must hold an Integer under "type"; the (int) cast throws NullPointerException if it
     * is missing and ClassCastException if it holds another type. The note shown to the listener
     * comes from the popup's own et_context field, not from etInput.
     */
    public PopupWindow createSharePopup(Activity context, Conversation conversation, HashMap map, EditText etInput, GenericListener<String> listener) {
        final PopupWindow popupWindow = new PopupWindow(context);
        final int type = (int) map.get("type");
        View view = LayoutInflater.from(context).inflate(R.layout.my_friend_share_dialog, null);
        HeadImageView ivBuddyImage = view.findViewById(R.id.iv_name_image);
        TextView tvBuddyName = view.findViewById(R.id.tv_name);


        String targetId = conversation.target;
        String targetIcon;
        String targetName;
        // A Single conversation shows the friend alias when one is set, else the display name;
        // every other conversation type is looked up as a group.
        if (conversation.type == Conversation.ConversationType.Single) {
            UserInfo userInfo = KitClients.chatManager.getUserInfo(targetId, false);
            targetName = TextUtils.isEmpty(userInfo.friendAlias) ? userInfo.displayName : userInfo.friendAlias;
            targetIcon = userInfo.portrait;
        } else {
            GroupInfo groupInfo = KitClients.chatManager.getGroupInfo(targetId, false);
            targetName = groupInfo.name;
            targetIcon = groupInfo.portrait;
        }
        ImageLoader2.loadImage(context, targetIcon, ivBuddyImage);
        tvBuddyName.setText(targetName);


        TextView tvShareTitle = view.findViewById(R.id.tv_share_title);
        ImageView ivContextImage = view.findViewById(R.id.iv_context_image);
        TextView tvContext = view.findViewById(R.id.tv_context);
        EditText etContext = view.findViewById(R.id.et_context);
        Button btCancel = view.findViewById(R.id.bt_cancel);
        Button btSend = view.findViewById(R.id.bt_send);
        RelativeLayout rl_context = view.findViewById(R.id.rl_context);
        TextView draver = view.findViewById(R.id.draver);
        // Type 1105 hides rl_context and draver, so a video share shows only the recipient and the
        // note field; every other type shows them.
        if (type == 1105) {
            rl_context.setVisibility(View.GONE);
            draver.setVisibility(View.GONE);
        } else {
            rl_context.setVisibility(View.VISIBLE);
            draver.setVisibility(View.VISIBLE);
        }
        // Types with no case here, including 1105, leave the title, preview image and description
        // at their layout defaults.
        switch (type) {
            case 1100:
                tvShareTitle.setText((String) map.get("placeName"));
                // Checking for null first avoids calling toString on a missing value. Types 1100
                // to 1103 and 1107 crop the URL with cropImageToScreen, while 1108, 1110 and 1111
                // pass it through unchanged.
                ImageLoader2.loadImage(context,
                        map.get("shareImgURl") == null ? null : AppUtils.cropImageToScreen(map.get("shareImgURl").toString()),
                        ivContextImage);
                tvContext.setText(map.get("summary") == null ? null : map.get("summary").toString());
                break;
            case 1101:
                tvShareTitle.setText((String) map.get("activityName"));
                ImageLoader2.loadImage(context,
                        map.get("coverImgUrl") == null ? null : AppUtils.cropImageToScreen(map.get("coverImgUrl").toString()),
                        ivContextImage);
                tvContext.setText(map.get("activityDescripition") == null ? null : map.get("activityDescripition").toString());
                break;
            case 1102:
                tvShareTitle.setText((String) map.get("motionName"));
                ImageLoader2.loadImage(context,
                        map.get("imgURl") == null ? null : AppUtils.cropImageToScreen(map.get("imgURl").toString()),
                        ivContextImage);
                tvContext.setText(map.get("remark") == null ? null : map.get("remark").toString());
                break;
            case 1103:
                // For example, an empty name with journalType 0 becomes the photo line and with 2
                // the video line. A name "Dune" with journalType 3 becomes "百科分享 - Dune". An empty
                // name with any other type stays empty, and a non-empty name with 0, 1 or 2 is
                // unchanged.
                String travelsName = (String) map.get("travelsName");
                // Like "type", a missing journalType throws at this unboxing cast.
                int journalType = (int) map.get("journalType");
                if (TextUtils.isEmpty(travelsName)) {
                    if (journalType == 0) {
                        travelsName = "给你看看我的精彩越野照片";
                    } else if (journalType == 2) {
                        travelsName = "给你看看我的精彩越野视频";
                    }
                } else if (journalType == 3) {
                    travelsName = "百科分享 - " + travelsName;
                } else if (journalType == 4) {
                    travelsName = "资讯分享 - " + travelsName;
                }
                tvShareTitle.setText(travelsName);
                ImageLoader2.loadImage(context,
                        map.get("coverImgUrl") == null ? null : AppUtils.cropImageToScreen(map.get("coverImgUrl").toString()),
                        ivContextImage);
                // Types 1103, 1108 and 1110 show the fixed share_content string instead of a field
                // from the map.
                tvContext.setText(context.getResources().getString(R.string.share_content));
                break;
            case 1107:
                tvShareTitle.setText((String) map.get("clubName"));
                ImageLoader2.loadImage(context,
                        map.get("logoImgUrl") == null ? null : AppUtils.cropImageToScreen(map.get("logoImgUrl").toString()),
                        ivContextImage);
                tvContext.setText((String) map.get("introduce"));
                break;
            case 1108:
                tvShareTitle.setText((String) map.get("topicName"));
                ImageLoader2.loadImage(context,
                        map.get("coverImgUrl") == null ? null : map.get("coverImgUrl").toString(),
                        ivContextImage);
                tvContext.setText(context.getResources().getString(R.string.share_content));
                break;
            case 1110: //求援
                // String concatenation turns a missing help_content into the literal text "null"
                // after the prefix.
                tvShareTitle.setText("求救分享-" + (String) map.get("help_content"));
                ImageLoader2.loadImage(context,
                        map.get("coverImgUrl") == null ? null : map.get("coverImgUrl").toString(),
                        ivContextImage);
                tvContext.setText(context.getResources().getString(R.string.share_content));

                break;
            case 1111:
                tvShareTitle.setText((String) map.get("title"));
                ImageLoader2.loadImage(context,
                        map.get("coverImgUrl") == null ? null : map.get("coverImgUrl").toString(),
                        ivContextImage);
                // Type 1111 reads its description from help_content, the same key that 1110 uses
                // in its title.
                tvContext.setText((String) map.get("help_content"));
                break;
        }
        // Cancel dismisses the popup. Send does not dismiss it; it only passes the current note
        // text to the listener, which decides what happens next.
        btCancel.setOnClickListener(v -> popupWindow.dismiss());
        btSend.setOnClickListener(v -> {
            listener.clickListener(etContext.getText().toString());
        });
        // The width wraps the content, and the height is fixed at 300 dp converted to pixels.
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ScreenUtils.dpToPx(300));
        popupWindow.setContentView(view);
        // The transparent background together with outside-touchable lets a tap outside close the
        // popup. Focusable lets the note field take keyboard input.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // Returned without being shown, so the caller chooses where to display it.
        return popupWindow;
    }

    /**
     * Reads the same map keys as the popup. The card for the type is sent first, then the note
     * through sendText. A type with no case here, such as 1111, sends no card, so only a non-empty
     * note goes out.
     */
    public void sendShareContent(Conversation conversation, HashMap map, String inputMessage) {
        int type = (int) map.get("type");
        switch (type) {
            case 1100:
                YardChatMessageContent yardChatMessageContent = new YardChatMessageContent();
                // Each (int) cast unboxes, so a missing id throws before any message is sent, and
                // the note is not sent either.
                yardChatMessageContent.setId((int) map.get("id"));
                yardChatMessageContent.setPlaceName((String) map.get("placeName"));
                yardChatMessageContent.setSummary((String) map.get("summary"));
                yardChatMessageContent.setShareImgUrl((String) map.get("shareImgURl"));
                sendMessage(conversation, yardChatMessageContent);
                break;
            case 1101:
                ExerciseChatMessageContent exerciseChatMessageContent = new ExerciseChatMessageContent();
                exerciseChatMessageContent.setId((int) map.get("id"));
                exerciseChatMessageContent.setActivityName((String) map.get("activityName"));
                exerciseChatMessageContent.setActivityDescripition((String) map.get("activityDescripition"));
                exerciseChatMessageContent.setCoverImgUrl((String) map.get("coverImgUrl"));
                sendMessage(conversation, exerciseChatMessageContent);
                break;
            case 1102:
                RouteChatMessageContent routeChatMessageContent = new RouteChatMessageContent();
                routeChatMessageContent.setId((int) map.get("id"));
                routeChatMessageContent.setMotionName((String) map.get("motionName"));
                routeChatMessageContent.setRemark((String) map.get("remark"));
                routeChatMessageContent.setImgUrl((String) map.get("imgURl"));
                sendMessage(conversation, routeChatMessageContent);
                break;
            case 1103:
                TravelsChatMessageContent travelsChatMessageContent = new TravelsChatMessageContent();
                travelsChatMessageContent.setId((int) map.get("id"));
                travelsChatMessageContent.setJournalType((int) map.get("journalType"));
                // The raw travelsName is sent, without the photo, video or prefix text that the
                // popup builds for its title.
                travelsChatMessageContent.setTravelsName((String) map.get("travelsName"));
                // Sends "summarize", a key the popup never reads; its preview shows the fixed
                // share_content string instead.
                travelsChatMessageContent.setSummarize((String) map.get("summarize"));
                travelsChatMessageContent.setCoverImgUrl((String) map.get("coverImgUrl"));
                sendMessage(conversation, travelsChatMessageContent);
                break;
            case 1105:
                VideoChatMessageContent videoChatMessageContent = new VideoChatMessageContent();
                // Video shares carry a String videoId and no numeric id.
                videoChatMessageContent.setVideoId((String) map.get("videoId"));
                videoChatMessageContent.setCoverUrl((String) map.get("coverUrl"));
                // These are cast to Integer rather than int, so the cast itself accepts a missing
                // value and passes null on.
                videoChatMessageContent.setHeight((Integer) map.get("height"));
                videoChatMessageContent.setWidth((Integer) map.get("width"));
                videoChatMessageContent.setAddTime((String) map.get("addTime"));
                sendMessage(conversation, videoChatMessageContent);
                break;
            case 1107:
                ClubChatMessageContent clubChatMessageContent = new ClubChatMessageContent();
                clubChatMessageContent.setId((int) map.get("id"));
                clubChatMessageContent.setClubName((String) map.get("clubName"));
                clubChatMessageContent.setIntroduce((String) map.get("introduce"));
                clubChatMessageContent.setLogoImgUrl((String) map.get("logoImgUrl"));
                sendMessage(conversation, clubChatMessageContent);
                break;
            case 1108:
                TopicChatMessageContent topicChatMessageContent = new TopicChatMessageContent();
                topicChatMessageContent.setId((int) map.get("id"));
                topicChatMessageContent.setTopicName((String) map.get("topicName"));
                // Sends "summary" for topics, while the popup preview shows the fixed
                // share_content string.
                topicChatMessageContent.setSummary((String) map.get("summary"));
                topicChatMessageContent.setCoverImgUrl((String) map.get("coverImgUrl"));
                sendMessage(conversation, topicChatMessageContent);
                break;
            case 1110://求援
                HelpChatMessageContent helpChatMessageContent = new HelpChatMessageContent();
                helpChatMessageContent.setId((int) map.get("id"));
                helpChatMessageContent.setHelpContent((String) map.get("help_content"));
                helpChatMessageContent.setCoverImgUrl((String) map.get("coverImgUrl"));
                sendMessage(conversation, helpChatMessageContent);
                break;
        }
        // Runs after the switch for every type, so the note follows the card, or goes alone when
        // no case matched; sendText skips it when empty.
        sendText(conversation, inputMessage);
    }

}
