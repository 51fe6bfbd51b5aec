// Stand-in for the Aliyun player SDK's com.aliyun.downloader.AliMediaDownloader (not served): the
// downloader of a video-cloud video.
package com.aliyun.downloader;

import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.source.VidAuth;

public interface AliMediaDownloader {
    interface OnPreparedListener {
        void onPrepared(MediaInfo mediaInfo);
    }

    interface OnErrorListener {
        void onError(ErrorInfo errorInfo);
    }

    interface OnCompletionListener {
        void onCompletion();
    }

    void setSaveDir(String dir);

    void prepare(VidAuth vidAuth);

    void updateSource(VidAuth vidAuth);

    void selectItem(int index);

    void start();

    void stop();

    void release();

    String getFilePath();

    void setOnPreparedListener(OnPreparedListener listener);

    void setOnErrorListener(OnErrorListener listener);

    void setOnCompletionListener(OnCompletionListener listener);
}
