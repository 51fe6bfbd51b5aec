// Stand-in for the Wildfire chat client's cn.wildfirechat.remote.OnRemoveConversationListener.
package cn.wildfirechat.remote;

import cn.wildfirechat.model.Conversation;

public interface OnRemoveConversationListener {

    void onConversationRemove(Conversation conversation);
}
