// Stand-in for the Wildfire chat client's cn.wildfirechat.remote.OnReceiveMessageListener: told of
// messages arriving.
package cn.wildfirechat.remote;

import cn.wildfirechat.message.Message;

import java.util.List;

public interface OnReceiveMessageListener {

    void onReceiveMessage(List<Message> messages, boolean hasMore);
}
