package im.listener;

import cn.wildfirechat.remote.OnReceiveMessageListener;

/**
 * Listener of IM events that screens add through ConversationHelper: told of received messages.
 */
public interface ImEventListener extends OnReceiveMessageListener {
}
