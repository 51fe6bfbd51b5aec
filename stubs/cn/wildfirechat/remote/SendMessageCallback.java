// Stand-in for the Wildfire chat client's cn.wildfirechat.remote.SendMessageCallback: progress of one
// ChatManager.sendMessage.
package cn.wildfirechat.remote;

public interface SendMessageCallback {

    void onSuccess(long messageUid, long timestamp);

    void onFail(int errorCode);

    void onPrepare(long messageId, long savedTime);
}
