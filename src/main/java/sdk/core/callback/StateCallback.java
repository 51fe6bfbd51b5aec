package sdk.core.callback;

/**
 * Told of each change of the IM connection state (a ConnectionStatus value).
 */
public interface StateCallback {
    void onStateChanged(int state);
}
