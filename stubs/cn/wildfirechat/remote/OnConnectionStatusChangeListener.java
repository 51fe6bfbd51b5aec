// Stand-in for the Wildfire chat client's cn.wildfirechat.remote.OnConnectionStatusChangeListener.
package cn.wildfirechat.remote;

public interface OnConnectionStatusChangeListener {

    void onConnectionStatusChange(int status);
}
