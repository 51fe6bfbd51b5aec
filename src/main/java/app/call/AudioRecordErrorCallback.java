/*
 * Handles audio recording errors raised by WebRTC's JavaAudioDeviceModule. Each of the three
 * callbacks logs the error at error level and passes its message to
 * PeerConnectionClient.reportError for the stored client.
 */
package app.call;

import android.util.Log;

import org.webrtc.audio.JavaAudioDeviceModule;

public class AudioRecordErrorCallback implements JavaAudioDeviceModule.AudioRecordErrorCallback {

    public final PeerConnectionClient peer;

    public AudioRecordErrorCallback(PeerConnectionClient peer) {
        this.peer = peer;
    }

    @Override
    public void onWebRtcAudioRecordInitError(String message) {
        Log.e("PCRTCClient", "onWebRtcAudioRecordInitError: " + message);
        PeerConnectionClient.reportError(peer, message);
    }

    @Override
    public void onWebRtcAudioRecordError(String message) {
        Log.e("PCRTCClient", "onWebRtcAudioRecordError: " + message);
        PeerConnectionClient.reportError(peer, message);
    }

    @Override
    public void onWebRtcAudioRecordStartError(JavaAudioDeviceModule.AudioRecordStartErrorCode e, String message) {
        Log.e("PCRTCClient", "onWebRtcAudioRecordStartError: " + e + ". " + message);
        // Only the message is reported; the start error code appears in the log line alone.
        PeerConnectionClient.reportError(peer, message);
    }
}
