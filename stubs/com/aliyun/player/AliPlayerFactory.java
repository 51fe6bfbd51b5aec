// Stand-in for the Aliyun player SDK's com.aliyun.player.AliPlayerFactory (not served). The player
// it makes decodes and shows nothing (there is no Aliyun engine here) but goes through the states a
// player does and tells its listeners on the main looper. prepare() opens the source on a worker
// thread: a url source's file (a local path, or an http url fetched over the app's backend setting),
// or for a vid and play auth the video stored in the video service stand-in (Video/GetPlayInfo of
// the backend stand-in gives its file); it reads the clip's duration from the file and reports
// prepared (and starts when auto play is on), or an error when the source cannot be had.
// start/pause/stop/seek report their state, and a started clip completes when its duration has run
// on the main looper's clock. Selecting a track reports that it failed.
package com.aliyun.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.nativeclass.TrackInfo;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidAuth;
import com.aliyun.common.utils.MovieHeader;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.selreria.crosscountry.utils.BASEUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;


import app.net.client.BackendRedirect;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class AliPlayerFactory {
    public static AliPlayer createAliPlayer(Context context) {
        return new StandInPlayer();
    }

    private static final ExecutorService LOADER = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "player-source");
        t.setDaemon(true);
        return t;
    });
    private static final OkHttpClient HTTP = new OkHttpClient.Builder().addInterceptor(BackendRedirect.INSTANCE).build();

    /** The duration in ms of the clip a source names (see the header). */
    static long durationOf(Object source) throws IOException {
        String uri = source instanceof VidAuth ? fileOf((VidAuth) source) : ((UrlSource) source).getUri();
        if (uri == null) throw new IOException("no source");
        if (!uri.startsWith("http:") && !uri.startsWith("https:")) return MovieHeader.durationMillis(new File(uri.replaceFirst("^file://", "")));
        try (InputStream in = open(uri)) {
            return MovieHeader.durationMillis(in);
        }
    }

    /** The file of a vid's video in the video service stand-in (Video/GetPlayInfo of the backend stand-in). */
    public static String fileOf(VidAuth source) throws IOException {
        JsonObject ask = new JsonObject();
        ask.addProperty("videoID", source.getVid());
        ask.addProperty("playAuth", source.getPlayAuth());
        JsonObject answer;
        try (Response response = HTTP.newCall(new Request.Builder().url("http://vod.example/v17/Video/GetPlayInfo")
                .post(RequestBody.create(MediaType.parse("application/json"), ask.toString())).build()).execute()) {
            String text = response.body().string();
            text = BASEUtils.decrypt(text); // the backend speaks the app's encrypted protocol
            answer = JsonParser.parseString(text).getAsJsonObject();
        }
        if (answer.get("code").getAsInt() != 1) throw new IOException(answer.get("message").getAsString());
        return answer.getAsJsonObject("data").getAsJsonArray("files").get(0).getAsString();
    }

    /** The body of an http file, fetched over the app's backend setting. */
    public static InputStream open(String url) throws IOException {
        Response response = HTTP.newCall(new Request.Builder().url(url).build()).execute();
        if (!response.isSuccessful()) {
            response.close();
            throw new IOException("HTTP " + response.code());
        }
        return response.body().byteStream();
    }

    private static class StandInPlayer implements AliPlayer {
        private final Handler main = new Handler(Looper.getMainLooper());
        private final Runnable complete = this::complete;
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
        private long duration, position, startedAt;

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
            if (prepared == null) return;
            LOADER.execute(() -> {
                long length;
                try {
                    length = durationOf(prepared);
                } catch (IOException | RuntimeException e) {
                    length = -1;
                }
                final long loaded = length;
                post(() -> {
                    if (prepared != source) return;
                    if (loaded < 0) {
                        setState(error);
                        OnErrorListener l = errorListener;
                        if (l != null) l.onError(new ErrorInfo(prepared instanceof VidAuth ? ErrorCode.ERROR_SERVER_VOD_UNKNOWN : ErrorCode.ERROR_UNKNOWN, "视频无法播放"));
                        return;
                    }
                    duration = loaded;
                    position = 0;
                    setState(IPlayer.prepared);
                    OnPreparedListener l = preparedListener;
                    if (l != null) l.onPrepared();
                    if (autoPlay) start();
                });
            });
        }

        private void complete() {
            position = duration;
            setState(completion);
            OnCompletionListener l = completionListener;
            if (l != null) l.onCompletion();
        }

        /** Where the clip is now, while it plays or stands. */
        private long position() {
            return state == started ? Math.min(duration, position + SystemClock.uptimeMillis() - startedAt) : position;
        }

        @Override
        public void start() {
            if (state != IPlayer.prepared && state != paused && state != completion) return;
            if (state == completion) position = 0;
            startedAt = SystemClock.uptimeMillis();
            main.postDelayed(complete, duration - position);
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
            if (state != started) return;
            position = position();
            main.removeCallbacks(complete);
            setState(paused);
        }

        @Override
        public void stop() {
            if (state != idle) setState(stopped);
            main.removeCallbacks(complete);
            position = 0;
            rendered = false;
        }

        @Override
        public void reset() {
            main.removeCallbacks(complete);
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
            this.position = Math.max(0, Math.min(duration, position));
            if (state == started) {
                startedAt = SystemClock.uptimeMillis();
                main.removeCallbacks(complete);
                main.postDelayed(complete, duration - this.position);
            }
            post(() -> {
                OnSeekCompleteListener l = seekCompleteListener;
                if (l != null) l.onSeekComplete();
            });
        }

        @Override
        public long getDuration() {
            return duration;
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
