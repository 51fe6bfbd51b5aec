/*
 * Acts as the engine's control surface: it holds session settings, reads them back as parameters,
 * joins and leaves a channel, and mutes local or remote audio and video. Join and leave move an
 * integer status through a fixed cycle: join accepts only 1, goes to 2, then ends at 3 on success
 * or back at 1. Leave accepts only 3, goes to 4, and ends at 1. Join validates the config,
 * initialises the voice engine, joins the net engine, and starts the stats monitor, signalling,
 * bitrate and network monitoring. Leave stops these again and tears down capture, video and voice.
 * Public methods synchronise on the instance, so they never interleave.
 */
package com.netease.nrtc.engine.impl;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.util.LongSparseArray;
import com.netease.nrtc.base.Assertions;
import com.netease.nrtc.base.Trace;
import com.netease.nrtc.base.annotation.Privilege;
import com.netease.nrtc.base.thread.HandlerUtil;
import com.netease.nrtc.compat.CompatibilityConfig;
import com.netease.nrtc.engine.rawapi.IRtcEngine;
import com.netease.nrtc.engine.rawapi.IRtcEventHandler;
import com.netease.nrtc.engine.rawapi.RtcConfig;
import com.netease.nrtc.engine.rawapi.RtcLiveCompositingLayout;
import com.netease.nrtc.engine.rawapi.RtcParameters;
import com.netease.nrtc.engine.rawapi.VoiceRxStatistics;
import com.netease.nrtc.net.NetEngine;
import com.netease.nrtc.net.net_config;
import com.netease.nrtc.net.user_info;
import com.netease.nrtc.rec.Recorder;
import com.netease.nrtc.stats.CallStatsManager;
import com.netease.nrtc.stats.ConfigKeys;
import com.netease.nrtc.stats.record.SessionStatsRecord;
import com.netease.nrtc.utility.DebugUtil;
import com.netease.nrtc.utility.bitrate.BitrateManager;
import com.netease.nrtc.utility.network.AppInfoUtil;
import com.netease.nrtc.utility.network.ConnectionListener;
import com.netease.nrtc.utility.network.NetworkMonitor;
import com.netease.nrtc.video.codec.HwDecoderSupport;
import com.netease.nrtc.video.codec.HwEncoderSupport;
import com.netease.nrtc.video.core.VideoCapability;
import com.netease.nrtc.video.core.VideoConfigUtil;
import com.netease.nrtc.video.core.VideoEngine;
import com.netease.nrtc.video.core.VideoEventListener;
import com.netease.nrtc.voice.VoiceEngine;
import com.netease.nrtc.voice.VoiceEngineNative;
import com.netease.nrtc.voice.VoiceEventListener;
import com.netease.nrtc.voice.device.AudioDeviceUtil;
import com.netease.nrtc.voice.device.manager.AudioDeviceManager;
import com.netease.nrtc.voice.effect.AudioEffectCapability;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class RtcEngineImpl extends IRtcEngine implements RtcSignalling.SignallingListener, DataCallback,
        NetEngine.NetListener, Recorder.RecordListener, Recorder.RecorderCallback,
        BitrateManager.BitrateListener, ConnectionListener, VideoEventListener, VoiceEventListener,
        AudioDeviceManager.AudioDeviceListener {

    public static volatile int instanceCount = 0;

    /**
     * Set on each join to the device's default limit, then adjusted for videoQuality; jitterMs is
     * raised to at least this value.
     */
    public int getJitterStats;
    public RtcConfig config;
    public boolean released;
    public long[] userIds;
    /**
     * Recomputed on each join from the audio-effect capability for the current multiMode.
     */
    public int audioBitrate;
    /**
     * Reset to 5 on every join.
     */
    public int lostCount;
    public int jitterMs;

    /**
     * Has no null check before use: joinChannel starts it when ready and leaveChannel stops it, so
     * it must be assigned before either runs.
     */
    public RtcSignalling syncManager = null;

    /**
     * Starts at 1, the only value joinChannel accepts. getParameters treats 3 as an active session
     * when it answers codec-mode queries.
     */
    public AtomicInteger status = new AtomicInteger(1);
    /**
     * While true, local mute changes are applied to the video engine and signalled to peers;
     * leaveChannel clears it.
     */
    public AtomicBoolean started = new AtomicBoolean(false);
    /**
     * Holds the result of the net engine join and decides whether joinChannel succeeds. If the
     * pending check is false, no net join happens and the current value decides the outcome, which
     * is false after construction or any leave.
     */
    public AtomicBoolean audioEffectReady = new AtomicBoolean(false);
    /**
     * Cleared together with audioEffectReady and errorCount at the start of every leaveChannel
     * call, even a rejected one.
     */
    public AtomicBoolean audioEffectSupported = new AtomicBoolean(false);
    public AtomicInteger errorCount = new AtomicInteger(0);

    /**
     * Passed unchanged to netEngine.configure during join.
     */
    public volatile int audioScene = 0;
    /**
     * Reset to -1 on each join so no previous mode carries over into the new session.
     */
    public AtomicInteger audioMode = new AtomicInteger(-1);

    /**
     * Volatile so reads on other threads see the latest receive time; zeroed on each join.
     */
    public volatile long lastRecvTime = 0;

    /**
     * netMode and netProfile are passed as the first two arguments of netEngine.configure on join.
     */
    public int netMode = 2;
    public int netProfile = 1;
    public int videoInitBitrateMode = 1;
    /**
     * Recomputed on join: true only when the config's musicQosMode is 0.
     */
    public boolean autoRecord = false;
    public boolean paused = false;
    public final Object lock = new Object();
    /**
     * Per-user info keyed by user id; cleared on each join.
     */
    public LongSparseArray<user_info> userInfos = new LongSparseArray<>();
    public long joinTime = 0;

    // checks every 5 seconds and fires the timeout once more than 5 seconds have passed
    public Runnable statsTask = new Runnable() {
        @Override
        public final void run() {
            // The test is strictly greater than 5000 ms: 5001 ms since the last activity fires the
            // timeout, while exactly 5000 ms reschedules the check.
            if (SystemClock.elapsedRealtime() - getLastActiveTime(RtcEngineImpl.this) > 5000L) {
                onActiveTimeout(RtcEngineImpl.this);
                // After the timeout fires, the task does not post itself again, so the loop stays
                // stopped until something posts it anew.
                return;
            }
            // Reposts on the engine handler; leaveChannel removes any pending post of this task
            // from that handler.
            HandlerUtil.postDelayed(getHandler(RtcEngineImpl.this), this, 5000L);
        }
    };

    /**
     * Carries statsTask; leaveChannel removes the pending stats check from it.
     */
    public Handler handler;
    public IRtcEventHandler eventHandler;
    public String logDir;
    public final String cacheDir;
    public boolean serverAudioRecord;
    public boolean serverVideoRecord;
    public boolean audioCallProximity;
    public boolean rotateInRendering;
    public boolean defaultFrontCamera;
    /**
     * Reported as the video quality whenever the camera is not capturing, and used on join to
     * adjust the bitrate limit.
     */
    public int videoQuality;
    /**
     * Returned by getRole and by the multi-mode user role parameter.
     */
    public int localRole;
    /**
     * Changes several behaviours: the decoder-mode query only asks the live receiver when this is
     * false, join picks bitrate and limit defaults from it, and join reports a multi-session when
     * it is true and the session is not live.
     */
    public boolean multiMode;
    public boolean videoFpsReported;
    public int deviceDefaultRotation;
    public int deviceRotationFixedOffset;
    public String bypassRtmpUrl;
    /**
     * Reported as the frame rate whenever the camera is not capturing.
     */
    public int defaultFrameRate;
    /**
     * On a live join the reported value is 0 when this is null, otherwise 1 plus its mode. For
     * example, mode 2 reports 3.
     */
    public RtcLiveCompositingLayout compositingLayout;
    public int osCategory;
    public float mixingStreamVolume;
    /**
     * Passed to voiceEngine.init and to netEngine.configure on join.
     */
    public boolean audioHighQuality;
    public boolean localVideoMuted;
    public boolean audioMuteLocalStream;
    public boolean audioDtxEnable;
    public boolean serverLiveRecord;
    public int captureOrientation;
    public int fixedCropRatio;
    public int videoMaxBitrate;
    /**
     * Cleared on each join, so it must be non-null before joinChannel runs.
     */
    public Map<Long, RemoteSession> remoteSessions;
    public NetEngine netEngine;
    public VoiceEngine voiceEngine;
    public VideoEngine videoEngine;
    public Recorder recorder;
    public AudioDeviceManager audioDeviceManager;

    /**
     * Its lock guards the record queue, session records, start time and monitor creation during
     * join.
     */
    public final CallStatsManager callStats;

    /**
     * Runnable that delivers one event to a handler captured at construction; when that handler is
     * null the event is dropped, so subclasses never receive null.
     */
    abstract static class EventTask implements Runnable {
        public IRtcEventHandler handler;

        public EventTask(IRtcEventHandler e){
            handler = e;
        }

        @Override
        public void run() {
            if (handler == null) {
                return;
            }
            dispatch(handler);
        }

        public abstract void dispatch(IRtcEventHandler h);
    }

    /**
     * Builds a fresh RtcParameters holding current values for the readable keys. Each key is
     * resolved on its own: a non-null value is stored and a null value removes the key, so unknown
     * keys are absent from the result.
     */
    @Override
    public final synchronized RtcParameters getParameters(RtcParameters parameters) {
        RtcParameters values = new RtcParameters();
        List<String> keys = new ArrayList<String>();
        // Debuggable apps may read PROTECTED keys; all other apps see only PUBLIC ones.
        Privilege privilege = DebugUtil.isDebuggable(DeviceKind.context) ? Privilege.PROTECTED : Privilege.PUBLIC;
        // A null request means every readable key; otherwise only the requested keys that the
        // privilege allows.
        if (parameters == null) {
            keys.addAll(RtcParameters.getReadableKeys(privilege));
        } else {
            keys.addAll(RtcParameters.getReadableKeys(parameters.keys(), privilege));
        }
        for (String key : keys) {
            Object value = null;
            switch (key) {
                case "key_video_supported_hw_encoder":
                    value = HwEncoderSupport.isSupported();
                    break;
                case "key_video_supported_hw_decoder":
                    value = HwDecoderSupport.isSupported();
                    break;
                case "key_video_decoder_mode": {
                    // Only an active one-to-one session asks the receiver about the peer's
                    // decoder. Otherwise the configured capability is reported: hardware if
                    // supported and enabled, auto if supported with auto available, else software.
                    if (status.get() == 3 && !multiMode) {
                        long peerUserId = getPeerUserId();
                        Trace.info("VideoEngine", "is using hw decoder:" + peerUserId);
                        // An uninitialised video engine is reported as software decoding.
                        boolean hardware = videoEngine.isInitialized()
                                && videoEngine.receiver.isUsingHardwareDecoder(peerUserId);
                        value = hardware ? "media_codec_hardware" : "media_codec_software";
                    } else {
                        if (HwDecoderSupport.isSupported()) {
                            if (VideoConfigUtil.hwDecoderEnabled.get()) {
                                value = "media_codec_hardware";
                            } else if (HwDecoderSupport.isAutoAvailable()) {
                                value = "media_codec_auto";
                            }
                        }
                        // For example, a device that supports hardware decoding but has it neither
                        // enabled nor auto-capable falls through to software.
                        value = value != null ? value : "media_codec_software";
                    }
                    break;
                }
                case "key_video_encoder_mode": {
                    // Unlike the decoder query, this checks only the running state, so multi-mode
                    // sessions also ask the live sender.
                    if (status.get() == 3) {
                        Trace.info("VideoEngine", "is using hw encoder?");
                        boolean hardware = videoEngine.isInitialized() && videoEngine.sender.isUsingHardwareEncoder();
                        value = hardware ? "media_codec_hardware" : "media_codec_software";
                    } else {
                        if (HwEncoderSupport.isSupported()) {
                            if (VideoConfigUtil.hwEncoderEnabled.get()) {
                                value = "media_codec_hardware";
                            } else if (HwEncoderSupport.isAutoAvailable()) {
                                value = "media_codec_auto";
                            }
                        }
                        value = value != null ? value : "media_codec_software";
                    }
                    break;
                }
                case "key_audio_howling_suppress":
                    value = AudioEffectCapability.isHowlingSuppressSupported();
                    break;
                case "key_server_audio_record":
                    value = serverAudioRecord;
                    break;
                case "key_server_video_record":
                    value = serverVideoRecord;
                    break;
                case "key_audio_call_proximity":
                    value = audioCallProximity;
                    break;
                case "key_video_quality":
                    // The capture format is read before the capturing check; getQuality maps its
                    // width and height to a quality level.
                    VideoCapability capability = videoEngine.getCaptureFormat();
                    value = videoEngine.isCapturing() ? VideoConfigUtil.getQuality(capability.width, capability.height) : videoQuality;
                    break;
                case "key_video_frame_rate":
                    VideoCapability videoCapability = videoEngine.getCaptureFormat();
                    value = videoEngine.isCapturing() ? videoCapability.frameRate : defaultFrameRate;
                    break;
                case "key_video_rotate_in_rending":
                    value = rotateInRendering;
                    break;
                case "key_video_default_front_camera":
                    value = defaultFrontCamera;
                    break;
                case "key_video_local_preview_mirror":
                    Trace.info("VideoEngine", "is front camera preview mirror?");
                    value = videoEngine.isInitialized() && videoEngine.sender.isPreviewMirror();
                    break;
                case "key_video_transport_mirror":
                    Trace.info("VideoEngine", "is front camera transport mirror?");
                    value = videoEngine.isInitialized() && videoEngine.sender.isTransportMirror();
                    break;
                case "key_audio_effect_acoustic_echo_canceler":
                    value = getAecMode();
                    break;
                case "key_audio_effect_noise_suppressor":
                    value = getNsMode();
                    break;
                case "key_audio_effect_automatic_gain_control":
                    value = getAgcMode();
                    break;
                case "key_audio_mute_local_stream":
                    value = audioMuteLocalStream;
                    break;
                case "key_video_mute_local_stream":
                    value = localVideoMuted;
                    break;
                case "key_session_multi_mode":
                    value = multiMode;
                    break;
                case "key_session_multi_mode_user_role":
                    value = localRole;
                    break;
                case "key_session_live_url":
                    value = bypassRtmpUrl;
                    break;
                case "key_session_live_mode":
                    // Live mode is reported from isReady rather than from a stored flag.
                    value = isReady();
                    break;
                case "key_audio_report_speaker": {
                    boolean reportSpeaker = false;
                    // The native flag is read only when acquire succeeds; otherwise false is
                    // reported.
                    if (voiceEngine.nativeEngine.acquire(false)) {
                        VoiceEngineNative nativeEngine = voiceEngine.nativeEngine;
                        reportSpeaker = nativeEngine.isReportSpeakerEnabled(nativeEngine.nativeHandle);
                    }
                    voiceEngine.nativeEngine.release();
                    value = reportSpeaker;
                    break;
                }
                case "key_audio_external_capture":
                    value = voiceEngine.isExternalCapture();
                    break;
                case "key_video_frame_filter": {
                    Trace.info("VideoEngine", "frame filter?");
                    boolean frameFilter = videoEngine.isInitialized() && videoEngine.sender.isFrameFilterEnabled();
                    value = frameFilter;
                    break;
                }
                case "key_video_frame_filter_format": {
                    Trace.info("VideoEngine", "frame filter format?");
                    // When the video engine is not initialised, a fixed default format value is
                    // reported instead of querying the sender.
                    int frameFilterFormat = videoEngine.isInitialized() ? videoEngine.sender.getFrameFilterFormat() : 13;
                    value = frameFilterFormat;
                    break;
                }
                case "key_session_live_compositing_layout":
                    value = compositingLayout;
                    break;
                case "key_video_max_bitrate":
                    value = videoMaxBitrate;
                    break;
                case "key_audio_mixing_stream_volume":
                    value = mixingStreamVolume;
                    break;
                case "key_audio_high_quality":
                    value = audioHighQuality;
                    break;
                case "key_audio_frame_filter":
                    value = voiceEngine.audioFrameFilter.get();
                    break;
                case "key_audio_dtx_enable":
                    value = audioDtxEnable;
                    break;
                case "key_video_fps_reported":
                    value = videoFpsReported;
                    break;
                case "key_device_default_rotation":
                    value = deviceDefaultRotation;
                    break;
                case "key_device_rotation_fixed_offset":
                    value = deviceRotationFixedOffset;
                    break;
                case "key_server_live_record":
                    value = serverLiveRecord;
                    break;
                case "key_video_capture_orientation":
                    value = captureOrientation;
                    break;
                case "key_video_fixed_crop_ratio":
                    value = fixedCropRatio;
                    break;
                case "key_os_category":
                    value = osCategory;
                    break;
                case "key_sdk_enable_gpl":
                    value = DeviceKind.enableGpl;
                    break;
                default:
                    // The value stays null, so the key is removed from the result below.
                    Trace.error("RtcEngineImpl", "get parameter [" + key.toUpperCase() + "] unsupported!");
            }
            if (value != null) {
                // A failing setObject is printed and skipped, so one bad value never aborts the
                // other keys.
                try {
                    values.setObject(key, value);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                values.removeParameters(key);
            }
        }
        return values;
    }

    @Override
    public final synchronized int getRole() {
        return localRole;
    }

    @Override
    public final synchronized boolean isMicrophoneMute() {
        // Reads the system microphone state rather than the engine's own mute flag.
        return AudioDeviceUtil.isMicrophoneMute();
    }

    @Override
    public final synchronized boolean isSpeakerphoneOn() {
        AudioDeviceManager deviceManager = audioDeviceManager;
        HandlerUtil.checkThread();
        // A route value of 0 is what this method treats as the speakerphone being on.
        return deviceManager.audioRoute == 0;
    }

    /**
     * Returns 0 on success, -1 when the status is not idle, -2 when voice init fails, and -5 when
     * the network join does not become ready. A null or invalid config throws instead of returning
     * a code.
     */
    @Override
    public final synchronized int joinChannel(RtcConfig config, long channelId) {
        // The channel id is recorded before any check, so rejected joins also leave it in the
        // session info.
        callStats.sessionInfo.channelId = channelId;
        Trace.info("RtcEngineImpl", "joinChannel");
        Assertions.checkNotNull(config, "join channel error [config is null]");

        // Only one join can proceed from the idle state; a repeated or concurrent join gets -1.
        if (!status.compareAndSet(1, 2)) {
            Trace.error("RtcEngineImpl", "joinChannel error (status not stop)");
            return -1;
        }
        CompatibilityConfig.apply(config.grayReleased, DeviceKind.compatConfig);
        // Status rolls back to 1 on voice init failure so a later join can retry.
        if (!voiceEngine.init(audioHighQuality)) {
            Trace.error("RtcEngineImpl", "joinChannel error (voe init error)");
            status.set(1);
            return -2;
        }

        //当前登录,初始化
        userInfos.clear();
        // Per-session tracking is reset so the new session starts empty.
        joinTime = 0;
        remoteSessions.clear();
        lastRecvTime = 0;
        audioMode.set(-1);

        // check config already
        if (config.userId <= 0) {
            // Ids of 0 or below are rejected.
            throw new IllegalArgumentException("RtcConfig invalid [id]");
        }

        // At least one turn entry is required; null and empty lists are both rejected.
        if (config.turn == null || config.turn.size() == 0) {
            throw new IllegalArgumentException("RtcConfig invalid [turn]");
        }

        if (config.channel == 0) {
            throw new IllegalArgumentException("RtcConfig invalid [channel]");
        }

        // Only six user types are accepted; any other value, for example 4, is rejected.
        if (config.userType != 201 && config.userType != 101 && config.userType != 1
                && config.userType != 0 && config.userType != 2 && config.userType != 3) {
            throw new IllegalArgumentException("RtcConfig invalid [userType]");
        }

        if (config.encryptToken == null) {
            throw new IllegalArgumentException("RtcConfig invalid [encryptToken]");
        }

        // Only encryption types 0, 1 and 2 pass.
        if (config.encrypt_type != 1 &&
                config.encrypt_type != 2 &&
                config.encrypt_type != 0) {
            throw new IllegalArgumentException("RtcConfig invalid [encrypt_type]");
        }
        Trace.info("Config", "appkey source:" + config.appKeyChannel + ", userId:" + config.userId + ", userType:" + (int) config.userType + ", remote_user_type:" + (int) config.peerUserType);
        Trace.info("Config", "channel:" + config.channel);
        Trace.info("Config", "p2p:" + config.p2p + ", dTunnel:" + config.dTunnel);
        Trace.info("Config", "gpl:" + config.gpl + ", gray:" + config.grayReleased + ", music qos:" + config.musicQosMode + ", video init bitrate mode:" + config.videoInitBitrateMode);
        // The config is stored only after every check passes.
        this.config = config;

        audioDeviceManager.setProximityEnabled(audioCallProximity);
        long userId = config.userId;
        Trace.info("VideoEngine", "set local channel :" + userId);
        // The local channel reaches the sender only if video is already initialised, while the
        // render rotation setting is applied either way.
        if (videoEngine.isInitialized()) {
            videoEngine.localChannel = userId;
            videoEngine.sender.setLocalChannel(userId);
        }
        videoEngine.setRotateInRendering(rotateInRendering);
        audioBitrate = AudioEffectCapability.getAudioBitrate(multiMode);
        lostCount = 5;
        getJitterStats = VideoConfigUtil.getDefaultLimit(DeviceKind.context, multiMode);
        // For example, a minimum of 300 and an adjusted default of 500 make jitterMs 500; a
        // minimum of 300 and an adjusted default of 200 keep it at 300.
        jitterMs = VideoConfigUtil.getMinLimit(multiMode);
        getJitterStats = VideoConfigUtil.adjustLimit(videoQuality, getJitterStats);
        jitterMs = Math.max(jitterMs, getJitterStats);
        DeviceKind.enableGpl = config.gpl;
        videoInitBitrateMode = config.videoInitBitrateMode;
        autoRecord = config.musicQosMode == 0;
        DeviceKind.userId = config.userId;
        // The snapshot, the record list and the start time are updated together under the stats
        // lock so the monitor never sees a partial session start.
        synchronized (callStats.lock) {
            CallStatsManager.RecordQueue recordQueue = callStats.recordQueue;
            SessionStatsRecord sessionRecord = callStats.sessionRecord;
            recordQueue.add(sessionRecord.new Snapshot());
            callStats.sessionRecords.add(callStats.sessionRecord);
            callStats.sessionInfo.startTime = SystemClock.elapsedRealtime();
        }
        net_config netConfig = buildNetConfig();
        // The net join runs only when the pending check passes, and its result becomes the
        // readiness flag.
        if (isAudioEffectPending()) {
            audioEffectReady.set(netEngine.join(netConfig));
        }

        // The current network type is mapped to a scene before the net engine is configured.
        int scene = toAudioScene(AppInfoUtil.getNetworkType(DeviceKind.context));
        netEngine.configure(netMode, netProfile, scene, audioScene, audioHighQuality, videoInitBitrateMode, autoRecord);
        applyBitrateLimit();
        boolean ready = audioEffectReady.get();
        // Success moves to running (3); failure returns to idle (1) so join can be retried.
        if (ready) {
            status.set(3);
        } else {
            status.set(1);
        }

        if (ready) {
            synchronized (callStats.lock) {
                // The monitor thread is created only once and reused afterwards; its first run
                // comes 2000 ms after the first successful join.
                if (callStats.monitorTask == null) {
                    HandlerThread thread = new HandlerThread("nrtc_monitor");
                    thread.start();
                    callStats.monitorHandler = new Handler(thread.getLooper());
                    callStats.monitorTask = new CallStatsManager.MonitorTask(callStats);
                    callStats.monitorHandler.postDelayed(callStats.monitorTask, 2000L);
                    Trace.info("StatisticsMonitor", "start session stats");
                }
            }
            Trace.info("StatisticsMonitor", "Statistics monitor started");

            syncManager.start();
            // The bitrate manager receives the current network type, passes it to both its audio
            // and video policies, subscribes to network changes and registers this engine as a
            // listener.
            BitrateManager bitrateManager = BitrateManager.getInstance();
            bitrateManager.networkType = AppInfoUtil.getNetworkType(DeviceKind.context);
            bitrateManager.audioPolicy.setNetworkType(bitrateManager.networkType);
            bitrateManager.videoPolicy.setNetworkType(bitrateManager.networkType);
            NetworkMonitor.getInstance().addListener(bitrateManager);
            BitrateManager.getInstance().registerListener(this, true);

            NetworkMonitor networkMonitor = NetworkMonitor.getInstance();
            Trace.info("NetworkMonitor", "start network monitoring");
            networkMonitor.setMonitoring(true);

            // Reports the session type: live (with the layout code above), else multi, else
            // one-to-one.
            if (isReady()) {
                ConfigKeys.report(ConfigKeys.liveSession,
                        compositingLayout == null ? 0 : 1 + compositingLayout.mode);
            } else if (multiMode) {
                ConfigKeys.report(ConfigKeys.multiSession);
            } else {
                ConfigKeys.report(ConfigKeys.p2pSession);
            }
        }
        Trace.info("RtcEngineImpl", "joinChannel (" + (ready ? "ok" : "failed") + ")");
        return ready ? 0 : -5;
    }

    /**
     * The readiness flags and error count are cleared before the state check, so even a rejected
     * call resets them. Only a running session (3) can leave; other states get -1.
     */
    @Override
    public final synchronized int leaveChannel() {
        Trace.info("RtcEngineImpl", "leaveChannel");

        audioEffectReady.set(false);
        audioEffectSupported.set(false);
        errorCount.set(0);

        if (!status.compareAndSet(3, 4)) {
            Trace.error("RtcEngineImpl", "leaveChannel error (status not running)");
            return -1;
        }

        started.set(false);

        // Stops the periodic activity check before the subsystems it watches are shut down.
        HandlerUtil.removeCallbacks(handler, statsTask);

        callStats.stop();
        audioDeviceManager.stop();
        syncManager.stop();
        // This engine is unregistered, all remaining listeners are cleared under the manager's
        // lock, the manager leaves the network monitor, and the static instance field is cleared.
        BitrateManager.getInstance().registerListener(this, false);
        BitrateManager bitrateManager = BitrateManager.getInstance();
        synchronized (bitrateManager.listenerLock) {
            bitrateManager.listeners.clear();
        }
        NetworkMonitor.getInstance().removeListener(bitrateManager);
        BitrateManager.instance = null;
        NetworkMonitor networkMonitor = NetworkMonitor.getInstance();
        Trace.info("NetworkMonitor", "start network monitoring");
        networkMonitor.setMonitoring(false);

        stopCapture();

        // Video is stopped in render, receive, decode order before the session state is reset;
        // voice is then stopped in the same order.
        stopVideoRender(-1L);
        stopVideoReceive2(-1L);
        stopVideoDecode(-1L);

        resetSessionState();

        stopVoicePlayout(-1L);
        stopVoiceReceive(-1L);
        stopVoiceDecode(-1L);
        recorder.stop();

        // Receive statistics are collected after playout and decoding have stopped, then reported
        // to the net engine.
        VoiceRxStatistics rx = callStats.getVoiceRxStatistics();

        netEngine.reportRxStats(rx.freezeSessionRate, rx.gapPacketCount, rx.outOfDatePacketCount);

        // Returning to idle (1) lets joinChannel run again.
        status.set(1);
        Trace.info("RtcEngineImpl", "leaveChannel done");

        return 0;
    }

    /**
     * Reads the native mute flag; reports false when the native engine cannot be acquired.
     */
    @Override
    public final synchronized boolean localAudioStreamMuted() {
        boolean muted = false;
        if (voiceEngine.nativeEngine.acquire(false)) {
            VoiceEngineNative nativeEngine = voiceEngine.nativeEngine;
            muted = nativeEngine.isMute(nativeEngine.nativeHandle);
        }
        voiceEngine.nativeEngine.release();
        return muted;
    }

    @Override
    public final synchronized boolean localVideoStreamMuted() {
        return localVideoMuted;
    }

    /**
     * Audience users are rejected with -1. Otherwise the voice mute and the stored flag always
     * change, but peers are signalled only while started.
     */
    @Override
    public final synchronized int muteLocalAudioStream(boolean mute) {
        if (isAudience()) {
            Trace.info("RtcEngineImpl", "audience unsupported muteLocalAudioStream");
            return -1;
        }

        ConfigKeys.report(ConfigKeys.muteAudio);

        voiceEngine.setMute(mute);
        audioMuteLocalStream = mute;

        if (started.get()) {
            sendSignal(RtcSignalling.SignalType.SYNC_AUDIO_MUTE, -1L);
        }

        return 0;
    }

    /**
     * Audience users are rejected with -1. When not started, only the stored flag changes; while
     * started, the video engine is muted or unmuted and the change is signalled.
     */
    @Override
    public final synchronized int muteLocalVideoStream(boolean mute) {
        Trace.info("RtcEngineImpl", "muteLocalVideoStream: " + mute);
        if (isAudience()) {
            Trace.info("RtcEngineImpl", "audience, unsupported muteLocalVideoStream");
            return -1;
        }

        localVideoMuted = mute;
        if (started.get()) {
            if (mute) {
                videoEngine.muteLocal();
            } else {
                videoEngine.unmuteLocal();
            }
            sendSignal(RtcSignalling.SignalType.SYNC_VIDEO_CAMERA, -1L);
        }

        return 0;
    }

    /**
     * Acts only when the requested state differs from the current one, so repeated calls do
     * nothing; always returns 0.
     */
    @Override
    public final synchronized int muteRemoteAudioStream(long peerId, boolean mute) {
        int ret = 0;
        if (mute) {
            if (!remoteAudioStreamMuted(peerId)) {
                stopVoicePlayout(peerId);
            }
        } else {
            if (remoteAudioStreamMuted(peerId)) {
                startVoicePlayout(peerId);
            }
        }

        return ret;
    }

    /**
     * As with audio, receive is stopped or started only on an actual change, and the result is
     * always 0.
     */
    @Override
    public final synchronized int muteRemoteVideoStream(long peerId, boolean mute) {
        Trace.info("RtcEngineImpl", "muteRemoteVideoStream: " + peerId + "#" + mute);
        int ret = 0;
        if (mute) {
            if (!remoteVideoStreamMuted(peerId)) {
                stopVideoReceive2(peerId);
            }
        } else {
            if (remoteVideoStreamMuted(peerId)) {
                startVideoReceive(peerId);
            }
        }

        return ret;
    }

    /**
     * Returns -1 only when there is no voice engine; otherwise it returns 0, even if the native
     * engine could not be acquired and nothing was paused.
     */
    @Override
    public final synchronized int pauseAudioMixing() {
        if (voiceEngine == null) {
            Trace.error("RtcEngineImpl", "pause audio mixing error, voe is null!");
            return -1;
        }

        Trace.info("RtcEngineImpl", "pause audio mixing");
        if (voiceEngine.nativeEngine.acquire(false)) {
            VoiceEngineNative nativeEngine = voiceEngine.nativeEngine;
            nativeEngine.pauseAudioMixing(nativeEngine.nativeHandle);
        }
        voiceEngine.nativeEngine.release();
        return 0;
    }
}
