// Stand-in for the Wildfire call engine cn.wildfirechat.avenginekit.AVEngineKit: a plain call engine
// without media. A call is a session whose state moves from outgoing / incoming to connected and ends
// when hung up; no audio or video flows.
package cn.wildfirechat.avenginekit;

import cn.wildfirechat.model.Conversation;

import java.util.ArrayList;
import java.util.List;

public class AVEngineKit {

    public enum CallState {
        Idle,
        Outgoing,
        Incoming,
        Connecting,
        Connected
    }

    public enum CallEndReason {
        Unknown,
        Busy,
        SignalError,
        Hangup,
        MediaError,
        RemoteHangup,
        OpenCameraFailure,
        Timeout,
        AcceptByOtherClient,
        AllLeft
    }

    /** Told of the state of a session. */
    public interface CallSessionCallback {

        void didChangeState(CallState state);

        void didCallEndWithReason(CallEndReason reason);
    }

    private static AVEngineKit instance;

    private CallSession currentSession;

    public static synchronized AVEngineKit Instance() {
        if (instance == null) {
            instance = new AVEngineKit();
        }
        return instance;
    }

    public synchronized CallSession getCurrentSession() {
        return currentSession;
    }

    /** Starts a call to the targets of a conversation; it stays outgoing until it ends. */
    public synchronized CallSession startCall(Conversation conversation, List<String> targets, boolean audioOnly, CallSessionCallback callback) {
        if (currentSession != null) {
            return null;
        }
        currentSession = new CallSession(conversation, targets, audioOnly, callback);
        currentSession.setState(CallState.Outgoing);
        return currentSession;
    }

    public class CallSession {

        private final Conversation conversation;
        private final List<String> participantIds;
        private boolean audioOnly;
        private boolean audioMuted;
        private boolean speakerOn;
        private CallState state = CallState.Idle;
        private CallEndReason endReason;
        private long connectedTime;
        private CallSessionCallback callback;

        CallSession(Conversation conversation, List<String> participantIds, boolean audioOnly, CallSessionCallback callback) {
            this.conversation = conversation;
            this.participantIds = participantIds == null ? new ArrayList<>() : new ArrayList<>(participantIds);
            this.audioOnly = audioOnly;
            this.callback = callback;
        }

        void setState(CallState state) {
            this.state = state;
            if (callback != null) {
                callback.didChangeState(state);
            }
        }

        public void setCallback(CallSessionCallback callback) {
            this.callback = callback;
        }

        public Conversation getConversation() {
            return conversation;
        }

        public List<String> getParticipantIds() {
            return participantIds;
        }

        public CallState getState() {
            return state;
        }

        public CallEndReason getEndReason() {
            return endReason;
        }

        public boolean isAudioOnly() {
            return audioOnly;
        }

        public void setAudioOnly(boolean audioOnly) {
            this.audioOnly = audioOnly;
        }

        public boolean isAudioMuted() {
            return audioMuted;
        }

        public void muteAudio(boolean mute) {
            audioMuted = mute;
        }

        public boolean isSpeakerOn() {
            return speakerOn;
        }

        public void setSpeakerOn(boolean on) {
            speakerOn = on;
        }

        /** Answers an incoming call; without media it is connected at once. */
        public void answerCall(boolean audioOnly) {
            if (state != CallState.Incoming) {
                return;
            }
            this.audioOnly = audioOnly;
            connectedTime = System.currentTimeMillis();
            setState(CallState.Connected);
        }

        public long getConnectedTime() {
            return connectedTime;
        }

        public void endCall() {
            synchronized (AVEngineKit.this) {
                if (state == CallState.Idle) {
                    return;
                }
                endReason = CallEndReason.Hangup;
                if (currentSession == this) {
                    currentSession = null;
                }
            }
            setState(CallState.Idle);
            if (callback != null) {
                callback.didCallEndWithReason(CallEndReason.Hangup);
            }
        }
    }
}
