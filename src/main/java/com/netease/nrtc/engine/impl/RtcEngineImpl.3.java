/*
 * Creates, configures and tears down a real-time audio/video call engine, and switches a call
 * between audio-only and video. The constructor checks its arguments, fills static process-wide
 * state in DeviceKind, points tracing at a log file and logs app and device details. It then
 * assigns defaults and creates the network, voice, video and recording subengines, throwing if
 * network init or voice creation fails. The public methods are synchronized on the instance and
 * use channelState to choose between acting on the live call (state 3) and only updating flags.
 * The orientation clock stays enabled only while video is on, and dispose releases the subengines
 * and clears shared static holders.
 */
package com.netease.nrtc.engine.impl;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.os.SystemClock;
import com.netease.nrtc.base.AndroidVersion;
import com.netease.nrtc.base.Assertions;
import com.netease.nrtc.base.StringUtil;
import com.netease.nrtc.base.Trace;
import com.netease.nrtc.compat.CompatibilityConfig;
import com.netease.nrtc.engine.rawapi.IRtcEngine;
import com.netease.nrtc.engine.rawapi.IRtcEventHandler;
import com.netease.nrtc.engine.rawapi.RtcConfig;
import com.netease.nrtc.engine.rawapi.RtcLiveCompositingLayout;
import com.netease.nrtc.net.NetEngine;
import com.netease.nrtc.rec.Recorder;
import com.netease.nrtc.rec.impl.RecEngine;
import com.netease.nrtc.stats.CallStatsManager;
import com.netease.nrtc.stats.ConfigKeys;
import com.netease.nrtc.utility.DebugUtil;
import com.netease.nrtc.utility.HandlerThreadHolder;
import com.netease.nrtc.utility.UtilityClock;
import com.netease.nrtc.utility.bitrate.BitrateManager;
import com.netease.nrtc.utility.network.ConnectionListener;
import com.netease.nrtc.utility.network.NetworkMonitor;
import com.netease.nrtc.video.VideoCodecRegistry;
import com.netease.nrtc.video.codec.HwDecoderSupport;
import com.netease.nrtc.video.codec.HwEncoderSupport;
import com.netease.nrtc.video.engine.VideoConfigUtil;
import com.netease.nrtc.video.engine.VideoEngine;
import com.netease.nrtc.video.engine.VideoEventListener;
import com.netease.nrtc.video.receiver.VideoReceiverBase;
import com.netease.nrtc.voice.AudioConfigStats;
import com.netease.nrtc.voice.AudioHandlerStats;
import com.netease.nrtc.voice.AudioJitterStats;
import com.netease.nrtc.voice.AudioReceiverStats;
import com.netease.nrtc.voice.VoiceEngine;
import com.netease.nrtc.voice.VoiceEventListener;
import com.netease.nrtc.voice.device.manager.AudioDeviceManager;

import java.io.File;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * One object takes the signalling, network, recorder, bitrate, connectivity, video, voice and
 * audio-device callbacks, so the subengines built in the constructor, which receive this, all
 * report back here.
 */
public final class RtcEngineImpl extends IRtcEngine implements
        RtcSignalling.SignallingListener, DataCallback, NetEngine.NetListener,
        Recorder.RecordListener, Recorder.RecorderCallback, BitrateManager.BitrateListener,
        ConnectionListener, VideoEventListener, VoiceEventListener, AudioDeviceManager.AudioDeviceListener {

    /**
     * Static, so shared by every instance in the process; the constructor runs checkInstanceLimit
     * before it writes any DeviceKind statics.
     */
    public static volatile int instanceCount;                                           //当前的引擎实例数量
    public int recvWidth;
    public int recvHeight;
    public int recvFps;
    public int authCode;
    public volatile long lastActiveTime;
    public volatile int targetFrameRate;
    public volatile float videoScale;            //缩放比例
    public RtcConfig config; //配置
    public boolean status;
    public long[] sessionIds;  // for net check
    public int[] codecIds; //all supported codec
    public int sendWidth;
    public int sendHeight;
    public int sendFps;
    public RtcSignalling syncManager = null;                                              //信令
    /**
     * Starts at 1; the methods here only compare it with 3, and act on the live call only when it
     * is equal.
     */
    public AtomicInteger channelState = new AtomicInteger(1);                             // 3 表示已加入频道
    /**
     * Set back to false in the constructor, so a fresh instance never counts as started.
     */
    public AtomicBoolean started = new AtomicBoolean(false);                               //是否已经初始化完成，或者已经destroyed
    public boolean videoEnabled = false;
    public boolean audienceRole = false;                                         //是观众身份
    public volatile int audioScene = 0;                                                      //音频场景
    public volatile long lastRecvTime = 0L;   //最后一次接受数据时间
    public int networkType = 2;                               //网络类型
    public int audioMode = 1;
    public int sessionMode = 1;
    public boolean reconnecting = false;
    public int currentRtt = 0;
    public boolean p2pConnected = false;                                                  //p2p通道是否已连通
    public final Object lock = new Object();
    public AudioJitterStats jitterStats = new AudioJitterStats();
    public AudioReceiverStats receiverStats = new AudioReceiverStats();
    public AudioConfigStats configStats = new AudioConfigStats();
    public AudioHandlerStats handlerStats = new AudioHandlerStats();

    /**
     * Holds the event handler that was current when the event was created, so a later change to
     * the engine's eventHandler field does not retarget events that are already queued.
     */
    abstract static class EventRunnable implements Runnable {
        public IRtcEventHandler handler;

        public EventRunnable(IRtcEventHandler handler) {
            this.handler = handler;
        }

        @Override
        public void run() {
            // The field is copied into a local so that it is read once, and the null check and the
            // call always see the same reference.
            IRtcEventHandler target = handler;
            if (target != null) {
                onEvent(target);
            }
        }

        public abstract void onEvent(IRtcEventHandler handler);
    }

    /**
     * Bound to the main looper, so anything posted through it runs on the UI thread; the clock
     * also receives it.
     */
    public Handler handler;
    public IRtcEventHandler eventHandler;
    public String logDir;
    public final String appKey;                                                       //app key
    public boolean serverAudioRecord;
    public boolean serverVideoRecord;
    public boolean audioCallProximity;
    public boolean rotateInRendering;
    public boolean defaultFrontCamera;
    public int videoQuality;
    public int localRole;
    public boolean multiMode;
    public boolean videoFpsReported;
    public int deviceDefaultRotation;
    public int deviceRotationFixedOffset;
    public boolean bypassSupported;           //是否支持旁路直播
    public String bypassRtmpUrl;            //旁路直播推流地址
    public int defaultFrameRate;         //默认是15帧
    public RtcLiveCompositingLayout compositingLayout; //合流布局
    public int osCategory;
    public float mixingStreamVolume;
    public boolean audioHighQuality;
    public boolean localVideoMuted;
    public boolean audioMuteLocalStream;
    public boolean audioDtxEnable;
    public boolean serverLiveRecord;
    public int captureOrientation;
    public int fixedCropRatio;
    public int videoMaxBitrate;
    public int statsMask;
    public Map<Long, RemoteSession> remoteSessions;
    public NetEngine netEngine;
    public VoiceEngine voiceEngine;                //voe engine 管理
    public VideoEngine videoEngine;                //vie engine管理
    public Recorder recorder;
    public AudioDeviceManager audioDeviceManager;
    public UtilityClock clock;
    public final CallStatsManager statsManager;

    public RtcEngineImpl(Context ctx, String appKey, IRtcEventHandler eventListener, String logFolder) {
        // The API level is checked before any argument or static state is touched, so an
        // unsupported device fails without side effects.
        if (!AndroidVersion.isAtLeast(16)) {
            throw new RuntimeException("Require sdk level 16 or higher!");
        }
        Assertions.checkArgument(ctx != null, "Context is null!");
        Assertions.checkArgument(eventListener != null, "Handler is null!");
        Assertions.checkArgument(StringUtil.isNotEmpty(logFolder), "Log dir is empty!");
        Assertions.checkArgument(StringUtil.isNotEmpty(appKey), "App key is empty!");

        // Runs ahead of the DeviceKind writes, so a rejected construction does not overwrite the
        // statics of an engine that is already running.
        checkInstanceLimit();
        // The application context is stored statically, and later steps read DeviceKind.context
        // instead of ctx; only the clock receives the caller's ctx.
        DeviceKind.context = ctx.getApplicationContext();
        DeviceKind.appKey = appKey;
        DeviceKind.active = false;
        DeviceKind.startTime = SystemClock.elapsedRealtime();
        // Copies the audioScene field, which still holds its initializer value of 0 at this point.
        DeviceKind.audioScene = audioScene;
        this.handler = new Handler(Looper.getMainLooper());
        this.eventHandler = eventListener;

        // log
        this.logDir = logFolder;
        this.appKey = appKey;
        Trace.start();
        // The filter is 3 unless the app is both debuggable and verbose. For example, debuggable
        // but not verbose gives !true || !false = true, which selects 3; only debuggable and
        // verbose together give 1.
        Trace.setTraceFilter(!DebugUtil.isDebuggable(DeviceKind.context)
                || !DebugUtil.isVerbose(DeviceKind.context) ? 3 : 1);
        // logDir was already checked to be non-empty; the result of mkdirs is ignored, so the
        // trace file path is set even if the directory could not be created.
        if (!StringUtil.isEmpty(logDir)) {
            File file = new File(logDir);
            if (!file.exists()) {
                file.mkdirs();
            }

            String path = new File(logDir, "nrtc_engine.log").getAbsolutePath();
            Trace.setTraceFile(path, false);
        }
        DebugUtil.setup(DeviceKind.context);
        Context appContext = DeviceKind.context;
        Assertions.checkNotNull(appContext);
        PowerManager pm = (PowerManager) appContext.getSystemService(Context.POWER_SERVICE);
        // isIgnoringBatteryOptimizations is available from API 23, so older devices skip this
        // check; either result is only logged.
        if (AndroidVersion.isAtLeast(Build.VERSION_CODES.M) && pm != null) {
            if (!pm.isIgnoringBatteryOptimizations(appContext.getPackageName())) {
                Trace.w("NRTC", "app is not on the device's power whitelist, please refer to https://goo.gl/FE5SeB");
            } else {
                Trace.i("NRTC", "app is on the device's power whitelist");
            }
        }

        Trace.i("NRTC", "SDK: {ver:" + versionName() + "." + versionCode() + ", rev:" + buildRevision() + ", branch:" + buildBranch() + ", date:" + buildDate() + ", server:" + serverEnv() + ", host:" + buildHost() + ", type:" + buildType() + "}");
        Trace.i("NRTC", "Submodules: {network:fc4a74722, nmc-research:a044156c8, third_party:a61d37045}");
        // Any exception during the package lookup or logging produces a single error line, and
        // construction continues.
        try {
            PackageInfo pinfo = DeviceKind.context.getPackageManager()
                    .getPackageInfo(DeviceKind.context.getPackageName(), 0);
            String packageName = pinfo.packageName;
            String version = pinfo.versionName;
            int code = pinfo.versionCode;
            int targetSdk = pinfo.applicationInfo.targetSdkVersion;
            String[] abis;
            // SUPPORTED_ABIS exists from API 21; older devices report the single CPU_ABI wrapped
            // in a one-element array.
            if (AndroidVersion.isAtLeast(21)) {
                abis = Build.SUPPORTED_ABIS;
            } else {
                abis = new String[]{Build.CPU_ABI};
            }
            final StringBuilder abiString = new StringBuilder();
            abiString.append("SUPPORTED_ABIS:");
            if (abis != null) {
                abiString.append(Arrays.toString(abis));
            }
            boolean debuggable = DebugUtil.isDebuggable(DeviceKind.context);
            Context infoContext = DeviceKind.context;
            Assertions.checkNotNull(infoContext);
            Trace.i("NRTC", "App: " +
                    "{packageName:[" + packageName + "]"
                    + ", version:" + version
                    + ", build:" + code
                    + ", targetSdkVer:" + targetSdk
                    + ", debuggable:" + debuggable
                    + ", largeheap:" + ((infoContext.getApplicationInfo().flags & 0x100000) != 0)
                    + "}");
            Trace.i("NRTC", "Device: {MANUFACTURER:" + Build.MANUFACTURER + ", MODEL:" + Build.MODEL + ", BOARD:" + Build.BOARD + ", VERSION.SDK_INT:" + Build.VERSION.SDK_INT + ", " + abiString.toString() + ", DISPLAY:" + Build.DISPLAY + "}");
        } catch (Exception e) {
            Trace.e("NRTC", "Host: {Unknown}");
        }

        serverAudioRecord = false;
        serverVideoRecord = false;
        audioCallProximity = true;
        rotateInRendering = true;
        defaultFrontCamera = true;
        videoQuality = 0;
        localRole = 1;
        multiMode = false;
        videoFpsReported = false;
        deviceDefaultRotation = 0;
        deviceRotationFixedOffset = 0;
        bypassSupported = false;
        bypassRtmpUrl = null;
        defaultFrameRate = 15;
        compositingLayout = null;
        osCategory = 1;
        mixingStreamVolume = 0.2f;
        audioHighQuality = false;
        localVideoMuted = false;
        audioMuteLocalStream = false;
        audioDtxEnable = true;
        serverLiveRecord = false;
        captureOrientation = 0;
        fixedCropRatio = 0;
        videoMaxBitrate = -1;
        statsMask = 11;
        started.set(false);
        remoteSessions = new ConcurrentHashMap<>();
        // initialization
        VideoConfigUtil.hwDecodeDisabled = new AtomicBoolean(false);
        VideoConfigUtil.hwEncodeDisabled = new AtomicBoolean(false);
        HwDecoderSupport.init();
        HwEncoderSupport.init();
        // The subengines are constructed before any of them is initialized. A failed net init or
        // voice create is first reported through checkResult and then thrown as a
        // RuntimeException.
        netEngine = new NetEngine(this);
        voiceEngine = new VoiceEngine(DeviceKind.context, this, this);
        this.videoEngine = new VideoEngine(DeviceKind.context, this, this);
        recorder = new RecEngine();
        boolean netReady = netEngine.init();
        Assertions.checkResult(netReady, "RtcEngineImpl", "net#init");
        if (!netReady) {
            throw new RuntimeException("net engine init error");
        }
        boolean voeCreated = voiceEngine.core.create(true);
        Assertions.checkResult(voeCreated, "RtcEngineImpl", "voe#create");
        if (!voeCreated) {
            throw new RuntimeException("voe create error");
        }
        // The video engine has no native create step here. Setting created to true is what later
        // allows dispose to tear it down exactly once.
        VideoEngine vieInstance = this.videoEngine;
        if (vieInstance != null) {
            Trace.i("VideoEngine", "create");
            vieInstance.created.set(true);
            Assertions.checkResult(true, "RtcEngineImpl", "vie#create");
        }
        // Signalling is created after the media subengines, which are already in place when it
        // receives this.
        syncManager = new RtcSignalling(this);
        NetworkMonitor.getInstance().register(this);
        // Paired with updateWakeLocks(false) in dispose.
        updateWakeLocks(true);
        audioDeviceManager = AudioDeviceManager.create(DeviceKind.context);
        // The caller's ctx and the main-thread handler drive orientation updates, which are
        // forwarded to updateOrientation for this engine.
        clock = new UtilityClock(ctx, handler) {
            @Override
            public final void onOrientationChanged(int orientation) {
                updateOrientation(RtcEngineImpl.this, orientation);
            }
        };
        statsManager = new CallStatsManager(appKey, statsListener);
        CompatibilityConfig.init(DeviceKind.context, "https://lbs.example/cc/nrtc/v2");
    }

    /*--------------------------3.SDK接口------------------------------------*/

    @Override
    public final synchronized int disableVideo() {
        Trace.i("RtcEngineImpl", "disable video");
        // Acts only on the enabled-to-disabled transition; a repeated call just logs.
        if (videoEnabled) {
            videoEnabled = false;
            // While joined, the call is moved to audio mode: proximity goes back to the
            // audioCallProximity setting, sending and preview stop, and video is unsubscribed with
            // -1L as the session id.
            if (channelState.get() == 3) {
                Trace.i("RtcEngineImpl", "switchToAudioMode");
                audioDeviceManager.setProximityEnabled(audioCallProximity);      //音频模式
                stopVideoSend();
                stopVideoPreview();
                unsubscribeVideo(-1L);
                // videoEnabled is already false here, so media mode 1 is always sent, followed by
                // SYNC_MODE so the other side learns of the change.
                netEngine.setMediaMode(videoEnabled ? 2 : 1);
                sendControlMessage(RtcSignalling.Signal.SYNC_MODE, -1L);
                reportMultiUserError();
            }
        } else {
            Trace.i("RtcEngineImpl", "video is already disabled");
        }
        // Runs even when video was already off, so the orientation clock is always disabled after
        // this call.
        if (!videoEnabled) {
            clock.disable();
        }
        // videoEnabled is false at this point, so this returns 0.
        return (videoEnabled ? -1 : 0);
    }

    @Override
    public final synchronized int dispose() {
        Trace.i("RtcEngineImpl", "dispose");
        // A joined channel is left first, so the subengines are not released while the call still
        // uses them.
        if (channelState.get() == 3) {
            Trace.w("RtcEngineImpl", "dispose warning: need leave channel!");
            leaveChannel();
        }

        // Teardown order: network, voice, video, stats, signalling, audio device manager, network
        // monitor, then wake locks.
        netEngine.dispose(); //1.反注册netEngine
        VoiceEngine voe = this.voiceEngine;
        Trace.i("VoiceEngine", "dispose start");
        // The audio device may never have been opened, so it is released only if present.
        if (voe.audioDevice != null) {
            voe.audioDevice.release();
        }
        voe.core.destroy();
        Trace.i("VoiceEngine", "dispose done");
        VideoEngine vie = this.videoEngine;
        // compareAndSet clears the created flag, so the video teardown block runs only while the
        // flag is still true.
        if (vie.created.compareAndSet(true, false)) {
            Trace.i("VideoEngine", "vie dispose start");
            vie.capturer.release();
            VideoCodecRegistry reg = vie.codecRegistry;
            try {
                // Receivers are released and cleared under the registry's write lock, so no reader
                // holding the read lock can see a half-released receiver.
                reg.lock.writeLock().lock();
                // Receivers are walked by index with valueAt, and null entries are skipped.
                for (int i = 0; i < reg.receivers.size(); i++) {
                    VideoReceiverBase receiver = reg.receivers.valueAt(i);
                    if (receiver != null) {
                        receiver.release();
                    }
                }
                reg.receivers.clear();
                reg.frameDispatcher.release();
            } finally {
                reg.lock.writeLock().unlock();
            }
            // The capturer and registry references are dropped only after the lock has been
            // released in finally.
            vie.capturer = null;
            vie.codecRegistry = null;
            Trace.i("VideoEngine", "vie dispose done");
        }
        statsManager.release();
        syncManager.release(); //2.反注册sync
        audioDeviceManager.release();
        NetworkMonitor.getInstance().unregister(this); //3.反注册网络变化通知
        updateWakeLocks(false);
        this.voiceEngine = null;
        this.videoEngine = null;
        syncManager = null;
        audioDeviceManager = null;
        recorder = null;
        clock.disable();
        clock = null;

        // Events that were already posted keep their own handler reference in EventRunnable, so
        // clearing this field affects only events created afterwards.
        eventHandler = null;
        Trace.i("RtcEngineImpl", "dispose done");
        // Tracing stops before the shared handler thread is shut down, so the last log line is
        // "dispose done".
        Trace.stop(); // stop tracing
        HandlerThreadHolder holder = HandlerThreadHolder.getInstance();
        if (holder.handler != null) {
            // From API 18, quitSafely lets messages that are already due finish; older releases
            // use quit, which drops pending messages.
            if (AndroidVersion.isAtLeast(18)) {
                holder.handler.getLooper().quitSafely();
            } else {
                holder.handler.getLooper().quit();
            }
            holder.handler = null;
        }
        // The static holder instance is cleared together with its handler.
        HandlerThreadHolder.instance = null;
        CompatibilityConfig.release();
        // The static config keys are reset, and dispose returns 0 on every path that reaches here.
        ConfigKeys.reset();
        return 0;
    }

    @Override
    public final synchronized int enableVideo() {
        Trace.i("RtcEngineImpl", "enable video");
        // Acts only on the disabled-to-enabled transition; otherwise the call just logs.
        if (!videoEnabled) {
            videoEnabled = true;
            // videoEnabled was set on the line above, so only the channel state decides whether
            // the live call is switched.
            if (videoEnabled && channelState.get() == 3) {
                Trace.i("RtcEngineImpl", "switchToVideoMode");
                // Video calls use stream type 0 with the proximity sensor off, in contrast to the
                // audio-mode proximity setting applied in disableVideo.
                audioDeviceManager.setStreamType(0);
                audioDeviceManager.setProximityEnabled(false);

                // Capture starts only if it is not already running, which avoids opening the
                // camera a second time.
                if (!isCapturing()) {
                    startVideoCapture();//打开视频采集
                }
                subscribeVideo(-1L);
                // videoEnabled is true here, so media mode 2 is set, and SYNC_MODE then announces
                // the switch.
                netEngine.setMediaMode(videoEnabled ? 2 : 1);
                sendControlMessage(RtcSignalling.Signal.SYNC_MODE, -1L);
                reportMultiUserError();
            }
        } else {
            Trace.i("RtcEngineImpl", "video is already enabled");
        }
        // Enables the orientation clock inline, under its lock. With no sensor it logs an error
        // and stays off. Otherwise the listener is reset and registered at the clock's rate on the
        // clock's handler, and the enabled flag prevents it from being registered twice.
        if (videoEnabled) {
            UtilityClock orientationListener = clock;
            synchronized (orientationListener.lock) {
                if (orientationListener.sensor == null) {
                    Trace.e("WindowOrientationListener_J", "Cannot detect sensors. Not enabled");
                } else if (!orientationListener.enabled) {
                    orientationListener.sensorListener.reset();
                    orientationListener.sensorManager.registerListener(orientationListener.sensorListener,
                            orientationListener.sensor, orientationListener.rate, orientationListener.handler);
                    orientationListener.enabled = true;
                }
            }
        }
        Trace.i("RtcEngineImpl", "enable video : " + videoEnabled);
        // Reaching here always leaves videoEnabled true, so the result is 0.
        return videoEnabled ? 0 : -2;       //视频被禁用
    }
}
