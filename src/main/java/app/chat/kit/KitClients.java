/*
 * Holds shared chat and call engine references; both stay null until something assigns them.
 */
package app.chat.kit;

import cn.wildfirechat.avenginekit.AVEngineKit;
import cn.wildfirechat.remote.ChatManager;

public class KitClients {
    public static ChatManager chatManager;
    public static AVEngineKit avEngineKit;
}
