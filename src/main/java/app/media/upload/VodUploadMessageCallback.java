/*
 * Receives upload events from the VOD upload client for one VodVideoUploader and turns them into
 * Handler messages that carry that uploader's VideoInfo: what 1001 on success, 1002 on failure and
 * 1003 on each progress report. Success and failure both release the client and clear it from the
 * uploader, so a later cancelUpload finds null and does nothing. When the token expires, a fresh
 * auth request is sent and its credentials are passed back into the client. Retry events are only
 * logged.
 */
package app.media.upload;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.alibaba.sdk.android.vod.upload.VODSVideoUploadCallback;
import com.selreria.crosscountry.bean.YardUploadVideoInfo;
import com.selreria.crosscountry.bean.request.RequestUploadVideoInfo;

import app.comment.ApiRequests;
import app.http.GsonUtils;
import rx.schedulers.Schedulers;

public class VodUploadMessageCallback implements VODSVideoUploadCallback {
    public final VodVideoUploader uploader;
    public final Handler handler;

    public VodUploadMessageCallback(VodVideoUploader uploader, Handler handler) {
        this.uploader = uploader;
        this.handler = handler;
    }

    @Override
    public void onUploadSucceed(String videoId, String imageUrl) {
        // The local video and thumbnail paths are copied into localPath and compressionFilePath
        // before fileName and thumFileName are overwritten with the returned video id and image
        // URL; reversing this order would lose the local paths.
        VodVideoUploader.getVideoInfo(uploader).setLocalPath(VodVideoUploader.getVideoInfo(uploader).getFileName());
        VodVideoUploader.getVideoInfo(uploader).setCompressionFilePath(VodVideoUploader.getVideoInfo(uploader).getThumFileName());
        VodVideoUploader.getVideoInfo(uploader).setFileName(videoId);
        VodVideoUploader.getVideoInfo(uploader).setThumFileName(imageUrl);
        VodVideoUploader.getVideoInfo(uploader).setFlag(2);
        VodVideoUploader.getVideoInfo(uploader).setUploadFlag(1);
        VodVideoUploader.getUploadClient(uploader).release();
        VodVideoUploader.setUploadClient(uploader, null);
        // msg.obj is the uploader's own VideoInfo instance, not a copy, so the handler sees any
        // later change made to it.
        Message msg = new Message();
        msg.what = 1001;
        msg.obj = VodVideoUploader.getVideoInfo(uploader);
        handler.sendMessage(msg);
    }

    @Override
    public void onUploadFailed(String code, String message) {
        VodVideoUploader.getUploadClient(uploader).release();
        VodVideoUploader.setUploadClient(uploader, null);
        VodVideoUploader.getVideoInfo(uploader).setUploadFlag(2);
        Message msg = new Message();
        msg.what = 1002;
        msg.obj = VodVideoUploader.getVideoInfo(uploader);
        handler.sendMessage(msg);
    }

    @Override
    public void onUploadProgress(long uploadedSize, long totalSize) {
        // The product is computed in long before narrowing, so large sizes don't overflow, and
        // integer division truncates: 512 of 2048 bytes gives 51200 / 2048 = 25. A zero or
        // negative total gives 0 instead of dividing by zero.
        int progress = totalSize > 0 ? (int) (uploadedSize * 100 / totalSize) : 0;
        Log.e(VodVideoUploader.getTag(uploader), "onUploadProgress: " + progress);
        VodVideoUploader.getVideoInfo(uploader).setUploadFlag(4);
        VodVideoUploader.getVideoInfo(uploader).setProgress(progress);
        Message msg = new Message();
        msg.what = 1003;
        msg.obj = VodVideoUploader.getVideoInfo(uploader);
        handler.sendMessage(msg);
    }

    @Override
    public void onSTSTokenExpried() {
        Log.e(VodVideoUploader.getTag(uploader), "onSTSTokenExpried ");
        // The credentials held in the uploader's yardVideoInfo have run out: fresh ones are asked
        // for with the upload auth request, and the client goes on with them.
        RequestUploadVideoInfo request = new RequestUploadVideoInfo();
        request.setType("android");
        // The request runs on the io scheduler. The refreshed key id, secret, token and expiration
        // go straight to the uploader's current client, and a failed request is only printed.
        ApiRequests.<YardUploadVideoInfo>requestTypedOn("https://api.app.example/v17/Video/GetUploadAuth", GsonUtils.toJson3(request), YardUploadVideoInfo.class, Schedulers.io())
                .subscribe(fresh -> VodVideoUploader.getUploadClient(uploader).refreshSTSToken(fresh.getAccessKeyId(), fresh.getAccessKeySecret(), fresh.getSecurityToken(), fresh.getExpiration()), Throwable::printStackTrace);
    }

    @Override
    public void onUploadRetry(String code, String message) {
        Log.e(VodVideoUploader.getTag(uploader), "onUploadRetry +code-->" + code + " message-->" + message);
    }

    @Override
    public void onUploadRetryResume() {
        Log.e(VodVideoUploader.getTag(uploader), "onUploadRetryResume ");
    }
}
