// Stand-in for the Wildfire chat client's cn.wildfirechat.message.core.MessageDirection.
package cn.wildfirechat.message.core;

public enum MessageDirection {
    Send,
    Receive
}
