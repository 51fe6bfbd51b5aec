package app.chat.kit.util;

import cn.wildfirechat.client.ConnectionStatus;
import cn.wildfirechat.remote.OnConnectionStatusChangeListener;

import app.chat.kit.KitClients;

import sdk.core.callback.StateCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * The IM client's connection as the screens see it: its state (a ConnectionStatus value), the
 * client id sent with logins, and listeners told of state changes.
 */
public class NetworkUtils {

    private static NetworkUtils instance;

    private final Map<StateCallback, OnConnectionStatusChangeListener> listeners = new HashMap<>();

    public static synchronized NetworkUtils getInstance() {
        if (instance == null) {
            instance = new NetworkUtils();
        }
        return instance;
    }

    /** True while the IM client is connected. */
    public static boolean isConnected() {
        return KitClients.chatManager != null && getInstance().getStatus() == ConnectionStatus.ConnectionStatusConnected;
    }

    public static boolean isImLogin() {
        return isConnected();
    }

    public static boolean isReady() {
        return isConnected();
    }

    public int getStatus() {
        return KitClients.chatManager == null ? ConnectionStatus.ConnectionStatusUnconnected : KitClients.chatManager.getConnectionStatus();
    }

    public int getState() {
        return getStatus();
    }

    public String getClientId() {
        return KitClients.chatManager == null ? null : KitClients.chatManager.getClientId();
    }

    public void register(StateCallback callback) {
        if (KitClients.chatManager == null || listeners.containsKey(callback)) {
            return;
        }
        OnConnectionStatusChangeListener listener = callback::onStateChanged;
        listeners.put(callback, listener);
        KitClients.chatManager.addConnectionChangeListener(listener);
    }

    public void unregister(StateCallback callback) {
        OnConnectionStatusChangeListener listener = listeners.remove(callback);
        if (listener != null && KitClients.chatManager != null) {
            KitClients.chatManager.removeConnectionChangeListener(listener);
        }
    }

    /** Logs out of the IM server. */
    public void release(boolean disablePush, boolean clearSession) {
        if (KitClients.chatManager != null) {
            KitClients.chatManager.disconnect(disablePush, clearSession);
        }
    }
}
