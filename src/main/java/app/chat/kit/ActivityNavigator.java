/*
 * Declares the hooks the chat kit calls on its host app for navigation. Some methods return an
 * Activity class for the kit to launch itself, others start a screen from the caller's Activity,
 * and getDigest turns a Message into summary text.
 */
package app.chat.kit;

import android.app.Activity;

import cn.wildfirechat.message.Message;
import cn.wildfirechat.model.Conversation;
import cn.wildfirechat.model.UserInfo;

import com.bellebex.kit.conversation.message.model.UiMessage;

import java.util.List;

public interface ActivityNavigator {
    // 获取MainActivity类
    Class<? extends Activity> getMainActivity();

    // 启动UserInfoActivity
    void toUserInfoActivity(Activity activity, UserInfo userInfo);

    // 获取ForwardActivity类
    Class<? extends Activity> getForwardActivity();

    // 预览消息
    void toPreviewActivity(Activity activity, List<UiMessage> uiMessages, UiMessage clickedUiMessage);

    // 获取消息摘要
    String getDigest(Message message);

    // 启动会话详情
    void toConversationInfoActivity(Activity activity, Conversation conversation);

    void toAddEmojiActivity(Activity activity);
}
