/*
 * Receives WebRTC audio track state callbacks from JavaAudioDeviceModule and logs, under the
 * 'PCRTCClient' tag, when audio playout starts and stops; neither event changes any state.
 */
package app.call;

import android.util.Log;

import org.webrtc.audio.JavaAudioDeviceModule;

public class AudioPlayoutStateListener implements JavaAudioDeviceModule.AudioTrackStateCallback {

    public final PeerConnectionClient peer;

    public AudioPlayoutStateListener(PeerConnectionClient peer) {

        this.peer = peer;
    }

    @Override
    public void onWebRtcAudioTrackStop() {
        Log.i("PCRTCClient", "Audio playout stops");
    }

    @Override
    public void onWebRtcAudioTrackStart() {
        Log.i("PCRTCClient", "Audio playout starts");
    }
}
