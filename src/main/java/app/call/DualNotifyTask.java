/*
 * Runnable that records on the client whether video should render, then applies that stored flag
 * to the local and remote video tracks.
 */
package app.call;

public class DualNotifyTask implements Runnable {
    public final PeerConnectionClient peer;
    public final boolean enabled;

    public DualNotifyTask(PeerConnectionClient peer, boolean enabled) {
        this.peer = peer;
        this.enabled = enabled;
    }

    @Override
    public void run() {
        PeerConnectionClient.setRenderVideo(this.peer, enabled);
        if (PeerConnectionClient.getLocalVideoTrack(this.peer) != null) {
            // Uses the value read back from the client, so each track follows the stored flag; a
            // null track is skipped, but the flag is still stored.
            PeerConnectionClient.getLocalVideoTrack(this.peer).setEnabled(PeerConnectionClient.isRenderVideo(this.peer));
        }
        if (PeerConnectionClient.getRemoteVideoTrack(this.peer) != null) {
            PeerConnectionClient.getRemoteVideoTrack(this.peer).setEnabled(PeerConnectionClient.isRenderVideo(this.peer));
        }
    }
}
