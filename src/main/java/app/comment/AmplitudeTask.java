/*
 * Runnable that the recorder's handler reposts; each run takes one amplitude sample from its
 * owning VoiceRecorder.
 */
package app.comment;

public class AmplitudeTask implements Runnable {
    public final VoiceRecorder owner;

    public AmplitudeTask(VoiceRecorder owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        VoiceRecorder.runTick(owner);
    }
}
