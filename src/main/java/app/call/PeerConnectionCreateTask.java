/*
 * Runnable that builds the media constraints and then the peer connection for a client, reporting
 * any failure.
 */
package app.call;

public class PeerConnectionCreateTask implements Runnable {
    public final PeerConnectionClient peer;

    public PeerConnectionCreateTask(PeerConnectionClient peer) {
        this.peer = peer;
    }

    @Override
    public void run() {
        try {
            PeerConnectionClient.createMediaConstraints(peer);
            PeerConnectionClient.createPeerConnectionInternal(peer);
        } catch (Exception e) {
            PeerConnectionClient.reportError(peer, "Failed to create peer connection: " + e.getMessage());
            // Rethrown after reporting, so whatever runs this task still sees the exception.
            throw e;
        }
    }
}
