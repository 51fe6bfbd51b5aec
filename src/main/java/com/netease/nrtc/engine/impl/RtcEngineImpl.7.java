/*
 * Holds the engine's settings and routes string-keyed parameters into them. applyParameter logs
 * each key, drops null values, then casts the value to the type that key expects and stores it in
 * a field. For many keys it also pushes the value straight into the video engine, the native voice
 * engine, ConfigKeys, VideoConfigUtil or AudioEffectCapability. Some keys touch live components
 * only while status holds 3, the running state, and are otherwise just stored. The network and
 * live callbacks read the same status counter or forward to eventHandler, and EventTask wraps
 * handler calls as Runnables that skip a null handler.
 */
package com.netease.nrtc.engine.impl;

import android.net.wifi.WifiManager;
import android.os.PowerManager;
import android.util.Pair;
import com.netease.nrtc.base.StringUtil2;
import com.netease.nrtc.base.Trace;
import com.netease.nrtc.compat.CompatibilityConfig;
import com.netease.nrtc.config.ConfigKeys;
import com.netease.nrtc.engine.rawapi.IRtcEngine;
import com.netease.nrtc.engine.rawapi.IRtcEventHandler;
import com.netease.nrtc.engine.rawapi.RtcConfig;
import com.netease.nrtc.engine.rawapi.RtcLiveCompositingLayout;
import com.netease.nrtc.net.NetEngine;
import com.netease.nrtc.rec.Recorder;
import com.netease.nrtc.utility.bitrate.BitrateManager;
import com.netease.nrtc.utility.connection.ConnectionListener;
import com.netease.nrtc.utility.orientation.OrientationUtil;
import com.netease.nrtc.video.engine.VideoCapability;
import com.netease.nrtc.video.engine.VideoConfigUtil;
import com.netease.nrtc.video.engine.VideoEngine;
import com.netease.nrtc.video.engine.VideoEventListener;
import com.netease.nrtc.video.engine.VideoFormatTable;
import com.netease.nrtc.voice.VoiceEngine;
import com.netease.nrtc.voice.VoiceEngineNative;
import com.netease.nrtc.voice.VoiceEventListener;
import com.netease.nrtc.voice.device.manager.AudioDeviceManager;
import com.netease.nrtc.voice.effect.AudioEffectCapability;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 音视频引擎本地代理类，音视频技术对外的接口
 */
public final class RtcEngineImpl extends IRtcEngine implements RtcSignalling.SignallingListener,
        DataCallback, NetEngine.NetListener, Recorder.RecordListener,
        Recorder.RecorderCallback, BitrateManager.BitrateListener, ConnectionListener,
        VideoEventListener, VoiceEventListener, AudioDeviceManager.AudioDeviceListener {

    private static final String TAG = "RtcEngineImpl";

    public final String appKey;
    /**
     * May be null; onLiveEvent and EventTask both check it before calling, so events are dropped
     * instead of failing when no handler is set.
     */
    public IRtcEventHandler eventHandler;

    // 配置
    public RtcConfig config;

    public RtcSignalling syncManager = null;
    public NetEngine netEngine;
    public VoiceEngine voiceEngine;
    public VideoEngine videoEngine;

    /**
     * In the key_video_quality branch this value acts as an upper bound: the quality level chosen
     * for the capture size is the smaller of it and the device-limited level.
     */
    public int getReceiverStats;

    // 状态机相关，3 表示运行中
    public AtomicInteger status = new AtomicInteger(1);
    /**
     * Atomic flags and the status counter let callbacks on other threads read engine state without
     * taking the lock.
     */
    public AtomicBoolean started = new AtomicBoolean(false);
    public AtomicBoolean audioEffectReady = new AtomicBoolean(false);

    // 开发可配置参数
    public int lostCount;

    public boolean serverVideoRecord;

    public boolean audioCallProximity;

    public int videoQuality;
    public boolean rotateInRendering;
    public boolean defaultFrontCamera;
    public boolean audioMuteLocalStream;
    public boolean localVideoMuted;
    public boolean audioDtxEnable;

    public int localRole;
    public float mixingStreamVolume;

    public int deviceDefaultRotation;
    public int deviceRotationFixedOffset;

    public boolean videoFpsReported;

    public int osCategory;

    /**
     * Starts at 2; nothing in applyParameter changes it.
     */
    public int codecMode = 2;

    public int captureOrientation;

    public int fixedCropRatio;

    public boolean multiMode;

    public int defaultFrameRate;
    public int videoMaxBitrate;

    // ----------------------
    // 音频相关配置
    // ----------------------
    public boolean serverAudioRecord;

    public boolean autoRecord = false;
    public final Object lock = new Object();

    /**
     * The peer's network type reaches BitrateManager only while the engine is running (status 3);
     * in any other state it is logged and discarded.
     */
    @Override
    public void onPeerNetTypeChanged(final int netType) {
        Trace.info(TAG, "onPeerNetTypeChange->" + netType);
        if (status.get() != 3) {
            Trace.info(TAG, "status not running");
        } else {
            BitrateManager.getInstance().setPeerNetType(netType);
        }
    }

    /**
     * Pure forwarding: the event is logged and passed to eventHandler when one is set, with no
     * status check, so live events are delivered in every state.
     */
    @Override
    public void onLiveEvent(final int liveEvent) {
        Trace.info(TAG, "onLiveEvent:" + liveEvent);
        if (eventHandler != null) {
            eventHandler.onLiveEvent(liveEvent);
        }
    }

    /**
     * Every value arrives as Object and is cast by key, so a value of the wrong boxed type (say an
     * Integer for key_audio_mixing_stream_volume, which needs Float) throws ClassCastException
     * before any field changes. Keys not listed only produce a warning.
     */
    private void applyParameter(String key, Object value) {
        // The numeric case is just a quick filter on the hash; the equals check below decides. A
        // different key with the same hash falls through into the default log line.
        switch (key.hashCode()) {
            case 955184389:
                if (key.equals("key_session_live_url")) {
                    // The live URL is masked in the log: only "null" or the word "url" is printed,
                    // depending on whether the string is empty, never the address itself.
                    String str = "[" + key.toUpperCase() + ", "
                            + (StringUtil2.isEmpty((String) value) ? "null" : "url") + "]";
                    Trace.info(TAG, "set parameter: " + str);
                    break;
                }
                // 未匹配时使用默认打印
            default:
                // All other keys log their raw value, and logging happens before the null check,
                // so ignored null values still appear as a set line followed by an ignore line.
                Trace.info(TAG, "set parameter: [" + key.toUpperCase() + ", " + value + "]");
        }
        // A null value leaves every field and component untouched; there is no way to reset a
        // setting to its default by passing null.
        if (value == null) {
            Trace.info(TAG, "ignore parameter: [" + key.toUpperCase() + "]");
            return;
        }
        switch (key) {
            case "key_server_audio_record":
                serverAudioRecord = ((Boolean) value).booleanValue();
                break;
            case "key_server_video_record":
                serverVideoRecord = ((Boolean) value).booleanValue();
                break;
            case "key_audio_call_proximity":
                audioCallProximity = ((Boolean) value).booleanValue();
                break;
            case "key_device_default_rotation":
                deviceDefaultRotation = ((Integer) value).intValue();
                // The stored value is the raw orientation code, while the video engine receives
                // the rotation that OrientationUtil derives from it.
                videoEngine.setDefaultRotation(OrientationUtil.toRotation(deviceDefaultRotation));
                break;
            case "key_device_rotation_fixed_offset":
                deviceRotationFixedOffset = ((Integer) value).intValue();
                break;
            case "key_video_quality":
                videoQuality = ((Integer) value).intValue();
                // The capture size is changed only when a valid capture format already exists;
                // otherwise only the field and ConfigKeys are updated.
                VideoCapability capability = videoEngine.getCaptureFormat();
                if (capability.isValid()){
                    // The requested quality is first limited by the device maximum for the current
                    // multiMode, then by getReceiverStats. For example, request 6 with a device
                    // maximum of 4 and getReceiverStats 3 gives 3.
                    int videoRate = VideoConfigUtil.limitQuality(videoQuality,
                            VideoConfigUtil.getMaxQuality(DeviceKind.appContext, multiMode));
                    videoRate = Math.min(getReceiverStats, videoRate);
                    VideoCapability suggestCapability = VideoFormatTable.fromQuality(videoRate);
                    // Width and height come from the quality table, but the existing frame rate is
                    // kept, so a quality change never alters the fps.
                    videoEngine.setCaptureFormat(suggestCapability.width, suggestCapability.height, capability.frameRate);
                }
                int level;
                // Only 5 and 6 swap when reported to ConfigKeys (5 is recorded as 6 and 6 as 5);
                // every other level is recorded unchanged.
                switch (videoQuality) {
                    case 5:
                        level = 6;
                        break;
                    case 6:
                        level = 5;
                        break;
                    default:
                        //不处理
                        level = videoQuality;
                }
                ConfigKeys.set(ConfigKeys.VIDEO_QUALITY, level);
                break;
            case "key_video_rotate_in_rending":
                rotateInRendering = ((Boolean) value).booleanValue();
                videoEngine.setRotateInRendering(rotateInRendering);
                break;
            case "key_video_default_front_camera":
                defaultFrontCamera = ((Boolean) value).booleanValue();
                break;
            case "key_video_local_preview_mirror": {
                // The mark is set even when no capturer exists yet, in which case the mirror value
                // is not kept anywhere here.
                ConfigKeys.mark(ConfigKeys.VIDEO_PREVIEW_MIRROR);
                VideoEngine engine = videoEngine;
                boolean previewMirror = (Boolean) value;
                Trace.info("VideoEngine", "set front camera preview mirror:" + previewMirror);
                if (engine.hasCapturer()) {
                    engine.capturer.setPreviewMirror(previewMirror);
                }
                break;
            }
            case "key_video_transport_mirror": {
                ConfigKeys.mark(ConfigKeys.VIDEO_TRANSPORT_MIRROR);
                VideoEngine engine = videoEngine;
                boolean transportMirror = (Boolean) value;
                Trace.info("VideoEngine", "set front camera transport mirror:" + transportMirror);
                if (engine.hasCapturer()) {
                    engine.capturer.setTransportMirror(transportMirror);
                }
                break;
            }
            case "key_audio_mute_local_stream":
                audioMuteLocalStream = ((Boolean) value).booleanValue();
                muteLocalAudioStream(audioMuteLocalStream);
                break;
            case "key_video_mute_local_stream":
                localVideoMuted = ((Boolean) value).booleanValue();
                muteLocalVideoStream(localVideoMuted);
                break;
            case "key_audio_report_speaker": {
                VoiceEngine voice = voiceEngine;
                boolean reportSpeaker = (Boolean) value;
                // The native call runs only when acquire(false) succeeds, but release() is called
                // in either case; the other native voice keys below follow the same pattern.
                if (voice.nativeEngine.acquire(false)) {
                    VoiceEngineNative engineNative = voice.nativeEngine;
                    engineNative.setReportSpeaker(engineNative.handle, reportSpeaker);
                }
                voice.nativeEngine.release();
                break;
            }
            case "key_video_encoder_mode":
                // The modes map to ConfigKeys values auto 0, software 1, hardware 2. Hardware also
                // sets the forced flag, auto allows hardware without forcing it, and software
                // disallows it. An unrecognised string changes none of these.
                switch ((String) value) {
                    case "media_codec_auto":
                        ConfigKeys.set(ConfigKeys.VIDEO_ENCODER_MODE, 0);
                        VideoConfigUtil.hardwareEncoderForced.set(false);
                        VideoConfigUtil.setHardwareEncoderAllowed(true);
                        break;
                    case "media_codec_software":
                        ConfigKeys.set(ConfigKeys.VIDEO_ENCODER_MODE, 1);
                        VideoConfigUtil.hardwareEncoderForced.set(false);
                        VideoConfigUtil.setHardwareEncoderAllowed(false);
                        break;
                    case "media_codec_hardware":
                        ConfigKeys.set(ConfigKeys.VIDEO_ENCODER_MODE, 2);
                        VideoConfigUtil.hardwareEncoderForced.set(true);
                        VideoConfigUtil.setHardwareEncoderAllowed(true);
                        break;
                }
                // The true argument restarts the encoder path; the decoder branch below passes
                // false. The restart happens only while running, even if the mode string matched
                // nothing.
                if (status.get() == 3) {
                    videoEngine.restartCodec(true);
                }
                break;
            case "key_video_decoder_mode":
                switch ((String) value) {
                    case "media_codec_auto":
                        ConfigKeys.set(ConfigKeys.VIDEO_DECODER_MODE, 0);
                        VideoConfigUtil.hardwareDecoderForced.set(false);
                        VideoConfigUtil.setHardwareDecoderAllowed(true);
                        break;
                    case "media_codec_software":
                        ConfigKeys.set(ConfigKeys.VIDEO_DECODER_MODE, 1);
                        VideoConfigUtil.hardwareDecoderForced.set(false);
                        VideoConfigUtil.setHardwareDecoderAllowed(false);
                        break;
                    case "media_codec_hardware":
                        ConfigKeys.set(ConfigKeys.VIDEO_DECODER_MODE, 2);
                        VideoConfigUtil.hardwareDecoderForced.set(true);
                        VideoConfigUtil.setHardwareDecoderAllowed(true);
                        break;
                }
                if (status.get() == 3) {
                    videoEngine.restartCodec(false);
                }
                break;
            case "key_session_multi_mode":
                multiMode = ((Boolean) value).booleanValue();
                break;
            case "key_session_multi_mode_user_role":
                localRole = ((Integer) value).intValue();
                // Outside the running state the role is only stored in localRole.
                if (status.get() == 3) {
                    setRole(localRole);
                }
                break;
            case "key_video_fps_reported":
                videoFpsReported = ((Boolean) value).booleanValue();
                break;
            case "key_os_category": {
                osCategory = ((Integer) value).intValue();
                VoiceEngine voice = voiceEngine;
                int category = osCategory;
                if (voice.nativeEngine.acquire(false)) {
                    VoiceEngineNative engineNative = voice.nativeEngine;
                    engineNative.setOsCategory(engineNative.handle, category);
                }
                voice.nativeEngine.release();
                break;
            }
            case "key_audio_mixing_stream_volume": {
                mixingStreamVolume = ((Float) value).floatValue();
                // The volume is clamped to the range 0 to 1 before rounding; for example 1.3
                // becomes 1 and -0.2 becomes 0.
                if (mixingStreamVolume < 0f) {
                    mixingStreamVolume = 0f;
                }
                if (mixingStreamVolume > 1f) {
                    mixingStreamVolume = 1f;
                }
                VoiceEngine voice = voiceEngine;
                // 保留一位小数
                float volume = Math.round(mixingStreamVolume * 10f) / 10f;
                // Rounding example: 0.46 gives round(4.6) = 5, so 0.5 is sent to native, while
                // mixingStreamVolume keeps the unrounded 0.46.
                if (voice.nativeEngine.acquire(false)) {
                    VoiceEngineNative engineNative = voice.nativeEngine;
                    engineNative.setMixingStreamVolume(engineNative.handle, volume);
                }
                voice.nativeEngine.release();
                break;
            }
            case "key_audio_dtx_enable": {
                audioDtxEnable = ((Boolean) value).booleanValue();
                VoiceEngine voice = voiceEngine;
                boolean dtx = audioDtxEnable;
                if (voice.nativeEngine.acquire(false)) {
                    VoiceEngineNative engineNative = voice.nativeEngine;
                    engineNative.setDtx(engineNative.handle, dtx);
                }
                voice.nativeEngine.release();
                // The DTX mark is set whether or not the native engine could be acquired.
                ConfigKeys.mark(ConfigKeys.AUDIO_DTX);
                break;
            }
            case "key_video_max_bitrate":
                videoMaxBitrate = ((Integer) value).intValue();
                // The limit is pushed through applyBitrateLimit only while running, but ConfigKeys
                // always records the new value.
                if (status.get() == 3) {
                    applyBitrateLimit();
                }
                ConfigKeys.set(ConfigKeys.VIDEO_MAX_BITRATE, videoMaxBitrate);
                break;
            case "key_video_frame_rate":
                defaultFrameRate = ((Integer) value).intValue();
                // This reuses the capability variable declared in the key_video_quality case,
                // since all cases share one switch scope, so it must be assigned here before it is
                // read.
                capability = videoEngine.getCaptureFormat();
                if (capability.isValid()) {
                    videoEngine.setCaptureFormat(capability.width, capability.height, defaultFrameRate);
                }
                // ConfigKeys stores a bucket index rather than the fps: 15 gives 15/5+1 = 4, and
                // 24 gives 24/5+1 = 5 because of integer division.
                int index = defaultFrameRate / 5 + 1;
                ConfigKeys.set(ConfigKeys.VIDEO_FRAME_RATE, index);
                break;
            case "key_video_frame_filter": {
                VideoEngine engine = videoEngine;
                boolean frameFilter = (Boolean) value;
                Trace.info("VideoEngine", "set frame filter: " + frameFilter);
                if (engine.hasCapturer()) {
                    engine.capturer.setFrameFilter(frameFilter);
                }
                break;
            }
            case "key_video_frame_filter_format": {
                VideoEngine engine = videoEngine;
                int filterFormat = (Integer) value;
                Trace.info("VideoEngine", "set frame filter format:" + filterFormat);
                if (engine.hasCapturer()) {
                    engine.capturer.setFrameFilterFormat(filterFormat);
                }
                break;
            }
            case "key_audio_frame_filter": {
                VoiceEngine voice = voiceEngine;
                boolean audioFrameFilter = (Boolean) value;
                Trace.info("VoiceEngine", "frame filter -> " + audioFrameFilter);
                // The audio filter is a plain atomic flag on VoiceEngine, so unlike the native
                // voice keys it needs no acquire and release.
                voice.frameFilterEnabled.set(audioFrameFilter);
                break;
            }
            case "key_video_capture_orientation": {
                captureOrientation = ((Integer) value).intValue();
                VideoEngine engine = videoEngine;
                // The capturer receives the rotation that OrientationUtil derives from the code,
                // while captureOrientation keeps the raw value.
                int rotation = OrientationUtil.toRotation(captureOrientation);
                Trace.info("VideoEngine", "set capture orientation:" + rotation);
                if (engine.hasCapturer()) {
                    engine.capturer.setCaptureOrientation(rotation);
                }
                break;
            }
            case "key_video_fixed_crop_ratio":
                fixedCropRatio = ((Integer) value).intValue();
                videoEngine.setFixedCropRatio(fixedCropRatio);
                break;
            case "key_audio_external_capture":
                voiceEngine.setExternalCapture(((Boolean) value).booleanValue());
                break;
            case "key_sdk_enable_gpl":
                // This writes a static field on DeviceKind, so the setting is shared by everything
                // that reads DeviceKind, not kept per engine instance.
                DeviceKind.gplEnabled = (Boolean) value;
                break;
            case "key_audio_high_quality":
                // Only the flag and the ConfigKeys mark change here; nothing is pushed to the
                // voice engine in this method.
                audioHighQuality = (Boolean) value;
                ConfigKeys.mark(ConfigKeys.AUDIO_HIGH_QUALITY);
                break;
            case "key_audio_effect_acoustic_echo_canceler":
                // For the three audio effect keys, the ConfigKeys values are disable 0, SDK
                // priority 1 and platform priority 2, which differs from the codec mode numbering.
                // Disable leaves the prefer-SDK setting as it was, and an unknown string changes
                // nothing.
                switch ((String) value) {
                    case "audio_effect_mode_disable":
                        ConfigKeys.set(ConfigKeys.AUDIO_AEC_MODE, 0);
                        AudioEffectCapability.setAecEnabled(false);
                        break;
                    case "audio_effect_mode_platform_builtin_priority":
                        ConfigKeys.set(ConfigKeys.AUDIO_AEC_MODE, 2);
                        AudioEffectCapability.setAecEnabled(true);
                        AudioEffectCapability.setAecPreferSdk(false);
                        break;
                    case "audio_effect_mode_sdk_builtin_priority":
                        ConfigKeys.set(ConfigKeys.AUDIO_AEC_MODE, 1);
                        AudioEffectCapability.setAecEnabled(true);
                        AudioEffectCapability.setAecPreferSdk(true);
                        break;
                }
                break;
            case "key_audio_effect_automatic_gain_control":
                switch ((String) value) {
                    case "audio_effect_mode_disable":
                        ConfigKeys.set(ConfigKeys.AUDIO_AGC_MODE, 0);
                        AudioEffectCapability.setAgcEnabled(false);
                        break;
                    case "audio_effect_mode_platform_builtin_priority":
                        ConfigKeys.set(ConfigKeys.AUDIO_AGC_MODE, 2);
                        AudioEffectCapability.setAgcEnabled(true);
                        AudioEffectCapability.setAgcPreferSdk(false);
                        break;
                    case "audio_effect_mode_sdk_builtin_priority":
                        ConfigKeys.set(ConfigKeys.AUDIO_AGC_MODE, 1);
                        AudioEffectCapability.setAgcEnabled(true);
                        AudioEffectCapability.setAgcPreferSdk(true);
                        break;
                }
                break;
            case "key_audio_effect_noise_suppressor":
                switch ((String) value) {
                    case "audio_effect_mode_disable":
                        ConfigKeys.set(ConfigKeys.AUDIO_NS_MODE, 0);
                        AudioEffectCapability.setNsEnabled(false);
                        break;
                    case "audio_effect_mode_platform_builtin_priority":
                        ConfigKeys.set(ConfigKeys.AUDIO_NS_MODE, 2);
                        AudioEffectCapability.setNsEnabled(true);
                        AudioEffectCapability.setNsPreferSdk(false);
                        break;
                    case "audio_effect_mode_sdk_builtin_priority":
                        ConfigKeys.set(ConfigKeys.AUDIO_NS_MODE, 1);
                        AudioEffectCapability.setNsEnabled(true);
                        AudioEffectCapability.setNsPreferSdk(true);
                        break;
                }
                break;
            case "key_audio_howling_suppress":
                ConfigKeys.mark(ConfigKeys.AUDIO_HOWLING_SUPPRESS);
                // The cast unboxes to boolean, so a Boolean is required here.
                AudioEffectCapability.setHowlingSuppress((boolean) value);
                break;
            case "key_audio_adjust_playback_signal_volume": {
                VoiceEngine voice = voiceEngine;
                // Unboxing to int requires an Integer; the value is passed to native unchanged,
                // with no clamping.
                int playbackVolume = (int) value;
                if (voice.nativeEngine.acquire(false)) {
                    VoiceEngineNative engineNative = voice.nativeEngine;
                    engineNative.adjustPlaybackSignalVolume(engineNative.handle, playbackVolume);
                }
                voice.nativeEngine.release();
                break;
            }
            case "key_sdk_feature_statistics":
                // The first element is turned into a string with String.valueOf, so a null first
                // becomes "null" and is logged as an unknown feature.
                Pair pair = (Pair) value;
                String key2 = String.valueOf(pair.first);
                Trace.info(TAG, "external requesting feature, key:" + key2 + ", ext:" + pair.second);
                switch (key2) {
                    case "feature_statistics_call_control":
                        ConfigKeys.mark(ConfigKeys.CALL_CONTROL);
                        break;
                    default:
                        Trace.error(TAG, "Unknown requesting feature!");
                }
                break;
            case "key_compatibility_config_local":
                ConfigKeys.mark(ConfigKeys.COMPATIBILITY_CONFIG);
                // Local and server configs set the same mark; the server variant also passes
                // DeviceKind.appContext to the loader.
                CompatibilityConfig.loadLocalConfig((String) value);
                break;
            case "key_compatibility_config_server":
                ConfigKeys.mark(ConfigKeys.COMPATIBILITY_CONFIG);
                CompatibilityConfig.loadServerConfig(DeviceKind.appContext, (String) value);
                break;
            case "key_session_live_mode":
                // Stored only; nothing is pushed to the network engine here.
                bypassSupported = ((Boolean) value).booleanValue();
                break;
            case "key_server_live_record":
                serverLiveRecord = ((Boolean) value).booleanValue();
                break;
            case "key_session_live_url":
                bypassRtmpUrl = ((String) value);
                // While running, the new URL goes straight to netEngine; otherwise it is only kept
                // in bypassRtmpUrl.
                if (status.get() == 3) {
                    netEngine.setLiveUrl(bypassRtmpUrl);
                }
                break;
            case "key_session_live_compositing_layout":
                // The layout is only stored here; no component receives it in this method.
                compositingLayout = ((RtcLiveCompositingLayout) value);
                break;
            default:
                Trace.warn(TAG, "set parameter [" + key.toUpperCase() + "] unsupported!");
                break;
        }
    }

    /**
     * Wraps one handler callback as a Runnable: the handler is captured when the task is built,
     * and run() calls dispatch only if it is non-null, so subclasses never need their own null
     * check.
     */
    abstract static class EventTask implements Runnable {

        public IRtcEventHandler handler;

        public EventTask(IRtcEventHandler handler) {
            this.handler = handler;
        }

        @Override
        public void run() {
            if (handler != null) {
                dispatch(handler);
            }
        }

        /**
         * Called with the captured non-null handler; subclasses put the actual event call here.
         */
        public abstract void dispatch(IRtcEventHandler handler);
    }

    public int audioCodecIndex;

    /**
     * Held as public fields with no acquire or release logic shown in this class.
     */
    public PowerManager.WakeLock wakeLock;
    public WifiManager.WifiLock wifiLock;
    public int osVersion;
    public int audioBitrate;
    public int videoMuteReason;
    public boolean audioHighQuality;
    public int localOpus;

    /**
     * The live bypass fields are set from the key_session_live_mode, key_session_live_url,
     * key_session_live_compositing_layout and key_server_live_record parameters in applyParameter.
     */
    public boolean bypassSupported;
    public String bypassRtmpUrl;
    public RtcLiveCompositingLayout compositingLayout;
    public boolean serverLiveRecord;
}
