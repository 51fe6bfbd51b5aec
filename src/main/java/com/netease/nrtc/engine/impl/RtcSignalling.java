/*
 * Implements a small acknowledged signalling protocol between call peers. Outgoing status and
 * key-frame messages are encoded as JSON, with the tag under "c" and a value object "v" that
 * carries a serial, and are handed to the listener for transport. Types with a timeout are tracked
 * in pendingAcks until every peer has sent an ACK or the retries run out. Incoming messages are
 * parsed, acknowledged by serial and applied to per-peer state, where a higher serial wins and the
 * listener hears only of first or changed values. The synchronized public methods only check
 * running and queue work on one single-thread executor, which runs it in the order it was queued,
 * so start must come first.
 */
package com.netease.nrtc.engine.impl;

import com.netease.nrtc.base.Trace;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import org.json.JSONException;
import org.json.JSONObject;

public final class RtcSignalling {
    /**
     * Single thread named nrtc_signalling that runs queued tasks in submission order, so the timer
     * created by start exists before any send queued after it.
     */
    public final Executor executor;
    /**
     * Set to null by shutdown's queued task, which is why the handlers copy it into a local and
     * check it for null before calling.
     */
    public SignallingListener listener;

    private static final String TAG = "RtcSignalling";

    /**
     * Incremented inside send's queued task, so outgoing packets get 0, 1, 2 and so on in queue
     * order, and ACKs echo the value back.
     */
    public long nextSerial = 0;
    /**
     * Maps a sent packet's serial to its scheduled RetryTask. Retries depend on the entry being
     * present: once it is removed because all peers have acknowledged, the later timer firing does
     * nothing.
     */
    public ConcurrentHashMap<Long, RetryTask> pendingAcks;

    /**
     * Timer callback that does no work on the timer thread; it hands the packet to the executor so
     * that retry handling is ordered with the other signalling work.
     */
    final class RetryTask extends TimerTask {
        public SignalPacket packet;

        public RetryTask(SignalPacket _packet) {
            this.packet = _packet;
        }

        @Override
        public void run() {
            executor.execute(new TimeoutRunnable(RtcSignalling.this, packet));
        }
    }

    /**
     * Last applied state for each remote peer id. An entry is created on the first state message
     * and dropped by removePeerState, start or shutdown.
     */
    public Map<Long, PeerState> peerStates;

    public boolean running = false;

    /**
     * Each constant gives the wire tag, the ack timeout in milliseconds, the retry count, whether
     * it is sent to target 0 instead of the first peer, and a stateful flag. For example,
     * SYNC_AUDIO_MUTE waits 300 ms per attempt and resends up to 5 times, so at most 6 sends; a
     * timeout of 0 means the message is never retried.
     */
    public enum SignalType {
        REQ_VIDEO_KEY_FRAME(1, 0, 0, false, false),
        SYNC_AUDIO_MUTE(2, 300, 5, true, true),
        SYNC_VIDEO_CAMERA(3, 300, 10, true, true),
        SYNC_MODE(4, 300, 10, true, true),
        SYNC_ALL_STATUS(10, 300, 10, false, true),
        ACK(100, 0, 0, false, false);

        public int mTag;
        public int mTimeout;
        public int mRetry;
        public boolean mBroadcast;
        public boolean mStateful;

        SignalType(int _id, int _timeout, int _retry, boolean _broadcast, boolean _stateful) {
            this.mTag = _id;
            this.mTimeout = _timeout;
            this.mRetry = _retry;
            this.mBroadcast = _broadcast;
            this.mStateful = _stateful;
        }
    }

    /**
     * Boxed fields stay null when a message did not carry that value, and buildPacket relies on
     * this to skip those keys for SYNC_ALL_STATUS. A serial of -1 means no value has been applied
     * yet, which forces a notification for the first one.
     */
    static final class PeerState {
        public Integer mode;
        public Boolean camera;
        public Boolean mute;

        public long muteSerial = -1;
        public long cameraSerial = -1;
        public long modeSerial = -1;

        public Boolean record;
        public long recordSerial = -1;

        public PeerState(boolean mute, boolean camera, int mode) {
            this.mode = mode;
            this.mute = mute;
            this.camera = camera;
            this.record = false;
        }

        public PeerState() {
        }
    }

    /**
     * One message in either direction. peers lists the recipients that still have to acknowledge,
     * and retry counts down with each resend.
     */
    static final class SignalPacket {
        public int tag;
        public long serial;
        public PeerState state;
        public List<Long> peers;
        public boolean broadcast;
        public int retry;
        public int timeout;
        public boolean stateful;

        public SignalPacket() {
        }
    }

    public interface SignallingListener {
        void onSendData(String data, long topeer);

        void onKeyFrameRequested(long fromPeer);

        void onMuteChanged(long peer, boolean isMute);

        void onCameraChanged(long peer, boolean usingCamera);

        void onModeChanged(long peer, int mode);
    }

    public RtcSignalling(SignallingListener listener) {
        this.pendingAcks = new ConcurrentHashMap<>();
        this.peerStates = new HashMap<>();
        this.executor = Executors.newSingleThreadExecutor(new ThreadFactory() {
            public final Thread newThread(Runnable r) {
                return new Thread(r, "nrtc_signalling");
            }
        });
        this.listener = listener;
    }

    /**
     * Reads "c" as the tag and, when "v" is present, its "serial" plus the fields chosen by the
     * tag. Without "v" the serial stays 0 and the state stays null. On a JSON error the packet is
     * returned as filled so far, for example with tag 0 when "c" is missing.
     * {"c":2,"v":{"serial":7,"mute":true}} gives tag 2, serial 7 and mute true.
     */
    public static SignalPacket parsePacket(String data) {
        SignalPacket packet = new SignalPacket();
        try {
            JSONObject json = new JSONObject(data);
            int tag = json.getInt("c");
            packet.tag = tag;
            if (!json.isNull("v")) {
                long serial = 0;
                PeerState state = new PeerState();
                JSONObject values = json.getJSONObject("v");
                if (!values.isNull("serial")) {
                    serial = values.getLong("serial");
                }
                if (tag == SignalType.SYNC_AUDIO_MUTE.mTag) {
                    boolean mute = values.getBoolean("mute");
                    state.mute = mute;
                }
                if (tag == SignalType.SYNC_VIDEO_CAMERA.mTag) {
                    boolean camera = values.getBoolean("camera");
                    state.camera = camera;
                }
                if (tag == SignalType.SYNC_MODE.mTag) {
                    int mode = values.getInt("mode");
                    state.mode = mode;
                }
                // Each field has its own try, so a missing key leaves only that field null and the
                // other fields are still read.
                if (tag == SignalType.SYNC_ALL_STATUS.mTag) {
                    try {
                        boolean mute = values.getBoolean("mute");
                        state.mute = mute;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        boolean camera = values.getBoolean("camera");
                        state.camera = camera;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        int mode = values.getInt("mode");
                        state.mode = mode;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        boolean record = values.getBoolean("record");
                        state.record = record;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                packet.serial = serial;
                packet.state = state;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return packet;
    }

    /**
     * Inverse of parsePacket: it always writes serial, then only the field or fields for the tag,
     * so ACK and key-frame packets carry the serial alone. It returns null on a JSON error, and
     * dispatch passes that straight to onSendData.
     */
    public static String buildPacket(SignalPacket packet) {
        try {
            JSONObject json = new JSONObject();
            json.put("c", packet.tag);
            JSONObject values = new JSONObject();
            values.put("serial", packet.serial);
            if (packet.tag == SignalType.SYNC_AUDIO_MUTE.mTag) {
                values.put("mute", packet.state.mute);
            }
            if (packet.tag == SignalType.SYNC_VIDEO_CAMERA.mTag) {
                values.put("camera", packet.state.camera);
            }
            if (packet.tag == SignalType.SYNC_MODE.mTag) {
                values.put("mode", packet.state.mode);
            }
            // Only non-null fields are written, so a partial status update sends only the values
            // it holds.
            if (packet.tag == SignalType.SYNC_ALL_STATUS.mTag) {
                if (packet.state.mute != null) {
                    values.put("mute", packet.state.mute);
                }
                if (packet.state.camera != null) {
                    values.put("camera", packet.state.camera);
                }
                if (packet.state.mode != null) {
                    values.put("mode", packet.state.mode);
                }
                if (packet.state.record != null) {
                    values.put("record", packet.state.record);
                }
            }
            json.put("v", values);
            return json.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Created in start's queued task and cancelled in shutdown's; dispatch schedules retries on
     * it.
     */
    public Timer timer;

    /**
     * Clears running at once so later calls are refused. The cleanup waits behind tasks that are
     * already queued, and cancelling the timer drops any scheduled retries.
     */
    public final synchronized void shutdown() {
        Trace.i(TAG, "shutdown start");
        if (running) {
            executor.execute(new Runnable() {
                public void run() {
                    timer.cancel();
                    pendingAcks.clear();
                    peerStates.clear();
                    listener = null;
                }
            });
            running = false;
            Trace.i(TAG, "shutdown done");
            return;
        }
        Trace.i(TAG, "shutdown no start");
    }

    /**
     * Creates the timer and clears both maps on the executor, so a restart after shutdown begins
     * with no pending acks or peer states, while nextSerial keeps counting.
     */
    public final synchronized void start() {
        Trace.i(TAG, "start");
        if (!running) {
            executor.execute(new Runnable() {
                public void run() {
                    timer = new Timer("nrtc_signalling_timer");
                    pendingAcks.clear();
                    peerStates.clear();
                }
            });
            running = true;
        }
    }

    /**
     * Returns -1 when type is null, peers is empty or the instance is not started, and otherwise 0
     * once the send is queued; the send itself happens later on the executor. The packet holds the
     * caller's peers list itself, and ACK handling removes peers from it.
     */
    public final synchronized int send(final SignalType type, final PeerState state, final List<Long> peers) {
        if (type == null || peers.size() == 0 || !running) {
            return -1;
        }

        executor.execute(new Runnable() {
            @Override
            public void run() {
                SignalPacket packet = new SignalPacket();

                packet.serial = nextSerial++;
                packet.tag = type.mTag;
                packet.broadcast = type.mBroadcast;
                packet.retry = type.mRetry;
                packet.peers = peers;
                packet.timeout = type.mTimeout;
                packet.state = state;
                packet.stateful = type.mStateful;

                dispatch(packet);
            }
        });
        return 0;
    }

    /**
     * Sends to target 0 for broadcast types and otherwise to the first listed peer. For a positive
     * timeout it then schedules a RetryTask and records it under the serial. A resend from
     * TimeoutRunnable comes back here and puts a new task in the map.
     */
    public final void dispatch(SignalPacket packet) {
        if (listener != null) {
            listener.onSendData(buildPacket(packet), packet.broadcast ? 0 : packet.peers.get(0));
        }
        if (packet.timeout > 0) {
            try {
                RetryTask task = new RetryTask(packet);
                timer.schedule(task, packet.timeout);
                pendingAcks.put(packet.serial, task);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Returns -1 when not started, otherwise 0 once the message is queued.
     */
    public final synchronized int handleMessage(final String data, final long peerId) {
        if (!running) {
            return -1;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                final SignalPacket packet = parsePacket(data);

                // An ACK is never acknowledged in turn, so two peers do not echo ACKs back and
                // forth.
                if (packet.tag == SignalType.ACK.mTag) {
                    final RetryTask task = pendingAcks.get(packet.serial);
                    if (task != null) {
                        SignalPacket pend = task.packet;

                        // peerId is boxed to Long here, so the peer is removed by value rather
                        // than by index.
                        pend.peers.remove(peerId);

                        if (pend.peers.size() == 0) {
                            // 所有对端都已确认，不再重发
                            pendingAcks.remove(packet.serial);
                        }
                    }
                    return;
                }

                // Every other message, including unknown tags, is acknowledged before it is
                // applied. A message without "v" is acknowledged with serial 0.
                if (packet.serial >= 0) {
                    SignalPacket response = new SignalPacket();
                    response.tag = SignalType.ACK.mTag;
                    response.serial = packet.serial;
                    response.broadcast = false;
                    response.timeout = 0;
                    response.retry = 0;
                    response.stateful = false;
                    List<Long> param = new ArrayList<Long>();
                    param.add(peerId);
                    response.peers = param;
                    dispatch(response);
                }

                if (packet.tag == SignalType.REQ_VIDEO_KEY_FRAME.mTag) {
                    SignallingListener l = listener;

                    if (l != null) {
                        l.onKeyFrameRequested(peerId);
                    }
                } else if (packet.tag == SignalType.SYNC_MODE.mTag) {
                    PeerState state = peerStates.get(peerId);

                    if (state == null) {
                        state = new PeerState();
                    }

                    // Only a newer serial is applied, and the listener is told only about the
                    // first value or a mode that differs. For example, with modeSerial 5 and mode
                    // 1 stored, serial 4 is ignored, serial 6 with mode 1 updates the serial
                    // without a callback, and serial 7 with mode 2 calls onModeChanged.
                    if (packet.state != null && packet.serial > state.modeSerial) {
                        boolean shouldNotify = state.modeSerial < 0 || state.modeSerial >= 0 && !state.mode.equals(packet.state.mode);

                        state.modeSerial = packet.serial;
                        state.mode = packet.state.mode;
                        peerStates.put(peerId, state);

                        SignallingListener l = listener;
                        if (l != null && shouldNotify) {
                            l.onModeChanged(peerId, state.mode);
                        }
                    }
                } else if (packet.tag == SignalType.SYNC_ALL_STATUS.mTag) {
                    PeerState state = peerStates.get(peerId);

                    if (state == null) {
                        state = new PeerState();
                    }

                    // Returns after the ACK has been sent, without storing any state.
                    if (packet.state == null) {
                        return;
                    }

                    // Each field is checked against its own serial, so one packet can update the
                    // mode and still skip a camera value older than the stored one.
                    if (packet.state.mode != null && packet.serial > state.modeSerial) {
                        boolean shouldNotify = state.modeSerial < 0 || state.modeSerial >= 0 && !state.mode.equals(packet.state.mode);

                        state.modeSerial = packet.serial;
                        state.mode = packet.state.mode;

                        SignallingListener l = listener;
                        if (l != null && shouldNotify) {
                            l.onModeChanged(peerId, state.mode);
                        }
                    }

                    if (packet.state.camera != null && packet.serial > state.cameraSerial) {
                        boolean shouldNotify = state.cameraSerial < 0 || state.cameraSerial >= 0 && !state.camera.equals(packet.state.camera);

                        state.cameraSerial = packet.serial;
                        state.camera = packet.state.camera;

                        SignallingListener l = listener;
                        if (l != null && shouldNotify) {
                            l.onCameraChanged(peerId, state.camera);
                        }
                    }

                    if (packet.state.mute != null && packet.serial > state.muteSerial) {
                        boolean shouldNotify = state.muteSerial < 0 || state.muteSerial >= 0 && !state.mute.equals(packet.state.mute);

                        state.muteSerial = packet.serial;
                        state.mute = packet.state.mute;

                        SignallingListener l = listener;
                        if (l != null && shouldNotify) {
                            l.onMuteChanged(peerId, state.mute);
                        }
                    }

                    // Stored once, after all three fields have been checked.
                    peerStates.put(peerId, state);
                } else if (packet.tag == SignalType.SYNC_AUDIO_MUTE.mTag) {
                    PeerState state = peerStates.get(peerId);

                    if (state == null) {
                        state = new PeerState();
                    }

                    // Same newer-serial and first-or-changed rule as mode, using muteSerial.
                    if (packet.state != null && packet.serial > state.muteSerial) {
                        boolean shouldNotify = state.muteSerial < 0 || state.muteSerial >= 0 && state.mute != packet.state.mute;

                        state.muteSerial = packet.serial;
                        state.mute = packet.state.mute;

                        peerStates.put(peerId, state);

                        SignallingListener l = listener;
                        if (l != null && shouldNotify) {
                            l.onMuteChanged(peerId, state.mute);
                        }
                    }
                } else if (packet.tag == SignalType.SYNC_VIDEO_CAMERA.mTag) {
                    PeerState state = peerStates.get(peerId);

                    if (state == null) {
                        state = new PeerState();
                    }

                    // Same rule again, using cameraSerial.
                    if (packet.state != null && packet.serial > state.cameraSerial) {
                        boolean shouldNotify = state.cameraSerial < 0 || state.cameraSerial >= 0 && state.camera != packet.state.camera;

                        state.cameraSerial = packet.serial;
                        state.camera = packet.state.camera;

                        peerStates.put(peerId, state);

                        SignallingListener l = listener;
                        if (l != null && shouldNotify) {
                            l.onCameraChanged(peerId, state.camera);
                        }
                    }

                } else {
                    // Reached after the ACK has been sent; the state is left unchanged.
                    Trace.i(TAG, "unsupported command ->" + packet.tag);
                }
            }
        });

        return 0;
    }

    /**
     * Queued, so the removal comes after any messages for that peer that are already queued; it is
     * ignored when the instance is not running.
     */
    public final synchronized void removePeerState(final long peerId) {
        if (running) {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    peerStates.remove(peerId);
                }
            });
        }
    }
}
