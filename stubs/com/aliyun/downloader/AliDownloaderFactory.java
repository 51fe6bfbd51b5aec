// Stand-in for the Aliyun player SDK's com.aliyun.downloader.AliDownloaderFactory (not served). The
// downloader it makes fetches a vid's video from the video service stand-in the way the player
// stand-in does (AliPlayerFactory.fileOf: Video/GetPlayInfo of the backend stand-in gives its file),
// on a worker thread, and tells its listeners on the main looper: prepare() reports prepared with one
// track (index 0); start() writes the file to the save folder under getFilePath() and reports
// completion. It reports an error when the backend refuses the vid or its file.
package com.aliyun.downloader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.nativeclass.TrackInfo;
import com.aliyun.player.source.VidAuth;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AliDownloaderFactory {
    public static AliMediaDownloader create(Context context) {
        return new StandInDownloader();
    }

    private static final ExecutorService LOADER = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "downloader-source");
        t.setDaemon(true);
        return t;
    });

    private static class StandInDownloader implements AliMediaDownloader {
        private final Handler main = new Handler(Looper.getMainLooper());
        private String saveDir;
        private VidAuth source;
        private String file;
        private OnPreparedListener preparedListener;
        private OnErrorListener errorListener;
        private OnCompletionListener completionListener;

        @Override
        public void setSaveDir(String dir) {
            saveDir = dir;
        }

        @Override
        public void prepare(VidAuth vidAuth) {
            source = vidAuth;
            LOADER.execute(() -> {
                try {
                    file = AliPlayerFactory.fileOf(vidAuth);
                } catch (IOException | RuntimeException e) {
                    main.post(this::fail);
                    return;
                }
                main.post(() -> {
                    MediaInfo info = new MediaInfo();
                    info.getTrackInfos().add(new TrackInfo(0));
                    OnPreparedListener l = preparedListener;
                    if (l != null) l.onPrepared(info);
                });
            });
        }

        @Override
        public void updateSource(VidAuth vidAuth) {
            source = vidAuth;
        }

        @Override
        public void selectItem(int index) {
        }

        @Override
        public void start() {
            final String url = file;
            final File saved = new File(getFilePath());
            LOADER.execute(() -> {
                saved.getParentFile().mkdirs();
                try (InputStream in = AliPlayerFactory.open(url)) {
                    Files.copy(in, saved.toPath(), StandardCopyOption.REPLACE_EXISTING);
                } catch (IOException | RuntimeException e) {
                    saved.delete();
                    main.post(this::fail);
                    return;
                }
                main.post(() -> {
                    OnCompletionListener l = completionListener;
                    if (l != null) l.onCompletion();
                });
            });
        }

        private void fail() {
            OnErrorListener l = errorListener;
            if (l != null) l.onError(new ErrorInfo(ErrorCode.ERROR_SERVER_VOD_UNKNOWN, "视频无法下载"));
        }

        @Override
        public void stop() {
            main.removeCallbacksAndMessages(null);
        }

        @Override
        public void release() {
            main.removeCallbacksAndMessages(null);
            preparedListener = null;
            errorListener = null;
            completionListener = null;
        }

        /** Where the video of the current source would be saved. */
        @Override
        public String getFilePath() {
            String name = source == null || source.getVid() == null ? "video" : source.getVid();
            return new File(saveDir == null ? "" : saveDir, name + ".mp4").getPath();
        }

        @Override
        public void setOnPreparedListener(OnPreparedListener listener) {
            preparedListener = listener;
        }

        @Override
        public void setOnErrorListener(OnErrorListener listener) {
            errorListener = listener;
        }

        @Override
        public void setOnCompletionListener(OnCompletionListener listener) {
            completionListener = listener;
        }
    }
}
