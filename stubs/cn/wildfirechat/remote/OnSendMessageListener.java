// Stand-in for the Wildfire chat client's cn.wildfirechat.remote.OnSendMessageListener: told of every
// message the user sends.
package cn.wildfirechat.remote;

import cn.wildfirechat.message.Message;

public interface OnSendMessageListener {

    void onSendSuccess(Message message);

    void onSendFail(Message message, int errorCode);

    void onSendPrepare(Message message, long savedTime);
}
