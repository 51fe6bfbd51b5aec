/*
 * Handles the recording error callbacks of WebRtcAudioRecord from org.webrtc.voiceengine. Each
 * callback logs the error at error level, then forwards its message to
 * PeerConnectionClient.reportError for the stored client.
 */
package app.call;

import android.util.Log;

import org.webrtc.voiceengine.WebRtcAudioRecord;

public class AudioRecordErrorListener implements WebRtcAudioRecord.WebRtcAudioRecordErrorCallback {
    public final PeerConnectionClient peer;

    public AudioRecordErrorListener(PeerConnectionClient peer) {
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
    public void onWebRtcAudioRecordStartError(WebRtcAudioRecord.AudioRecordStartErrorCode e, String message) {
        Log.e("PCRTCClient", "onWebRtcAudioRecordStartError: " + e + ". " + message);
        // The error code is logged but not reported; reportError receives only the message text.
        PeerConnectionClient.reportError(peer, message);
    }

}
