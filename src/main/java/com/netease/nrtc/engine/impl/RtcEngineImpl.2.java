/*
 * Holds the state of a real-time call engine: codec and audio settings, power locks, atomic status
 * flags, and references to its network, voice, video, recorder and audio-device subsystems. The
 * main logic is `statsListener`, which `CallStatsManager` calls to pull statistics. Each voice
 * query resets a shared stats object, wraps the native call in `acquire(false)`/`release()`, and
 * returns the object only when the native fill reports success. Video figures come from the video
 * engine's receiver, and only while that engine reports ready. `fillChannelStats` copies one
 * snapshot of network, audio, video and per-peer figures into the current sample slot of a
 * `ChannelStats` writer, and session results reach the app as `EventTask` runnables posted to the
 * engine's `Handler`.
 */
package com.netease.nrtc.engine.impl;

import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.PowerManager;
import android.os.SystemClock;
import com.netease.nrtc.base.StringUtil2;
import com.netease.nrtc.base.Trace;
import com.netease.nrtc.base.visitor.RemoteUserVisitor;
import com.netease.nrtc.stats.CallStatsManager;
import com.netease.nrtc.stats.report.ChannelStats;
import com.netease.nrtc.stats.report.SessionStatsRecord;
import com.netease.nrtc.engine.rawapi.IRtcEngine;
import com.netease.nrtc.engine.rawapi.IRtcEventHandler;
import com.netease.nrtc.engine.rawapi.RtcConfig;
import com.netease.nrtc.net.NetEngine;
import com.netease.nrtc.net.NetRemoteStatInfo;
import com.netease.nrtc.net.NetSessionInfo;
import com.netease.nrtc.net.NetStatInfo;
import com.netease.nrtc.rec.Recorder;
import com.netease.nrtc.sdk.common.statistics.SessionStats;
import com.netease.nrtc.utility.UtilityClock;
import com.netease.nrtc.utility.bitrate.BitrateManager;
import com.netease.nrtc.utility.network.ConnectionListener;
import com.netease.nrtc.video.engine.VideoCapability;
import com.netease.nrtc.video.engine.VideoEngine;
import com.netease.nrtc.video.engine.VideoEventListener;
import com.netease.nrtc.voice.AudioConfigStats;
import com.netease.nrtc.voice.AudioHandlerStats;
import com.netease.nrtc.voice.AudioJitterStats;
import com.netease.nrtc.voice.AudioReceiverStats;
import com.netease.nrtc.voice.VoiceEngine;
import com.netease.nrtc.voice.VoiceEngineNative;
import com.netease.nrtc.voice.VoiceEventListener;
import com.netease.nrtc.voice.device.manager.AudioDeviceManager;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class RtcEngineImpl extends IRtcEngine implements RtcSignalling.Callback, EngineCallback, NetEngine.NetListener, Recorder.RecordListener, Recorder.RecordStateListener, BitrateManager.BitrateListener, ConnectionListener, VideoEventListener, VoiceEventListener, AudioDeviceManager.AudioDeviceListener
{
  /**
   * Static and volatile, so one value is shared by every engine instance in the process and writes
   * are visible across threads.
   */
  public static volatile int instanceCount = 0;
  public int audioCodecIndex;
  public int audioEncoderMode;
  public int audioBitrate;
  public WifiManager.WifiLock wifiLock;
  public PowerManager.WakeLock wakeLock;
  public RtcConfig config;
  public boolean audioHighQuality;
  public long[] sessionIds;
  public int[] codecIds;
  public int lostCount;
  public int jitterMs;
  public int receiverCount;
  public RtcSignalling syncManager = null;
  /**
   * Atomic status code shared across threads; a new engine starts at 1.
   */
  public AtomicInteger status = new AtomicInteger(1);
  /**
   * Flips from false once the engine is started; being atomic, it can be tested and set without
   * holding `lock`.
   */
  public AtomicBoolean started = new AtomicBoolean(false);
  public AtomicBoolean audioEffectReady = new AtomicBoolean(false);
  public AtomicBoolean audioEffectSupported = new AtomicBoolean(false);
  public AtomicInteger errorCount = new AtomicInteger(0);
  /**
   * Volatile so a scene change written on one thread is seen by the others without locking.
   */
  public volatile int audioScene = 0;
  public int codecMode = 2;
  public int audioMode = 1;
  public int audioSubMode = 1;
  public boolean autoRecord = false;
  public boolean audioEnabled = false;
  /**
   * Final, so every thread that synchronizes on this object uses the same monitor for the engine's
   * lifetime.
   */
  public final Object lock = new Object();
  public Handler handler;
  public IRtcEventHandler eventHandler;
  public String channelName;
  /**
   * Final, so it is assigned once in construction and cannot change for the life of the engine.
   */
  public final String appKey;
  public boolean recordStarted;
  public int jitterStatsCount;
  /**
   * Keyed by the boxed session id, so lookups must pass a `Long`.
   */
  public Map<Long, SequenceInfo> remoteSessions;
  public NetEngine netEngine;
  public VoiceEngine voiceEngine;
  public VideoEngine videoEngine;
  public Recorder recorder;
  public AudioDeviceManager audioDeviceManager;
  public UtilityClock clock;

  // Runnable that hands the event to the handler, if one is set.
  abstract static class EventTask implements Runnable
  {
    /**
     * Captured when the task is built, so later changes to the engine's handler do not affect a
     * task that is already queued.
     */
    public IRtcEventHandler eventHandler;

    /**
     * Accepts null; in that case the task does nothing when it runs.
     */
    public EventTask(IRtcEventHandler eventHandler) {
      this.eventHandler = eventHandler;
    }

    /**
     * Reads the field into a local once, so the null check and the dispatch use the same
     * reference.
     */
    @Override
    public void run() {
      IRtcEventHandler handler = eventHandler;
      if (handler != null) {
        dispatch(handler);
      }
    }

    /**
     * Subclasses put the actual callback here; it is only reached with a non-null handler.
     */
    public abstract void dispatch(IRtcEventHandler handler);
  }

  /**
   * Statistics callback bound to this engine. Every method reaches engine state through static
   * accessors taking `RtcEngineImpl.this`, and several return the engine's reusable stats objects
   * rather than new ones.
   */
  public final CallStatsManager.StatisticsHandler statsListener = new CallStatsManager.StatisticsHandler()
  {
    @Override
    public final boolean isEngineReady() {
      // Reports readiness from the engine's atomic init flag, read without locking.
      return RtcEngineImpl.getInitFlag(RtcEngineImpl.this).get();
    }

    @Override
    public final AudioReceiverStats getAudioReceiverStats(long uid) {
      // Clears every jitter-buffer counter before querying, so values from a previous uid cannot
      // remain in fields the native call leaves unwritten.
      RtcEngineImpl.getReceiverStats(RtcEngineImpl.this).jbFrameListSize = 0L;
      RtcEngineImpl.getReceiverStats(RtcEngineImpl.this).jbFrameListEffSize = 0L;
      RtcEngineImpl.getReceiverStats(RtcEngineImpl.this).jbPrefetch = 0L;
      RtcEngineImpl.getReceiverStats(RtcEngineImpl.this).jbEffLevel = 0L;
      RtcEngineImpl.getReceiverStats(RtcEngineImpl.this).jbNormal = 0L;
      RtcEngineImpl.getReceiverStats(RtcEngineImpl.this).jbPlc = 0L;
      RtcEngineImpl.getReceiverStats(RtcEngineImpl.this).jbCng = 0L;
      RtcEngineImpl.getReceiverStats(RtcEngineImpl.this).jbBlank = 0L;
      RtcEngineImpl.getReceiverStats(RtcEngineImpl.this).jbFec = 0L;
      RtcEngineImpl.getReceiverStats(RtcEngineImpl.this).jbMiss = 0L;
      RtcEngineImpl.getReceiverStats(RtcEngineImpl.this).jbBuffering = 0L;
      RtcEngineImpl.getReceiverStats(RtcEngineImpl.this).jbBufferEmpty = 0L;
      RtcEngineImpl.getReceiverStats(RtcEngineImpl.this).jbBufferDelay = 0L;

      // Without a voice engine the method skips the native query and returns null.
      if (RtcEngineImpl.getVoiceEngine(RtcEngineImpl.this) != null) {
        VoiceEngine voice = RtcEngineImpl.getVoiceEngine(RtcEngineImpl.this);
        AudioReceiverStats stats = RtcEngineImpl.getReceiverStats(RtcEngineImpl.this);
        boolean success = false;
        // The native getter runs only when `acquire(false)` succeeds; if it fails, `success` stays
        // false and the method returns null.
        if (voice.nativeEngine.acquire(false)) {
          VoiceEngineNative nativeEngine = voice.nativeEngine;
          success = nativeEngine.getAudioReceiverStats(nativeEngine.nativeHandle, uid, stats);
        }
        // Release runs on both paths, whether or not the acquire above succeeded.
        voice.nativeEngine.release();
        // On success this returns the engine's shared receiver-stats object, which the next call
        // resets and refills, so callers should read it before querying again.
        if (success) {
          return RtcEngineImpl.getReceiverStats(RtcEngineImpl.this);
        }
      }
      return null;
    }

    @Override
    public final int[] getVideoReceiveStats(long uid)
    {
      // Returns null when there is no video engine or it is not ready; otherwise it delegates to
      // the receiver's per-uid stats. The trace line is written on every call that has a video
      // engine, ready or not.
      if (RtcEngineImpl.getVideoEngine(RtcEngineImpl.this) != null) {
        VideoEngine video = RtcEngineImpl.getVideoEngine(RtcEngineImpl.this);
        Trace.info("VideoEngine", "get receive channel statistics:" + uid);
        if (video.isReady()) {
          return video.receiver.getReceiveStats(uid);
        }
      }
      return null;
    }

    @Override
    public final void onSessionStats(SessionStats ss, boolean left) {
      // While the session is still running, the encoded video bitrate is fed back to the network
      // engine, narrowed from the stats field to int. Once the user has left, nothing is pushed.
      if (!left) {
        RtcEngineImpl.getNetEngine(RtcEngineImpl.this).setVideoEncodedBitrate((int)ss.txVideoEncodedBitrate);
      }
      // The callback runs later on the handler's thread, not on the statistics thread. The event
      // handler is read when the task is created, so one cleared after posting still receives this
      // event.
      RtcEngineImpl.postEvent(RtcEngineImpl.getHandler(RtcEngineImpl.this), new RtcEngineImpl.EventTask(RtcEngineImpl.getEventHandler(RtcEngineImpl.this)) {
        @Override
        public final void dispatch(IRtcEventHandler handler) {
          // A single stats object serves both events, and `left` decides which one the app sees.
          if (left)
            handler.onLeaveChannel(ss);
          else
            handler.onSessionStats(ss);
        }
      });
    }

    @Override
    public final void fillSessionRecord(SessionStatsRecord.SessionStatsItem item)
    {
      // Only the stats mode is filled; every other field of the record is left as the caller set
      // it.
      item.record.statsMode = RtcEngineImpl.getStatsMode(RtcEngineImpl.this);
    }

    @Override
    public final void fillChannelStats(ChannelStats.Writer writer)
    {
      // Session and stat info are fetched once, and every network figure below comes from these
      // two snapshots.
      NetSessionInfo session = RtcEngineImpl.getNetEngine(RtcEngineImpl.this).getSessionInfo();
      NetStatInfo netStat = RtcEngineImpl.getNetEngine(RtcEngineImpl.this).getStatInfo();

      // With a voice engine present, the AEC, jitter and energy fields are first set to -1 so a
      // failed native fill leaves -1 rather than stale numbers. Without a voice engine these
      // fields are not reset, and their earlier values are written below.
      if (RtcEngineImpl.getVoiceEngine(RtcEngineImpl.this) != null) {
        RtcEngineImpl.getConfigStats(RtcEngineImpl.this).apmAecDelay = -1;
        RtcEngineImpl.getConfigStats(RtcEngineImpl.this).apmAecNonlinear = -1.0F;
        RtcEngineImpl.getConfigStats(RtcEngineImpl.this).apmAecType = -1;
        RtcEngineImpl.getConfigStats(RtcEngineImpl.this).jitterType = -1;

        RtcEngineImpl.getHandlerStats(RtcEngineImpl.this).maxSentEnergy = -1;
        RtcEngineImpl.getHandlerStats(RtcEngineImpl.this).maxCapturedEnergy = -1;
        RtcEngineImpl.getHandlerStats(RtcEngineImpl.this).maxPlayoutEnergy = -1;

        VoiceEngine voice = RtcEngineImpl.getVoiceEngine(RtcEngineImpl.this);
        AudioConfigStats configStats = RtcEngineImpl.getConfigStats(RtcEngineImpl.this);
        if (voice.nativeEngine.acquire(false)) {
          VoiceEngineNative nativeEngine = voice.nativeEngine;
          nativeEngine.getAudioConfigStats(nativeEngine.nativeHandle, configStats);
        }
        // Each native getter has its own acquire/release pair, and both releases run regardless of
        // the acquire result.
        voice.nativeEngine.release();
        VoiceEngine voiceForHandler = RtcEngineImpl.getVoiceEngine(RtcEngineImpl.this);
        AudioHandlerStats handlerStats = RtcEngineImpl.getHandlerStats(RtcEngineImpl.this);
        if (voiceForHandler.nativeEngine.acquire(false)) {
          VoiceEngineNative nativeEngine = voiceForHandler.nativeEngine;
          nativeEngine.getAudioHandlerStats(nativeEngine.nativeHandle, handlerStats);
        }
        voiceForHandler.nativeEngine.release();
      }
      RtcEngineImpl.updateRtt(RtcEngineImpl.this, netStat.rtt);
      // The video engine is used here and further down without a null check, so this method needs
      // one to exist. The send capability is taken whether or not the engine is ready.
      VideoCapability cap = RtcEngineImpl.getVideoEngine(RtcEngineImpl.this).getSendCapability();
      VideoEngine video = RtcEngineImpl.getVideoEngine(RtcEngineImpl.this);
      Trace.info("VideoEngine", "camera capability");
      // Falls back to CIF at 15 fps while the video engine is not ready.
      VideoCapability c = !video.isReady() ? new VideoCapability(352, 288, 15) : video.capturer.getCameraCapability();
      String turnIp = session.turnIp;
      // The TURN address is written only when `StringUtil2` accepts it, but the proxy address is
      // written as is, even when empty.
      if (StringUtil2.isValid(turnIp))
        ChannelStats.setTurnIp(writer.outer, turnIp);
      String proxyIp = session.proxyIp;
      ChannelStats.setProxyIp(writer.outer, proxyIp);
      // NAT limiting is reported only in video mode; in an audio-only call it is always false.
      boolean natLimit = (RtcEngineImpl.hasNatLimit(RtcEngineImpl.this)) && (RtcEngineImpl.isVideo(RtcEngineImpl.this));
      ChannelStats.setNatLimited(writer.outer, natLimit);
      boolean videoMode = RtcEngineImpl.isVideo(RtcEngineImpl.this);
      ChannelStats.setVideo(writer.outer, videoMode);
      long channelId = RtcEngineImpl.getCallInfo(RtcEngineImpl.this).channel;
      ChannelStats.setChannelId(writer.outer, channelId);
      int jitterType = RtcEngineImpl.getConfigStats(RtcEngineImpl.this).jitterType;
      ChannelStats.setJitterType(writer.outer, jitterType);
      int delay = RtcEngineImpl.getDelay(RtcEngineImpl.this);
      ChannelStats.setDelay(writer.outer, delay);
      int audioDelay = RtcEngineImpl.getConfigStats(RtcEngineImpl.this).apmAecDelay;
      ChannelStats.setAecDelay(writer.outer, audioDelay);
      float audioNonLinearRate = RtcEngineImpl.getConfigStats(RtcEngineImpl.this).apmAecNonlinear;
      ChannelStats.setAecNonlinear(writer.outer, audioNonLinearRate);
      int audioNonLinearType = RtcEngineImpl.getConfigStats(RtcEngineImpl.this).apmAecType;
      ChannelStats.setAecType(writer.outer, audioNonLinearType);
      long uid = RtcEngineImpl.getCallInfo(RtcEngineImpl.this).userId;
      ChannelStats.setUserId(writer.outer, uid);
      int audioEncoderMode = RtcEngineImpl.getAudioEncoderMode(RtcEngineImpl.this);
      ChannelStats.setAudioEncoderMode(writer.outer, audioEncoderMode);
      String remoteChannelName = RtcEngineImpl.getRemoteChannelName(RtcEngineImpl.this);
      ChannelStats.setRemoteChannelName(writer.outer, remoteChannelName);
      boolean audioSpeaker = RtcEngineImpl.isSpeakerOn(RtcEngineImpl.this);
      ChannelStats.setSpeakerOn(writer.outer, audioSpeaker);
      int rtt = netStat.rtt;
      // Each per-round array is indexed by the writer's current sample index, so this call
      // overwrites the slot for the round in progress rather than appending.
      int[] samples = ChannelStats.getRttSamples(writer.outer); int index = ChannelStats.getSampleIndex(writer.outer);
      samples[index] = rtt;

      int jitter = netStat.jitter;
      samples = ChannelStats.getJitterSamples(writer.outer); index = ChannelStats.getSampleIndex(writer.outer);
      samples[index] = jitter;

      int audioLostRate = netStat.audioLostRate;
      samples = ChannelStats.getAudioLostSamples(writer.outer); index = ChannelStats.getSampleIndex(writer.outer);
      samples[index] = audioLostRate;

      int videoLostRate = netStat.videoLostRate;
      samples = ChannelStats.getVideoLostSamples(writer.outer); index = ChannelStats.getSampleIndex(writer.outer);
      samples[index] = videoLostRate;

      // The same send bitrates are written twice: once as channel-level values and once into the
      // current sample below.
      long audioSendKbps = netStat.audioSendBitrateKbps;
      ChannelStats.setAudioSendBitrate(writer.outer, audioSendKbps);
      long videoSendKbps = netStat.videoSendBitrateKbps;
      ChannelStats.setVideoSendBitrate(writer.outer, videoSendKbps);

      long audioSentBitrate = netStat.audioSendBitrateKbps;
      long videoSentBitrate = netStat.videoSendBitrateKbps;
      int estimateBitrate = netStat.uplinkBandwidthKbps;
      int videoDelayBitrate = (int)netStat.videoDelayNewBitrate;
      int videoLossBitrate = (int)netStat.videoRttAndLostNewBitrate;
      int paddingBitrate = (int)netStat.paddingSendBitrateKbps;
      int videoRedundancyRate = netStat.videoRedundancyRate;
      int videoFrameSimilarityCoefficient = netStat.videoFrameKMin;
      int videoDropFrame = netStat.videoDropFrameNum;
      int videoIFrame = netStat.videoIFrameNum;
      // `ensureSample` comes before each group of writes, so the `getSamples` slot at the current
      // index exists before its fields are set.
      ChannelStats.ensureSample(writer.outer);
      index = ChannelStats.getSampleIndex(writer.outer);
      ChannelStats.getSamples(writer.outer)[index].audioSentBitrate = audioSentBitrate;
      // The totals are cumulative counter values held by the writer, unlike the per-round bitrates
      // beside them.
      ChannelStats.getSamples(writer.outer)[index].audioSentTotal = ChannelStats.getAudioSendCounter(writer.outer).getValue();
      ChannelStats.getSamples(writer.outer)[index].videoSentBitrate = videoSentBitrate;
      ChannelStats.getSamples(writer.outer)[index].videoSentTotal = ChannelStats.getVideoSendCounter(writer.outer).getValue();
      ChannelStats.getSamples(writer.outer)[index].estimateBitrate = estimateBitrate;
      ChannelStats.getSamples(writer.outer)[index].videoDelayBitrate = videoDelayBitrate;
      ChannelStats.getSamples(writer.outer)[index].videoLossBitrate = videoLossBitrate;
      ChannelStats.getSamples(writer.outer)[index].paddingBitrate = paddingBitrate;
      ChannelStats.getSamples(writer.outer)[index].videoRedundancyRate = videoRedundancyRate;
      ChannelStats.getSamples(writer.outer)[index].videoFrameSimilarityCoefficient = videoFrameSimilarityCoefficient;
      ChannelStats.getSamples(writer.outer)[index].videoDropFrame = videoDropFrame;
      ChannelStats.getSamples(writer.outer)[index].videoIFrame = videoIFrame;

      int videoRecvFrameRate = RtcEngineImpl.getVideoRecvFrameRate(RtcEngineImpl.this);
      int videoSentFrameRate = RtcEngineImpl.getVideoSentFrameRate(RtcEngineImpl.this);
      ChannelStats.ensureSample(writer.outer);
      index = ChannelStats.getSampleIndex(writer.outer);
      ChannelStats.getSamples(writer.outer)[index].videoRecvFrameRate = videoRecvFrameRate;
      ChannelStats.getSamples(writer.outer)[index].videoSentFrameRate = videoSentFrameRate;

      long sentBytes = RtcEngineImpl.getSentBytes(RtcEngineImpl.this);
      long receivedBytes = RtcEngineImpl.getReceivedBytes(RtcEngineImpl.this);
      ChannelStats.ensureSample(writer.outer);
      index = ChannelStats.getSampleIndex(writer.outer);
      ChannelStats.getSamples(writer.outer)[index].sentBytes = sentBytes;
      ChannelStats.getSamples(writer.outer)[index].receivedBytes = receivedBytes;

      int videoCodecType = RtcEngineImpl.getVideoCodecType(RtcEngineImpl.this);
      int videoSendWidth = cap.width;
      int videoSendHeight = cap.height;
      int mVideoCaptureFPS = cap.fps;
      float videoRate = RtcEngineImpl.getVideoRate(RtcEngineImpl.this);
      ChannelStats.ensureSample(writer.outer);
      index = ChannelStats.getSampleIndex(writer.outer);
      ChannelStats.getSamples(writer.outer)[index].videoCodec = ChannelStats.codecName(videoCodecType);
      // Width and height are joined as a string, for example 640 and 480 give "640x480".
      ChannelStats.getSamples(writer.outer)[index].videoSendSize = (videoSendWidth + "x" + videoSendHeight);
      ChannelStats.getSamples(writer.outer)[index].videoCaptureFps = mVideoCaptureFPS;
      ChannelStats.getSamples(writer.outer)[index].videoRate = videoRate;

      int cameraWidth = c.width;
      int cameraHeight = c.height;
      int cameraFps = c.fps;
      ChannelStats.ensureSample(writer.outer);
      index = ChannelStats.getSampleIndex(writer.outer);
      ChannelStats.getSamples(writer.outer)[index].cameraWidth = cameraWidth;
      ChannelStats.getSamples(writer.outer)[index].cameraHeight = cameraHeight;
      ChannelStats.getSamples(writer.outer)[index].cameraFps = cameraFps;

      int maxSentEnergy = RtcEngineImpl.getHandlerStats(RtcEngineImpl.this).maxSentEnergy;
      int audioRedRate = netStat.aRedRate;
      int maxCapturedEnergy = RtcEngineImpl.getHandlerStats(RtcEngineImpl.this).maxCapturedEnergy;
      ChannelStats.ensureSample(writer.outer);
      index = ChannelStats.getSampleIndex(writer.outer);
      ChannelStats.getSamples(writer.outer)[index].maxSentEnergy = maxSentEnergy;
      ChannelStats.getSamples(writer.outer)[index].audioRedRate = audioRedRate;
      ChannelStats.getSamples(writer.outer)[index].maxCapturedEnergy = maxCapturedEnergy;

      int maxPlayoutEnergy = RtcEngineImpl.getHandlerStats(RtcEngineImpl.this).maxPlayoutEnergy;
      int playoutIndex = ChannelStats.getSampleIndex(writer.outer);
      // Playout energy goes into its own array indexed by the sample index, with no `ensureSample`
      // call.
      ChannelStats.getPlayoutEnergySamples(writer.outer)[playoutIndex] = maxPlayoutEnergy;

      int longJumpFlag = netStat.videoLongJumpFlag;
      int otherVersion = netStat.otherVersion;
      ChannelStats.ensureSample(writer.outer);
      index = ChannelStats.getSampleIndex(writer.outer);
      ChannelStats.getSamples(writer.outer)[index].longJumpFlag = longJumpFlag;
      ChannelStats.getSamples(writer.outer)[index].otherVersion = otherVersion;

      int networkDelayMax = netStat.bweNetDelayMax;
      int networkDelayMin = netStat.bweNetDelayMin;
      int thresholdAdjustMax = netStat.bweThresholdAdjustMax;
      int thresholdAdjustMin = netStat.bweThresholdAdjustMin;
      ChannelStats.ensureSample(writer.outer);
      // The sample index is read again for each field instead of being cached, but all four writes
      // land in the same slot since nothing in between moves it.
      ChannelStats.getSamples(writer.outer)[ChannelStats.getSampleIndex(writer.outer)].networkDelayMax = networkDelayMax;
      ChannelStats.getSamples(writer.outer)[ChannelStats.getSampleIndex(writer.outer)].networkDelayMin = networkDelayMin;
      ChannelStats.getSamples(writer.outer)[ChannelStats.getSampleIndex(writer.outer)].thresholdAdjustMax = thresholdAdjustMax;
      ChannelStats.getSamples(writer.outer)[ChannelStats.getSampleIndex(writer.outer)].thresholdAdjustMin = thresholdAdjustMin;

      long videoIFrameK = netStat.videoIFrameK;
      long videoIFrameN = netStat.videoIFrameN;
      long videoPFrameK = netStat.videoPFrameK;
      long videoPFrameN = netStat.videoPFrameN;
      ChannelStats.ensureSample(writer.outer);
      index = ChannelStats.getSampleIndex(writer.outer);
      ChannelStats.getSamples(writer.outer)[index].videoIFrameK = videoIFrameK;
      ChannelStats.getSamples(writer.outer)[index].videoIFrameN = videoIFrameN;
      ChannelStats.getSamples(writer.outer)[index].videoPFrameK = videoPFrameK;
      ChannelStats.getSamples(writer.outer)[index].videoPFrameN = videoPFrameN;

      long audioK = netStat.audioK;
      long audioN = netStat.audioN;
      ChannelStats.ensureSample(writer.outer);
      index = ChannelStats.getSampleIndex(writer.outer);
      ChannelStats.getSamples(writer.outer)[index].audioK = audioK;
      ChannelStats.getSamples(writer.outer)[index].audioN = audioN;
      // Adding the loss distribution returns a writer, and the send start time and first probe
      // delay are then written through that writer's `outer`.
      ChannelStats.Writer lossDistribution = writer.addLostDistribution(netStat.lostDistribution);

      long sendStartMs = RtcEngineImpl.getNetEngine(RtcEngineImpl.this).getSendStartTime();
      ChannelStats.setSendStartTime(lossDistribution.outer, sendStartMs);
      long firstProbeDelay = RtcEngineImpl.getNetEngine(RtcEngineImpl.this).getFirstProbeDelay();
      ChannelStats.setFirstProbeDelay(lossDistribution.outer, firstProbeDelay);
      // Every remote user except the local user id gets a peer entry per round; the same filter is
      // used in `visitRemoteUsers`.
      for (Long peerId : RtcEngineImpl.getRemoteUsers(RtcEngineImpl.this).keySet()) {
        long uidPeer = peerId;
        if (uidPeer != RtcEngineImpl.getCallInfo(RtcEngineImpl.this).userId) {
          NetRemoteStatInfo remote = RtcEngineImpl.getNetEngine(RtcEngineImpl.this).getRemoteStatInfo(uidPeer);
          long audioReceivedBytes = remote.audioRcvBytes;
          long videoReceivedBytes = remote.videoRcvBytes;
          ChannelStats.PeerStats peer = ChannelStats.getPeerStats(writer.outer, uidPeer);
          long now = SystemClock.elapsedRealtime();
          long lastReceivedTime = peer.lastSampleTime;
          // On a peer's first round `lastSampleTime` is 0, so only the byte counts and time are
          // stored as a baseline and rates start from the second round.
          if (lastReceivedTime != 0L) {
            long elapsed = now - lastReceivedTime;
            // Bytes since the last sample, in bits per millisecond.
            peer.audioRecvBitrates[ChannelStats.getSampleIndex(writer.outer)] = ((audioReceivedBytes - peer.lastAudioReceivedBytes << 3) / elapsed);
            peer.videoRecvBitrates[ChannelStats.getSampleIndex(writer.outer)] = ((videoReceivedBytes - peer.lastVideoReceivedBytes << 3) / elapsed);
          }
          // The baseline is updated every round, including the first, so the next round measures
          // only new bytes.
          peer.lastAudioReceivedBytes = audioReceivedBytes;
          peer.lastVideoReceivedBytes = videoReceivedBytes;
          peer.lastSampleTime = now;

          VideoEngine peerVideo = RtcEngineImpl.getVideoEngine(RtcEngineImpl.this);
          int encryptMode;
          // Encrypt mode is recorded as 0 while the video engine is not ready.
          if (!peerVideo.isReady()) {
            encryptMode = 0;
          } else {
            encryptMode = peerVideo.receiver.getEncryptMode(uidPeer);
          }
          ChannelStats.getPeerStats(writer.outer, uidPeer).encryptModes[ChannelStats.getSampleIndex(writer.outer)] = encryptMode;

          int audioSourceDecodeRate = remote.audioSourcePktDecodeRate;
          int audioFecDecodeRate = remote.audioFecPktDecodeRate;
          peer = ChannelStats.getPeerStats(writer.outer, uidPeer);
          int peerIndex = ChannelStats.getSampleIndex(writer.outer);
          peer.audioSourceDecodeRates[peerIndex] = audioSourceDecodeRate;
          peer.audioFecDecodeRates[peerIndex] = audioFecDecodeRate;

          int videoIFrameSourceDecodeRate = remote.videoISourcePktDecodeRate;
          int videoIFrameFecDecodeRate = remote.videoIFecPktDecodeRate;
          int videoPFrameSourceDecodeRate = remote.videoPSourcePktDecodeRate;
          int videoPFrameFecDecodeRate = remote.videoPFecPktDecodeRate;
          peer = ChannelStats.getPeerStats(writer.outer, uidPeer);
          peerIndex = ChannelStats.getSampleIndex(writer.outer);
          peer.videoIFrameSourceDecodeRates[peerIndex] = videoIFrameSourceDecodeRate;
          peer.videoIFrameFecDecodeRates[peerIndex] = videoIFrameFecDecodeRate;
          peer.videoPFrameSourceDecodeRates[peerIndex] = videoPFrameSourceDecodeRate;
          peer.videoPFrameFecDecodeRates[peerIndex] = videoPFrameFecDecodeRate;
          // From here on the peer stats are fetched through the writer returned by
          // `addReorderDistribution` instead of the original one.
          ChannelStats.Writer writerPeerReorder = writer.addReorderDistribution(uidPeer, remote.networkReorderDistribution);

          VideoEngine jumpVideo = RtcEngineImpl.getVideoEngine(RtcEngineImpl.this);
          int[] recoverVideoFrameValues = null;
          int[] networkJumpValues;
          if (!jumpVideo.isReady()) {
            networkJumpValues = null;
          } else {
            networkJumpValues = jumpVideo.receiver.getNetworkJumpValues(uidPeer);
          }
          // Slots 0, 1 and 2 give uplink, downlink and total jumps, each defaulting to 0 when the
          // engine is not ready or the array is null. For example uplink 3 and downlink 5 are
          // stored as the pair "3x5".
          int networkJumpUplink = networkJumpValues != null ? networkJumpValues[0] : 0;
          int networkJumpDownlink = networkJumpValues != null ? networkJumpValues[1] : 0;
          int networkJump = networkJumpValues != null ? networkJumpValues[2] : 0;
          peerIndex = ChannelStats.getSampleIndex(writerPeerReorder.outer);
          peer = ChannelStats.getPeerStats(writerPeerReorder.outer, uidPeer);
          peer.networkJumpPairs[peerIndex] = (networkJumpUplink + "x" + networkJumpDownlink);
          peer.networkJumps[peerIndex] = networkJump;
          VideoEngine recoverVideo = RtcEngineImpl.getVideoEngine(RtcEngineImpl.this);
          // Recover values are fetched only from a ready engine, and each slot falls back to 0
          // otherwise.
          if (recoverVideo.isReady()) {
            recoverVideoFrameValues = recoverVideo.receiver.getRecoverVideoFrameValues(uidPeer);
          }
          peer = ChannelStats.getPeerStats(writerPeerReorder.outer, uidPeer);
          peerIndex = ChannelStats.getSampleIndex(writerPeerReorder.outer);
          int recoverFirst = recoverVideoFrameValues != null ? recoverVideoFrameValues[0] : 0;
          int recoverSecond = recoverVideoFrameValues != null ? recoverVideoFrameValues[1] : 0;
          peer.recoverSecondValues[peerIndex] = recoverSecond;
          peer.recoverFirstValues[peerIndex] = recoverFirst;

          int frameDelayMax = remote.videoFrameNetDelayMax;
          int frameDelayMin = remote.videoFrameNetDelayMin;
          int frameRecoverRatio = remote.videoFrameRecoverRatio;
          int frameLostRate = (int)remote.videoRedundancyRate;
          int frameSimilarity = remote.videoFrameKMin;
          int notRecoverGap = remote.videoNotRecoverGapMax;
          int frameIBeforeNotRecover = remote.videoIFrameBeforRecoverSuccessMax;
          peer = ChannelStats.getPeerStats(writerPeerReorder.outer, uidPeer);
          peerIndex = ChannelStats.getSampleIndex(writerPeerReorder.outer);
          // Extra delay has no source here and is always written as -1 for each peer.
          peer.extraDelayMax[peerIndex] = -1;
          peer.extraDelayMin[peerIndex] = -1;
          peer.frameDelayMax[peerIndex] = frameDelayMax;
          peer.frameDelayMin[peerIndex] = frameDelayMin;
          peer.frameRecoverRatios[peerIndex] = frameRecoverRatio;
          peer.frameLostRates[peerIndex] = frameLostRate;
          peer.frameSimilarities[peerIndex] = frameSimilarity;
          peer.notRecoverGaps[peerIndex] = notRecoverGap;
          peer.frameIBeforeNotRecover[peerIndex] = frameIBeforeNotRecover;
          int videoLossRate = remote.videoLossRate;
          int audioLossRate = remote.audioLossRate;
          peer = ChannelStats.getPeerStats(writerPeerReorder.outer, uidPeer);
          peerIndex = ChannelStats.getSampleIndex(writerPeerReorder.outer);
          peer.videoLossRates[peerIndex] = videoLossRate;
          peer.audioLossRates[peerIndex] = audioLossRate;
        }
      }
    }

    @Override
    public final int getMixedChannels(long[] array)
    {
      // Returns 0 when there is no voice engine and -1 when the native engine cannot be acquired;
      // otherwise the native count, with the ids written into the caller's array.
      if (RtcEngineImpl.getVoiceEngine(RtcEngineImpl.this) != null) {
        VoiceEngine voice = RtcEngineImpl.getVoiceEngine(RtcEngineImpl.this);
        int count = -1;
        if (voice.nativeEngine.acquire(false)) {
          VoiceEngineNative nativeEngine = voice.nativeEngine;
          count = nativeEngine.getMixedChannels(nativeEngine.nativeHandle, array);
        }
        voice.nativeEngine.release();
        return count;
      }
      return 0;
    }

    @Override
    public final AudioJitterStats getAudioJitterStats(long uid) {
      // The five jitter counters are zeroed before the query so earlier values cannot carry over
      // into this uid's result.
      RtcEngineImpl.getJitterStats(RtcEngineImpl.this).gapPacketCount = 0L;
      RtcEngineImpl.getJitterStats(RtcEngineImpl.this).normalPacketCount = 0L;
      RtcEngineImpl.getJitterStats(RtcEngineImpl.this).plcPacketCount = 0L;
      RtcEngineImpl.getJitterStats(RtcEngineImpl.this).outdatePacketCount = 0L;
      RtcEngineImpl.getJitterStats(RtcEngineImpl.this).freezeSessionRate = 0L;
      if (RtcEngineImpl.getVoiceEngine(RtcEngineImpl.this) != null) {
        VoiceEngine voice = RtcEngineImpl.getVoiceEngine(RtcEngineImpl.this);
        AudioJitterStats stats = RtcEngineImpl.getJitterStats(RtcEngineImpl.this);
        boolean success = false;
        // The native fill runs only after a successful acquire, and release always follows. A
        // failed acquire or a false native result makes the method return null.
        if (voice.nativeEngine.acquire(false)) {
          VoiceEngineNative nativeEngine = voice.nativeEngine;
          success = nativeEngine.getJitterStatistics(nativeEngine.nativeHandle, uid, stats);
        }
        voice.nativeEngine.release();
        if (success) {
          // This returns the engine's reusable jitter-stats object, which the next call clears and
          // refills.
          return RtcEngineImpl.getJitterStats(RtcEngineImpl.this);
        }
      }
      return null;
    }

    @Override
    public final void visitRemoteUsers(RemoteUserVisitor visitor) {
      // The local user is skipped, so the visitor sees only remote ids. The key set is read
      // directly, not through a copy.
      for (Long peerId : RtcEngineImpl.getRemoteUsers(RtcEngineImpl.this).keySet()) {
        long uid = peerId;
        if (uid != RtcEngineImpl.getCallInfo(RtcEngineImpl.this).userId) {
          visitor.visit(uid);
        }
      }
    }
  };
}
