// Stand-in for the Aliyun player SDK's com.aliyun.player.AliPlayerFactory (not served). The player
// it makes decodes and shows nothing (there is no Aliyun engine here) but goes through the states a
// player does and tells its listeners on the main looper: prepare() reports prepared (and starts when
// auto play is on), start/pause/stop/seek report their state; the position stays at 0 and the
// duration is 0. A source given by vid and play auth needs Aliyun's video cloud, which is not here:
// preparing it reports an error. Selecting a track reports that it failed.
package com.aliyun.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.nativeclass.TrackInfo;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidAuth;

public class AliPlayerFactory {
    public static AliPlayer createAliPlayer(Context context) {
        return new StandInPlayer();
    }

    private static class StandInPlayer implements AliPlayer {
        private final Handler main = new Handler(Looper.getMainLooper());
        private OnPreparedListener preparedListener;
        private OnRenderingStartListener renderingStartListener;
        private OnErrorListener errorListener;
        private OnCompletionListener completionListener;
        private OnSeekCompleteListener seekCompleteListener;
        private OnStateChangedListener stateChangedListener;
        private OnTrackChangedListener trackChangedListener;
        private boolean autoPlay;
        private Object source;
        private int state = idle;
        private boolean rendered;

        private void setState(int newState) {
            if (state == newState) return;
            state = newState;
            OnStateChangedListener l = stateChangedListener;
            if (l != null) l.onStateChanged(newState);
        }

        private void post(Runnable r) {
            main.post(r);
        }

        @Override
        public void setOnPreparedListener(OnPreparedListener listener) {
            preparedListener = listener;
        }

        @Override
        public void setOnRenderingStartListener(OnRenderingStartListener listener) {
            renderingStartListener = listener;
        }

        @Override
        public void setOnErrorListener(OnErrorListener listener) {
            errorListener = listener;
        }

        @Override
        public void setOnCompletionListener(OnCompletionListener listener) {
            completionListener = listener;
        }

        @Override
        public void setOnSeekCompleteListener(OnSeekCompleteListener listener) {
            seekCompleteListener = listener;
        }

        @Override
        public void setOnStateChangedListener(OnStateChangedListener listener) {
            stateChangedListener = listener;
        }

        @Override
        public void setOnInfoListener(OnInfoListener listener) {
        }

        @Override
        public void setOnTrackChangedListener(OnTrackChangedListener listener) {
            trackChangedListener = listener;
        }

        @Override
        public void setDisplay(SurfaceHolder holder) {
        }

        @Override
        public void setSurface(Surface surface) {
        }

        @Override
        public void setAutoPlay(boolean autoPlay) {
            this.autoPlay = autoPlay;
        }

        @Override
        public void setScaleMode(ScaleMode mode) {
        }

        @Override
        public void setRotateMode(RotateMode mode) {
        }

        @Override
        public void enableHardwareDecoder(boolean enable) {
        }

        @Override
        public void enableLog(boolean enable) {
        }

        @Override
        public void setDataSource(UrlSource source) {
            this.source = source;
            rendered = false;
            setState(initalized);
        }

        @Override
        public void setDataSource(VidAuth source) {
            this.source = source;
            rendered = false;
            setState(initalized);
        }

        @Override
        public void prepare() {
            final Object prepared = source;
            post(() -> {
                if (prepared == null || prepared != source) return;
                if (prepared instanceof VidAuth) {
                    setState(error);
                    OnErrorListener l = errorListener;
                    if (l != null) l.onError(new ErrorInfo(ErrorCode.ERROR_SERVER_VOD_UNKNOWN, "视频服务不可用"));
                    return;
                }
                setState(IPlayer.prepared);
                OnPreparedListener l = preparedListener;
                if (l != null) l.onPrepared();
                if (autoPlay) start();
            });
        }

        @Override
        public void start() {
            if (state != IPlayer.prepared && state != paused && state != started && state != completion) return;
            setState(started);
            if (!rendered) {
                rendered = true;
                post(() -> {
                    OnRenderingStartListener l = renderingStartListener;
                    if (state == started && l != null) l.onRenderingStart();
                });
            }
        }

        @Override
        public void pause() {
            if (state == started) setState(paused);
        }

        @Override
        public void stop() {
            if (state != idle) setState(stopped);
            rendered = false;
        }

        @Override
        public void reset() {
            source = null;
            rendered = false;
            setState(idle);
        }

        @Override
        public void release() {
            source = null;
            preparedListener = null;
            renderingStartListener = null;
            errorListener = null;
            completionListener = null;
            seekCompleteListener = null;
            stateChangedListener = null;
            trackChangedListener = null;
            main.removeCallbacksAndMessages(null);
            state = idle;
        }

        @Override
        public void seekTo(long position) {
            seekTo(position, SeekMode.Inaccurate);
        }

        @Override
        public void seekTo(long position, SeekMode mode) {
            if (state == idle || state == initalized || state == error) return;
            post(() -> {
                OnSeekCompleteListener l = seekCompleteListener;
                if (l != null) l.onSeekComplete();
            });
        }

        @Override
        public long getDuration() {
            return 0;
        }

        @Override
        public void redraw() {
        }

        @Override
        public void selectTrack(int index) {
            post(() -> {
                OnTrackChangedListener l = trackChangedListener;
                if (l != null) {
                    l.onChangedFail(new TrackInfo(index), new ErrorInfo(ErrorCode.ERROR_SERVER_VOD_UNKNOWN, "视频服务不可用"));
                }
            });
        }
    }
}
