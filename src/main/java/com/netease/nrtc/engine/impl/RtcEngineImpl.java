/*
 * Holds the state of an RTC engine that implements many listener and callback interfaces: atomic
 * flags and counters, volatile timing fields, a per-user info map keyed by long ids, and audio
 * statistics objects. A periodic task compares the current time with a timestamp obtained through
 * getTimestamp. Once that gap passes five seconds, it calls handleStatsTimeout. Otherwise it
 * reposts itself on the handler returned by getMainHandler.
 */
package com.netease.nrtc.engine.impl;
import android.net.wifi.WifiManager;
import android.os.PowerManager;
import android.os.SystemClock;
import android.util.LongSparseArray;
import com.netease.nrtc.base.thread.HandlerUtil;
import com.netease.nrtc.engine.rawapi.IRtcEngine;
import com.netease.nrtc.engine.rawapi.IRtcEventHandler;
import com.netease.nrtc.engine.rawapi.RtcConfig;
import com.netease.nrtc.net.NetEngine;
import com.netease.nrtc.net.user_info;
import com.netease.nrtc.rec.Recorder;
import com.netease.nrtc.utility.bitrate.BitrateManager;
import com.netease.nrtc.utility.connection.ConnectionListener;
import com.netease.nrtc.video.event.VideoEventListener;
import com.netease.nrtc.voice.AudioConfigStats;
import com.netease.nrtc.voice.AudioHandlerStats;
import com.netease.nrtc.voice.AudioJitterStats;
import com.netease.nrtc.voice.AudioReceiverStats;
import com.netease.nrtc.voice.VoiceEventListener;
import com.netease.nrtc.voice.device.manager.AudioDeviceManager;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class RtcEngineImpl extends IRtcEngine implements RtcSignalling.SignallingListener, DataCallback, NetEngine.NetListener, Recorder.RecordListener, Recorder.RecorderCallback, BitrateManager.BitrateListener, ConnectionListener, VideoEventListener, VoiceEventListener, AudioDeviceManager.AudioDeviceListener {

    /**
     * Keeps a handler reference and calls dispatch with it only if the handler field is non-null
     * when the task runs. Setting the public field to null before run therefore turns the task
     * into a no-op.
     */
    abstract static class EventTask implements Runnable {
        public IRtcEventHandler handler;

        public EventTask(IRtcEventHandler handler) {
            this.handler = handler;
        }

        public abstract void dispatch(IRtcEventHandler handler);

        @Override
        public void run() {
            // Copies the field into a local so the null check and the dispatch call use the same
            // reference, even if the field is changed between them.
            IRtcEventHandler current = handler;
            if (current != null) {
                dispatch(current);
            }
        }
    }

    public RtcSignalling syncManager = null;
    public RtcConfig config;
    public AtomicInteger status = new AtomicInteger(1);
    public AtomicBoolean started = new AtomicBoolean(false);
    public AtomicBoolean audioEffectReady = new AtomicBoolean(false);
    public AtomicBoolean audioEffectSupported = new AtomicBoolean(false);
    public AtomicInteger errorCount = new AtomicInteger(0);
    public NetEngine netEngine;
    public int lastError = -1;
    public String channelName;
    public int authCode;
    public boolean audienceRole = false;

    public boolean p2pConnected = false;
    public volatile int audioScene = 0;
    public AtomicInteger audioMode = new AtomicInteger(-1);
    public volatile long lastRecvTime = 0L;
    public int[] codecIds;
    public int codecMode = 2;
    public int audioMode2 = 1;
    public int audioMode3 = 1;
    public boolean autoRecord = false;
    public PowerManager.WakeLock wakeLock;
    public WifiManager.WifiLock wifiLock;
    public boolean recordStarted;
    public int audioEncoderMode;
    public String aecMode;
    public String agcMode;
    public int audioBitrate;
    public int audioCodecIndex;

    public int jitterSize = 1;
    public int currentRtt = 0;
    public long lastForceIFrameTime = 0L;
    public long[] sessionIds;
    public volatile float videoScale;
    public boolean audioEnabled = false;
    public int getJitterStats;
    public int jitterMs;
    public int lostCount;
    public final Object lock = new Object();
    public LongSparseArray<user_info> userInfos = new LongSparseArray<user_info>();
    public volatile int networkType;

    public static volatile int instanceCount;

    public long joinTime = 0L;
    public long lastDropCheckTime = 0L;
    public int avgRtt = -1;

    public volatile long lastActiveTime;

    /**
     * Self-rescheduling check on a five-second cycle. If the gap is 4000 ms, the task is posted
     * again for 5000 ms later. If the gap is 5001 ms, handleStatsTimeout runs and the task is not
     * reposted, so the cycle stops until something posts it again.
     */
    public Runnable statsTask = new Runnable() {
        @Override
        public final void run() {
            // elapsedRealtime is a monotonic clock, so wall-clock changes cannot trigger or hide a
            // timeout. The comparison is strictly greater than, so a gap of exactly 5000 ms still
            // reschedules.
            if (SystemClock.elapsedRealtime() - RtcEngineImpl.getTimestamp(RtcEngineImpl.this) > 5000L) {
                RtcEngineImpl.handleStatsTimeout(RtcEngineImpl.this);
            } else {
                HandlerUtil.postDelayed(RtcEngineImpl.getMainHandler(RtcEngineImpl.this), this, 5000L);
            }
        }
    };

    /**
     * Each engine instance creates its own statistics holders once, when the instance is
     * constructed.
     */
    public AudioJitterStats jitterStats = new AudioJitterStats();
    public AudioReceiverStats receiverStats = new AudioReceiverStats();
    public AudioConfigStats configStats = new AudioConfigStats();
    public AudioHandlerStats handlerStats = new AudioHandlerStats();
}
