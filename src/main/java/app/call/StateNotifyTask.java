/*
 * Runnable that stores the audio enabled flag on the client, then applies the stored flag to the
 * local audio track when one exists.
 */
package app.call;

public class StateNotifyTask implements Runnable {
    public final PeerConnectionClient peer;
    public final boolean enabled;

    public StateNotifyTask(PeerConnectionClient peer, boolean enabled) {
        this.peer = peer;
        this.enabled = enabled;
    }

    @Override
    public void run() {
        PeerConnectionClient.setEnableAudio(this.peer, enabled);
        if (PeerConnectionClient.getLocalAudioTrack(this.peer) != null) {
            PeerConnectionClient.getLocalAudioTrack(this.peer).setEnabled(PeerConnectionClient.isEnableAudio(this.peer));
        }
    }
}
