// Stand-in for the Wildfire chat client's cn.wildfirechat.client.ConnectionStatus: connection states
// reported by ChatManager.
package cn.wildfirechat.client;

public interface ConnectionStatus {
    int ConnectionStatusTokenIncorrect = -5;
    int ConnectionStatusLogout = -2;
    int ConnectionStatusUnconnected = -1;
    int ConnectionStatusConnecting = 0;
    int ConnectionStatusConnected = 1;
}
