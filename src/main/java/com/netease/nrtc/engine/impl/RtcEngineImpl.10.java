/*
 * Receives callbacks from signalling, networking, recording, bitrate management, connectivity and
 * the voice, video and audio-device layers, and relays them to the native network library, the
 * media engines or the app's event handler. Most media and device callbacks become EventTask
 * runnables posted through postEventUrgent on handler. Each task captures eventHandler when it is
 * built, so a handler swapped later does not receive it. The status counter gates work: bitrate
 * changes and outgoing commands take effect only when it reads 3, and commands also need started
 * to be true. The static helpers at the end map internal event, state and network-kind numbers
 * onto the codes reported outward.
 */
package com.netease.nrtc.engine.impl;
import android.os.Handler;
import android.view.Surface;
import com.netease.nrtc.base.Trace;
import com.netease.nrtc.base.VideoRange;
import com.netease.nrtc.engine.rawapi.IRtcEngine;
import com.netease.nrtc.engine.rawapi.IRtcEventHandler;
import com.netease.nrtc.engine.rawapi.RtcConfig;
import com.netease.nrtc.net.NetEngine;
import com.netease.nrtc.net.Netlib;
import com.netease.nrtc.rec.Recorder;
import com.netease.nrtc.sdk.common.AudioFrame;
import com.netease.nrtc.sdk.common.VideoFrame;
import com.netease.nrtc.stats.CallStatsManager;
import com.netease.nrtc.stats.ConfigKeys;
import com.netease.nrtc.utility.bitrate.BitrateManager;
import com.netease.nrtc.utility.bitrate.BitrateStats;
import com.netease.nrtc.utility.network.AppInfoUtil;
import com.netease.nrtc.utility.network.ConnectionListener;
import com.netease.nrtc.utility.orientation.OrientationUtil;
import com.netease.nrtc.video.engine.VideoConfigUtil;
import com.netease.nrtc.video.engine.VideoEngine;
import com.netease.nrtc.video.engine.VideoEventListener;
import com.netease.nrtc.voice.VoiceEngine;
import com.netease.nrtc.voice.VoiceEventListener;
import com.netease.nrtc.voice.device.audio.AudioDeviceManager;
import java.nio.charset.Charset;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class RtcEngineImpl extends IRtcEngine
        implements RtcSignalling.SignallingListener, DataCallback,
        NetEngine.NetListener, Recorder.RecordListener,
        Recorder.RecorderCallback, BitrateManager.BitrateListener,
        ConnectionListener, VideoEventListener, VoiceEventListener, AudioDeviceManager.AudioDeviceListener {
    public static volatile int instanceCount;
    public IRtcEventHandler eventHandler;
    public Handler handler;
    public RtcSignalling syncManager = null;
    public RtcConfig config;
    public int deviceRotationFixedOffset;
    public VoiceEngine voiceEngine;
    public VideoEngine videoEngine;
    public volatile int networkType;
    public volatile float videoScale;
    public volatile long lastActiveTime;
    public Map<Long, RemoteStream> remoteSessions;
    /**
     * Starts at 1; onRequestChangeVideoBitrate, onSendData and onBitrateChanged act only while it
     * equals 3.
     */
    public AtomicInteger status = new AtomicInteger(1);
    public AtomicBoolean started = new AtomicBoolean(false);
    /**
     * Holds the last display orientation pushed by updateOrientation. Starting at -1, outside the
     * 0..359 range that method produces, makes the first computed orientation always count as a
     * change.
     */
    public int lastError = -1;
    public volatile int audioScene = 0;
    public final CallStatsManager callStatsManager;
    public NetEngine netEngine;
    public int audioMode2 = 1;
    public int audioMode3 = 1;
    public final Object lock = new Object();
    /**
     * sessionIds and codecIds are scratch buffers reused across speaker reports; onSpeakerReport
     * reallocates them only when they are too short.
     */
    public long[] sessionIds;
    public int[] codecIds;
    public String channelName2;
    public final String appKey;

    /**
     * Maps Surface rotation constants to degrees in the opposite direction (ROTATION_90 gives 270,
     * ROTATION_270 gives 90); unknown values count as 0. It then adds the fixed device offset
     * converted by OrientationUtil.toDegrees and wraps at 360. For example, if ROTATION_90 meets
     * an offset worth 180 degrees, the result is (270 + 180) % 360 = 90.
     */
    public static void updateOrientation(RtcEngineImpl engine, int rotation) {
        int rotationTmp = 0;
        switch (rotation) {
            case Surface.ROTATION_0:
                rotationTmp = 0;
                break;
            case Surface.ROTATION_90:
                rotationTmp = 270;
                break;
            case Surface.ROTATION_180:
                rotationTmp = 180;
                break;
            case Surface.ROTATION_270:
                rotationTmp = 90;
                break;
        }
        int displayOrientation =
            (rotationTmp + OrientationUtil.toDegrees(engine.deviceRotationFixedOffset)) % 360;
        // Only a changed orientation is logged and forwarded. With no video engine, the new value
        // is still cached, so a later call with the same rotation will not apply it.
        if (displayOrientation != engine.lastError) {
            engine.lastError = displayOrientation;
            Trace.info("RtcEngineImpl", "orientationChanged -> " + engine.lastError);
            VideoEngine videoEngine = engine.videoEngine;
            if (videoEngine != null) {
                videoEngine.setOrientation(engine.lastError);
            }
        }
    }

    @Override
    public final void onRequestChangeVideoBitrate(int kbps, int fps, float scale) {
        Trace.debug("RtcEngineImpl", "onRequestChangeVideoBitrate->" + kbps + "kbps, fps:" + fps + ", res:" + scale);
        if (kbps >= 0) {
            lastActiveTime = kbps;
            networkType = fps;
            videoScale = scale;
        }
        if (status.get() != 3) {
            return;
        }
        if (this.videoEngine.isStarted()) {
            VideoEngine engine = this.videoEngine;
            int bps = kbps * 1000;
            Trace.debug("VideoEngine", "set bitrate: " + bps + "bps, fps:" + fps + ", scale:" + scale);
            if (engine.hasEncoder()) {
                engine.encoder.setBitrate(bps, fps, scale);
            }
        }
    }

    @Override
    public final void onDataReceived(byte[] buffer, int length, int sessionId) {
        NetEngine engine = netEngine;
        if (engine != null) {
            if (engine.loggedIn.get()) {
                Netlib netlib = engine.netlib;
                netlib.sendAudio(netlib.nativeHandle, buffer, length, sessionId);
            }
            callStatsManager.trafficStats.audioSent.add(length);
        }
    }

    @Override
    public final void onSendData(String jsonCmd, long destId) {
        if (started.get() && status.get() == 3) {
            NetEngine engine = netEngine;
            if (engine != null) {
                if (engine.loggedIn.get()) {
                    byte[] bytes = jsonCmd.getBytes(Charset.forName("UTF-8"));
                    Netlib netlib = engine.netlib;
                    int length = bytes.length;
                    if (netlib.sendNotify(netlib.nativeHandle, bytes, length, destId) != 0) {
                        return;
                    }
                } else {
                    Trace.error("NetEngine", "set command error, not logined!");
                }
                return;
            }
        }
        Trace.info("RtcEngineImpl", "can not send command");
    }

    @Override
    public final void onMuteChanged(final long uid, final boolean mute) {
        Trace.info("RtcEngineImpl", "onMuteStatusChange->" + uid + "#" + mute);

        postEventUrgent(handler, new EventTask(eventHandler) {

            @Override
            public void dispatch(IRtcEventHandler tar) {
                tar.onUserMuteAudio(uid, mute);
            }
        });
    }

    @Override
    public final void onCustomMessage(byte[] msg, long from) {
        if (msg == null)
            return;
        String message = new String(msg);
        if (syncManager != null && remoteSessions.containsKey(from)) {
            syncManager.handleMessage(message, from);
        }
    }

    @Override
    public final void onBitrateChanged(boolean audioChanged, boolean videoChanged, boolean videoDefaultChanged) {
        if (status.get() != 3) {
            return;
        }
        if (audioChanged || videoChanged) {
            BitrateStats bitrate = BitrateManager.getInstance().getAudioBitrate();
            netEngine.setAudioBitrate(bitrate.maxBitrate / 1000, bitrate.minBitrate / 1000,
                    BitrateManager.getInstance().audioConfig.codecType,
                    BitrateManager.getInstance().audioConfig.sampleRate);
            Trace.info("RtcEngineImpl", "onChange : audio bitrate -> " + bitrate.toString());
        }

        // Recomputes the default video bitrate from the configured resolution, fps and a scene
        // derived from the current network type through toAudioScene. The kbps result is stored in
        // bps, so 600 becomes 600000. The video level is then set from the same resolution.
        if (videoDefaultChanged) {
            VideoRange range = BitrateManager.getInstance().videoConfig.getResolution();
            int fps = BitrateManager.getInstance().videoConfig.fps;
            int scene = toAudioScene(AppInfoUtil.getNetworkType(DeviceKind.context));
            int videoBitrate = netEngine.computeVideoBitrate(range.width, range.height, fps, scene);
            // update bitrate.
            BitrateManager manager = BitrateManager.getInstance();
            int bps = videoBitrate * 1000;
            Trace.info("Controller", "update video default bitrate:" + bps + "bps");
            manager.videoConfig.defaultBitrate = bps;
            netEngine.setVideoLevel(VideoConfigUtil.getResolutionLevel(range.width, range.height));
            Trace.info("RtcEngineImpl", "onChange : video bitrate -> " + videoBitrate);
        }
    }

    @Override
    public final void onVideoDeviceEvent(final long deviceId, final int event, final String msg) {
        Trace.info("RtcEngineImpl", "onVideoDeviceEvent->" + deviceId + "#" + event + "#" + msg);
        postEventUrgent(handler, new EventTask(eventHandler) {

            @Override
            public void dispatch(IRtcEventHandler handler) {
                handler.onDeviceEvent(toDeviceEventCode(event), msg);
            }
        });
    }

    @Override
    public final void onAudioDeviceEvent(final int event, final String msg) {
        Trace.info("RtcEngineImpl", "onAudioDeviceEvent->" + event + "#" + msg);
        postEventUrgent(handler, new EventTask(eventHandler) {

            @Override
            public void dispatch(IRtcEventHandler handler) {
                handler.onDeviceEvent(toAudioDeviceEventCode(event), msg);
            }
        });
    }

    @Override
    public final void onVideoResolutionChanged(final long deviceId, final int width, final int height, final int orientation) {
        Trace.info("RtcEngineImpl", "onFrameResolutionChanged->" + deviceId + "#" + width + "x" + height + ":" + orientation);
        postEventUrgent(handler, new EventTask(eventHandler) {

            @Override
            public void dispatch(IRtcEventHandler handler) {
                handler.onVideoFrameResolutionChanged(deviceId, width, height, orientation);
            }
        });
    }

    @Override
    public final void onSnapshotResult(final long deviceId, final boolean result, final String path) {
        Trace.info("RtcEngineImpl", "onSnapshot->" + deviceId + "#" + result);
        postEventUrgent(handler, new EventTask(eventHandler) {

            @Override
            public void dispatch(IRtcEventHandler handler) {
                handler.onTakeSnapshotResult(deviceId, result, path);
            }
        });
    }

    @Override
    public final void onAudioRouteChange(int route, Set<Integer> supported) {
        VoiceEngine engine = this.voiceEngine;
        if (engine != null) {
            if (engine.nativeEngine.acquire(false)) {
                engine.nativeEngine.notifyAudioRouter(engine.nativeEngine.nativeHandle, route);
            }
            engine.nativeEngine.release();
        }
        postEventUrgent(handler, new EventTask(eventHandler) {

            @Override
            public void dispatch(IRtcEventHandler handler) {
                handler.onAudioRouteChanged(route, supported);
            }
        });
    }

    @Override
    public final void onSpeakerReport(int size, long[] userIds, int[] volumes, int channels) {
        long[] ids = this.sessionIds;
        if (ids == null || codecIds == null || ids.length < size) {
            sessionIds = new long[size];
            codecIds = new int[size];
        }
        for (int i = 0; i < size; ++i) {
            long userId = userIds[i];
            int volume = volumes[i];
            if (userId == 0) {
                userId = config.userId;
            }
            sessionIds[i] = userId;
            codecIds[i] = volume;
        }
        final int total = size;
        postEventUrgent(handler, new EventTask(this.eventHandler) {

            @Override
            public void dispatch(IRtcEventHandler handler) {
                handler.onReportSpeaker(total, getSessionIds(RtcEngineImpl.this), getCodecIds(RtcEngineImpl.this), channels);
            }
        });
    }

    @Override
    public final void onVideoCapturerStarted(final boolean result) {
        postEventUrgent(handler, new EventTask(this.eventHandler) {

            @Override
            public void dispatch(IRtcEventHandler handler) {
                handler.onVideoCapturerStarted(result);
            }
        });
    }

    @Override
    public final boolean filterVideoFrame(VideoFrame frame, boolean isDynamicRotated) {
        ConfigKeys.mark(ConfigKeys.VIDEO_FRAME);
        IRtcEventHandler target = eventHandler;
        return target == null || target.onVideoFrameFilter(frame, isDynamicRotated);
    }

    /**
     * Base for the events posted to the handler thread. It holds the target chosen at creation,
     * and run skips dispatch when that target is null, so subclasses never see a null handler.
     */
    abstract static class EventTask implements Runnable {

        public IRtcEventHandler handler;

        public EventTask(IRtcEventHandler handler) {
            this.handler = handler;
        }

        @Override
        public void run() {
            IRtcEventHandler target = this.handler;
            if (target != null) {
                this.dispatch(target);
            }
        }

        public abstract void dispatch(IRtcEventHandler tar);
    }

    @Override
    public final boolean filterAudioFrame(AudioFrame frame) {
        ConfigKeys.mark(ConfigKeys.AUDIO_FRAME);
        IRtcEventHandler target = eventHandler;
        return target == null || target.onAudioFrameFilter(frame);
    }

    /**
     * Events 1 to 5 become 1000 plus the event and 10 or 11 become 1100 plus the event (10 gives
     * 1110); any other number gives 0.
     */
    public static int toDeviceEventCode(int event) {
        int code = 0;
        switch (event) {
            case 1:
                code = 1001;
                break;
            case 2:
                code = 1002;
                break;
            case 3:
                code = 1003;
                break;
            case 4:
                code = 1004;
                break;
            case 5:
                code = 1005;
                break;
            case 10:
                code = 1110;
                break;
            case 11:
                code = 1111;
                break;
        }
        return code;
    }

    /**
     * Events 1 to 5 become 3000 plus the event (4 gives 3004); every other number, including 0 and
     * negatives, gives 0.
     */
    public static int toAudioDeviceEventCode(int event) {
        int code = 0;
        switch (event) {
            case 1:
                code = 3001;
                break;
            case 2:
                code = 3002;
                break;
            case 3:
                code = 3003;
                break;
            case 4:
                code = 3004;
                break;
            case 5:
                code = 3005;
                break;
        }
        return code;
    }

    /**
     * Only 1, 2 and 4 are mapped, to 3101, 3102 and 3104; 3 and all others give 0.
     */
    public static int toNetEventCode(int event) {
        int code = 0;
        switch (event) {
            case 1:
                code = 3101;
                break;
            case 2:
                code = 3102;
                break;
            case 4:
                code = 3104;
                break;
        }
        return code;
    }

    /**
     * Splits states into three classes: exactly 12 gives 1, 13 and above give 2 (15 gives 2),
     * everything below 12 gives 0.
     */
    public static int toNetStateClass(int state) {
        if (state == 12) {
            return 1;
        } else if (state >= 13) {
            return 2;
        }
        return 0;
    }

    /**
     * Network kinds 10 and 20 share scene 2; 30 gives 12, 40 gives 1, 50 gives 11, and any other
     * kind falls back to 0. onBitrateChanged feeds it AppInfoUtil.getNetworkType to pick the scene
     * for computeVideoBitrate.
     */
    public static int toAudioScene(int kind) {
        int scene;
        switch (kind) {
            case 10:
            case 20:
                scene = 2;
                break;
            case 30:
                scene = 12;
                break;
            case 40:
                scene = 1;
                break;
            case 50:
                scene = 11;
                break;
            default:
                scene = 0;
        }
        return scene;
    }

}
