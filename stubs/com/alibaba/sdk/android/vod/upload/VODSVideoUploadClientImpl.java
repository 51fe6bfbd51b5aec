// Stand-in for Alibaba's VOD short-video upload SDK: the upload client. Uploading needs Alibaba's
// video cloud, which is not here: each upload reports, later and on a background thread,
// onUploadFailed (the upload did not complete). A cancelled or released client reports nothing.
package com.alibaba.sdk.android.vod.upload;

import android.content.Context;

import com.alibaba.sdk.android.vod.upload.session.VodSessionCreateInfo;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class VODSVideoUploadClientImpl implements VODSVideoUploadClient {
    public static final String UNAVAILABLE = "VodServiceUnavailable";

    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "vod-upload");
        t.setDaemon(true);
        return t;
    });

    private volatile boolean cancelled;

    public VODSVideoUploadClientImpl(Context context) {
    }

    @Override
    public void init() {
        cancelled = false;
    }

    @Override
    public void setRecordUploadProgressEnabled(boolean enabled) {
    }

    @Override
    public void uploadWithVideoAndImg(VodSessionCreateInfo info, VODSVideoUploadCallback callback) {
        if (info == null || callback == null) throw new IllegalArgumentException("session info and callback are needed");
        cancelled = false;
        WORKER.execute(() -> {
            if (!cancelled) callback.onUploadFailed(UNAVAILABLE, "视频上传服务不可用");
        });
    }

    @Override
    public void refreshSTSToken(String accessKeyId, String accessKeySecret, String securityToken, String expriedTime) {
    }

    @Override
    public void cancel() {
        cancelled = true;
    }

    @Override
    public void release() {
        cancelled = true;
    }
}
