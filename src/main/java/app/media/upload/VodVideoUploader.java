/*
 * Wraps one video-and-thumbnail upload. The Builder creates and initializes the upload client and
 * prepares the title, description and category, and the constructor turns the video paths and
 * temporary credentials into a session description. startUpload hands that session to the client
 * with a VodUploadMessageCallback that posts results to a Handler, while createObservable offers
 * the upload through an Observable. The client field is shared with that callback, which releases
 * and nulls it when the upload ends; cancelUpload does the same on demand.
 */
package app.media.upload;

import android.content.Context;
import android.os.Handler;

import com.alibaba.sdk.android.vod.upload.VODSVideoUploadClient;
import com.alibaba.sdk.android.vod.upload.VODSVideoUploadClientImpl;
import com.alibaba.sdk.android.vod.upload.model.SvideoInfo;
import com.alibaba.sdk.android.vod.upload.session.VodHttpClientConfig;
import com.alibaba.sdk.android.vod.upload.session.VodSessionCreateInfo;
import com.common.info.VideoInfo;
import com.selreria.crosscountry.bean.YardUploadVideoInfo;

import java.io.File;

import rx.Observable;

public class VodVideoUploader {
    public final String tag = VodVideoUploader.class.getName();
    public Context context;
    /**
     * Set to null once the upload has succeeded, failed or been cancelled.
     */
    public VODSVideoUploadClient client;
    public VideoInfo videoInfo;
    public VodSessionCreateInfo sessionInfo;
    public YardUploadVideoInfo yardVideoInfo;

    /**
     * These static accessors let VodUploadMessageCallback read and replace uploader state.
     */
    public static VideoInfo getVideoInfo(VodVideoUploader uploader) {
        return uploader.videoInfo;
    }

    public static VODSVideoUploadClient getUploadClient(VodVideoUploader uploader) {
        return uploader.client;
    }

    public static String getTag(VodVideoUploader uploader) {
        return uploader.tag;
    }

    public static YardUploadVideoInfo getYardVideoInfo(VodVideoUploader uploader) {
        return uploader.yardVideoInfo;
    }

    /**
     * videoInfo and yardUploadVideoInfo must be non-null, because their paths and credentials are
     * read at once. httpConfig and svideoInfo are passed to the session builder as given.
     */
    public VodVideoUploader(Context context, VODSVideoUploadClient _client, VodHttpClientConfig httpConfig, VideoInfo _videoInfo, SvideoInfo svideoInfo,  YardUploadVideoInfo yardUploadVideoInfo) {
        this.context=context;
        this.client=_client;
        this.videoInfo = _videoInfo;
        this.yardVideoInfo = yardUploadVideoInfo;

        VodSessionCreateInfo.Builder builder = new VodSessionCreateInfo.Builder()
                .setVideoPath(this.videoInfo.getFileName())
                .setAccessKeyId(yardVideoInfo.getAccessKeyId())
                .setAccessKeySecret(yardUploadVideoInfo.getAccessKeySecret())
                .setSecurityToken(yardUploadVideoInfo.getSecurityToken())
                .setExpriedTime(yardUploadVideoInfo.getExpiration())
                .setRequestID(null)
                .setIsTranscode(true)
                .setSvideoInfo(svideoInfo)
                .setPartSize(262345L)
                .setVodHttpClientConfig(httpConfig);
        // The thumbnail path is sent in the same session as the video.
        builder.setImagePath(this.videoInfo.getThumFileName());
        //构造sessionCreateInfo
        this.sessionInfo = builder.build();
    }

    public static VODSVideoUploadClient setUploadClient(VodVideoUploader uploader, VODSVideoUploadClient client) {
        uploader.client = client;
        return client;
    }

    public Observable<VideoInfo> createObservable(){
        // unsafeCreate runs VodUploadOnSubscribe's call again for every subscriber. The client,
        // info and session it uses are those held when this method is called.
        return Observable.unsafeCreate( new VodUploadOnSubscribe(client, this.videoInfo,yardVideoInfo,sessionInfo));
    }

    public void startUpload(Handler handler){
        // The client must still be set, so this can't follow cancelUpload or a finished upload.
        // Progress and result messages go to the given handler.
        client.uploadWithVideoAndImg(sessionInfo, new VodUploadMessageCallback(VodVideoUploader.this, handler));
    }

    public void cancelUpload(){
        // The null check is repeated after the lock is taken. cancel comes before release, and any
        // exception from either is printed and swallowed.
        try {
            if (client != null) {
                synchronized (client){
                    if (client != null) {
                        client.cancel();
                        client.release();
                        client = null;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static class Builder {
        public Context context;
        public VODSVideoUploadClient client;
        public VideoInfo videoInfo;
        public VodHttpClientConfig httpConfig;
        public YardUploadVideoInfo yardVideoInfo;
        public SvideoInfo svideoInfo;

        public Builder() {

        }

        /**
         * A client is created from the application context, initialized and set to record progress
         * only on the first call; later calls only replace the stored context.
         */
        public Builder setContext(Context context) {
            this.context = context;
            if(client==null){
                client = new VODSVideoUploadClientImpl(context.getApplicationContext());
                client.init();
                client.setRecordUploadProgressEnabled(true);
            }
            return this;
        }

        public Builder setHttpConfig(VodHttpClientConfig config) {
            this.httpConfig = config;
            return this;
        }

        public Builder setVideoInfo(VideoInfo videoInfo) {
            this.videoInfo = videoInfo;

            // A new SvideoInfo replaces any earlier one, so setCateId must come after the last
            // setVideoInfo call. The title is the last path segment, e.g. clip.mp4 for
            // /sdcard/clip.mp4.
            svideoInfo = new SvideoInfo();
            File uploadFile = new File(this.videoInfo.getFileName());
            svideoInfo.setTitle(uploadFile.getName());
            svideoInfo.setDesc(this.videoInfo.getDescription());
            return this;
        }

        public Builder setCateId(int cateId) {
            // Throws if setVideoInfo has not run yet.
            if (svideoInfo == null) {
                throw new IllegalArgumentException("please init videoInfo first");
            }
            this.svideoInfo.setCateId(cateId);
            return this;
        }

        public Builder setYardVideoInfo(YardUploadVideoInfo yardVideoInfo) {
            this.yardVideoInfo = yardVideoInfo;
            return this;
        }

        public VodVideoUploader build() {
            // Fields that were never set are passed on as null.
            return new VodVideoUploader(context, client, httpConfig, videoInfo,svideoInfo, yardVideoInfo);
        }
    }
}
