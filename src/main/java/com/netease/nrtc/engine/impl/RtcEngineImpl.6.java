/*
 * Runs one real-time call session: it turns the stored call settings, bitrate thresholds and
 * device facts (SIM operator, screen size, network type) into the network layer's config. It also
 * starts and stops voice and video sending and per-peer video receiving, switches audio into music
 * mode, holds Wi-Fi and wake locks and starts local recording. The methods share the `status`
 * counter, the `audioMode` value and the `sessions` map, which is keyed by user id and supplies
 * the serial and protocol version the video engine uses. Events reach the application as
 * `EventTask`s posted to `handler`, each carrying the `eventHandler` it will call.
 */
package com.netease.nrtc.engine.impl;

import android.graphics.Point;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.PowerManager;
import android.telephony.TelephonyManager;
import android.view.Display;
import android.view.WindowManager;
import com.netease.nrtc.base.AndroidVersion;
import com.netease.nrtc.base.Assertions;
import com.netease.nrtc.base.Permissions;
import com.netease.nrtc.base.StringUtil2;
import com.netease.nrtc.base.Trace;
import com.netease.nrtc.compat.CompatibilityConfig;
import com.netease.nrtc.compat.OverrideKeys;
import com.netease.nrtc.engine.rawapi.IRtcEngine;
import com.netease.nrtc.engine.rawapi.IRtcEventHandler;
import com.netease.nrtc.engine.rawapi.RtcConfig;
import com.netease.nrtc.engine.rawapi.RtcLiveCompositingLayout;
import com.netease.nrtc.net.NetEngine;
import com.netease.nrtc.net.Netlib;
import com.netease.nrtc.net.net_config;
import com.netease.nrtc.rec.Recorder;
import com.netease.nrtc.report.ConfigKeys;
import com.netease.nrtc.utility.DebugUtil;
import com.netease.nrtc.utility.bitrate.AudioCodecConfig;
import com.netease.nrtc.utility.bitrate.BitrateManager;
import com.netease.nrtc.utility.network.AppInfoUtil;
import com.netease.nrtc.utility.network.ConnectionListener;
import com.netease.nrtc.video.VideoCodecRegistry;
import com.netease.nrtc.video.engine.ResolutionMapper;
import com.netease.nrtc.video.engine.VideoCapability;
import com.netease.nrtc.video.engine.VideoConfigUtil;
import com.netease.nrtc.video.engine.VideoEngine;
import com.netease.nrtc.video.engine.VideoEventListener;
import com.netease.nrtc.video.engine.VideoFormatTable;
import com.netease.nrtc.video.receiver.VideoReceiverBase;
import com.netease.nrtc.voice.VoiceEngine;
import com.netease.nrtc.voice.VoiceEngineNative;
import com.netease.nrtc.voice.VoiceEventListener;
import com.netease.nrtc.voice.codec.SendCodecParams;
import com.netease.nrtc.voice.device.manager.AudioDeviceManager;
import com.netease.nrtc.voice.effect.AudioEffectCapability;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Implements the signalling, net engine, recorder, bitrate, connection, video, voice and audio
 * device listener interfaces, so a single instance takes callbacks from each of those components
 * while holding the session state they act on.
 */
public final class RtcEngineImpl extends IRtcEngine implements RtcSignalling.SignallingListener, DataCallback, NetEngine.NetListener, Recorder.RecordListener, Recorder.RecorderCallback, BitrateManager.BitrateListener, ConnectionListener, VideoEventListener, VoiceEventListener, AudioDeviceManager.AudioDeviceListener {
    private static final String TAG = "RtcEngineImpl";
    public static volatile int instanceCount;
    public int streamMode;
    public int audioCodecIndex;
    public int videoFormat;
    public WifiManager.WifiLock wifiLock;
    public PowerManager.WakeLock wakeLock;
    public String aecMode;
    public String nsMode;
    public String agcMode;
    public RtcConfig config;
    public boolean recordStarted;
    public long[] sessionIds;
    public int[] codecIds;
    public int audioParameter;
    public int videoParameter;
    public int videoResolution;
    /**
     * Starts at 1; `switchToMusicMode`, `updateAudioEffectState` and `onProtocolIncompatible` act
     * only while it reads 3.
     */
    public AtomicInteger status = new AtomicInteger(1);
    public AtomicBoolean started = new AtomicBoolean(false);
    public AtomicBoolean audioEffectReady = new AtomicBoolean(false);
    public AtomicBoolean audioEffectSupported = new AtomicBoolean(false);
    public boolean videoCall = false;
    /**
     * Read by `isMusicMode`: value 1 selects music mode whenever high quality is on, and value 2
     * selects it only in multi-user mode.
     */
    public volatile int audioScene = 0;
    /**
     * Starts at -1, so the first `switchToMusicMode` call never sees 2 and always applies its
     * settings; `startVoiceSend` later sets it to 1 or 2.
     */
    public AtomicInteger audioMode = new AtomicInteger(-1);
    public int audioRoute = 2;
    public int sessionMode = 1;
    public boolean audioEnabled = false;
    public boolean optionEnabled = false;
    public final Object lock = new Object();
    public Handler handler;
    public IRtcEventHandler eventHandler;
    public String logPath;
    public final String instanceName;
    public boolean serverAudioRecord;
    public boolean serverVideoRecord;
    public int videoQuality;
    public boolean multiMode;
    public boolean bypassSupported;
    public String bypassRtmpUrl;
    public int defaultFrameRate;
    public RtcLiveCompositingLayout compositingLayout;
    public int osCategory;
    public boolean audioHighQuality;
    public boolean localVideoMuted;
    public boolean audioMuteLocalStream;
    public boolean audioDtxEnable;
    public boolean serverLiveRecord;
    public int fixedCropRatio;
    public int videoMaxBitrate;
    /**
     * Also holds an entry for the local user: `startVideoSend` looks up `config.userId` here, and
     * `getPeerUserId` has to skip that entry.
     */
    public Map<Long, SequenceInfo> sessions;
    public NetEngine netEngine;
    public VoiceEngine voiceEngine;
    public VideoEngine videoEngine;
    public Recorder recorder;
    public AudioDeviceManager audioDeviceManager;

    /**
     * Captures the event handler when the task is built; `run` reads it once into a local and
     * skips dispatch when it is null, so `dispatch` is never called with null.
     */
    abstract static class EventTask implements Runnable {
        public IRtcEventHandler handler;

        public EventTask(IRtcEventHandler handler) {
            this.handler = handler;
        }

        @Override
        public void run() {
            IRtcEventHandler handler = this.handler;
            if (handler != null) {
                dispatch(handler);
            }
        }

        public abstract void dispatch(IRtcEventHandler handler);
    }

    /**
     * Three outcomes: disabled when the platform reports no AEC support, otherwise SDK or platform
     * priority. `switchToMusicMode` passes the stored result to `applyParameter`.
     */
    public static String getAecMode() {
        if (!AudioEffectCapability.isAecSupported()) {
            return "audio_effect_mode_disable";
        }
        return !AudioEffectCapability.isAecSdkPriority() ? "audio_effect_mode_platform_builtin_priority" : "audio_effect_mode_sdk_builtin_priority";
    }

    /**
     * Same three-way choice as `getAecMode`, for noise suppression.
     */
    public static String getNsMode() {
        if (!AudioEffectCapability.isNsSupported()) {
            return "audio_effect_mode_disable";
        }
        return !AudioEffectCapability.isNsSdkPriority() ? "audio_effect_mode_platform_builtin_priority" : "audio_effect_mode_sdk_builtin_priority";
    }

    /**
     * Same three-way choice as `getAecMode`, for automatic gain control.
     */
    public static String getAgcMode() {
        if (!AudioEffectCapability.isAgcSupported()) {
            return "audio_effect_mode_disable";
        }
        return !AudioEffectCapability.isAgcSdkPriority() ? "audio_effect_mode_platform_builtin_priority" : "audio_effect_mode_sdk_builtin_priority";
    }

    /**
     * Synchronized, and a no-op unless status is 3 and the mode is not already 2. It reapplies the
     * stored `aecMode`/`nsMode`/`agcMode` fields rather than calling the getters, then sets full
     * band and mode 2 on the voice engine. `audioMode` is set last, so a repeated call is skipped.
     */
    private synchronized void switchToMusicMode() {
        Trace.info(TAG, "switch audio to music mode");
        if (this.status.get() != 3) {
            return;
        }
        if (this.audioMode.get() != 2) {
            applyParameter("key_audio_effect_acoustic_echo_canceler", this.aecMode);
            applyParameter("key_audio_effect_noise_suppressor", this.nsMode);
            applyParameter("key_audio_effect_automatic_gain_control", this.agcMode);
            this.voiceEngine.setFullBand(this.audioHighQuality);
            this.voiceEngine.setAudioMode(2);
            this.audioMode.set(2);
            Trace.info(TAG, "switch audio to music mode done ");
        }
    }

    /**
     * Pending while either flag is false; both must be true before the effect state counts as
     * settled.
     */
    private boolean isAudioEffectPending() {
        return !this.audioEffectReady.get() || !this.audioEffectSupported.get();
    }

    /**
     * Refreshes only the supported flag from the net engine, and only while status is 3;
     * `audioEffectReady` is not changed here.
     */
    private void updateAudioEffectState() {
        if (this.status.get() == 3 && isAudioEffectPending()) {
            this.audioEffectSupported.set(this.netEngine.isAudioEffectSupported());
        }
    }

    /**
     * Builds a fresh `net_config` on each call from `config`, the engine fields, `BitrateManager`
     * and device services. Proxies are joined with commas and empty entries are skipped, so ["a",
     * "", "b"] gives "a,b". An empty result is stored as null and leaves `checkproxy` at 0.
     */
    private net_config buildNetConfig() {
        net_config config2 = new net_config();
        config2.checkproxy = 0;
        config2.client_type = this.config.userType;
        config2.peer_client_type = this.config.peerUserType;
        config2.app_key_source = this.config.appKeyChannel;
        StringBuilder proxyString = new StringBuilder();
        List<String> proxy = this.config.proxy;
        if (proxy != null) {
            for (String p : proxy) {
                if (!StringUtil2.isEmpty(p)) {
                    if (proxyString.length() > 0) {
                        proxyString.append(",");
                    }
                    proxyString.append(p);
                }
            }
        }
        String proxyIp = proxyString.toString();
        if (StringUtil2.isEmpty(proxyIp)) {
            config2.proxyip = null;
        } else {
            config2.proxyip = proxyIp;
        }
        // A compatibility override replaces `config.turn` itself with a single group that holds
        // the override string, so later builds see the override too.
        if (CompatibilityConfig.hasOverride(OverrideKeys.TURN_SERVERS)) {
            List<List<String>> overrideTurn = new ArrayList<>();
            List<String> sublist = new ArrayList<>();
            sublist.add((String) CompatibilityConfig.getOverride(OverrideKeys.TURN_SERVERS));
            overrideTurn.add(sublist);
            this.config.turn = overrideTurn;
        }
        // Groups are separated by '#' and addresses inside a group by ','; empty addresses are
        // dropped. [["a","b"],["c"]] gives "a,b#c".
        StringBuilder tempString = new StringBuilder();
        for (List<String> server : this.config.turn) {
            if (tempString.length() > 0) {
                tempString.append("#");
            }
            StringBuilder ips = new StringBuilder();
            for (String ip : server) {
                if (!StringUtil2.isEmpty(ip)) {
                    if (ips.length() > 0) {
                        ips.append(",");
                    }
                    ips.append(ip);
                }
            }
            tempString.append(ips.toString());
        }
        config2.turnip = tempString.toString();
        // `checkproxy` becomes 1 only when a non-empty proxy string was built above.
        if (!StringUtil2.isEmpty(config2.proxyip)) {
            config2.checkproxy = 1;
        }
        config2.id = "" + this.config.userId;
        config2.channel = "" + this.config.channel;
        config2.checkp2p = this.config.p2p ? 1 : 0;
        config2.double_tunnel = this.config.dTunnel;
        if (this.config.networkProxy != null) {
            config2.use_net_proxy = true;
            config2.net_proxy_scheme = this.config.networkProxy.scheme;
            config2.net_proxy_username = this.config.networkProxy.userName;
            config2.net_proxy_password = this.config.networkProxy.userPassword;
            config2.net_proxy_address = this.config.networkProxy.host + ":" + this.config.networkProxy.port;
        }
        config2.checkpull = 0;
        config2.log_path = StringUtil2.isEmpty(this.logPath) ? "" : this.logPath;
        config2.client_name = "nrtc_net";
        // Level 7 only when both the debug and verbose switches are on; any other combination
        // gives 6.
        config2.log_level = (!DebugUtil.isDebugEnabled(DeviceKind.context) || !DebugUtil.isVerboseEnabled(DeviceKind.context)) ? 6 : 7;
        config2.video_parameter = this.videoParameter;
        config2.video_resolution = this.videoResolution;
        config2.audio_parameter = this.audioParameter;
        config2.voip_mode = this.videoCall ? 2 : 1;
        config2.is_audience = isAudience();
        config2.encrypt_token = this.config.encryptToken;
        config2.encrypt_type = this.config.encrypt_type;
        config2.net_type = toAudioScene(AppInfoUtil.getNetworkType(DeviceKind.context));
        config2.bandwidth_threshold = BitrateManager.getInstance().ccThresholds.bandwidth;
        config2.packetloss_threshold = BitrateManager.getInstance().ccThresholds.packetLoss;
        // Rate bounds are divided by 1000 with integer division, so 48000 becomes 48 and 12500
        // becomes 12.
        config2.codec_rate_max_threshold = BitrateManager.getInstance().codecRateRange().max / 1000;
        config2.codec_rate_min_threshold = BitrateManager.getInstance().codecRateRange().min / 1000;
        config2.rate_down_weight = BitrateManager.getInstance().codecConfig.rateDownWeight;
        config2.rate_up_weight = BitrateManager.getInstance().codecConfig.rateUpWeight;
        config2.rtt_max_threshold = BitrateManager.getInstance().ccThresholds.rttMax;
        config2.rtt_min_threshold = BitrateManager.getInstance().ccThresholds.rttMin;
        // Stays 255 unless the SIM operator code passes the prefix and numeric checks below; for
        // example "46001" leaves "01", which parses to 1.
        config2.isp_type = 255;
        TelephonyManager telephonyManager = (TelephonyManager) DeviceKind.context.getSystemService("phone");
        String netType2 = telephonyManager != null ? telephonyManager.getSimOperator() : null;
        // Domestic operators only: the part after the "460" country code is the ISP number
        if (StringUtil2.isNotEmpty(netType2) && netType2.startsWith("460")) {
            netType2 = netType2.substring(3);
            if (StringUtil2.isNumeric(netType2)) {
                config2.isp_type = Integer.parseInt(netType2);
            }
        }
        config2.os_type = this.osCategory;
        // The screen resolution is sent only when `versionCode()` is at least 1011. It stays -1
        // when no `WindowManager` is available. From API 17, `getRealSize` includes system
        // decoration areas, which `getSize` leaves out.
        if (IRtcEngine.versionCode() >= 1011) {
            int resolution = -1;
            WindowManager wm = (WindowManager) DeviceKind.context.getSystemService("window");
            if (wm != null) {
                Display display = wm.getDefaultDisplay();
                Point size = new Point();
                if (AndroidVersion.atLeast(17)) {
                    display.getRealSize(size);
                } else {
                    display.getSize(size);
                }
                int actW = size.x;
                int actH = size.y;
                Trace.info(TAG, "Display id " + display.getDisplayId() + ":" + actW + "x" + actH);
                resolution = ResolutionMapper.toScreenResolution(actW, actH);
            }
            config2.screen_resolution = resolution;
        }
        config2.support_audio_record = this.serverAudioRecord;
        config2.support_video_record = this.serverVideoRecord;
        config2.multi_user = this.multiMode;
        // The client counts as bypass host whenever an RTMP URL is set, but bypass support is
        // reported only when both `multiMode` and `bypassSupported` are true.
        config2.bypass_is_host = !StringUtil2.isEmpty(this.bypassRtmpUrl);
        config2.support_bypass_rtmp = this.multiMode && this.bypassSupported;
        config2.bypass_rtmp_url = this.bypassRtmpUrl;
        // Without a compositing layout, the participant mode and layout string are left at their
        // `net_config` defaults.
        if (this.compositingLayout != null) {
            config2.participant_mode = this.compositingLayout.mode;
            config2.layout_string = this.compositingLayout.extraInfo;
        }
        config2.support_live_record = this.serverLiveRecord;
        config2.audio_high_quality = this.audioHighQuality;
        return config2;
    }

    private void stopVideoReceiveInternal(long peerId) {
        Trace.info(TAG, "stopVideoReceive(" + peerId + ") start");
        // -1 stops every session; any other id stops its own session, by serial as it was started.
        if (peerId == -1) {
            for (SequenceInfo session : this.sessions.values()) {
                this.videoEngine.stopReceive(session.serial);
            }
        } else {
            // An id that is not in `sessions` does nothing.
            SequenceInfo session2 = this.sessions.get(Long.valueOf(peerId));
            if (session2 != null) {
                this.videoEngine.stopReceive(session2.serial);
            }
        }
    }

    /**
     * The order matters. First the shared `BitrateManager` codec config gets target, min and max
     * rates and is applied. Then the send parameters are built from `codecRateRange().initialRate`
     * and pushed to the native engine. Last, mute and audio mode are set before `startSend`. The
     * result is also checked through `Assertions`.
     */
    private boolean startVoiceSend() {
        Trace.info(TAG, "startVoiceSend");
        BitrateManager controller = BitrateManager.getInstance();
        boolean fullBand = this.audioHighQuality;
        boolean music = isMusicMode();
        Trace.info("Controller", "update audio codec mode, fullBand:" + fullBand + ", music:" + music);
        AudioCodecConfig audioCodecConfig = controller.codecConfig;
        // Full band uses a target of 48000 and a floor of 32000 in both music and non-music mode;
        // otherwise the target is 20000 and the floor 12000.
        if (fullBand) {
            if (music) {
                audioCodecConfig.targetRate = 48000;
                audioCodecConfig.minRate = 32000;
            } else {
                audioCodecConfig.targetRate = 48000;
                audioCodecConfig.minRate = 32000;
            }
        } else {
            audioCodecConfig.targetRate = 20000;
            audioCodecConfig.minRate = 12000;
        }
        // `maxRate` is the level's factor times the target, never below `minRate`. With a factor
        // of 0.5 and a target of 20000 the product is 10000, so the floor of 12000 is used.
        // Unknown levels use the default factor.
        switch (audioCodecConfig.bitrateLevel) {
            case 10:
                audioCodecConfig.maxRate = Math.max((int) (AudioCodecConfig.RATE_FACTOR_10 * audioCodecConfig.targetRate), audioCodecConfig.minRate);
                break;
            case 20:
                audioCodecConfig.maxRate = Math.max((int) (AudioCodecConfig.RATE_FACTOR_20 * audioCodecConfig.targetRate), audioCodecConfig.minRate);
                break;
            case 30:
                audioCodecConfig.maxRate = Math.max((int) (AudioCodecConfig.RATE_FACTOR_30 * audioCodecConfig.targetRate), audioCodecConfig.minRate);
                break;
            case 40:
                audioCodecConfig.maxRate = Math.max((int) (AudioCodecConfig.RATE_FACTOR_40 * audioCodecConfig.targetRate), audioCodecConfig.minRate);
                break;
            case 50:
                audioCodecConfig.maxRate = Math.max((int) (AudioCodecConfig.RATE_FACTOR_50 * audioCodecConfig.targetRate), audioCodecConfig.minRate);
                break;
            default:
                audioCodecConfig.maxRate = Math.max((int) (AudioCodecConfig.RATE_FACTOR_DEFAULT * audioCodecConfig.targetRate), audioCodecConfig.minRate);
                break;
        }
        // Applied before the send parameters below read `codecRateRange()`.
        controller.apply(false, true, false);
        int codecId = this.audioCodecIndex;
        AudioEffectCapability.applyCodec(codecId);
        SendCodecParams params = AudioEffectCapability.buildSendCodecParams(codecId, BitrateManager.getInstance().codecRateRange().initialRate, this.audioHighQuality, isMusicMode(), this.audioDtxEnable);
        VoiceEngine voiceEngine2 = this.voiceEngine;
        // The send codec is set only when `prepareSend` succeeds, but `startEngine` runs either
        // way.
        if (voiceEngine2.nativeEngine.prepareSend(false)) {
            VoiceEngineNative voiceEngineNative = voiceEngine2.nativeEngine;
            short codecType = params.codecType;
            long sampleRate = params.sampleRate;
            short channels = params.channels;
            short codecMode = params.codecMode;
            long bitrate = params.bitrate;
            boolean dtxEnabled = params.dtxEnabled;
            int frameSize = params.frameSize;
            boolean fecEnabled = params.fecEnabled;
            boolean stereo = params.stereo;
            int packetSize = params.packetSize;
            int redundancy = params.redundancy;
            voiceEngineNative.setSendCodec(voiceEngineNative.nativeHandle, codecType, sampleRate, channels, codecMode, bitrate, dtxEnabled, frameSize, fecEnabled, stereo, packetSize, redundancy);
        }
        voiceEngine2.nativeEngine.startEngine();
        this.voiceEngine.setMuteLocalStream(this.audioMuteLocalStream);
        // Derived again from `isMusicMode`, so `startSend` gets 2 or 1. Because
        // `switchToMusicMode` skips when the value is already 2, it can still act after a send
        // started in mode 1.
        this.audioMode.set(isMusicMode() ? 2 : 1);
        boolean startResult = this.voiceEngine.startSend(this.audioMode.get());
        Assertions.check(startResult, TAG, "voe#startSend");
        return startResult;
    }

    /**
     * Music mode needs `audioHighQuality`. For example, high quality with scene 2 in single-user
     * mode gives false, and any scene other than 1 or 2 gives false.
     */
    private boolean isMusicMode() {
        if (!this.audioHighQuality) {
            return false;
        }
        if (this.audioScene == 1) {
            return true;
        }
        return this.audioScene == 2 && this.multiMode;
    }

    private void stopVoiceSend() {
        Assertions.check(this.voiceEngine.stopSend(), TAG, "voe#stopSend");
    }

    /**
     * Returns early for audio-only calls. Otherwise it needs an entry for `config.userId` in
     * `sessions` to read the local protocol version. Frame skip is disabled only on an initialized
     * engine.
     */
    private void startVideoSend() {
        Trace.info(TAG, "startVideoSend");
        if (!this.videoCall) {
            Trace.error(TAG, "video unsupported\uff01");
            return;
        }
        int version = toNetStateClass(this.sessions.get(Long.valueOf(this.config.userId)).version);
        Trace.info(TAG, "local video protocol ver -> " + version);
        this.videoEngine.setProtocolVersion(this.config.userId, version);
        this.videoEngine.setFixedCropRatio(this.fixedCropRatio);
        this.videoEngine.setStreamMode(this.config.userId, this.streamMode);
        VideoEngine videoEngine2 = this.videoEngine;
        Trace.info("VideoEngine", "set codec frame skip: false");
        if (videoEngine2.isInitialized()) {
            videoEngine2.sender.disableFrameSkip();
        }
        int format = this.videoFormat;
        // The stored format can only stay the same or drop: the quality limit is taken as a
        // minimum and written back into `videoFormat`, so later calls start from the lowered
        // value.
        this.videoFormat = Math.min(format, VideoConfigUtil.getFrameLevelLimit(this.videoQuality, format));
        VideoCapability capability = VideoFormatTable.lookup(this.videoFormat);
        this.videoEngine.setResolution(capability.width, capability.height, this.defaultFrameRate);
        // A muted local video is still configured with protocol, mode and resolution, but the
        // sender is stopped instead of started.
        if (this.localVideoMuted) {
            this.videoEngine.stopSending();
        } else {
            this.videoEngine.startSending();
        }
    }

    /**
     * Always reports true; the engine's stop result is not inspected.
     */
    private boolean stopVideoSend() {
        Trace.info(TAG, "stopVideoSend");
        this.videoEngine.stopSending();
        Trace.info(TAG, "stopVideoSend done");
        return true;
    }

    /**
     * Reports a config error only when multi-user mode is off.
     */
    private void reportMultiUserError() {
        if (!this.multiMode) {
            ConfigKeys.report(ConfigKeys.MULTI_USER_ERROR);
        }
    }

    /**
     * Idempotent through `recordStarted`. It needs storage permission and an external "record"
     * directory. Each recording goes in a new subdirectory named by the current time as
     * yyyyMMddHHmmss. A same-named existing entry is deleted first. `File.delete` does not remove
     * a non-empty directory, and in that case `mkdirs` fails and false is returned.
     */
    private boolean startLocalRecord() {
        if (this.recordStarted) {
            return true;
        }
        if (!Permissions.hasStoragePermission(DeviceKind.context)) {
            Trace.error(TAG, "init local record error: no permission!");
            return false;
        } else if (DeviceKind.context.getExternalFilesDir("record") == null) {
            Trace.error(TAG, "init local record error: can not find dir!");
            return false;
        } else {
            File dir = DeviceKind.context.getExternalFilesDir("record");
            String path = null;
            if (dir != null) {
                path = dir.getAbsolutePath();
            }
            if (StringUtil2.isEmpty(path)) {
                return false;
            }
            File file = new File(path + "/" + new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(new Date()));
            if (file.exists()) {
                file.delete();
            }
            if (!file.mkdirs()) {
                return false;
            }
            // This instance is passed as both record listener and callback. `recordStarted`
            // mirrors the result, so a failed start can be tried again.
            this.recordStarted = this.recorder.start(this, this, file.getAbsolutePath());
            return this.recordStarted;
        }
    }

    /**
     * With one session or none, the current format runs at `defaultFrameRate`. With more, the
     * frame rate is capped at 15 only when it is above 15: two sessions at 30 fps drop to 15,
     * while 10 fps is left alone. Going back to one session restores the default rate.
     */
    private void updateVideoFrameRate() {
        if (isReady()) {
            VideoCapability capability = this.videoEngine.getCurrentFormat();
            if (this.sessions.size() <= 1) {
                this.videoEngine.setResolution(capability.width, capability.height, this.defaultFrameRate);
            } else if (capability.fps > 15) {
                this.videoEngine.setResolution(capability.width, capability.height, 15);
            }
        }
    }

    /**
     * A positive `videoMaxBitrate` is divided by 1000 (800000 becomes 800); zero or a negative
     * value sends -1.
     */
    private void applyBitrateLimit() {
        int limit;
        if (this.videoMaxBitrate > 0) {
            limit = this.videoMaxBitrate / 1000;
        } else {
            limit = -1;
        }
        this.netEngine.setBitrateLimit(limit);
    }

    /**
     * Returns the first key that is not the local user id, or 0 when there is none; with several
     * peers the result depends on the map's iteration order.
     */
    private long getPeerUserId() {
        for (Long id : this.sessions.keySet()) {
            if (((long) id) != this.config.userId) {
                return (long) id;
            }
        }
        return 0;
    }

    /**
     * Acts only after start and on an initialized video engine. The registry read lock is held
     * across the lookup and release and is always unlocked in `finally`. A peer with no receiver
     * is ignored.
     */
    @Override
    public final void releaseRemoteVideo(long peerId) {
        if (this.started.get()) {
            VideoEngine videoEngine2 = this.videoEngine;
            if (videoEngine2.isInitialized()) {
                VideoCodecRegistry videoCodecRegistry = videoEngine2.codecRegistry;
                try {
                    videoCodecRegistry.rwLock.readLock().lock();
                    VideoReceiverBase videoReceiverBase = videoCodecRegistry.receivers.get(peerId);
                    if (videoReceiverBase != null) {
                        videoReceiverBase.release();
                    }
                } finally {
                    videoCodecRegistry.rwLock.readLock().unlock();
                }
            }
        }
    }

    @Override
    public final void onPeerDisconnected() {
        Trace.info(TAG, "onPeerDisconnected");
    }

    /**
     * The event is dropped with a log line unless status is 3; otherwise the version is captured
     * in an urgent task for the application's handler.
     */
    @Override
    public final void onProtocolIncompatible(final int peerVersion) {
        Trace.info(TAG, "onProtocolIncompatible->" + peerVersion);
        if (this.status.get() != 3) {
            Trace.info(TAG, "status not running");
        } else {
            postEventUrgent(this.handler, new EventTask(this.eventHandler) {
                @Override
                public final void dispatch(IRtcEventHandler handler) {
                    handler.onProtocolIncompatible(peerVersion);
                }
            });
        }
    }

    /**
     * Static bridge that forwards a signal type and packet to the given instance's
     * `sendControlMessage`.
     */
    public static void handlePacket(RtcEngineImpl rtcEngineImpl, RtcSignalling.SignalType type, long packet) {
        rtcEngineImpl.sendControlMessage(type, packet);
    }

    /**
     * Does nothing without network permission. Both locks are non-reference-counted, so one
     * release undoes any number of acquires. A field is nulled only when its lock was held at
     * release.
     */
    private void updateWakeLocks(boolean enabled) {
        if (Permissions.hasNetworkPermission(DeviceKind.context)) {
            Trace.info(TAG, (enabled ? "acquire" : "release") + " high performance wifi lock");
            if (enabled) {
                WifiManager wifi = (WifiManager) DeviceKind.context.getSystemService("wifi");
                if (wifi != null) {
                    // A new Wi-Fi lock is created on every enable call, and it is acquired only
                    // while the supplicant state maps to OBTAINING_IPADDR or CONNECTED.
                    this.wifiLock = wifi.createWifiLock(3, "com.netease.nrtc.wifilock");
                    this.wifiLock.setReferenceCounted(false);
                    if (!this.wifiLock.isHeld()) {
                        WifiInfo wifiinfo = wifi.getConnectionInfo();
                        if (wifiinfo != null) {
                            NetworkInfo.DetailedState detailedstate = WifiInfo.getDetailedStateOf(wifiinfo.getSupplicantState());
                            if (detailedstate == NetworkInfo.DetailedState.OBTAINING_IPADDR || detailedstate == NetworkInfo.DetailedState.CONNECTED) {
                                this.wifiLock.acquire();
                            }
                        }
                    }
                }
            } else if (this.wifiLock != null && this.wifiLock.isHeld()) {
                this.wifiLock.release();
                this.wifiLock = null;
            }
            Trace.info(TAG, (enabled ? "acquire" : "release") + " partial wake lock");
            if (enabled) {
                PowerManager manager = (PowerManager) DeviceKind.context.getSystemService("power");
                // Unlike the Wi-Fi lock, the wake lock is created once and reused until it is
                // released.
                if (this.wakeLock == null && manager != null) {
                    this.wakeLock = manager.newWakeLock(1, "com.netease.nrtc..wakelock");
                    this.wakeLock.setReferenceCounted(false);
                }
                if (this.wakeLock != null && !this.wakeLock.isHeld()) {
                    this.wakeLock.acquire();
                }
            } else if (this.wakeLock != null && this.wakeLock.isHeld()) {
                this.wakeLock.release();
                this.wakeLock = null;
            }
        }
    }

    /**
     * Returns false only when asked to receive the local user; an unknown id does nothing but
     * still returns true. Each session uses the lower of the local `Netlib` version and its own
     * version, so local 5 with remote 3 gives 3. The remote protocol, stream mode and protocol
     * version are set before `prepareReceive`, which must precede `startReceive`.
     */
    private boolean startVideoReceive(long peerId) {
        boolean videoStarted = true;
        Trace.info(TAG, "startVideoReceive ->" + peerId);
        if (this.config.userId == peerId) {
            videoStarted = false;
        } else if (peerId == -1) {
            for (SequenceInfo session : this.sessions.values()) {
                this.videoEngine.setRemoteProtocol(session.serial, toNetStateClass(Math.min(Netlib.version(), session.version)));
                this.videoEngine.setStreamMode(session.serial, this.streamMode);
                this.videoEngine.setProtocolVersion(session.serial, toNetStateClass(Math.min(Netlib.version(), session.version)));
                this.videoEngine.prepareReceive(session.serial);
                this.videoEngine.startReceive(session.serial);
            }
        } else {
            SequenceInfo session2 = this.sessions.get(Long.valueOf(peerId));
            if (session2 != null) {
                this.videoEngine.setRemoteProtocol(session2.serial, toNetStateClass(Math.min(Netlib.version(), session2.version)));
                this.videoEngine.setStreamMode(session2.serial, this.streamMode);
                this.videoEngine.setProtocolVersion(session2.serial, toNetStateClass(Math.min(Netlib.version(), session2.version)));
                this.videoEngine.prepareReceive(session2.serial);
                this.videoEngine.startReceive(session2.serial);
            }
        }
        Trace.info(TAG, "startVideoReceive done");
        return videoStarted;
    }

}
