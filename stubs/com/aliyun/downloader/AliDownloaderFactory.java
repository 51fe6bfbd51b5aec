// Stand-in for the Aliyun player SDK's com.aliyun.downloader.AliDownloaderFactory (not served). A
// video-cloud download needs Aliyun's service, which is not here: the downloader it makes reports,
// on the main looper, that preparing failed; it downloads nothing.
package com.aliyun.downloader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.source.VidAuth;

import java.io.File;

public class AliDownloaderFactory {
    public static AliMediaDownloader create(Context context) {
        return new StandInDownloader();
    }

    private static class StandInDownloader implements AliMediaDownloader {
        private final Handler main = new Handler(Looper.getMainLooper());
        private String saveDir;
        private VidAuth source;
        private OnErrorListener errorListener;

        @Override
        public void setSaveDir(String dir) {
            saveDir = dir;
        }

        @Override
        public void prepare(VidAuth vidAuth) {
            source = vidAuth;
            main.post(this::fail);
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
            main.post(this::fail);
        }

        private void fail() {
            OnErrorListener l = errorListener;
            if (l != null) l.onError(new ErrorInfo(ErrorCode.ERROR_SERVER_VOD_UNKNOWN, "视频下载服务不可用"));
        }

        @Override
        public void stop() {
            main.removeCallbacksAndMessages(null);
        }

        @Override
        public void release() {
            main.removeCallbacksAndMessages(null);
            errorListener = null;
        }

        /** Where the video of the current source would be saved. */
        @Override
        public String getFilePath() {
            String name = source == null || source.getVid() == null ? "video" : source.getVid();
            return new File(saveDir == null ? "" : saveDir, name + ".mp4").getPath();
        }

        @Override
        public void setOnPreparedListener(OnPreparedListener listener) {
        }

        @Override
        public void setOnErrorListener(OnErrorListener listener) {
            errorListener = listener;
        }

        @Override
        public void setOnCompletionListener(OnCompletionListener listener) {
        }
    }
}
