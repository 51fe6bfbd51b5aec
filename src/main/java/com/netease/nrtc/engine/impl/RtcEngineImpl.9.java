/*
 * Acts as the engine's central callback hub: signalling, network, recorder and device events
 * arrive here, are checked against shared atomic state (status, started and the two
 * connect/relogin flags), and then drive the voice and video engines, the stats manager and the
 * audio device manager. Results reach the application only as EventTask objects posted to handler.
 * The expected order is onConnectedServer for authentication, then onCallEstablished to negotiate
 * codecs and start devices and senders, then onUserJoin and onUserLeave for each peer. Peers that
 * arrive before the call is established are held in userInfos and replayed at the end of
 * onCallEstablished. onCallEstablished, onUserJoin and onUserLeave are synchronized on the
 * instance, so they never interleave.
 */
package com.netease.nrtc.engine.impl;

import android.bluetooth.BluetoothAdapter;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.util.LongSparseArray;

import com.netease.nrtc.base.Assertions;
import com.netease.nrtc.base.Permissions;
import com.netease.nrtc.base.Trace;
import com.netease.nrtc.base.thread.HandlerUtil;
import com.netease.nrtc.compat.CompatibilityConfig;
import com.netease.nrtc.compat.OverrideKeys;
import com.netease.nrtc.engine.rawapi.IRtcEngine;
import com.netease.nrtc.engine.rawapi.IRtcEventHandler;
import com.netease.nrtc.engine.rawapi.RtcChannelProfile;
import com.netease.nrtc.engine.rawapi.RtcConfig;
import com.netease.nrtc.engine.rawapi.RtcStatistics;
import com.netease.nrtc.engine.rawapi.VideoRxStatistics;
import com.netease.nrtc.engine.rawapi.VoiceRxStatistics;
import com.netease.nrtc.net.NetEngine;
import com.netease.nrtc.net.NetStatInfo;
import com.netease.nrtc.net.Netlib;
import com.netease.nrtc.net.auth_result;
import com.netease.nrtc.net.rtc_parameter;
import com.netease.nrtc.net.user_info;
import com.netease.nrtc.rec.Recorder;
import com.netease.nrtc.sdk.common.statistics.NetStats;
import com.netease.nrtc.sdk.common.statistics.RtcStats;
import com.netease.nrtc.stats.CallStatsManager;
import com.netease.nrtc.stats.data.ChannelStats;
import com.netease.nrtc.stats.data.ConnectTimer;
import com.netease.nrtc.stats.data.StreamStats;
import com.netease.nrtc.utility.ReceiverRegistry;
import com.netease.nrtc.utility.bitrate.BitrateManager;
import com.netease.nrtc.utility.network.ConnectionListener;
import com.netease.nrtc.video.VideoCodecRegistry;
import com.netease.nrtc.video.engine.VideoConfigUtil;
import com.netease.nrtc.video.engine.VideoEngine;
import com.netease.nrtc.video.engine.VideoEventListener;
import com.netease.nrtc.video.receiver.VideoReceiverBase;
import com.netease.nrtc.voice.VoiceEngine;
import com.netease.nrtc.voice.VoiceEngineNative;
import com.netease.nrtc.voice.VoiceEventListener;
import com.netease.nrtc.voice.device.manager.AudioDeviceDefaults;
import com.netease.nrtc.voice.device.manager.AudioDeviceManager;
import com.netease.nrtc.voice.device.manager.BluetoothManager;
import com.netease.nrtc.voice.device.manager.CallProximityManager;
import com.netease.nrtc.voice.effect.AudioEffectCapability;
import java.util.Map;
import java.util.Timer;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 实时网络通话引擎实现，处理所有实时网络通话事件
 */
public final class RtcEngineImpl extends IRtcEngine implements RtcSignalling.SignallingListener
        , DataCallback, NetEngine.NetListener, Recorder.RecordListener, Recorder.RecorderCallback, BitrateManager.BitrateListener, ConnectionListener
        , VideoEventListener, VoiceEventListener, AudioDeviceManager.AudioDeviceListener {

    // 协商后的协议版本（双方协议版本中的较小者）
    public static volatile int instanceCount = 0;

    // 当前状态, 用于同步
    public AtomicInteger status = new AtomicInteger(1);
    // 是否已建立通话
    public AtomicBoolean started = new AtomicBoolean(false);
    // 是否正在连接服务器
    public AtomicBoolean audioEffectReady = new AtomicBoolean(false);
    // 是否正在重新登录
    public AtomicBoolean audioEffectSupported = new AtomicBoolean(false);

    public final String appKey;
    // 认证码
    public int authCode;
    public String token;
    // 重新登录的计数
    public AtomicInteger errorCount = new AtomicInteger(0);
    // 开启高音质所需的最低协议版本
    private final static int HIGH_QUALITY_AUDIO_PROTOCAL_VERSION = 24;
    // 音视频配置信息
    public RtcConfig config;
    /**
     * Read in onCallEstablished: when true, the default audio device is 0 instead of 2, and
     * proximity sensing stays off.
     */
    public boolean audienceRole = false;
    // 当前频道的链接情况
    // true 表示已建立Peer to Peer 链接
    public boolean p2pConnected = false;

    //接口回调
    public IRtcEventHandler eventHandler;
    // 线程
    public Handler handler;
    public final Object lock = new Object();
    // 通话建立前暂存的用户信息
    public LongSparseArray<user_info> userInfos = new LongSparseArray<>();
    // syncManager
    public RtcSignalling syncManager = null;
    // 音频管理类
    public VoiceEngine voiceEngine;
    // 视频管理
    public VideoEngine videoEngine;
    // 网络引擎
    public NetEngine netEngine;
    // 录制管理引擎
    public Recorder recorder;

    // 远端用户信息
    public Map<Long, SequenceInfo> remoteSessions;

    // 当前选择的编解码序号
    public int audioCodecIndex;
    public int codecIds[];
    public int optionValue;
    /**
     * Holds param.video_parameter from call setup, which is logged as the video codec index.
     */
    public int audioEncoderMode;
    /**
     * Holds the local video encode resolution index. At call setup it is lowered to the remote
     * decode index, so it never exceeds what the peer can decode.
     */
    public int getJitterStats;
    /**
     * Holds the remote peer's decode resolution index, taken from param.video_resolution when the
     * call is established.
     */
    public int getReceiverStats;
    public int codecMode = 2;
    public int modeFlag = 1;
    public volatile int audioScene = 0;
    public AudioDeviceManager audioDeviceManager;
    // 是否启动距离传感器
    public boolean audioCallProximity;
    public boolean autoRecord = false;
    /**
     * Replaced by netEngine.getJitterSize() when the call is established; 1 is only the value
     * before that.
     */
    public int jitterSize = 1;
    /**
     * In multi mode, onConnectedServer builds default call parameters and calls onCallEstablished
     * itself, and no bitrate limit is set from the remote network type.
     */
    public boolean multiMode;// 多人模式
    public boolean audioEnabled = false;
    /**
     * Starts as the requested setting. It is cleared when the server reports audioQualityLegal
     * false, when the device probe fails, or when the negotiated protocol version is below
     * HIGH_QUALITY_AUDIO_PROTOCAL_VERSION.
     */
    public boolean audioHighQuality = false;// 是否开启了高音质模式
    // 统计信息
    public final CallStatsManager callStats;

    /**
     * Wraps one callback so it can be posted to the handler thread. The target handler is captured
     * when the task is built, and run() skips dispatch when that reference is null.
     */
    abstract static class EventTask implements Runnable {

        public IRtcEventHandler handler;

        public EventTask(IRtcEventHandler handler) {
            this.handler = handler;
        }

        @Override
        public void run() {
            // Copies the field to a local so that the null check and the call use the same
            // reference.
            IRtcEventHandler target = handler;
            if (target != null) {
                dispatch(target);
            }
        }

        public abstract void dispatch(IRtcEventHandler handler);
    }

    @Override
    public final void onConnectedServer(auth_result result) {
        // compareAndSet both reads and clears each flag in one step, so only one callback treats
        // this result as the connect or relogin outcome. When both flags were false, only the
        // auth-code bookkeeping below runs.
        final boolean onConnecting = audioEffectReady.compareAndSet(true, false);// 已经连接服务但只是重连中
        final boolean reLogin = audioEffectSupported.compareAndSet(true, false);// 已经连接服务但只是重新登陆中
        authCode = result.code;
        switch (authCode) {
            // Code 200 is handled as success: the connect time is stamped so that signalElapsed
            // and connectElapsed can be logged.
            case 200:
                ConnectTimer connectTimer = callStats.connectTimer;
                connectTimer.connectedTime = SystemClock.elapsedRealtime();
                connectTimer.connected = true;
                Trace.info("RtcEngineImpl", "onConnectedServer, signalElapsed->" + callStats.connectTimer.signalElapsed()
                        + ", connectElapsed->" + callStats.connectTimer.connectElapsed());
                break;
            // Code 101 posts a LoginTimeoutTask to the stats handler. This happens before the flag
            // checks, so it runs on every call with this code.
            case 101:
                CallStatsManager stats = callStats;
                HandlerUtil.post(stats.statsHandler, new CallStatsManager.LoginTimeoutTask(stats));
                break;
        }
        if (onConnecting || reLogin) {
            Trace.info("RtcEngineImpl", "onConnectedServer->" + result.toString());
            // The log treats status 3 as running. Otherwise the method returns, but the connect
            // and relogin flags have already been cleared above.
            if (status.get() != 3) {
                Trace.info("RtcEngineImpl", "status not running");
                return;
            }
            // High quality survives only if it was requested and the server allows it; the device
            // capability probe then has the final say.
            audioHighQuality = audioHighQuality && result.audioQualityLegal;
            if (audioHighQuality) {
                // 检查设备是否支持高音质
                boolean supported;
                // A failed acquire counts as unsupported. release() follows in both branches.
                if (voiceEngine.nativeEngine.acquire(false)) {
                    VoiceEngineNative voiceNative = voiceEngine.nativeEngine;
                    supported = voiceNative.isDeviceHighQualityAudioSupported(voiceNative.nativeHandle);
                } else {
                    supported = false;
                }
                voiceEngine.nativeEngine.release();
                audioHighQuality = supported;
            }
            // On a first connect, onJoinedChannel is posted with the raw result code, so failed
            // logins are also reported through it.
            if (onConnecting) {
                postEvent(handler, new EventTask(eventHandler) {
                    @Override
                    public void dispatch(IRtcEventHandler handler) {
                        handler.onJoinedChannel(result.code, result.audioFileName, result.videoFileName, getStatsReporter(RtcEngineImpl.this).connectTimer.joinElapsed());
                    }
                });
            } else {
                // On a relogin, success resets the retry counter so that a later failure starts
                // over from 0.
                if (authCode == 200) {
                    errorCount.set(0);
                } else {
                    int ec = errorCount.get();
                    // Example: a relogin times out with 101 while errorCount is 1. The counter
                    // becomes 2, updateAudioEffectState() is called and nothing is reported. A
                    // later failure then sees ec 2 and posts onDisconnectServer(1).
                    if (authCode == 101 && ec == 1) {
                        // 重新登录超时，再试一次
                        Trace.info("RtcEngineImpl", "relogin timeout, try again!");
                        errorCount.incrementAndGet();
                        updateAudioEffectState();
                        return;
                    } else {
                        // Any nonzero count that was not the single retry case ends the session
                        // with an urgent disconnect event.
                        if (ec != 0) {
                            postEventUrgent(handler, new EventTask(eventHandler) {
                                @Override
                                public void dispatch(IRtcEventHandler handler) {
                                    handler.onDisconnectServer(1);
                                }
                            });
                        } else {
                            // With errorCount 0, the failed relogin is reported as a join result
                            // that carries the failing code.
                            postEvent(handler, new EventTask(eventHandler) {
                                @Override
                                public void dispatch(IRtcEventHandler handler) {
                                    handler.onJoinedChannel(result.code, result.audioFileName, result.videoFileName, getStatsReporter(RtcEngineImpl.this).connectTimer.joinElapsed());
                                }
                            });
                        }
                    }
                }
            }
            // 多人模式下直接建立通话
            if (authCode == 200 && multiMode) {
                // Multi mode has no peer negotiation, so defaults are filled in. Both protocol
                // versions are Netlib.version(), so the negotiated version equals the local one.
                rtc_parameter param = new rtc_parameter();
                param.audio_parameter = AudioEffectCapability.defaultAudioCodec(multiMode);
                param.video_parameter = 5;
                param.video_resolution = VideoConfigUtil.defaultResolution(multiMode);
                param.my_protocal_version = Netlib.version();
                param.other_protocal_version = Netlib.version();
                param.other_screen_resolution = 0;
                param.other_net_type = toAudioScene(10);
                // Called while not holding this object's monitor. onCallEstablished is
                // synchronized, so it waits for any running join or leave handling.
                onCallEstablished(param);
            }
        }
    }

    @Override
    public final synchronized void onCallEstablished(rtc_parameter param) {
        Trace.info("RtcEngineImpl", "onCallEstablished");
        Trace.info("RtcEngineImpl", param.toString());
        if (status.get() != 3) {
            Trace.info("RtcEngineImpl", "status not running");
            return;
        }
        // Only the first establishment runs. Later calls, such as those during reconnection, log
        // and return. Setting started here also ends the buffering of peers in onUserJoin.
        if (!started.compareAndSet(false, true)) {
            Trace.info("RtcEngineImpl", "reConnecting");
            return;
        }

        // The negotiated version is the lower of the two; for example, 26 locally and 23 remotely
        // gives 23.
        instanceCount = Math.min(param.my_protocal_version, param.other_protocal_version);
        Trace.info("RtcEngineImpl", "my protocol version -> " + param.my_protocal_version);
        Trace.info("RtcEngineImpl", "remote protocol version -> " + param.other_protocal_version);

        // 记录自己的信息
        SequenceInfo sequenceInfo = new SequenceInfo();
        // The local user is stored in remoteSessions too, tagged with the negotiated version, so
        // remoteSessions.size() counts the local user.
        sequenceInfo.serial = config.userId;
        sequenceInfo.tag = instanceCount;
        remoteSessions.put(config.userId, sequenceInfo);

        CallStatsManager stats = callStats;
        long userId = config.userId;
        // localStats is written under statsLock, the same lock that guards the per-user stats in
        // onUserJoin.
        synchronized (stats.statsLock) {
            stats.localStats.uid = userId;
            stats.localStats.joinedTimestamp = SystemClock.elapsedRealtime();
        }

        /**
         * 协商后的codec
         */
        audioCodecIndex = param.audio_parameter;
        Trace.info("RtcEngineImpl", "audio codec index -> " + audioCodecIndex);
        audioEncoderMode = param.video_parameter;
        Trace.info("RtcEngineImpl", "video codec index -> " + audioEncoderMode);
        Trace.info("RtcEngineImpl", "video other decode resolution index -> " + param.video_resolution);
        getReceiverStats = param.video_resolution;
        // Example: a local encode index of 3 and a remote decode index of 2 yield an encode index
        // of 2.
        getJitterStats = Math.min(getJitterStats, getReceiverStats);
        Trace.info("RtcEngineImpl", "video encode resolution index -> " + getJitterStats);
        jitterSize = netEngine.getJitterSize();
        Trace.info("RtcEngineImpl", "jitter size -> " + jitterSize);

        // Example: a negotiated version of 23 is below 24, so high quality is switched off even if
        // the server and device allowed it.
        if (instanceCount < HIGH_QUALITY_AUDIO_PROTOCAL_VERSION) {
            Trace.info("RtcEngineImpl", "disable audio high quality");
            audioHighQuality = false;
        }

        // The application's onCallEstablished is only queued here. It runs on the handler thread,
        // independent of the device startup below.
        postEvent(handler, new EventTask(eventHandler) {
            @Override
            public void dispatch(IRtcEventHandler handler) {
                handler.onCallEstablished();
            }
        });

        // 启动音频设备管理
        AudioDeviceManager deviceManager = this.audioDeviceManager;
        // This value is applied only when deviceManager.defaultDevice is still -1, so a default
        // set earlier is kept.
        int defaultDevice = audienceRole ? 0 : 2;
        prepareAudioDevice();
        Assertions.checkNotNull(Integer.valueOf(defaultDevice),
                "RtcAudioDeviceManager start error, default audio device is null");
        Assertions.checkNotNull(this, "RtcAudioDeviceManager start error, event callback is null");
        Trace.info("RtcAudioDeviceManager", "start");
        // Device start must run on the main thread; checkIsOnMainThread enforces this.
        HandlerUtil.checkIsOnMainThread();
        // When the manager is already running, the whole start block is skipped, but proximity,
        // bitrate and sender setup below still run.
        if (deviceManager.state == AudioDeviceManager.State.RUNNING) {
            Trace.warn("RtcAudioDeviceManager", "AudioManager is already active");
        } else {
            Trace.debug("RtcAudioDeviceManager", "AudioManager starts...");
            deviceManager.eventListener = this;
            deviceManager.state = AudioDeviceManager.State.RUNNING;
            // 保存系统音频状态
            deviceManager.savedAudioMode = deviceManager.audioManager.getMode();
            deviceManager.savedSpeakerphoneOn = deviceManager.audioManager.isSpeakerphoneOn();
            deviceManager.savedMicrophoneMute = deviceManager.audioManager.isMicrophoneMute();
            Trace.info("RtcAudioDeviceManager",
                    "save system audio state[audio mode:" + AudioDeviceManager.audioModeToString(deviceManager.savedAudioMode)
                    + ", microphone mute:" + deviceManager.savedMicrophoneMute + ", speakerphone on:" + deviceManager.savedSpeakerphoneOn + "]");
            deviceManager.hasWiredHeadset = deviceManager.audioManager.isWiredHeadsetOn();
            deviceManager.audioFocusChangeListener = AudioDeviceManager::onAudioFocusChanged;
            int streamType = AudioDeviceDefaults.streamType();
            int audioSource = AudioDeviceDefaults.audioSource();
            if (deviceManager.audioManager.requestAudioFocus(deviceManager.audioFocusChangeListener, streamType, 2) == 1) {
                Trace.info("RtcAudioDeviceManager",
                        "Audio focus request granted for " + AudioDeviceManager.streamTypeToString(streamType));
            } else {
                Trace.warn("RtcAudioDeviceManager", "Audio focus request failed");
            }
            int audioMode;
            // The mode is 0 when DeviceKind.audioProfile is 1 and 3 otherwise. A device
            // compatibility override, if present, replaces either value.
            if (DeviceKind.audioProfile == 1) {
                audioMode = 0;
            } else {
                audioMode = 3;
            }
            // 机型适配的音频模式
            if (CompatibilityConfig.contains(OverrideKeys.AUDIO_MODE)) {
                audioMode = CompatibilityConfig.getInt(OverrideKeys.AUDIO_MODE, audioMode);
                Trace.info("AudioDeviceCompat", "audio mode compat: " + audioMode);
            }
            Trace.info("RtcAudioDeviceManager", "set audio mode: " + AudioDeviceManager.audioModeToString(audioMode));
            deviceManager.audioManager.setMode(audioMode);
            AudioDeviceManager.VolumeLogger volumeLogger = deviceManager.volumeLogger;
            // The volume logger first runs after 5000 ms and then every 5000 ms, on its own Timer
            // thread.
            volumeLogger.timer = new Timer("VolumeLogger");
            volumeLogger.timer.schedule(volumeLogger.new LogVolumeTask(volumeLogger.audioManager.getStreamMaxVolume(2),
                    volumeLogger.audioManager.getStreamMaxVolume(0),
                    volumeLogger.audioManager.getStreamMaxVolume(3)), 5000L, 5000L);
            deviceManager.setMicrophoneMute(false);
            // -1 marks that no device is selected yet, and the available-device list is emptied
            // before the Bluetooth and wired-headset probes repopulate state.
            deviceManager.userSelectedDevice = -1;
            deviceManager.selectedDevice = -1;
            if (deviceManager.defaultDevice == -1) {
                deviceManager.defaultDevice = defaultDevice;
            }
            deviceManager.availableDevices.clear();

            // 启动蓝牙耳机监听
            BluetoothManager bluetooth = deviceManager.bluetoothManager;
            HandlerUtil.checkIsOnMainThread();
            Trace.debug("BluetoothManager", "start");
            if (!Permissions.hasBluetoothPermission(bluetooth.context)) {
                Trace.warn("BluetoothManager", "Missing permission android.permission.BLUETOOTH");
            } else if (!bluetooth.audioManager.isBluetoothScoAvailableOffCall()) {
                Trace.warn("BluetoothManager", "Bluetooth is not available off call");
            } else if (bluetooth.state != BluetoothManager.State.UNINITIALIZED) {
                Trace.warn("BluetoothManager", "Invalid BT state");
            } else {
                bluetooth.bluetoothHeadset = null;
                bluetooth.bluetoothDevice = null;
                bluetooth.scoConnectionAttempts = 0;
                bluetooth.bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                if (bluetooth.bluetoothAdapter == null) {
                    Trace.warn("BluetoothManager", "Bluetooth is not supported  on this hardware platform");
                } else {
                    BluetoothManager.logBluetoothAdapterInfo(bluetooth.bluetoothAdapter);
                    if (!bluetooth.bluetoothAdapter.getProfileProxy(bluetooth.context, bluetooth.profileServiceListener, 1)) {
                        Trace.warn("BluetoothManager", "BluetoothAdapter.getProfileProxy(HEADSET) failed");
                    } else {
                        // The receiver is registered only after the headset profile proxy request
                        // is accepted, and it listens for headset connection, audio state and SCO
                        // updates.
                        IntentFilter filter = new IntentFilter();
                        filter.addAction("android.bluetooth.headset.profile.action.CONNECTION_STATE_CHANGED");
                        filter.addAction("android.bluetooth.headset.profile.action.AUDIO_STATE_CHANGED");
                        filter.addAction("android.media.ACTION_SCO_AUDIO_STATE_UPDATED");
                        ReceiverRegistry.register(bluetooth.context, bluetooth.bluetoothHeadsetReceiver, filter);
                        Trace.debug("BluetoothManager",
                                "HEADSET profile state: "
                                + BluetoothManager.stateToString(bluetooth.bluetoothAdapter.getProfileConnectionState(1)));
                        Trace.debug("BluetoothManager", "Bluetooth proxy for headset profile has started");
                        bluetooth.state = BluetoothManager.State.HEADSET_UNAVAILABLE;
                        Trace.debug("BluetoothManager", "start done: BT state=" + bluetooth.state);
                    }
                }
            }
            deviceManager.updateAudioDeviceState();
            ReceiverRegistry.register(deviceManager.context, deviceManager.wiredHeadsetReceiver,
                    new IntentFilter("android.intent.action.HEADSET_PLUG"));

            // 启动距离传感器与屏幕监听
            CallProximityManager proximity = deviceManager.proximityManager;
            Trace.info("CallProximityManager", "start tracking");
            // sensorRegistered stops the listener from being registered twice when start runs
            // again.
            if (proximity.proximitySensor != null && !proximity.sensorRegistered) {
                proximity.tracking = true;
                Log.d("CallProximityManager", "Register sensor");
                proximity.sensorManager.registerListener(proximity, proximity.proximitySensor, 3);
                proximity.sensorRegistered = true;
            }
            if (!proximity.screenControlEnabled) {
                proximity.screenController.setEnabled(true);
                proximity.screenControlEnabled = true;
            }
            // Display watching is optional; with no watcher, only the sensor and screen controller
            // are active.
            if (proximity.displayListener != null) {
                CallProximityManager.DisplayWatcher displayWatcher = proximity.displayListener;
                displayWatcher.displayManager.registerDisplayListener(displayWatcher, null);
            }
            Trace.info("RtcAudioDeviceManager",
                    "audio profile is: " + RtcChannelProfile.toString(DeviceKind.audioProfile));
            Trace.info("RtcAudioDeviceManager", "audio mode is: " + AudioDeviceManager.audioModeToString(audioMode));
            Trace.info("RtcAudioDeviceManager", "stream type is: " + AudioDeviceManager.streamTypeToString(streamType));
            Trace.info("RtcAudioDeviceManager", "audio source is: " + AudioDeviceManager.audioSourceToString(audioSource));
            Trace.debug("RtcAudioDeviceManager", "AudioManager started");
        }
        // Proximity sensing is on only for a non-audience role that asked for it through
        // audioCallProximity.
        audioDeviceManager.enableProximity(!audienceRole && audioCallProximity);

        // 根据对端网络类型限制码率
        int limitRate = 0;
        if (multiMode == false) {
            switch (param.other_net_type) {
                case 1:
                    limitRate = 40;
                    break;
                case 2:
                    limitRate = 20;
                    break;
                case 11:
                    limitRate = 50;
                    break;
                case 12:
                    limitRate = 30;
                    break;
            }
        }
        BitrateManager.getInstance().setLimitRate(limitRate);

        // 观众身份不启动音视频发送
        if (isAudience()) {
            Trace.info("RtcEngineImpl", "role is audience");
        } else {
            // 音频发送
            if (startVoiceSend() == false) {
                postEventUrgent(handler, new EventTask(eventHandler) {
                    @Override
                    public void dispatch(IRtcEventHandler handler) {
                        handler.onDeviceEvent(3002, "start voice send error");
                    }
                });
            }
            // 视频发送
            startVideoSend();
        }

        // 暂存的用户
        int size = userInfos.size();
        for (int i = 0; i < size; i++) {
            long uid = userInfos.keyAt(i);
            onUserJoin(uid, userInfos.get(uid));
        }
        userInfos.clear();
    }

    @Override
    public final void onP2PState(int p2pSuccess) {
        Trace.info("RtcEngineImpl", "onP2PState->" + p2pSuccess);
        // Only state 4 counts as a peer-to-peer connection; any other value clears the flag.
        this.p2pConnected = p2pSuccess == 4;
    }

    @Override
    public final synchronized void onUserJoin(final long uid, user_info info) {
        Trace.info("RtcEngineImpl", "onUserJoin->" + uid + ", " + info.toString());
        // 缓存 稍后处理
        if (!started.get()) {
            userInfos.put(uid, info);
            Trace.info("RtcEngineImpl", "pending user");
            return;
        }

        if (status.get() != 3) {
            Trace.info("RtcEngineImpl", "status not running");
            return;
        }

        // 已经存在，销毁老的资源
        if (remoteSessions.containsKey(uid)) {
            videoEngine.stopRender(uid);
            videoEngine.stopReceive(uid);
            videoEngine.deleteChannel(uid);
            voiceEngine.stopPlayout(uid);
            voiceEngine.stopReceive(uid);
            voiceEngine.deleteChannel(uid);
            if (syncManager != null) {
                syncManager.removePeerState(uid);
            }
        } else {
            SequenceInfo sequenceInfo = new SequenceInfo();
            sequenceInfo.serial = uid;
            sequenceInfo.tag = info.net_version;
            sequenceInfo.retry = info.join_type;
            remoteSessions.put(uid, sequenceInfo);
        }

        // 重置该用户的统计信息
        CallStatsManager stats = callStats;
        // The peer's old stats are dropped, then fresh voice and video receive entries are created
        // with a shared join timestamp, under statsLock.
        synchronized (stats.statsLock) {
            stats.removeUserStats(uid);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            if (stats.voiceRxStats.get(uid) == null) {
                RtcStatistics statistics = new VoiceRxStatistics();
                statistics.uid = uid;
                statistics.joinedTimestamp = elapsedRealtime;
                ((LongSparseArray) stats.voiceRxStats).put(uid, statistics);
            }
            if (stats.videoRxStats.get(uid) == null) {
                RtcStatistics statistics = new VideoRxStatistics();
                statistics.uid = uid;
                statistics.joinedTimestamp = elapsedRealtime;
                ((LongSparseArray) stats.videoRxStats).put(uid, statistics);
            }
        }
        // Playout and receive start before the frame rate is recomputed for the new participant
        // count.
        startVoicePlayout(uid);
        startVideoReceive(uid);
        updateVideoFrameRate();

        // 回调
        final long joinedUid = uid;
        postEventUrgent(handler, new EventTask(eventHandler) {
            @Override
            public void dispatch(IRtcEventHandler handler) {
                handler.onUserJoined(joinedUid);
            }
        });
        // 同步自己的状态
        sendControlMessage(RtcSignalling.ControlType.SYNC_ALL_STATUS, uid);
    }

    @Override
    public final synchronized void onUserLeave(final long uid, final int reason) {
        Trace.info("RtcEngineImpl", "onUserLeave->" + uid + " #" + reason);
        if (status.get() != 3) {
            Trace.info("RtcEngineImpl", "status not running");
            return;
        }

        // The order is voice playout, receive and channel, then video render, receive and channel,
        // then the session entry and peer sync state. The frame rate is recomputed once the peer
        // is gone.
        stopVoicePlayout(uid);
        stopVoiceReceiving(uid);
        deleteVoiceChannel(uid);
        stopVideoRendering(uid);
        stopVideoReceive2(uid);
        deleteVideoChannel(uid);
        remoteSessions.remove(uid);
        syncManager.removePeerState(uid);
        updateVideoFrameRate();

        Trace.info("RtcEngineImpl", "user remained->" + remoteSessions.size());

        // removeUserStats returns the departing user's final stats, which are handed to the
        // application in onUserLeave.
        final RtcStats stats = callStats.removeUserStats(uid);

        postEventUrgent(handler, new EventTask(eventHandler) {
            @Override
            public void dispatch(IRtcEventHandler handler) {
                handler.onUserLeave(uid, stats, reason);
            }
        });
    }

    @Override
    public final void onRecvVideoData(byte[] data, long uid, int frameType, int length) {
        // Frames that arrive before the call is established are dropped and not counted.
        if (started.get()) {
            VideoEngine engine = this.videoEngine;
            if (engine.isReady()) {
                VideoCodecRegistry registry = engine.registry;
                try {
                    // The read lock guards the receivers map during lookup. Frames for a uid with
                    // no receiver are discarded, but they still count toward the stats below.
                    registry.lock.readLock().lock();
                    VideoReceiverBase receiver = registry.receivers.get(uid);
                    if (receiver != null) {
                        receiver.onData(frameType, data, length);
                    }
                } finally {
                    registry.lock.readLock().unlock();
                }
            }
            // 统计接收字节数
            ChannelStats recvStats = callStats.videoRecvStats;
            long bytes = length;
            recvStats.total.add(bytes);
            StreamStats userStats = recvStats.perUser.get(uid);
            if (userStats == null) {
                userStats = new StreamStats();
                recvStats.perUser.put(uid, userStats);
            }
            userStats.add(bytes);
        }
    }

    /**
     * 网络质量发生变化
     */
    @Override
    public final void onNetQualityChange(long uid, final int quality, NetStatInfo netStatInfo) {
        Trace.info("RtcEngineImpl", "onNetQualityChange->" + quality);
        if (status.get() != 3) {
            Trace.info("RtcEngineImpl", "status not running");
            return;
        }
        // If netStatInfo is null, a default NetStats is still sent with the quality callback.
        final NetStats stats = new NetStats();
        if (netStatInfo != null) {
            // Only the local user's audio loss is pushed to the voice engine. For example,
            // audioLostRate 25 becomes a packet loss rate of 0.25f.
            if (uid == config.userId) {
                // 通知音频
                VoiceEngine voice = this.voiceEngine;
                float audioLost = (float) netStatInfo.audioLostRate / 100.0f;
                if (voice.nativeEngine.acquire(false)) {
                    VoiceEngineNative voiceNative = voice.nativeEngine;
                    voiceNative.setPacketLossRate(voiceNative.nativeHandle, audioLost);
                }
                voice.nativeEngine.release();
            }

            stats.rtt = netStatInfo.rtt;
            stats.audioLostRate = netStatInfo.audioLostRate;
            stats.videoLostRate = netStatInfo.videoLostRate;
        }

        // 回调
        final long netUid = uid;
        postEventUrgent(handler, new EventTask(eventHandler) {
            @Override
            public void dispatch(IRtcEventHandler handler) {
                handler.onNetworkQuality(netUid, quality, stats);
            }
        });
    }

    @Override
    public final void onVideoSizeChange(int width, int height) {
        if (status.get() != 3) {
            Trace.info("RtcEngineImpl", "status not running");
            return;
        }
        // The sender is resized only while capturing and ready; other size changes are ignored.
        if (videoEngine.isCapturing() && videoEngine.isReady()) {
            videoEngine.videoSender.resize(width, height);
        }
    }
}
