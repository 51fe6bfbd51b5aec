package app.media.upload;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.alibaba.sdk.android.vod.upload.VODSVideoUploadCallback;

/**
 * Relays upload SDK callbacks to the handler as messages: 1001 on success, 1002 on failure and
 * 1003 on progress. Each carries the uploader's VideoInfo as obj.
 */
public class VodUploadMessageCallback implements VODSVideoUploadCallback {
    public final VideoUploader2 uploader;
    public final Handler handler;

    public VodUploadMessageCallback(VideoUploader2 uploader, Handler handler) {
        this.uploader = uploader;
        this.handler = handler;
    }

    @Override
    public void onUploadSucceed(String videoId, String imageUrl) {
        // The local video and thumbnail paths must be copied into localPath and
        // compressionFilePath before fileName and thumFileName are overwritten with the returned
        // id and URL. Otherwise the local paths are lost.
        VideoUploader2.getVideoInfo(uploader).setLocalPath(VideoUploader2.getVideoInfo(uploader).getFileName());
        VideoUploader2.getVideoInfo(uploader).setCompressionFilePath(VideoUploader2.getVideoInfo(uploader).getThumFileName());
        VideoUploader2.getVideoInfo(uploader).setFileName(videoId);
        VideoUploader2.getVideoInfo(uploader).setThumFileName(imageUrl);
        VideoUploader2.getVideoInfo(uploader).setFlag(2);
        VideoUploader2.getVideoInfo(uploader).setUploadFlag(1);
        // Clearing the client after release makes a later cancelUpload skip it.
        VideoUploader2.getUploadClient(uploader).release();
        VideoUploader2.setUploadClient(uploader, null);
        Message msg = new Message();
        msg.what = 1001;
        msg.obj = VideoUploader2.getVideoInfo(uploader);
        handler.sendMessage(msg);
    }

    @Override
    public void onUploadFailed(String code, String message) {
        VideoUploader2.getUploadClient(uploader).release();
        VideoUploader2.setUploadClient(uploader, null);
        VideoUploader2.getVideoInfo(uploader).setUploadFlag(2);
        Message msg = new Message();
        msg.what = 1002;
        msg.obj = VideoUploader2.getVideoInfo(uploader);
        handler.sendMessage(msg);
    }

    @Override
    public void onUploadProgress(long uploadedSize, long totalSize) {
        // Multiplying before dividing keeps the percent: 512 of 2048 gives 25, while 512 / 2048 *
        // 100 gives 0.
        int progress = totalSize > 0 ? (int) (uploadedSize * 100 / totalSize) : 0;
        Log.e(VideoUploader2.getTag(uploader), "onUploadProgress: " + progress);
        VideoUploader2.getVideoInfo(uploader).setUploadFlag(4);
        VideoUploader2.getVideoInfo(uploader).setProgress(progress);
        Message msg = new Message();
        msg.what = 1003;
        msg.obj = VideoUploader2.getVideoInfo(uploader);
        handler.sendMessage(msg);
    }

    @Override
    public void onSTSTokenExpried() {
        Log.e(VideoUploader2.getTag(uploader), "onSTSTokenExpried ");
        // Reads the credentials currently held in the uploader's yardVideoInfo. No new ones are
        // fetched here.
        VideoUploader2.getUploadClient(uploader).refreshSTSToken(VideoUploader2.getYardVideoInfo(uploader).getAccessKeyId(), VideoUploader2.getYardVideoInfo(uploader).getAccessKeySecret(), VideoUploader2.getYardVideoInfo(uploader).getSecurityToken(), VideoUploader2.getYardVideoInfo(uploader).getExpiration());
    }

    @Override
    public void onUploadRetry(String code, String message) {
        Log.e(VideoUploader2.getTag(uploader), "onUploadRetry +code-->" + code + " message-->" + message);
    }

    @Override
    public void onUploadRetryResume() {
        Log.e(VideoUploader2.getTag(uploader), "onUploadRetryResume ");
    }
}
