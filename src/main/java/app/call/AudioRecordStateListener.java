/*
 * Receives WebRTC audio recording state callbacks from JavaAudioDeviceModule and logs, under the
 * 'PCRTCClient' tag, when recording starts and stops; neither event changes any state.
 */
package app.call;

import android.util.Log;

import org.webrtc.audio.JavaAudioDeviceModule;

public class AudioRecordStateListener implements JavaAudioDeviceModule.AudioRecordStateCallback {

    public final PeerConnectionClient peer;

    public AudioRecordStateListener(PeerConnectionClient peer) {
        this.peer = peer;
    }

    @Override
    public void onWebRtcAudioRecordStop() {
        Log.i("PCRTCClient", "Audio recording stops");
    }

    @Override
    public void onWebRtcAudioRecordStart() {
        Log.i("PCRTCClient", "Audio recording starts");
    }
}
