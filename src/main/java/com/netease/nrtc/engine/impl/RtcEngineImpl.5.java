/*
 * Implements the public engine API by checking preconditions and delegating to the voice engine,
 * video engine, recorder and network engine it holds. The preconditions include the started flag,
 * a status of 3 (treated as running), whether video is enabled, and multi mode with the local
 * role. Voice calls follow a fixed pattern: lock(false) on the voice engine's native side, call
 * through its handle, then unlock whether or not the lock succeeded. Video calls act only when the
 * engine reports isReady. Failures are mostly reported as negative return codes. Events go to the
 * application's handler as EventTask runnables posted through postEventUrgent.
 */
package com.netease.nrtc.engine.impl;

import android.hardware.Camera;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import com.netease.nrtc.base.Assertions;
import com.netease.nrtc.base.LibraryLoader;
import com.netease.nrtc.base.Permissions;
import com.netease.nrtc.base.StringUtil2;
import com.netease.nrtc.base.Trace;
import com.netease.nrtc.base.annotation.Privilege;
import com.netease.nrtc.base.http.HttpRequest;
import com.netease.nrtc.config.ConfigKeys;
import com.netease.nrtc.engine.rawapi.IRtcEngine;
import com.netease.nrtc.engine.rawapi.IRtcEventHandler;
import com.netease.nrtc.engine.rawapi.IRtcRoomServerHandler;
import com.netease.nrtc.engine.rawapi.RtcConfig;
import com.netease.nrtc.engine.rawapi.RtcParameters;
import com.netease.nrtc.net.NetEngine;
import com.netease.nrtc.rec.Recorder;
import com.netease.nrtc.sdk.common.IVideoCapturer;
import com.netease.nrtc.utility.DebugUtil;
import com.netease.nrtc.utility.NativeVersion;
import com.netease.nrtc.utility.bitrate.BitrateManager;
import com.netease.nrtc.utility.network.AppInfoUtil;
import com.netease.nrtc.utility.network.ConnectionListener;
import com.netease.nrtc.video.engine.VideoCapability;
import com.netease.nrtc.video.engine.VideoConfigUtil;
import com.netease.nrtc.video.engine.VideoEngine;
import com.netease.nrtc.video.engine.VideoEventListener;
import com.netease.nrtc.video.engine.VideoFormatTable;
import com.netease.nrtc.video.gl.EglBase;
import com.netease.nrtc.video.render.IVideoRender;
import com.netease.nrtc.voice.VoiceEngine;
import com.netease.nrtc.voice.VoiceEngineNative;
import com.netease.nrtc.voice.VoiceEventListener;
import com.netease.nrtc.voice.device.AudioDeviceUtil;
import com.netease.nrtc.voice.device.manager.AudioDeviceManager;

import java.io.File;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import javax.microedition.khronos.egl.EGLContext;

import org.json.JSONObject;

public final class RtcEngineImpl extends IRtcEngine implements Signalling.SignallingListener, DataCallback, NetEngine.NetListener,
        Recorder.RecordListener, Recorder.RecorderCallback, BitrateManager.BitrateListener,
        ConnectionListener, VideoEventListener, VoiceEventListener, AudioDeviceManager.AudioDeviceListener {

    public static volatile int instanceCount;

    // general members
    public Handler handler;
    public IRtcEventHandler eventHandler;
    public RtcConfig config;
    public boolean videoEnabled = false;
    /**
     * Channel profile (0, 1 or 2) as stored by setChannelProfile, and passed to the network engine
     * as one of its config values in setVideoQualityStrategy.
     */
    public volatile int audioScene = 0;
    public boolean autoRecord = false;
    /**
     * Forwarded unchanged to the network engine's updateConfig, together with audioMode3,
     * codecMode and the other audio settings.
     */
    public int audioMode2 = 1;
    public int audioMode3 = 1;
    /**
     * setAsMainArea answers 300 while this is false.
     */
    public boolean bypassSupported;
    /**
     * setAsMainArea answers 301 while this is null or empty, even in live mode.
     */
    public String bypassRtmpUrl;

    /**
     * Starts at 1; a value of 3 blocks setChannelProfile and limits setParameters to
     * runtime-supported keys.
     */
    public AtomicInteger status = new AtomicInteger(1);
    /**
     * Gates external audio pushes, the live side effects of setRole, and which profile
     * startVideoPreview uses.
     */
    public AtomicBoolean started = new AtomicBoolean(false);

    public boolean audioEnabled = false;

    // audio members
    public AudioDeviceManager audioDeviceManager;

    // video members
    public int videoQuality;
    /**
     * Camera choice and frame rate passed to the local preview by startVideoPreview.
     */
    public boolean defaultFrontCamera;
    public int defaultFrameRate;

    // voice engine
    public VoiceEngine voiceEngine;
    /**
     * Mixing volume after startAudioMixing clamps it to 0..1 and rounds it to one decimal place.
     */
    public float mixingStreamVolume;

    /**
     * Roles exist only when true: setRole returns -2 otherwise, and isAudienceMode also requires
     * it.
     */
    public boolean multiMode;
    public int streamMode;

    // video 
    public VideoEngine videoEngine;

    /**
     * Default 2; replaced by setVideoQualityStrategy and sent as the first argument of the network
     * engine's updateConfig.
     */
    public int codecMode = 2;
    /**
     * Profile used to look up the preview format once the engine has started.
     */
    public int previewProfile;
    public boolean audioHighQuality;

    // recorder
    public Recorder recorder;
    public boolean recordStarted;

    // network
    public NetEngine netEngine;

    // remote sessions
    public Map<Long, RemoteStream> remoteSessions;
    public long sessionIds[];
    public int codecIds[];
    /**
     * A value of 1 selects the audience branch in setRole and, in multi mode, blocks audio mixing.
     */
    public int localRole;

    /**
     * Captures the event handler when the task is built, so a later change to the engine's handler
     * does not redirect a task already queued.
     */
    abstract static class EventTask implements Runnable {
        public IRtcEventHandler handler;

        public EventTask(IRtcEventHandler handler) {
            this.handler = handler;
        }

        @Override
        public void run() {
            // A task built while no handler was set simply does nothing when run, so dispatch
            // implementations never see null.
            if (handler != null) {
                dispatch(handler);
            }
        }

        public abstract void dispatch(IRtcEventHandler handler);
    }

    @Override
    public final int pushExternalAudioData(byte[] audio, int samples, int sampleRateHz, int channels, int delayMs, boolean silenceFrame) {
        ConfigKeys.report(ConfigKeys.PUSH_EXTERNAL_AUDIO_DATA);
        Assertions.checkNotNull(audio, "audio data is null");
        // Requires at least two bytes of buffer per sample. For example, 480 samples need a buffer
        // of 960 bytes or more; a 900-byte buffer fails the assertion.
        Assertions.checkArgument(samples << 1 <= audio.length, "audio data samples illegality");

        // Validation failures throw, while an engine that has not started returns -1 and a missing
        // voice engine returns -2.
        if (!started.get()) {
            return -1;
        }
        // The field is read once into a local because this method is not synchronized, so the null
        // check and the call operate on the same object.
        VoiceEngine engine = this.voiceEngine;
        if (engine == null) {
            return -2;
        }
        int ret = engine.pushExternalAudioData(audio, samples, sampleRateHz, channels, delayMs, silenceFrame);
        return ret;
    }

    @Override
    public final synchronized boolean remoteAudioStreamMuted(long uid) {
        VoiceEngine engine = this.voiceEngine;
        boolean playing;
        // When the native lock cannot be taken the stream is reported as not playing, so the
        // method answers muted.
        if (engine.nativeEngine.lock(false)) {
            VoiceEngineNative nativeEngine = engine.nativeEngine;
            playing = nativeEngine.playing(nativeEngine.handle, uid);
        } else {
            playing = false;
        }
        engine.nativeEngine.unlock();

        return !playing;
    }

    @Override
    public final synchronized boolean remoteVideoStreamMuted(long uid) {
        VideoEngine engine = this.videoEngine;
        Trace.info("VideoEngine", "receiving: " + uid + "?");

        // A remote video stream counts as muted unless the engine is ready and its remote
        // renderers report receiving from this uid.
        return !(engine.isReady() && engine.remoteRenders.isReceiving(uid));
    }

    @Override
    public final synchronized int resumeAudioMixing() {
        if (this.voiceEngine == null) {
            Trace.error("RtcEngineImpl", "resume audio mixing error, voe is null!");

            return -501;
        }
        Trace.info("RtcEngineImpl", "resume audio mixing");
        VoiceEngine engine = this.voiceEngine;
        if (engine.nativeEngine.lock(false)) {
            VoiceEngineNative nativeEngine = engine.nativeEngine;
            nativeEngine.resumeAudioMixing(nativeEngine.handle);
        }
        engine.nativeEngine.unlock();
        int ret = 0;

        return ret;
    }

    @Override
    public final void setAsMainArea(long uid, final IRtcRoomServerHandler roomServerHandler) {
        if (!bypassSupported) {
            if (roomServerHandler != null) {
                roomServerHandler.onResult(300, "not in live mode");
            }
            Trace.error("RtcEngineImpl", "setAsMainArea not live mode ");

            return;
        }

        if (TextUtils.isEmpty(bypassRtmpUrl)) {
            if (roomServerHandler != null) {
                roomServerHandler.onResult(301, "not anchor");
            }
            Trace.error("RtcEngineImpl", "setAsMainArea not anchor");

            return;
        }

        try {
            RequestSender requestSender = new RequestSender();
            long channelId = config.channel;
            String roomServerToken = config.roomServerToken;
            long suid = config.userId;
            // Appends the channel id to the base path; channel 42 gives the base path followed by
            // "/42".
            final String url = String.format(Locale.getDefault(), "%s/%d",
                    "https://roomserver.example/v1/sdk/command/rooms", channelId);
            HashMap<String, String> headers = new HashMap<>();
            headers.put("Token", roomServerToken);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("suid", suid);
            jsonObject.put("cid", channelId);
            jsonObject.put("uid", uid);
            jsonObject.put("cmd", 10001);
            HttpRequest request = new HttpRequest(url, jsonObject.toString(),
                    new RequestSender.ResultCallback(requestSender, roomServerHandler));

            request.headers = headers;
            // The request gets the Token header and a timeout value of 3000 before its thread
            // starts.
            request.timeout = 3000;
            // the request runs on its own thread
            new Thread(new HttpRequest.RequestRunnable(request)).start();
        } catch (Exception e) {
            if (roomServerHandler != null) {
                roomServerHandler.onResult(400, e.getMessage());
            }
            Trace.error("RtcEngineImpl", e.getMessage());
        }
    }

    @Override
    public final int setChannelProfile(int profile) {
        Trace.info("RtcEngineImpl", "setChannelProfile " + profile);
        if (profile != 0 && profile != 1 && profile != 2) {
            Trace.error("RtcEngineImpl", "setVideoQualityStrategy error: profile is illegality");

            return -400;
        }

        ConfigKeys.reportValue(ConfigKeys.SET_CHANNEL_PROFILE, profile + 1);
        if (status.get() == 3) {
            Trace.info("RtcEngineImpl", "set channel profile error, rtc is running.");

            return -500;
        }
        audioScene = profile;
        DeviceKind.channelProfile = audioScene;

        return 0;
    }

    @Override
    public final synchronized int setMicrophoneMute(boolean mute) {
        ConfigKeys.report(ConfigKeys.SET_MICROPHONE_MUTE);
        Trace.info("VoiceEngine", "setMicrophoneMute(" + mute + ")");

        return AudioDeviceUtil.setMicrophoneMute(mute);
    }

    @Override
    public final synchronized void setParameters(RtcParameters parameters) {
        Assertions.checkArgument(parameters != null, "parameters is null");
        Set<String> keys = parameters.keys();
        if (keys.size() == 0) {
            return;
        }

        String[] temp_key = new String[keys.size()];
        Object[] temp_value = new Object[keys.size()];

        // Debuggable builds check keys against PROTECTED privilege, other builds against PUBLIC.
        Privilege privilege = DebugUtil.isDebuggable(DeviceKind.context) ? Privilege.PROTECTED : Privilege.PUBLIC;
        int index = 0;

        for (String key : keys) {
            if (!RtcParameters.checkPrivilege(key, privilege)) {
                throw new IllegalArgumentException("check parameter [" + key.toUpperCase() + "] privilege failed!");
            }
            if (!RtcParameters.writeSupported(key)) {
                throw new IllegalArgumentException("check parameter [" + key.toUpperCase() + "] access mode failed!");
            }
            if (status.get() == 3 && !RtcParameters.runtimeSupported(key)) {
                throw new IllegalArgumentException("parameter [" + key.toUpperCase() + "] unsupported runtime!");
            }
            temp_key[index] = key;
            temp_value[index] = parameters.getObject(key);
            index++;
        }

        for (int i = 0; i < temp_key.length; i++) {
            applyParameter(temp_key[i], temp_value[i]);
        }
    }

    @Override
    public final synchronized int setPlayCapturedAudioVolume(float volume) {
        Trace.info("RtcEngineImpl", "set play capture audio volume:" + volume);
        if (this.voiceEngine == null) {
            Trace.error("RtcEngineImpl", "set play capture audio volume error, voe is null!");

            return -501;
        }
        VoiceEngine engine = this.voiceEngine;
        float adjustedVolume = Math.max(Math.min(volume, 1.f), 0.f);
        int ret = -1;
        if (engine.nativeEngine.lock(false)) {
            VoiceEngineNative nativeEngine = engine.nativeEngine;
            ret = nativeEngine.setPlayCapturedAudioVolume(nativeEngine.handle, adjustedVolume);
        }
        engine.nativeEngine.unlock();
        return ret;
    }

    @Override
    public final synchronized int setRole(int role) {
        Trace.info("RtcEngineImpl", "setRole: " + role);
        if (!multiMode) {
            Trace.info("RtcEngineImpl", "role only supported multi mode");

            return -2;
        }
        if (role == localRole) {
            return 0;
        }

        localRole = role;
        if (started.get()) {
            if (netEngine != null) {
                netEngine.setAudience(role == 1);
            }

            if (localRole == 1) {
                // audience
                // stop record, include audio mixing
                stopAVRecording(0L);
                stopAudioRecording();
                stopAudioMixing();
                // stop video send
                stopVideoSend();
                stopVideoPreview();
                // stop send voice
                stopVoiceSend();
            } else {
                // broadcaster
                // start voice send
                if (!startVoiceSend()) {
                    // A failed voice start does not abort the switch: device event 3002 is posted
                    // urgently and preview and video sending still start.
                    EventTask task = new EventTask(eventHandler) {
                        @Override
                        public final void dispatch(IRtcEventHandler handler) {
                            handler.onDeviceEvent(3002, "start voice send error");
                        }
                    };
                    postEventUrgent(handler, task);
                }
                // start local preview
                startVideoPreview();
                // start video send
                startVideoSend();
            }
        }

        return 0;
    }

    @Override
    public final synchronized int setSpeakerphoneOn(boolean speakerphoneOn) {
        // Route 0 is chosen for speakerphone on and route 2 for off; the method always returns 0.
        AudioDeviceManager trueManager = this.audioDeviceManager;
        trueManager.setAudioRoute(speakerphoneOn ? 0 : 2);

        ConfigKeys.report(ConfigKeys.SET_SPEAKERPHONE_ON);

        return 0;
    }

    @Override
    public final int setVideoQualityStrategy(int mode) {
        Trace.info("RtcEngineImpl", "setVideoQualityStrategy :" + mode);

        ConfigKeys.reportValue(ConfigKeys.SET_VIDEO_QUALITY_STRATEGY, mode);

        this.codecMode = mode;
        NetEngine engine = this.netEngine;
        if (engine != null) {
            engine.updateConfig(codecMode, audioMode2, toAudioScene(AppInfoUtil.getNetworkType(DeviceKind.context)),
                    audioScene, audioHighQuality, audioMode3, autoRecord);
        }

        return 0;
    }

    @Override
    public final synchronized int setupLocalVideoRenderer(IVideoRender renderer, int scaleMode, boolean z) {
        Trace.info("RtcEngineImpl", "setupLocalVideoRenderer:" + (renderer == null ? "null" : Integer.toHexString(renderer.hashCode())) + ",render mode:" + scaleMode + ", mirror:" + z);
        if (!videoEnabled) {
            Trace.info("RtcEngineImpl", "setup local video renderer error: video is not enabled!");

            return -1;
        }

        if (renderer != null && renderer.isAttachedToSession() && config != null && renderer.getAttachedSession() != config.userId) {
            throw new RuntimeException("the canvas already attached a user, reused need detach.");
        }
        VideoEngine engine = this.videoEngine;
        Trace.info("VideoEngine", "setup local video renderer");

        return engine.isReady() && engine.localVideo.setupRenderer(renderer, z, scaleMode) ? 0 : -1;
    }

    @Override
    public final synchronized int setupRemoteVideoRenderer(IVideoRender renderer, long uid, int scaleMode, boolean z) {
        Assertions.checkArgument(uid != 0L, "uid can not be 0.");
        Trace.info("RtcEngineImpl", "setupRemoteVideoRenderer:" + (renderer == null ? "null" : Integer.toHexString(renderer.hashCode())) + ", uid:" + uid + ",render mode:" + scaleMode + ", mirror:" + z);
        if (!videoEnabled) {
            Trace.info("RtcEngineImpl", "setup remote video renderer error: video is not enabled!");

            return -1;
        }
        if (renderer != null && renderer.isAttachedToSession() && renderer.getAttachedSession() != uid) {
            throw new RuntimeException("the canvas already attached a user, reused need detach.");
        }

        VideoEngine engine = this.videoEngine;
        Trace.info("VideoEngine", "setup remote video renderer");
        return engine.isReady() && engine.remoteRenders.setupRenderer(uid, renderer, z, scaleMode) ? 0 : -1;
    }

    @Override
    public final synchronized int setupVideoCapturer(IVideoCapturer capturer) {
        Trace.info("RtcEngineImpl", "setupVideoCapturer");
        VideoEngine engine = this.videoEngine;
        Trace.info("VideoEngine", "setup video capturer");
        if (!engine.isReady()) {
            return -501;
        }

        return engine.localVideo.setupCapturer(capturer);
    }

    @Override
    public final synchronized int startAVRecording(long uid) {
        ConfigKeys.report(ConfigKeys.START_AV_RECORDING);
        if (uid == config.userId) {
            uid = 0L;
        }
        if (recorder == null || !startLocalRecord() || !recorder.startAv(uid)) {
            return -1;
        }
        if (uid != 0L) {
            startRecordingFor(uid);
        }
        return 0;
    }

    @Override
    public final synchronized int startAudioMixing(String path, boolean loopback, boolean replace, int cycle, float mixVolume) {
        ConfigKeys.report(ConfigKeys.START_AUDIO_MIXING);

        if (isAudienceMode()) {
            Trace.info("RtcEngineImpl", "audience unsupported startAudioMixing");

            return -700;
        }

        if (this.voiceEngine == null) {
            Trace.error("RtcEngineImpl", "start audio mixing error, voe is null!");

            return -501;
        }

        if (StringUtil2.isEmpty(path)) {
            Trace.error("RtcEngineImpl", "start audio mixing error, file path is empty!");

            return -400;
        }

        File file = new File(path);
        if (!file.exists() || !file.isFile()) {
            Trace.error("RtcEngineImpl", "start audio mixing error, file illegality!");

            return -701;
        }

        // Negative volumes become 0 here; values above 1 are capped on the next line.
        mixVolume = mixVolume < 0.f ? 0.f : mixVolume;
        // Rounds to tenths: 0.46 gives round(4.6) = 5 and so 0.5; 1.37 is capped to 1.0 first.
        this.mixingStreamVolume = (float) Math.round(10 * (mixVolume > 1.f ? 1.f : mixVolume)) / 10;
        Trace.info("RtcEngineImpl", "start audio mixing (file:" + file.getName() + ",loop:" + loopback + ",replace:" + replace + ",cycle:" + cycle + ",volume:" + mixingStreamVolume + ")");
        VoiceEngine engine = this.voiceEngine;
        float volume = this.mixingStreamVolume;
        int ret = -1;
        if (engine.nativeEngine.lock(false)) {
            VoiceEngineNative nativeEngine = engine.nativeEngine;
            ret = nativeEngine.startAudioMixing(nativeEngine.handle, path, loopback, replace, cycle, volume);
            if (ret == 0) {
                engine.nativeEngine.markActive(0L);
            }
        }
        engine.nativeEngine.unlock();
        return ret;
    }

    @Override
    public final synchronized int startAudioRecording() {
        ConfigKeys.report(ConfigKeys.START_AUDIO_RECORDING);

        return recorder != null && startLocalRecord() && recorder.startAudio() ? 0 : -1;
    }

    @Override
    public final synchronized int startPlayCapturedAudio() {
        Trace.info("RtcEngineImpl", "start play capture audio");
        if (this.voiceEngine == null) {
            Trace.error("RtcEngineImpl", "start play capture audio error, voe is null!");

            return -501;
        }
        VoiceEngine engine = this.voiceEngine;
        int ret = -1;
        if (engine.nativeEngine.lock(false)) {
            VoiceEngineNative nativeEngine = engine.nativeEngine;
            ret = nativeEngine.startPlayCapturedAudio(nativeEngine.handle);
            if (ret == 0) {
                engine.nativeEngine.markActive(0L);
            }
        }
        engine.nativeEngine.unlock();
        return ret;
    }

    @Override
    public final synchronized int startVideoPreview() {
        Trace.info("RtcEngineImpl", "start video preview");

        ConfigKeys.report(ConfigKeys.START_VIDEO_PREVIEW);

        if (!videoEnabled) {
            Trace.error("RtcEngineImpl", "start video preview error: video is not enable!!");

            return -500;
        }

        VideoEngine engine = this.videoEngine;
        Trace.info("VideoEngine", "is using external video capturer?");
        boolean reportCameraError = !engine.isReady() || !engine.localVideo.isExternalCapturer();
        if (reportCameraError) {
            if (!Permissions.hasCameraPermission(DeviceKind.context)) {
                Trace.error("RtcEngineImpl", "no camera permission!");

                return -700;
            }
            if (Camera.getNumberOfCameras() <= 0) {
                Trace.error("RtcEngineImpl", "no video capture device");

                return -700;
            }
        }

        // Before start, the requested quality is clamped to the highest profile this device allows
        // for the current mode; after start, previewProfile is used as is.
        VideoCapability format = started.get()
                ? VideoFormatTable.getFormat(previewProfile)
                : VideoFormatTable.getFormat(VideoConfigUtil.clampProfile(videoQuality,
                        VideoConfigUtil.getMaxProfile(DeviceKind.context, multiMode)));
        VideoEngine videoEngine = this.videoEngine;
        boolean defCamera = defaultFrontCamera;
        int width = format.width;
        int height = format.height;
        int rate = defaultFrameRate;
        Trace.info("VideoEngine", "start preview");

        if (videoEngine.isReady()) {
            videoEngine.localVideo.startPreview(defCamera, width, height, rate);
        }
        engine = this.videoEngine;
        engine.markActive(0L);

        return 0;
    }

    @Override
    public final synchronized int stopAVRecording(long uid) {
        if (recorder == null) {
            return -1;
        }
        return recorder.stopAv(uid == config.userId ? 0L : uid) ? 0 : -1;
    }

    @Override
    public final synchronized int stopAudioMixing() {
        if (isAudienceMode()) {
            Trace.info("RtcEngineImpl", "audience unsupported stopAudioMixing");

            return -700;
        }

        if (this.voiceEngine == null) {
            Trace.error("RtcEngineImpl", "stop audio mixing error, voe is null!");

            return -501;
        }
        Trace.info("RtcEngineImpl", "stop audio mixing");
        VoiceEngine engine = this.voiceEngine;
        int ret = -1;
        if (engine.nativeEngine.lock(false)) {
            VoiceEngineNative nativeEngine = engine.nativeEngine;
            ret = nativeEngine.stopAudioMixing(nativeEngine.handle);
            if (ret == 0) {
                engine.nativeEngine.markInactive(0L);
            }
        }
        engine.nativeEngine.unlock();
        return ret;
    }

    @Override
    public final synchronized int stopAudioRecording() {
        return recorder != null && recorder.stopAudio() ? 0 : -1;
    }

    @Override
    public final synchronized int stopPlayCapturedAudio() {
        Trace.info("RtcEngineImpl", "stop play capture audio");
        if (this.voiceEngine == null) {
            Trace.error("RtcEngineImpl", "stop play capture audio error, voe is null!");

            return -501;
        }
        VoiceEngine engine = this.voiceEngine;
        int ret = -1;
        if (engine.nativeEngine.lock(false)) {
            VoiceEngineNative nativeEngine = engine.nativeEngine;
            ret = nativeEngine.stopPlayCapturedAudio(nativeEngine.handle);
            if (ret == 0) {
                engine.nativeEngine.markInactive(0L);
            }
        }
        engine.nativeEngine.unlock();
        return ret;
    }

    @Override
    public final synchronized int stopVideoPreview() {
        Trace.info("RtcEngineImpl", "stop video preview");
        VideoEngine engine = this.videoEngine;
        engine.markInactive(0L);
        VideoEngine eng = this.videoEngine;
        Trace.info("VideoEngine", "stop preview");
        if (eng.isReady()) {
            eng.localVideo.stopPreview();
        }

        return 0;
    }

    @Override
    public final synchronized int takeSnapshot(long uid) {
        ConfigKeys.report(ConfigKeys.TAKE_SNAPSHOT);

        Trace.info("RtcEngineImpl", "takeSnapshot: " + uid);

        VideoEngine engine = this.videoEngine;
        Trace.info("VideoEngine", "take snapshot:" + uid);
        boolean taken;
        if (!engine.isReady()) {
            taken = false;
        } else if (uid == engine.localUid) {
            taken = engine.localVideo.takeSnapshot();
        } else {
            taken = engine.remoteRenders.takeSnapshot(uid);
        }
        return taken ? 0 : -1;
    }

    @Override
    public final int updateSharedEGLContext(EGLContext context) {
        if (this.videoEngine == null) {
            Trace.error("RtcEngineImpl", "updateSharedEGL10Context error, vie is null");

            return -1;
        }
        Trace.info("RtcEngineImpl", "updateSharedEGL10Context:" + context);
        VideoEngine engine = this.videoEngine;
        Trace.info("VideoEngine", "update shared egl context");
        if (!engine.isReady()) {
            return -2;
        }
        EglBase.Context sharedContext = null;
        if (context != null) {
            sharedContext = EglBase.createContext(context);
        }
        engine.localVideo.updateSharedContext(sharedContext);
        engine.remoteRenders.updateSharedContext(sharedContext);
        return 0;
    }

    /**
     * Static entry for other classes to post an event task through the same urgent path.
     */
    public static void dispatchEvent(Handler handler, EventTask task) {
        postEventUrgent(handler, task);
    }

    /**
     * Static entry that switches the given engine to music mode.
     */
    public static void toMusicMode(RtcEngineImpl engine) {
        engine.switchToMusicMode();
    }


    /**
     * try to load native libraries
     */
    public static void loadNativeLibraries() {
        // The network library is loaded before the engine library, and only then is the native
        // version queried.
        LibraryLoader.loadLibrary("nrtc_network");
        LibraryLoader.loadLibrary("nrtc_engine");
        int nativeVersion = IRtcEngine.versionCode();
        // A mismatch throws Error rather than an Exception, so handlers that catch only Exception
        // will not catch it.
        if (nativeVersion != NativeVersion.buildVersionCode()) {
            throw new Error("native lib version wrong!!!");
        }
        Log.d("RtcEngineImpl", "check nrtc_engine.so ok");
    }

    private boolean isAudienceMode() {
        // Role 1 counts as audience only in multi mode; in other modes the role never blocks
        // mixing.
        return multiMode && localRole == 1;
    }
}
