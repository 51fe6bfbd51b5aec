// Stand-in for the Wildfire chat client's cn.wildfirechat.remote.GeneralCallback: result of a
// ChatManager operation.
package cn.wildfirechat.remote;

public interface GeneralCallback {

    void onSuccess();

    void onFail(int errorCode);
}
