// Stand-in for the Wildfire chat client's cn.wildfirechat.remote.OnClearMessageListener.
package cn.wildfirechat.remote;

import cn.wildfirechat.model.Conversation;

public interface OnClearMessageListener {

    void onClearMessage(Conversation conversation);
}
