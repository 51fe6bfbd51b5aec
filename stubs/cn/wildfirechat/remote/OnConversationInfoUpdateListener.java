// Stand-in for the Wildfire chat client's cn.wildfirechat.remote.OnConversationInfoUpdateListener: told
// of changed conversation settings (top, silent) and cleared unread counts.
package cn.wildfirechat.remote;

import cn.wildfirechat.model.ConversationInfo;

public interface OnConversationInfoUpdateListener {

    void onConversationTopUpdate(ConversationInfo conversationInfo, boolean top);

    void onConversationSilentUpdate(ConversationInfo conversationInfo, boolean silent);

    void onConversationUnreadStatusClear(ConversationInfo conversationInfo);
}
