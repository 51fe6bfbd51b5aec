/*
 * Forwards StateMonitor state changes to the client's event handler through onStateChanged;
 * anything passed to onMessage is ignored.
 */
package app.call;

import media.rtc.StateMonitor;

public class ToggleEventListener implements StateMonitor.Listener {
    public final PeerConnectionClient peer;

    public ToggleEventListener(PeerConnectionClient peer) {
        this.peer = peer;
    }

    @Override
    public void onMessage(String message) {

    }

    @Override
    public void onStateChanged(boolean s) {
        PeerConnectionClient.getEvents(peer).onStateChanged(s);
    }
}
