/*
 * Receives encoded remote video packets for one session, parses them into pooled frames, queues
 * them in a jitter buffer, and drives decoding and rendering through a native bridge on a
 * dedicated worker thread. onFrameData parses each packet according to the protocol version. The
 * first parsed packet that arrives while a renderer is set creates the worker, binds the native
 * renderer, and starts a self-rescheduling render task plus a 30-second inactivity watchdog. The
 * render task pulls one frame per run, registers the decoder on a key frame when a refresh is
 * pending, hands the frame to native code and adapts its next delay. Native callbacks are
 * re-posted onto the worker, stopWorker tears the native state down, and each mutable setting has
 * its own lock object.
 */
package com.netease.nrtc.video.receiver;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;

import com.netease.nrtc.base.Trace;
import com.netease.nrtc.base.pool.ObjectPool;
import com.netease.nrtc.base.thread.HandlerUtil;
import com.netease.nrtc.base.thread.ThreadChecker;
import com.netease.nrtc.compat.CompatibilityConfig;
import com.netease.nrtc.compat.OverrideKeys;
import com.netease.nrtc.utility.DeviceUtil;
import com.netease.nrtc.utility.display.OrientationUtil;
import com.netease.nrtc.video.JitterBuffer;
import com.netease.nrtc.video.ReceivedFrame;
import com.netease.nrtc.video.RenderCallback;
import com.netease.nrtc.video.VideoNative;
import com.netease.nrtc.video.codec.CodecNames;
import com.netease.nrtc.video.codec.HwDecoderSupport;
import com.netease.nrtc.video.common.VideoConfigUtil;
import com.netease.nrtc.video.common.VideoEventListener;
import com.netease.nrtc.video.gl.EglBase;
import com.netease.nrtc.video.packet.FrameDecoder2;
import com.netease.nrtc.video.render.IVideoRender;
import com.netease.nrtc.video.render.InternalVideoRender;
import com.netease.nrtc.video.render.NativeVideoRenderer;
import com.netease.nrtc.video.render.RendererEvents;

import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public final class VideoReceiver extends VideoReceiverBase implements RenderCallback.RenderCallbackControl, RendererEvents {

    /**
     * Shared by all receivers, so each worker thread created in onFrameData gets a distinct
     * numeric name suffix.
     */
    public static AtomicInteger threadCounter = new AtomicInteger(0);
    public String tag = "VideoReceiver";

    public Context context;
    // 收包处理
    public VideoEventListener listener;
    /**
     * Sits between onFrameData, which puts frames, and RenderTask, which takes them; its key-frame
     * requests are forwarded to the listener by the constructor's callback.
     */
    public JitterBuffer jitterBuffer;
    /**
     * The native decode/render bridge; configured when a worker starts, called from RenderTask,
     * and released by stopWorker's teardown runnable.
     */
    public VideoNative videoNative = new VideoNative();
    public FrameDecoder2.Parser frameDecoder;
    /**
     * Pool of frames: onFrameData obtains one per packet, and frames go back through recycle when
     * the jitter buffer discards them or when RenderTask renders or drops them.
     */
    public ObjectPool<ReceivedFrame> frameBuffer;
    /**
     * One-shot flags set the first time the matching event happens; they drive log lines and the
     * listener's first-frame-ready callback and are read without a lock.
     */
    public boolean firstFrameReady = false;
    public boolean firstFrameReceived = false;
    public boolean firstIFrameReceived = false;

    // codec相关
    public int decoderType = 1;
    /**
     * Only stored and compared here; a change to a different value marks the codec for refresh.
     */
    public int codecType = 5;
    /**
     * Starts true so the first key frame that reaches RenderTask registers a decoder; RenderTask
     * clears it after a registration attempt.
     */
    public boolean needRefreshCodec = true;
    /**
     * Set after native code reports -2001 while decoderType is 1; registerReceiveCodec then takes
     * the same branch it uses for protocol version 0 and picks type 2.
     */
    public boolean hwDecodeDisabled = false;
    /**
     * Guards decoderType, codecType, needRefreshCodec and hwDecodeDisabled; RenderTask holds it
     * across registerReceiveCodec.
     */
    public final Object codecLock = new Object();
    /**
     * Stamped on every accepted packet and compared by the watchdog to detect a silent stream.
     */
    public AtomicLong lastReceiveTime = new AtomicLong(0);

    // 解码渲染
    public NativeVideoRenderer nativeRenderer = null;
    /**
     * Guarded by rendererLock; a worker is only started for incoming packets while this is
     * non-null.
     */
    public IVideoRender renderer = null;
    public final Object rendererLock = new Object();
    public boolean receiving = false;
    public final Object receivingLock = new Object();
    public boolean rendering = false;
    public final Object renderingLock = new Object();
    public long sessionId = 0;
    public final Object sessionIdLock = new Object();
    public int deviceOrientation = 0;
    public final Object orientationLock = new Object();
    public HandlerThread workerThread;
    /**
     * Null means the worker is stopped; every post in this class checks it under workerLock, so
     * work is dropped instead of posted to a quitting looper.
     */
    public Handler workerHandler;
    public final Object workerLock = new Object();
    public boolean autoRotate = true;
    public final Object autoRotateLock = new Object();
    public int protocolVersion;
    public final Object protocolLock = new Object();
    public boolean mirror;
    public int scalingType;
    /**
     * Created by registerReceiveCodec only when the HW_DECODER_SURFACE override is on; released
     * when a new one replaces it or by stopWorker.
     */
    public EglBase eglBase;
    public EglBase.Context sharedContext;
    public final Object eglLock = new Object();
    /**
     * Assigned in the instance initializer at the end of the class, so it exists before the
     * constructor body runs.
     */
    public Runnable watchdog;
    /**
     * Cached by setRenderTime so a worker started later can push the same value to native code.
     */
    public long renderTimestamp;
    public final Object renderTimeLock = new Object();
    /**
     * A new task is made each time a worker starts, so its stopped flag and timing state begin
     * fresh.
     */
    public RenderTask renderTask;

    public final Object countLock = new Object();
    /**
     * Both counters are only read and written under countLock and are never reset here.
     */
    public int receivedCount;
    public int renderedCount;

    /**
     * Bound to the worker thread when a worker starts and cleared at teardown;
     * registerReceiveCodec and RenderTask check against it.
     */
    public ThreadChecker threadChecker;

    /**
     * Both are volatile because they are written on the worker thread and read or reset by stats
     * callers.
     */
    public volatile long lastFrameTime = 0;
    public volatile int maxFrameInterval = 0;
    /**
     * Index 0 holds the width, 1 the height and 2 the last decode result; these are written under
     * workerLock, and getRenderStats hands out this same array.
     */
    public final int[] renderStats = new int[3];

    /**
     * Tracks the longest gap in milliseconds between consecutive render attempts; the first call
     * after a reset only records the time. Example: calls at 1000, 1040 and 1300 leave
     * maxFrameInterval at 260.
     */
    private void updateFrameInterval() {
        long now = SystemClock.elapsedRealtime();
        if (lastFrameTime != 0) {
            int interval = (int) (now - lastFrameTime);
            if (interval > maxFrameInterval) {
                maxFrameInterval = interval;
            }
        }

        lastFrameTime = now;
    }

    @Override
    public int[] getRenderStats() {
        return renderStats;
    }

    @Override
    public int[] getJitterStats() {
        // The order is high ratio, low ratio, high gap sum, low gap sum, which RenderTask fills in
        // smoothing mode; four zeros are returned without a buffer.
        if (jitterBuffer != null) {
            return new int[]{jitterBuffer.highLevelRatio, jitterBuffer.lowLevelRatio,
                    jitterBuffer.highLevelDiffTime, jitterBuffer.lowLevelDiffTime};
        }
        return new int[4];
    }

    @Override
    public int[] getFrameCounts() {
        synchronized (this.countLock) {
            return new int[]{this.receivedCount, this.renderedCount};
        }
    }

    /**
     * Returns the largest gap since the last call and resets it. A result of 0 means no gap was
     * measured, and then lastFrameTime is also cleared, so the next gap is not timed from before
     * the quiet period.
     */
    @Override
    public int getAndResetMaxInterval() {
        int retValue = maxFrameInterval;
        if (retValue == 0) {
            lastFrameTime = 0;
        }
        maxFrameInterval = 0;
        return retValue;
    }

    /**
     * Everything is assigned under workerLock. The jitter buffer's key-frame callback reads
     * listener each time it fires, so a null listener just skips the request.
     */
    public VideoReceiver(Context context, EglBase.Context ctx, ObjectPool<ReceivedFrame> frameBuffer,
                         VideoEventListener listener, long sessionId, int protocolVer) {
        synchronized (this.workerLock) {
            this.context = context;
            this.listener = listener;
            this.sessionId = sessionId;
            this.protocolVersion = protocolVer;
            this.frameBuffer = frameBuffer;
            this.jitterBuffer = new JitterBuffer(sessionId, new JitterBuffer.JitterBufferListener() {
                @Override
                public void onRequestKeyFrame(long sessionId) {
                    if (VideoReceiver.this.listener != null) {
                        VideoReceiver.this.listener.onRequestKeyFrame(sessionId);
                    }
                }
            });
            this.threadChecker = new ThreadChecker();
            this.frameDecoder = new FrameDecoder2.Parser();
            this.sharedContext = ctx;
            Trace.info(this.tag, this.sessionId, "create receiver");
        }
    }

    /**
     * Called from the native render path; the listener call is moved onto the worker thread and is
     * dropped when no worker is running.
     */
    @Override
    public void onFrameRendered() {
        synchronized (this.workerLock) {
            if (null != this.workerHandler) {
                this.workerHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (null != listener) {
                            listener.onFrameRendered(getSessionId());
                        }
                    }
                });
            }
        }
    }

    /**
     * The worker is stopped first, so native teardown finishes before the Java renderer is
     * released. The stopWorker call inside setReceiving(false) then only logs.
     */
    @Override
    public void dispose() {
        this.stopWorker();
        this.setReceiving(false);
        this.setRendering(false);
        synchronized (this.rendererLock) {
            if (this.renderer != null) {
                this.renderer.release();
                this.renderer = null;
            }
        }
        this.jitterBuffer.clear();
        Trace.info(this.tag, this.getSessionId(), "dispose receiver");
    }

    @Override
    public void setReceiving(boolean enable) {
        Trace.info(this.tag, this.getSessionId(), "enableReceiving ->" + enable);
        synchronized (this.receivingLock) {
            this.receiving = enable;
        }
        if (!enable) {
            this.stopWorker();
        }
    }

    @Override
    public void setRendering(boolean enable) {
        Trace.info(this.tag, this.getSessionId(), "enableRending ->" + enable);
        synchronized (this.renderingLock) {
            this.rendering = enable;
        }
    }

    @Override
    public void setCodecType(int codecType) {
        Trace.info(this.tag, this.getSessionId(), "set video codec type -> " + codecType);
        synchronized (this.codecLock) {
            if (this.codecType != codecType) {
                this.codecType = codecType;
                this.needRefreshCodec = true;
            }
        }
    }

    @Override
    public void setDeviceOrientation(int orientation) {
        Trace.info(this.tag, this.getSessionId(), "setDeviceOrientation ->" + orientation);
        synchronized (this.orientationLock) {
            this.deviceOrientation = orientation;
        }
    }

    @Override
    public void setAutoRotate(boolean autoRotate) {
        Trace.info(this.tag, this.getSessionId(), "set video auto rotate");
        synchronized (this.autoRotateLock) {
            this.autoRotate = autoRotate;
        }
    }

    @Override
    public void setProtocolVersion(int version) {
        Trace.info(this.tag, this.getSessionId(), "set protocol ver -> " + version);
        synchronized (this.protocolLock) {
            this.protocolVersion = version;
        }
    }

    @Override
    public void resetJitter() {
        if (this.isReceiving()) {
            this.jitterBuffer.waitingForKeyFrame = true;
        }
    }

    @Override
    public boolean scheduleRender() {
        if (!this.isReceiving() || !this.isRendering()) {
            return false;
        }

        synchronized (this.workerLock) {
            return this.workerHandler != null && this.workerHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    videoNative.requestRender();
                }
            }, 10L);
        }
    }

    @Override
    public void refreshVideoCodec() {
        Trace.info(this.tag, this.getSessionId(), "refresh video codec");
        synchronized (this.codecLock) {
            this.needRefreshCodec = true;
        }
    }

    @Override
    public boolean isReceiving() {
        synchronized (this.receivingLock) {
            return this.receiving;
        }
    }

    @Override
    public boolean isHwDecoderSupported() {
        synchronized (this.codecLock) {
            return VideoConfigUtil.isHardwareDecoder(this.decoderType);
        }
    }

    public boolean isRendering() {
        synchronized (this.renderingLock) {
            return this.rendering;
        }
    }

    private boolean isWorkerAlive() {
        synchronized (this.workerLock) {
            return this.workerHandler != null;
        }
    }


    private int getProtocolVersion() {
        synchronized (this.protocolLock) {
            return this.protocolVersion;
        }
    }

    private long getSessionId() {
        synchronized (this.sessionIdLock) {
            return this.sessionId;
        }
    }

    private int getDeviceOrientation() {
        synchronized (this.orientationLock) {
            return this.deviceOrientation;
        }
    }

    private boolean isAutoRotate() {
        synchronized (this.autoRotateLock) {
            return this.autoRotate;
        }
    }

    @Override
    public void onFrameData(int old, byte[] data, int hmac) {
        if (!this.isReceiving()) {
            return;
        }

        if (data == null) return;
        long now = SystemClock.elapsedRealtime();
        this.lastReceiveTime.set(now);

        ReceivedFrame frame = this.frameBuffer.obtain(hmac);
        if (!this.firstFrameReceived) {
            Trace.info(this.tag, "onFirstFrameReceived ->" + this.sessionId);
            this.firstFrameReceived = true;
        }
        FrameDecoder2.Parser parser = this.frameDecoder;
        int protocolVersion = this.getProtocolVersion();
        int parsedBytes;
        // Each protocol version has its own parser; an unknown version yields -1, so the packet is
        // not queued.
        switch (protocolVersion) {
            case 0:
                parsedBytes = parser.parseV0(data, hmac, frame);
                break;
            case 1:
                parsedBytes = parser.parseV1(data, hmac, frame);
                break;
            case 2:
                parsedBytes = parser.parseV2(data, hmac, frame);
                break;
            default:
                parsedBytes = -1;
                break;
        }
        if (parsedBytes > 0) {
            frame.sequence = old;
            frame.receiveTime = now;
            // This path reads data[24], so version-0 packets are expected to hold at least 25
            // bytes. Example: a byte of 0x65 masks to 5, not 1, so frameType becomes 1; 0x41 masks
            // to 1, so frameType becomes 0.
            if (this.getProtocolVersion() <= 0) {
                // NAL unit type 1 marks a non-key slice
                frame.frameType = (byte) (1 != (data[24] & 0x1f) ? 1 : 0);
            }
            // For every protocol version, frameType 1 is what marks a key frame.
            frame.keyFrame = 1 == frame.frameType;
            if (!this.firstIFrameReceived && frame.keyFrame) {
                Trace.info(this.tag, "onFirstIFrameReceived ->" + this.sessionId);
                this.firstIFrameReceived = true;
            }

            // The lock order is rendererLock then workerLock; the worker is created only while a
            // renderer is set.
            synchronized (this.rendererLock) {
                if (null != this.renderer) {
                    boolean workerCreated = false;
                    synchronized (this.workerLock) {
                        if (null == this.workerHandler) {
                            workerThread = new HandlerThread("nrtc_video_receiver_" + threadCounter.getAndAdd(1), -8);
                            workerThread.start();

                            this.workerHandler = new Handler(this.workerThread.getLooper());
                            this.renderTask = new RenderTask();

                            // This setup runs on the worker and binds threadChecker there, so the
                            // later thread checks in RenderTask and registerReceiveCodec pass. The
                            // renderer is re-read under rendererLock because setRenderer may have
                            // changed it.
                            HandlerUtil.runOnHandler(workerHandler, new Runnable() {
                                @Override
                                public void run() {
                                    threadChecker.thread = Thread.currentThread();
                                    videoNative.setSessionId(getSessionId());
                                    videoNative.setRenderCallback(new RenderCallback(context, getSessionId(), VideoReceiver.this));
                                    synchronized (rendererLock) {
                                        if (renderer != null) {
                                            nativeRenderer = new NativeVideoRenderer(renderer);
                                            videoNative.setNativeRenderer(nativeRenderer.nativeHandle);
                                        } else {
                                            videoNative.setNativeRenderer(0L);
                                            if (nativeRenderer != null) {
                                                nativeRenderer.dispose();
                                                nativeRenderer = null;
                                            }
                                        }
                                    }
                                    // Applies any render time that setRenderTime cached while no
                                    // worker existed.
                                    synchronized (renderTimeLock) {
                                        videoNative.setRenderTime(renderTimestamp);
                                    }
                                }
                            });
                            workerCreated = true;
                        }
                    }
                    // On a fresh worker, frames queued before it existed are cleared, and then the
                    // current frame is put. The render task first runs after 10 ms and the
                    // watchdog after 30 s.
                    if (workerCreated) {
                        this.jitterBuffer.clear();

                        synchronized (workerLock) {
                            // Checked again because stopWorker may have cleared the handler
                            // between the two lock sections.
                            if (null != this.workerHandler) {
                                this.workerHandler.postDelayed(this.renderTask, 10);
                                this.workerHandler.postDelayed(this.watchdog, 30000);
                            }
                        }
                        Trace.info(this.tag, this.getSessionId(), "start worker");
                    }
                }
            }

            // A key frame ends the wait that resetJitter started.
            if (frame.frameType == 1) {
                this.jitterBuffer.waitingForKeyFrame = false;
            }

            this.jitterBuffer.put(frame);
            synchronized (this.countLock) {
                ++this.receivedCount;
            }
            // At most one frame evicted by this put is returned to the pool here; RenderTask also
            // recycles discarded frames on each pass.
            if (this.jitterBuffer.hasDiscardedFrame()) {
                this.frameBuffer.recycle(this.jitterBuffer.takeDiscardedFrame());
            }
        }
    }

    /**
     * Must run on the worker thread and is called with codecLock held. The decoder type is chosen
     * in order: the DECODER_NAME override wins; else type 4 when hardware is supported and
     * FORCE_HW_DECODER is set; else type 2 for protocol version 0 or below, or after
     * hwDecodeDisabled; else the resolution and preference rules. The native result is returned,
     * and 0 counts as success.
     */
    private int registerReceiveCodec(int width, int height) {
        this.threadChecker.checkIsOnValidThread();
        // With the surface override, each registration builds a new EGL context from the shared
        // one, releasing the previous one first.
        if (CompatibilityConfig.getBoolean(OverrideKeys.HW_DECODER_SURFACE)) {
            synchronized (this.eglLock) {
                EglBase.Context ctx = this.sharedContext;
                if (this.eglBase != null) {
                    Trace.warn(this.tag, "Egl context already set.");
                    this.eglBase.release();
                    this.eglBase = null;
                }
                this.eglBase = EglBase.create(ctx);
                this.videoNative.setVideoHwAcceleration(this.videoNative.nativeHandle, this.eglBase.getEglBaseContext());
            }
        }

        int protocolVersion = this.getProtocolVersion();
        int type = 1;
        boolean useHardware = false;
        boolean useDefaultCodec = protocolVersion <= 0 || this.hwDecodeDisabled;
        if (CompatibilityConfig.has(OverrideKeys.DECODER_NAME)) {
            type = CodecNames.toDecoderType((String) CompatibilityConfig.get(OverrideKeys.DECODER_NAME));
        } else if (!HwDecoderSupport.isSupported() || !CompatibilityConfig.has(OverrideKeys.FORCE_HW_DECODER)) {
            if (useDefaultCodec) {
                type = 2;
            } else {
                if (!VideoConfigUtil.hwDecoderPreferred.get()) {
                    // Without a hardware preference, the frame size decides. Example: 1280x720
                    // gives 921600, above 307200, so hardware is used if supported; 640x360 gives
                    // 230400, so hardware is used only when the device level is below 7; 320x240
                    // gives 76800 and keeps type 1.
                    long pixels = width * height;
                    if (pixels > 153600L && (DeviceUtil.getDeviceLevel() < 7 || pixels > 307200L)) {
                        useHardware = HwDecoderSupport.isSupported();
                    }
                } else {
                    // With the preference set, support is checked again before it is read.
                    HwDecoderSupport.checkSupport();
                    useHardware = HwDecoderSupport.isSupported();
                }
                if (useHardware) {
                    type = 4;
                }
            }
        } else {
            type = 4;
        }
        // Stored before the native call, so a failed registration still reports the attempted type
        // to RenderTask's fallback check.
        this.decoderType = type;

        return videoNative.registerReceiveCodec(videoNative.nativeHandle, decoderType, width, height);
    }

    @Override
    public boolean setRenderer(IVideoRender render, boolean mirror, int scalingType) {
        Trace.info(this.tag, this.getSessionId(), "setup renderer");
        if (null != render) {
            if (render.isAttachedToSession()) {
                if (render.getAttachedSession() != this.getSessionId()) {
                    throw new RuntimeException("render session conflict!");
                }
                if (!render.isExternalRender()) {
                    InternalVideoRender render2 = (InternalVideoRender) render;
                    render2.setMirror(mirror);
                    render2.setScalingType(OrientationUtil.toScalingType(scalingType));
                    render2.refreshLayout();
                }
                Trace.info(this.tag, this.getSessionId(), "setup renderer done");
                // This early return leaves the stored renderer and the saved mirror and scaling
                // values as they were.
                return true;
            }

            if (!render.attachToSession(this.getSessionId())) {
                Trace.warn(this.tag, this.getSessionId(), "try attachToSession session error");
                return false;
            }

            if (!render.isExternalRender()) {
                InternalVideoRender render2 = (InternalVideoRender) render;
                // An internal render gets the shared EGL context and this object as its event
                // sink; an external render only needs its own initialize to succeed.
                render2.init(this.sharedContext, this);
                render2.setMirror(mirror);
                render2.setScalingType(OrientationUtil.toScalingType(scalingType));
                render2.refreshLayout();
            } else {
                boolean initialized = render.initialize();
                if (!initialized) {
                    Trace.warn(this.tag, this.getSessionId(), "render init error");
                    return false;
                }
            }
        }

        // The previous renderer is released before the new one is stored; mirror and scaling are
        // kept only for a non-null renderer, so setSharedEglContext can restore them.
        synchronized (this.rendererLock) {
            if (null != this.renderer) {
                this.renderer.release();
                this.renderer = null;
            }
            this.renderer = render;
            if (null != render) {
                this.mirror = mirror;
                this.scalingType = scalingType;
            }
        }

        final CountDownLatch latch = new CountDownLatch(1);
        boolean callbackSubmitted;
        synchronized (this.workerLock) {
            // With no worker, the native binding happens when a worker next starts in onFrameData.
            if (null == this.workerHandler) {
                return true;
            }
            // The rebind is put at the front of the queue, so it runs before any pending render
            // task uses the old native renderer. A false return from the post skips the wait and
            // makes this method return false.
            callbackSubmitted = this.workerHandler.postAtFrontOfQueue(new Runnable() {
                @Override
                public void run() {
                    synchronized (rendererLock) {
                        if (nativeRenderer != null) {
                            nativeRenderer.dispose();
                            nativeRenderer = null;
                        }
                        if (renderer != null) {
                            nativeRenderer = new NativeVideoRenderer(renderer);
                            videoNative.setNativeRenderer(nativeRenderer.nativeHandle);
                        } else {
                            videoNative.setNativeRenderer(0L);
                        }
                    }
                    latch.countDown();
                }
            });
        }

        if (callbackSubmitted) {
            HandlerUtil.awaitUninterruptibly(latch);
            return true;
        }

        return false;
    }

    @Override
    public boolean setRenderTime(final long timestamp) {
        synchronized (renderTimeLock) {
            this.renderTimestamp = timestamp;
        }
        return !isWorkerAlive() || runOnWorker(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return videoNative.setRenderTime(timestamp);
            }
        });
    }

    @Override
    public boolean setSharedEglContext(EglBase.Context ctx) {
        Trace.info(tag, "set shared egl context " + ctx);
        boolean sessionChanged = false;
        boolean refreshCodec = false;
        synchronized (eglLock) {
            if (this.sharedContext != ctx) {
                this.sharedContext = ctx;
                sessionChanged = true;
                refreshCodec = true;
            }
        }

        if (sessionChanged) {
            IVideoRender render;
            boolean mirror;
            int scalingType;
            synchronized (rendererLock) {
                render = this.renderer;
                mirror = this.mirror;
                scalingType = this.scalingType;
            }
            if (render != null) {
                this.setRenderer(null, false, 0);
                this.setRenderer(render, mirror, scalingType);
            }
        }

        if (refreshCodec) {
            refreshVideoCodec();
        }

        return true;
    }

    /**
     * Marks the render task stopped and removes the watchdog. It queues native teardown on the
     * worker, then clears workerHandler under the lock so later posts are refused. It forces a
     * codec refresh for the next start. It waits at most 200 ms for teardown, then queues the
     * thread's quit behind work already posted. Safe to call again; a second call only logs.
     */
    private void stopWorker() {
        Trace.info(this.tag, this.getSessionId(), "try stop worker");
        final CountDownLatch latch = new CountDownLatch(1);
        final Handler handler;
        final HandlerThread thread;
        synchronized (this.workerLock) {
            if (null == this.workerHandler) {
                Trace.info(this.tag, this.sessionId, "worker is already stopped");
                return;
            }

            // Set first so a RenderTask already running on the worker does not re-post itself.
            this.renderTask.stopped.set(true);
            this.workerHandler.removeCallbacks(this.watchdog);
            HandlerUtil.runOnHandler(workerHandler, new Runnable() {
                @Override
                public void run() {
                    videoNative.setNativeRenderer(0L);
                    videoNative.release();
                    if (nativeRenderer != null) {
                        nativeRenderer.dispose();
                        nativeRenderer = null;
                    }
                    if (eglBase != null) {
                        eglBase.release();
                        eglBase = null;
                    }
                    threadChecker.thread = null;
                    latch.countDown();
                }
            });
            // Kept in locals because the fields are cleared below while the quit still has to be
            // posted to this handler.
            handler = this.workerHandler;
            thread = this.workerThread;
            this.workerHandler = null;
        }

        synchronized (this.codecLock) {
            this.needRefreshCodec = true;
        }

        // If teardown takes longer than 200 ms, the method goes on anyway; the quit is queued
        // behind the teardown runnable, so teardown still runs before the looper stops.
        HandlerUtil.awaitUninterruptibly(latch, 200L);
        handler.post(new Runnable() {
            @Override
            public void run() {
                thread.quit();
            }
        });
        Trace.info(this.tag, this.getSessionId(), "stop worker done");
    }

    /**
     * Runs the callable on the worker and blocks until it finishes. The result is false when no
     * worker exists, when the post fails or when the callable throws. Calling it from the worker
     * thread itself would wait on work queued behind the caller.
     */
    private boolean runOnWorker(final Callable<Boolean> callable) {
        final class Result {
            boolean value;
        }
        final Result result = new Result();
        final CountDownLatch latch = new CountDownLatch(1);

        boolean latched;
        synchronized (this.workerLock) {
            if (null == this.workerHandler) {
                return false;
            }
            latched = this.workerHandler.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        result.value = callable.call();
                    } catch (Exception ignored) {
                    }
                    latch.countDown();
                }
            });
        }
        if (latched) {
            HandlerUtil.awaitUninterruptibly(latch);
        }
        return result.value;
    }

    @Override
    public void reportDecodeResult(final int result) {
        synchronized (this.workerLock) {
            this.renderStats[2] = result;
            if (null != this.workerHandler) {
                this.workerHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (null != listener) {
                            listener.onDecodeResult(getSessionId(), result);
                        }
                    }
                });
            }
        }
    }

    @Override
    public void notifyFrameEvent(final long sessionId, final boolean isVideo, final String extraInfo) {
        synchronized (this.workerLock) {
            if (null != this.workerHandler) {
                this.workerHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (null != listener) {
                            listener.onFrameEvent(sessionId, isVideo, extraInfo);
                        }
                    }
                });
            }
        }
    }

    @Override
    public void notifyFrameInfo(final int width, final int height, final int rotation) {
        synchronized (this.workerLock) {
            this.renderStats[0] = width;
            this.renderStats[1] = height;
            if (null != this.workerHandler) {
                this.workerHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (null != listener) {
                            listener.onFrameInfo(getSessionId(), width, height, rotation);
                        }
                    }
                });
            }
        }
    }

    /**
     * Each run renders at most one frame. It loops past stale, empty or failed frames, then
     * re-posts itself after renderDelay until stopped. Its fields persist across runs for the life
     * of one worker.
     */
    private final class RenderTask implements Runnable {

        public int lastRenderResult = -1;
        public long renderDelay = 0L;
        /**
         * Holds the sequence number of the last frame taken, which is used to drop out-of-order
         * frames.
         */
        public long lastFrameTimestamp = -1L;
        public long firstRenderTimestamp = 0L;
        public long firstFrameTimestamp = 0L;
        /**
         * The two streak counters drive smoothDelay: long runs of rendered frames lower it, and
         * runs of empty polls raise it.
         */
        public int renderedStreak = 0;
        public int idleStreak = 0;
        /**
         * Extra playout slack in milliseconds, kept between 0 and 300, added to the timing
         * baseline.
         */
        public int smoothDelay = 0;

        public AtomicBoolean stopped = new AtomicBoolean(false);

        @Override
        public void run() {
            threadChecker.checkIsOnValidThread();
            do {
                if (stopped.get()) {
                    break;
                }
                JitterBuffer buffer = jitterBuffer;
                ReceivedFrame frame;
                // Mode 1 takes frames directly; any other mode uses smoothed output and also keeps
                // the gap statistics below.
                if (buffer.mode == 1) {
                    frame = buffer.getFrame();
                } else {
                    frame = buffer.getSmoothFrame();
                    long now = SystemClock.elapsedRealtime();
                    long lastOutputTime = buffer.lastOutputTime;
                    if (lastOutputTime != 0L && frame == null) {
                        // no frame for a long time: ask the sender for a key frame
                        if (now - lastOutputTime > 1000L && !buffer.keyFrameRequestSuppressed) {
                            buffer.lastOutputTime = now;
                            JitterBuffer.JitterBufferListener keyFrameListener = buffer.listener;
                            if (keyFrameListener != null) {
                                keyFrameListener.onRequestKeyFrame(buffer.sessionId);
                            }
                            Trace.debug("VideoBuffer", buffer.sessionId,
                                    "#R #reponse request key frame for long time no frame to render");
                        }
                    } else {
                        buffer.lastOutputTime = now;
                    }
                    if (frame != null) {
                        long lastRenderTime = buffer.lastRenderTime;
                        if (lastRenderTime == 0L) {
                            buffer.lastRenderTime = now;
                        } else {
                            // Gaps between delivered frames are bucketed. Example: 250 ms adds to
                            // the low sum and 500 ms adds to the high sum; every gap adds to the
                            // total.
                            long diff = now - lastRenderTime;
                            if (diff > 200L && diff <= 400L) {
                                buffer.lowLevelDiffTime = (int) (buffer.lowLevelDiffTime + diff);
                            } else if (diff > 400L) {
                                buffer.highLevelDiffTime = (int) (buffer.highLevelDiffTime + diff);
                            }
                            buffer.totalDiffTime = (int) (buffer.totalDiffTime + diff);
                            buffer.lastRenderTime = now;
                        }
                    }
                    // Once the total passes 2000 ms, the ratios become integer percentages and the
                    // sums restart. Example: low 300, high 500, total 2100 gives 14 and 23.
                    if (buffer.totalDiffTime > 2000) {
                        buffer.lowLevelRatio = buffer.lowLevelDiffTime * 100 / buffer.totalDiffTime;
                        buffer.highLevelRatio = buffer.highLevelDiffTime * 100 / buffer.totalDiffTime;
                        buffer.lowLevelDiffTime = 0;
                        buffer.highLevelDiffTime = 0;
                        buffer.totalDiffTime = 0;
                        Trace.debug("VideoBuffer", buffer.sessionId,
                                "video_render_diftime_over_lowlevel_ratio " + buffer.lowLevelRatio
                                + " video_render_diftime_over_highlevel_ratio" + buffer.highLevelRatio);
                    }
                }

                // The count is read after this pass's dequeue and later caps renderDelay when the
                // buffer is backing up.
                int cacheCount = jitterBuffer.getCachedCount();
                if (jitterBuffer.hasDiscardedFrame()) {
                    frameBuffer.recycle(jitterBuffer.takeDiscardedFrame());
                }

                // When no frame is ready, it retries in 20 ms. Every 8 consecutive empty runs
                // raise smoothDelay by 60, so five such rounds reach the 300 cap.
                if (null == frame) {
                    this.renderDelay = 20L;
                    ++this.idleStreak;
                    this.renderedStreak = 0;
                    if (this.idleStreak > 7) {
                        this.idleStreak = 0;
                        this.smoothDelay += 60;
                        this.smoothDelay = this.smoothDelay > 300 ? 300 : this.smoothDelay;
                        Trace.debug(tag, "smooth render delay increase : " + smoothDelay);
                    }
                    break;
                }
                // A frame older than the last one taken is recycled, and the loop tries the next
                // frame.
                if (frame.sequence < this.lastFrameTimestamp) {
                    frameBuffer.recycle(frame);
                    continue;
                }

                this.lastFrameTimestamp = frame.sequence;
                // Rotation combines device orientation, frame rotation and display rotation.
                // Example: device 90, frame 0, display 0 gives (360 - 90 + 0 + 0) % 360 = 270.
                // With auto-rotate off, it is 0.
                int renderRotation = isAutoRotate() ? (360 - getDeviceOrientation() + frame.rotation + (360 - OrientationUtil.getDisplayRotation(context)) % 360) % 360 : 0;

                // Frames with no positive area are skipped without being decoded.
                if (frame.width * frame.height <= 0) {
                    continue;
                }

                if (!firstFrameReady) {
                    Trace.info(tag, "onFirstFrameReadyForDecoder ->" + sessionId);
                    if (listener != null) {
                        listener.onFirstFrameReadyForDecoder(getSessionId());
                    }
                    firstFrameReady = true;
                }

                synchronized (codecLock) {
                    // Registration happens only on a key frame. If it fails with a hardware type,
                    // hardware decoding is turned off globally and one software registration is
                    // tried. The refresh flag is cleared whatever the outcome.
                    if (needRefreshCodec && frame.keyFrame) {
                        int result = registerReceiveCodec(frame.width, frame.height);
                        if (0 != result) {
                            Trace.warn(tag, getSessionId(), "register codec failed!");
                            if (VideoConfigUtil.isHardwareDecoder(VideoReceiver.this.decoderType)) {
                                Trace.warn(tag, getSessionId(), "codec fallback to sw!");
                                VideoConfigUtil.setHwDecoderEnabled(false);
                                VideoConfigUtil.hwDecoderPreferred.set(false);
                                registerReceiveCodec(frame.width, frame.height);
                            }
                        }
                        needRefreshCodec = false;
                    }
                }

                if (isRendering()) {
                    lastRenderResult = videoNative.onRemoteFrameRending(videoNative.nativeHandle, frame.data, frame.dataLen, frame.keyFrame,
                            frame.width, frame.height, renderRotation, frame.timestamp);
                } else {
                    lastRenderResult = 0;
                }
                updateFrameInterval();

                // A negative result drops the frame. -2000 with a hardware decoder disables
                // hardware and forces re-registration. -2001 with type 1 sets hwDecodeDisabled so
                // the next registration picks type 2.
                if (lastRenderResult < 0) {
                    if (isHwDecoderSupported()) {
                        if (lastRenderResult == -2000) {
                            VideoConfigUtil.setHwDecoderEnabled(false);
                            synchronized (codecLock) {
                                needRefreshCodec = true;
                            }
                        }
                    } else {
                        if (lastRenderResult == -2001) {
                            synchronized (codecLock) {
                                if (decoderType == 1) {
                                    hwDecodeDisabled = true;
                                    needRefreshCodec = true;
                                }
                            }
                        }
                    }
                    frameBuffer.recycle(frame);
                    continue;
                }

                synchronized (countLock) {
                    ++renderedCount;
                }

                // The first rendered frame sets the baseline. Later delays aim to match frame
                // timestamps against elapsed time shifted by smoothDelay, clamped to 10–70 ms, and
                // to 25 ms when 4 or more frames are cached. Example: baseline 1000, smoothDelay
                // 60, first timestamp 0, frame timestamp 400, now 1420: elapsed 360, so the delay
                // is 40.
                if (firstRenderTimestamp > 0 && firstFrameTimestamp > 0) {
                    long elaps = SystemClock.elapsedRealtime() - (firstRenderTimestamp + this.smoothDelay);
                    this.renderDelay = frame.timestamp - firstFrameTimestamp - elaps;

                    if (this.renderDelay > 70L) this.renderDelay = 70L;
                    if (this.renderDelay < 10L) this.renderDelay = 10L;

                    if (cacheCount >= 4) {
                        this.renderDelay = Math.min(this.renderDelay, 25L);
                    }
                } else {
                    firstRenderTimestamp = frame.receiveTime;
                    firstFrameTimestamp = frame.timestamp;
                }

                frameBuffer.recycle(frame);

                ++this.renderedStreak;
                this.idleStreak = 0;
                // Every 61 consecutive rendered frames lower smoothDelay by 10, down to 0.
                if (this.renderedStreak > 60) {
                    this.renderedStreak = 0;
                    this.smoothDelay -= 10;
                    this.smoothDelay = this.smoothDelay <= 0 ? 0 : this.smoothDelay;
                    Trace.debug(tag, "smooth render delay decrease : " + smoothDelay);
                }
                break;
            } while (true);

            // It re-posts only while not stopped and while a worker handler still exists.
            if (!stopped.get()) {
                synchronized (workerLock) {
                    if (null != workerHandler) {
                        workerHandler.postDelayed(this, this.renderDelay);
                    }
                }
            }
        }
    }

    {
        // Every 30 s on the worker, it stops the worker if no packet has arrived for over 30 s;
        // otherwise it schedules itself again.
        this.watchdog = new Runnable() {
            @Override
            public void run() {
                if (SystemClock.elapsedRealtime() - VideoReceiver.this.lastReceiveTime.get() > 30000L) {
                    Trace.info(VideoReceiver.this.tag, VideoReceiver.this.getSessionId(), "worker died!");
                    VideoReceiver.this.stopWorker();
                } else {
                    synchronized (VideoReceiver.this.workerLock) {
                        if (VideoReceiver.this.workerHandler != null) {
                            VideoReceiver.this.workerHandler.postDelayed(this, 30000L);
                        }
                    }
                }
            }
        };
    }
}
