package com.netease.nim.demo.session;

import android.app.Activity;

import com.bellebex.kit.conversation.message.model.UiMessage;
import com.common.info.VideoInfo;
import com.selreria.crosscountry.activity.MyHomeActivity;
import com.selreria.crosscountry.activity.VideoImageBrowserActivity;
import com.selreria.crosscountry.wildfire.chat.message.content.VideoChatMessageContent;

import app.chat.kit.ActivityNavigator;
import cn.wildfirechat.message.Message;
import cn.wildfirechat.model.Conversation;
import cn.wildfirechat.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's screens the chat kit opens: a tapped video card plays in the app's video screen, among
 * the conversation's other video cards. The kit calls nothing else here.
 */
public class ChatActivityNavigator implements ActivityNavigator {

    @Override
    public Class<? extends Activity> getMainActivity() {
        return MyHomeActivity.class;
    }

    @Override
    public void toUserInfoActivity(Activity activity, UserInfo userInfo) {
    }

    @Override
    public Class<? extends Activity> getForwardActivity() {
        return null;
    }

    @Override
    public void toPreviewActivity(Activity activity, List<UiMessage> uiMessages, UiMessage clickedUiMessage) {
        List<VideoInfo> videos = new ArrayList<>();
        int index = 0;
        for (UiMessage uiMessage : uiMessages) {
            if (uiMessage.message.content instanceof VideoChatMessageContent) {
                if (uiMessage.equals(clickedUiMessage)) {
                    index = videos.size();
                }
                VideoChatMessageContent content = (VideoChatMessageContent) uiMessage.message.content;
                // the video's VOD id, with its cover
                videos.add(new VideoInfo(content.getCoverUrl(), content.getVideoId()));
            }
        }
        VideoImageBrowserActivity.start(activity, index, videos);
    }

    @Override
    public String getDigest(Message message) {
        return message.digest();
    }

    @Override
    public void toConversationInfoActivity(Activity activity, Conversation conversation) {
    }

    @Override
    public void toAddEmojiActivity(Activity activity) {
    }
}
