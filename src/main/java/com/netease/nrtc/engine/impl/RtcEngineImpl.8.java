/*
 * Connects callbacks from the signalling, network, voice, video, recorder and bitrate components
 * to the voice and video engines and to the application's event handler. Some callbacks act
 * directly on the engines: they start or stop per-user audio, feed received packets to native
 * voice, send encoded video and change codec rate. Others are wrapped in EventTask objects and
 * posted urgently to the handler, so the application receives them on that handler's thread. The
 * status value gates several paths, which act only when it is 3. The remoteSessions map drives the
 * "all users" (-1) forms of the per-user operations, and elapsed-time checks throttle key-frame
 * requests.
 */
package com.netease.nrtc.engine.impl;
import android.os.Handler;
import android.os.SystemClock;
import com.netease.nrtc.base.Trace;
import com.netease.nrtc.base.thread.HandlerUtil;
import com.netease.nrtc.engine.rawapi.IRtcEngine;
import com.netease.nrtc.engine.rawapi.IRtcEventHandler;
import com.netease.nrtc.engine.rawapi.RtcConfig;
import com.netease.nrtc.net.NetEngine;
import com.netease.nrtc.net.Netlib;
import com.netease.nrtc.rec.Recorder;
import com.netease.nrtc.stats.CallStatsManager;
import com.netease.nrtc.stats.data.ChannelStats;
import com.netease.nrtc.stats.data.StreamStats;
import com.netease.nrtc.utility.bitrate.BitrateManager;
import com.netease.nrtc.utility.network.ConnectionListener;
import com.netease.nrtc.video.engine.VideoEngine;
import com.netease.nrtc.video.engine.VideoEventListener;
import com.netease.nrtc.video.gl.EglBase;
import com.netease.nrtc.voice.VoiceEngine;
import com.netease.nrtc.voice.VoiceEngineNative;
import com.netease.nrtc.voice.VoiceEventListener;
import com.netease.nrtc.voice.device.manager.AudioDeviceManager;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class RtcEngineImpl extends IRtcEngine implements RtcSignalling.SignallingListener,
        DataCallback, NetEngine.NetListener, Recorder.RecordListener, Recorder.RecorderCallback,
        BitrateManager.BitrateListener, ConnectionListener, VideoEventListener, VoiceEventListener,
        AudioDeviceManager.AudioDeviceListener {

    public final String appKey;
    public RtcSignalling signalling = null;
    /**
     * Starts at 1; the bitrate, connection-type, disconnect and voip-mode paths act only while it
     * is 3.
     */
    public AtomicInteger status = new AtomicInteger(1);
    /**
     * Until set, sendSignal, requestLocalKeyFrame and onAudioReceived do nothing.
     */
    public AtomicBoolean started = new AtomicBoolean(false);
    /**
     * When true, onDisconnectServer does not forward the disconnect to the application.
     */
    public AtomicBoolean audioEffectSupported = new AtomicBoolean(false);
    /**
     * Bounds the re-login attempts in onDisconnectServer: getAndIncrement returns 0 and then 1
     * before the check fails, so there are at most two attempts.
     */
    public AtomicInteger errorCount = new AtomicInteger(0);

    public boolean audienceRole = false;
    /**
     * Only scene 2 makes onAudioReceived record lastRecvTime and consider the voip switch.
     */
    public volatile int audioScene = 0;
    /**
     * -1 until set; switchToVoipMode stores 1, and onAudioReceived posts a VoipModeTask only while
     * it is 2.
     */
    public AtomicInteger audioMode = new AtomicInteger(-1);
    /**
     * Elapsed-realtime stamp of the latest audio packet received in scene 2.
     */
    public volatile long lastRecvTime = 0L;

    public RtcConfig config;
    public IRtcEventHandler eventHandler;
    public VoiceEngine voiceEngine;
    public VideoEngine videoEngine;
    public Recorder recorder;
    public NetEngine netEngine;

    public int codecMode = 2;
    public int audioMode2 = 1;
    public int audioMode3 = 1;

    public String channelName;

    public boolean autoRecord = false;

    /**
     * Applied to each remote voice channel just before receiving starts.
     */
    public int jitterSize = 1;
    /**
     * Latest round-trip sample; onRequestKeyFrame folds it into avgRtt.
     */
    public int currentRtt = 0;
    /**
     * In multi mode, role 1 makes registerAudioRecording ask for a mixed recording.
     */
    public int localRole;

    /**
     * 0 means no frame has been encoded yet; onVideoEncoded uses it to space out forced key
     * frames.
     */
    public long lastForceIFrameTime = 0L;

    public Handler handler;
    public final CallStatsManager callStats;

    public boolean multiMode;
    public boolean bypassSupported;
    public boolean videoFpsReported;
    public boolean audioHighQuality;
    public String aecMode;
    public String nsMode;
    public String agcMode;
    public int recordMode;
    public boolean audioEnabled = false;
    /**
     * Guards audioEnabled between the packet path in onAudioReceived and other threads.
     */
    public final Object lock = new Object();

    /**
     * requestRemoteKeyFrame overwrites this each time a request is sent, so after the first
     * request it holds the time of the latest one.
     */
    public long joinTime = 0L;
    /**
     * Keyed by user id. It may contain the local user's own id, which the voice loops and
     * sendSignal skip.
     */
    public Map<Long, SequenceInfo> remoteSessions;
    public long lastDropCheckTime = 0L;
    /**
     * -1 marks that no RTT sample has been averaged yet.
     */
    public int avgRtt = -1;
    /**
     * Values below 34, together with single mode, select the slower 500 ms key-frame period and
     * the forced I-frames in onVideoEncoded.
     */
    public static volatile int instanceCount;

    /**
     * Re-posts itself every 5000 ms on the main handler. Once more than 5000 ms have passed since
     * getTimestamp, it calls onStatsTimeout and stops re-posting. onAudioReceived restarts it.
     */
    public Runnable statsTask = new Runnable() {
        @Override
        public final void run() {
            if (SystemClock.elapsedRealtime() - getTimestamp(RtcEngineImpl.this) > 5000L) {
                onStatsTimeout(RtcEngineImpl.this);
            } else {
                HandlerUtil.postDelayed(getMainHandler(RtcEngineImpl.this), this, 5000L);
            }
        }
    };

    /**
     * userId -1 means every remote session, and the local user's own id is a no-op. For all users,
     * each channel gets its jitter size and starts receiving, and the shared player is then
     * started once. A single user gets receiving plus per-user playout.
     */
    private void startVoicePlayout(long userId) {
        Trace.info("RtcEngineImpl", "startVoicePlayout ->" + userId);
        if (config.userId != userId) {			//过滤自己的
            if (userId == -1L) {//全部
                for (long ssrc : remoteSessions.keySet()) {
                    if (ssrc == config.userId) {
                        continue;
                    }
                    // Each channel has its own try, so one failing channel does not stop the
                    // others from starting.
                    try {
                        voiceEngine.setJitterSize(ssrc, jitterSize);
                        voiceEngine.startReceiving(ssrc);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                VoiceEngine voice = voiceEngine;
                // The native call is made only when lock(false) succeeds.
                if (voice.nativeEngine.lock(false)) {
                    VoiceEngineNative nativeEngine = voice.nativeEngine;
                    nativeEngine.startPlayout(nativeEngine.nativeHandle);//打开播放器
                }
                voice.nativeEngine.unlock();
            } else {
                voiceEngine.setJitterSize(userId, jitterSize);
                voiceEngine.startReceiving(userId);
                VoiceEngine voice = voiceEngine;
                if (voice.nativeEngine.lock(false)) {
                    voice.nativeEngine.startUserPlayout(userId);
                }
                voice.nativeEngine.unlock();
            }
        }
        Trace.info("RtcEngineImpl", "startVoicePlayout done");
    }

    /**
     * Same -1 convention and own-id filter as startVoicePlayout. Only receiving stops here;
     * playout is handled by stopVoicePlayout.
     */
    private void stopVoiceReceiving(long userId) {
        Trace.info("RtcEngineImpl", "stopVoiceReceiving ->" + userId);
        if (config.userId != userId) {
            if (userId == -1L) {
                for (long ssrc : remoteSessions.keySet()) {
                    if (ssrc == config.userId) {
                        continue;
                    }
                    try {
                        voiceEngine.stopReceiving(ssrc);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                voiceEngine.stopReceiving(userId);
            }
        }
        Trace.info("RtcEngineImpl", "stopVoiceReceiving done");
    }

    /**
     * For -1, the shared native player is stopped once rather than looping over users.
     */
    private void stopVoicePlayout(long userId) {
        Trace.info("RtcEngineImpl", "stopVoicePlayout ->" + userId);
        if (config.userId != userId) {
            if (userId == -1L) {
                VoiceEngine voice = voiceEngine;
                if (voice.nativeEngine.lock(false)) {
                    VoiceEngineNative nativeEngine = voice.nativeEngine;
                    nativeEngine.stopPlayout(nativeEngine.nativeHandle);//关闭播放器
                }
                voice.nativeEngine.unlock();
            } else {
                voiceEngine.stopPlayout(userId);
            }
        }
        Trace.info("RtcEngineImpl", "stopVoicePlayout done");
    }

    /**
     * Each remote user's stats entry is removed before its voice channel is deleted. Failures are
     * caught per user in the -1 loop.
     */
    private void deleteVoiceChannel(long userId) {
        Trace.info("RtcEngineImpl", "deleteVoiceChannel ->" + userId);
        if (config.userId != userId) {
            if (userId == -1L) {
                for (long ssrc : remoteSessions.keySet()) {
                    if (ssrc == config.userId) {
                        continue;
                    }
                    try {
                        callStats.removeUser(ssrc);
                        voiceEngine.deleteChannel(ssrc);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                // stats
                callStats.removeUser(userId);
                // voice
                voiceEngine.deleteChannel(userId);
            }
        }
        Trace.info("RtcEngineImpl", "deleteVoiceChannel done");
    }

    /**
     * Unlike the voice variants, there is no own-id filter. For -1, it iterates over session
     * values and uses each entry's userId.
     */
    private void deleteVideoChannel(long userId) {
        Trace.info("RtcEngineImpl", "deleteVideoChannel ->" + userId);
        if (userId == -1L) {
            for (SequenceInfo session : remoteSessions.values()) {
                // video
                videoEngine.deleteChannel(session.userId);
            }
        } else {
            // video
            videoEngine.deleteChannel(userId);
        }
        Trace.info("RtcEngineImpl", "deleteVideoChannel done");
    }

    /**
     * For -1, rendering stops for every entry in remoteSessions, using each session's userId
     * rather than the map key.
     */
    private void stopVideoRendering(long userId) {
        Trace.info("RtcEngineImpl", "stopVideoRending(" + userId + ") start");
        if (userId == -1L) {
            for (SequenceInfo session : remoteSessions.values()) {
                videoEngine.stopRender(session.userId);
            }
        } else {
            videoEngine.stopRender(userId);
        }
        Trace.info("RtcEngineImpl", "stopVideoRending(" + userId + ") done");
    }

    /**
     * True only when both multi mode and bypass support are set.
     */
    private boolean isReady() {
        return multiMode && bypassSupported;
    }

    /**
     * A null handler drops the task without running it.
     */
    public static void postEvent(Handler handler, EventTask task) {
        if (handler != null) {
            HandlerUtil.post(handler, task);
        }
    }

    public static void postEventUrgent(Handler handler, EventTask task) {
        if (handler != null) {
            HandlerUtil.postUrgent(handler, task);
        }
    }

    /**
     * Captures the application handler when created. run skips dispatch when that handler is null,
     * so subclasses implement only dispatch.
     */
    abstract static class EventTask implements Runnable {
        public IRtcEventHandler handler;

        public abstract void dispatch(IRtcEventHandler handler);

        public EventTask(IRtcEventHandler handler) {
            this.handler = handler;
        }

        @Override
        public void run() {
            final IRtcEventHandler handler = this.handler;
            if (handler != null) {
                dispatch(handler);
            }
        }
    }

    /**
     * Sends nothing without a signalling object or before started. The peer state carries mute,
     * capture and role (2 for audience, otherwise 1).
     */
    private void sendSignal(RtcSignalling.SignalType type, long userId) {
        if (signalling == null) {
            return;
        }

        if (started.get()) {
            RtcSignalling.PeerState peerState = new RtcSignalling.PeerState(
                    localAudioStreamMuted(),
                    videoEngine.isCapturing(),
                    audienceRole ? 2 : 1);
            List<Long> users = null;
            // A positive id targets that one user. 0 or -1 targets every remote session key.
            if (userId > 0) {
                users = new ArrayList<>();
                users.add(userId);
            } else {
                users = new ArrayList<>(remoteSessions.keySet());
                // The argument is a long, so this resolves to remove(Object) and drops the own id
                // by value, not by index.
                users.remove(config.userId);
            }
            signalling.send(type, peerState, users);
        }
    }

    /**
     * Throttles outgoing key-frame requests. Example: with a 500 ms period and joinTime at 10000,
     * a call at 10400 is dropped, while a call at 10600 posts the request and moves joinTime to
     * 10600.
     */
    @Override
    public final void requestRemoteKeyFrame(long userId) {
        int period;
        if (instanceCount < 34 && !multiMode) {
            period = 500;
        } else {
            period = 30;
        }
        if (SystemClock.elapsedRealtime() - joinTime > period) {
            // The signal itself is sent from the handler thread by dispatchSignal.
            HandlerUtil.postUrgent(handler, new Runnable() {
                @Override
                public final void run() {
                    dispatchSignal(RtcEngineImpl.this, RtcSignalling.SignalType.REQ_VIDEO_KEY_FRAME, userId);
                }
            });
            Trace.info("RtcEngineImpl", "#reponse (all) request key frame !  request keyframe period min is " + period + "ms");
            joinTime = SystemClock.elapsedRealtime();
        }
    }

    /**
     * Smooths RTT so that the first sample is taken as is, lower samples are adopted at once, and
     * higher ones are blended 10/90. Example: avg 100 and rtt 200 gives 0.1*200 + 0.9*100 = 110. A
     * local key frame is then requested at most once per max(avgRtt, 200) ms.
     */
    @Override
    public final void onRequestKeyFrame(long userId) {
        int rtt = currentRtt;
        int avgRtt = this.avgRtt;
        if (avgRtt == -1) {
            this.avgRtt = rtt;
        } else if (rtt < avgRtt) {
            this.avgRtt = rtt;
        } else {
            this.avgRtt = (int) (rtt * 0.1 + avgRtt * 0.9);
        }
        // The first call only stamps the time, so it never requests a key frame itself.
        if (lastDropCheckTime == 0L) {
            lastDropCheckTime = SystemClock.elapsedRealtime();
        }
        if (SystemClock.elapsedRealtime() - lastDropCheckTime > Math.max(this.avgRtt, 200)) {
            Trace.info("RtcEngineImpl", "#Drop #Process onRequestKeyFrame->" + userId + "mAvgRTT : " + this.avgRtt + "mRtt : " + rtt);
            videoEngine.requestKeyFrame();
            lastDropCheckTime = SystemClock.elapsedRealtime();
        }
    }

    /**
     * Forwards to the application through the urgent event queue.
     */
    @Override
    public final void onFirstVideoFrameAvailable(long userId) {
        Trace.info("RtcEngineImpl", "onFirstVideoFrameAvailable->" + userId);
        final long uid = userId;
        postEventUrgent(handler, new EventTask(eventHandler) {
            @Override
            public final void dispatch(IRtcEventHandler handler) {
                handler.onFirstVideoFrameAvailable(uid);
            }
        });
    }

    /**
     * Only logs the request; the send frequency is not changed here.
     */
    @Override
    public final void onRequestChangeSendFrequency(int frequency) {
        Trace.info("RtcEngineImpl", "onRequestChangeSendFrequency->" + frequency);
    }

    @Override
    public final void onFirstFrameRendered(long userId) {
        Trace.info("RtcEngineImpl", "onFirstFrameRendered->" + userId);
        final long uid = userId;
        postEventUrgent(handler, new EventTask(eventHandler) {
            @Override
            public final void dispatch(IRtcEventHandler handler) {
                handler.onFirstVideoFrameRendered(uid);
            }
        });
    }

    /**
     * Pushes the current session info to the stats reporter with the flag set to true.
     */
    @Override
    public final void onSelfLeave() {
        Trace.info("RtcEngineImpl", "onSelfLeave");
        CallStatsManager stats = callStats;
        stats.reporter.report(stats.sessionInfo, true);
    }

    /**
     * Returns -1 without a video engine, -2 when the engine is not initialized, and 0 after both
     * local and remote video take the new context. A null context is passed on as a null shared
     * context.
     */
    @Override
    public final int updateSharedEGLContext(android.opengl.EGLContext context) {
        if (this.videoEngine == null) {
            Trace.error("RtcEngineImpl", "updateSharedEGL14Context error, vie is null");
            return -1;
        }
        Trace.info("RtcEngineImpl", "updateSharedEGL14Context:" + context);
        VideoEngine video = this.videoEngine;
        Trace.info("VideoEngine", "update shared egl context");
        int result;
        if (!video.isInitialized()) {
            result = 0;
        } else {
            EglBase.Context sharedContext = null;
            if (context != null) {
                sharedContext = EglBase.wrap(context);
            }
            video.localVideo.updateSharedContext(sharedContext);
            video.remoteVideo.updateSharedContext(sharedContext);
            result = 1;
        }
        // Maps the internal result 1 to the public 0 and result 0 to -2.
        if (result != 0) {
            return 0;
        }
        return -2;
    }

    @Override
    public final void onVideoCapturerStopped() {
        postEventUrgent(handler, new EventTask(eventHandler) {
            @Override
            public final void dispatch(IRtcEventHandler handler) {
                handler.onVideoCapturerStopped();
            }
        });
    }

    /**
     * Ignored unless status is 3. kbps is converted to bits per second for the native codec, so 32
     * becomes 32000.
     */
    @Override
    public final void onRequestChangeVoiceBitrate(int kbps) {
        Trace.info("RtcEngineImpl", "onRequestChangeVoiceBitrate->" + kbps + " kbps");
        if (status.get() != 3) {
            Trace.info("RtcEngineImpl", "status not running");
            return;
        }
        VoiceEngine voice = this.voiceEngine;
        if (voice != null) {
            long bitrate = kbps * 1000;
            if (voice.nativeEngine.lock(false)) {
                VoiceEngineNative nativeEngine = voice.nativeEngine;
                nativeEngine.setSendCodecRate(nativeEngine.nativeHandle, bitrate);
            }
            voice.nativeEngine.unlock();
        }
    }

    /**
     * The application always hears of the change. Type 70 or a null config skips the engine
     * updates, the network type is pushed only at status 3, and the audio effect state is
     * refreshed regardless of status.
     */
    @Override
    public final void onConnectionTypeChanged(int type) {
        Trace.info("RtcEngineImpl", "onConnectionTypeChanged (" + type + ")");
        final int connectionType = type;
        postEventUrgent(handler, new EventTask(eventHandler) {
            @Override
            public final void dispatch(IRtcEventHandler handler) {
                handler.onConnectionTypeChanged(connectionType);
            }
        });
        if (config != null && type != 70) {
            if (status.get() == 3) {
                this.netEngine.updateNetworkType(toNetConnectionType(type));
            }
            updateAudioEffectState();
        }
    }

    /**
     * The raw mixing event is translated with toNetEventCode before dispatch.
     */
    @Override
    public final void onAudioMixingEvent(int event) {
        Trace.info("RtcEngineImpl", "onAudioMixingEvent->" + event);
        final int mixingEvent = event;
        postEventUrgent(handler, new EventTask(eventHandler) {
            @Override
            public final void dispatch(IRtcEventHandler handler) {
                handler.onAudioMixingEvent(RtcEngineImpl.toNetEventCode(mixingEvent));
            }
        });
    }

    /**
     * Forwarded only when FPS reporting is enabled; otherwise the sample is dropped.
     */
    @Override
    public final void onVideoFpsReported(long userId, int fps) {
        if (videoFpsReported) {
            final long uid = userId;
            postEventUrgent(handler, new EventTask(eventHandler) {
                @Override
                public final void dispatch(IRtcEventHandler handler) {
                    handler.onVideoFpsReported(uid, fps);
                }
            });
        }
    }

    /**
     * The codec change is handled off the calling thread by VideoCodecChangeTask.
     */
    @Override
    public final void onVideoSenderCodecChanged(int codec) {
        Trace.info("RtcEngineImpl", "onVideoSenderCodecChanged->" + codec);
        HandlerUtil.runAsync(new VideoCodecChangeTask(this, codec));
    }

    /**
     * The mixed flag is true only in multi mode with local role 1. The result stays false when the
     * native lock is not obtained.
     */
    @Override
    public final boolean registerAudioRecording(long userId) {
        VoiceEngine voice = this.voiceEngine;
        boolean multiMode = this.multiMode;
        boolean result = false;
        boolean mixed = multiMode && localRole == 1;
        if (voice.nativeEngine.lock(false)) {
            VoiceEngineNative nativeEngine = voice.nativeEngine;
            result = nativeEngine.registerAudioRecording(nativeEngine.nativeHandle, userId, mixed);
        }
        voice.nativeEngine.unlock();
        return result;
    }

    /**
     * Ignored before the engine is started.
     */
    @Override
    public final void requestLocalKeyFrame() {
        if (started.get()) {
            videoEngine.requestKeyFrame();
        }
    }

    /**
     * Ignored until started. Each packet goes to native voice, and its length is added to the
     * channel total and to a per-user StreamStats that is created on that user's first packet.
     */
    @Override
    public final void onAudioReceived(byte[] data, long userId, int timestamp, int length) {
        if (started.get()) {
            VoiceEngine voice = this.voiceEngine;
            long packetTimestamp = timestamp;
            if (voice.nativeEngine.lock(false)) {
                VoiceEngineNative nativeEngine = voice.nativeEngine;
                nativeEngine.receivePacket(nativeEngine.nativeHandle, userId, data, 0, length, packetTimestamp);
            }
            voice.nativeEngine.unlock();
            ChannelStats channelStats = callStats.channelStats;
            long bytes = length;
            channelStats.audioReceived.add(bytes);
            StreamStats userStats = channelStats.userAudioReceived.get(userId);
            if (userStats == null) {
                userStats = new StreamStats();
                channelStats.userAudioReceived.put(userId, userStats);
            }
            userStats.add(bytes);
            // In scene 2 with audio mode 2, the first packet posts the voip switch and restarts
            // statsTask 5 s out. It then sets audioEnabled, so later packets return early while
            // the flag stays true.
            if (audioScene == 2) {
                lastRecvTime = SystemClock.elapsedRealtime();
                if (audioMode.get() == 2) {
                    synchronized (this.lock) {
                        if (audioEnabled) {
                            return;
                        }
                    }
                    HandlerUtil.postUrgent(handler, new VoipModeTask(this));
                    // Removing before re-posting keeps at most one pending statsTask from this
                    // path.
                    HandlerUtil.removeCallbacks(handler, statsTask);
                    HandlerUtil.postDelayed(handler, statsTask, 5000L);
                    synchronized (this.lock) {
                        audioEnabled = true;
                        return;
                    }
                }
            }
        }
    }

    /**
     * Ignored unless status is 3. Because of short-circuiting, errorCount is incremented only when
     * multi mode, code 1 and a pending audio effect all hold.
     */
    @Override
    public final void onDisconnectServer(int code) {
        Trace.info("RtcEngineImpl", "onDisconnectServer:" + code);
        if (status.get() != 3) {
            Trace.info("RtcEngineImpl", "status not running");
            return;
        }
        if (multiMode && code == 1 && isAudioEffectPending() && errorCount.getAndIncrement() < 2) {
            Trace.info("RtcEngineImpl", "disconnect server, login again!");
            updateAudioEffectState();
        }
        // The disconnect reaches the application only when audio effects are not marked supported.
        if (!audioEffectSupported.get()) {
            final int reason = code;
            postEventUrgent(handler, new EventTask(eventHandler) {
                @Override
                public final void dispatch(IRtcEventHandler handler) {
                    handler.onDisconnectServer(reason);
                }
            });
        }
    }

    /**
     * Does nothing without a net engine. Bytes are counted as sent even when the engine is not
     * running.
     */
    @Override
    public final void onVideoEncoded(byte[] data, int length, int frameType) {
        NetEngine net = netEngine;
        if (net != null) {
            if (net.running.get()) {
                Netlib netlib = net.netlib;
                netlib.sendVideo(netlib.nativeHandle, data, length, frameType);
            }
            callStats.channelStats.videoSent.add(length);
            // The first encoded frame only stamps the time, so no key frame is forced on it.
            if (lastForceIFrameTime == 0L) {
                lastForceIFrameTime = SystemClock.elapsedRealtime();
                return;
            }
            long elapsedRealtime = SystemClock.elapsedRealtime();
            // Forces a key frame at most once per second in single mode with instanceCount below
            // 34. Example: with the stamp at 5000, a frame at 5800 does nothing, while one at 6100
            // forces a key frame and moves the stamp to 6100.
            if (elapsedRealtime - lastForceIFrameTime > 1000L && instanceCount < 34 && !multiMode) {
                lastForceIFrameTime = elapsedRealtime;
                videoEngine.requestKeyFrame();
                Trace.info("RtcEngineImpl", "#S force_Iframe for old version!");
            }
        }
    }

    /**
     * The enabled flag is inverted into the mute flag, so an enabled camera is reported as not
     * muted.
     */
    @Override
    public final void onCameraStatusChange(long userId, boolean enabled) {
        Trace.info("RtcEngineImpl", "onCameraStatusChange->" + userId + "#" + enabled);
        final long uid = userId;
        postEventUrgent(handler, new EventTask(eventHandler) {
            @Override
            public final void dispatch(IRtcEventHandler handler) {
                handler.onUserMuteVideo(uid, !enabled);
            }
        });
    }

    /**
     * Mode 2 is reported as video enabled; any other mode is reported as disabled.
     */
    @Override
    public final void onRtcModeChange(long userId, int mode) {
        Trace.info("RtcEngineImpl", "onRtcModeChange->" + userId + "#" + mode);
        final long uid = userId;
        postEventUrgent(handler, new EventTask(eventHandler) {
            @Override
            public final void dispatch(IRtcEventHandler handler) {
                handler.onUserEnableVideo(uid, mode == 2);
            }
        });
    }

    /**
     * Synchronized. It acts only at status 3 and when audioMode is not already 1. The current aec,
     * ns and agc modes are saved in fields before all three are overridden with platform-builtin
     * priority.
     */
    public final synchronized void switchToVoipMode() {
        Trace.info("RtcEngineImpl", "switch audio to voip mode");
        if (status.get() != 3) {
            return;
        }
        if (audioMode.get() == 1) {
            return;
        }
        aecMode = getAecMode();
        nsMode = getNsMode();
        agcMode = getAgcMode();
        applyParameter("key_audio_effect_acoustic_echo_canceler", "audio_effect_mode_platform_builtin_priority");
        applyParameter("key_audio_effect_noise_suppressor", "audio_effect_mode_platform_builtin_priority");
        applyParameter("key_audio_effect_automatic_gain_control", "audio_effect_mode_platform_builtin_priority");
        voiceEngine.setHighQuality(audioHighQuality);
        voiceEngine.setAudioMode(1);
        // The field is set after the engine calls, so a repeat call returns early only once the
        // switch has completed.
        audioMode.set(1);
        Trace.info("RtcEngineImpl", "switch audio to voip mode done ");
    }

    /**
     * The application is always warned. Below 10485760 bytes (10 MiB) the recorder is also
     * stopped.
     */
    @Override
    public final void onLowStorageSpaceWarning(long availableBytes) {
        Trace.error("RtcEngineImpl", "onLowStorageSpaceWarning ->" + availableBytes);
        final long available = availableBytes;
        postEventUrgent(handler, new EventTask(eventHandler) {
            @Override
            public final void dispatch(IRtcEventHandler handler) {
                handler.onLowStorageSpaceWarning(available);
            }
        });
        if (availableBytes < 10485760L) {
            recorder.stop();
        }
    }

    /**
     * userId 0 is reported as the local config.userId; the trace logs the raw id.
     */
    @Override
    public final void onAVRecordingCompletion(long userId, String file) {
        long uid = userId == 0L ? config.userId : userId;
        Trace.info("RtcEngineImpl", "onAVRecordingCompletion ->" + userId);
        final long recordedUid = uid;
        postEventUrgent(handler, new EventTask(this.eventHandler) {
            @Override
            public final void dispatch(IRtcEventHandler handler) {
                handler.onAVRecordingCompletion(recordedUid, file);
            }
        });
    }

    @Override
    public final void onAudioRecordingCompletion(String file) {
        Trace.info("RtcEngineImpl", "onAudioRecordingCompletion");
        final String recordedFile = file;
        postEventUrgent(handler, new EventTask(eventHandler) {
            @Override
            public final void dispatch(IRtcEventHandler handler) {
                handler.onAudioRecordingCompletion(recordedFile);
            }
        });
    }

    /**
     * Voice registration comes first, and its failure returns false. In record mode 5, video must
     * also register: an uninitialized video engine counts as failure, and other modes rely on
     * voice alone.
     */
    @Override
    public final boolean registerAVRecording(long userId, long recorderHandle) {
        if (!voiceEngine.registerAVRecording(userId, recorderHandle)) {
            return false;
        }
        if (recordMode == 5) {
            VideoEngine video = this.videoEngine;
            Trace.info("VideoEngine", "register av recording:" + userId);
            // user 0 is the local stream, any other id a remote one
            if (!video.isInitialized() ? true : userId == 0L ? !video.localVideo.registerRecording(recorderHandle) : !video.remoteVideo.registerRecording(userId, recorderHandle)) {
                // Registering handle 0 undoes the voice registration so that voice is not left
                // recording without video.
                voiceEngine.registerAVRecording(userId, 0L);
                return false;
            }
        }
        return true;
    }

}
