/*
 * Uploads one media file as an RxJava Observable that emits the same VideoInfo on each progress
 * step and on success. call() validates the item, may compress it with Luban, builds a signed OkGo
 * POST tagged with the local path, and hands it to OkUpload as a saved task. UploadSubscriber then
 * starts that task on the main thread and stores it in the subscriber field. UploadCallback turns
 * the task's events into upload flags and emissions, and unsubscribing runs CancelUploadAction,
 * which pauses and removes the task.
 */
package app.media.upload;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;

import com.common.info.VideoInfo;
import com.http.ResponseBean;
import com.selreria.crosscountry.bean.UploadImageInfo;
import com.selreria.crosscountry.utils.BASEUtils;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.PostRequest;
import com.netease.nim.uikit.common.util.file.FileUtil;
import com.netease.nim.uikit.common.util.media.ImageUtil;

import app.http.GsonUtils;
import app.comment.Md5Util;
import app.comment.ResponseType;
import app.util.UserPrefs;

import com.lzy.okgo.convert.StringConvert;
import com.lzy.okserver.OkUpload;

import java.io.File;
import java.util.List;

import me.shaohui.advancedluban.LubanImageInfo;

import rx.Subscriber;
import rx.functions.Func1;
import rx.Observable;

/**
 * 单个媒体文件的上传
 */
public class VideoUploader implements Observable.OnSubscribe<VideoInfo> {
    public static final String TAG = "e.q.a.r.l";
    public Context context;
    public VideoInfo video;
    /**
     * Running upload task. It is null until UploadSubscriber.onNext stores it, and
     * CancelUploadAction reads it.
     */
    public com.lzy.okserver.upload.UploadTask<String> subscriber;

    public VideoUploader(Context context, VideoInfo video) {
        this.context = context;
        this.video = video;
        // Every new uploader sets the shared OkUpload pool's core size to 2.
        OkUpload.getInstance().getThreadPool().setCorePoolSize(2);
    }

    @Override
    public void call(Subscriber<? super VideoInfo> subscriber) {
        // Null items, empty file names and flag 0 or 2 are refused with an error before any work
        // is done.
        if (video == null || TextUtils.isEmpty(video.getFileName())|| video.getFlag()==0||video.getFlag() ==2) {
            subscriber.onError(new IllegalArgumentException("文件不能为空"));
            subscriber.onCompleted();
            return;
        }
        final File imgFile = new File(video.getFileName());
        Observable observable;
        // Items with upload flag 5 or 6, and GIF files, are sent as they are; other images are
        // compressed to JPEG at Luban gear 3.
        if (video.getUploadFlag()!= 5
                && video.getUploadFlag()!= 6){
            if (!ImageUtil.isGif(FileUtil.getExtensionName(imgFile.getAbsolutePath()))){
                observable = me.shaohui.advancedluban.Luban.compress(context, imgFile)
                        .putGear(3)
                        .setCompressFormat(Bitmap.CompressFormat.JPEG)
                        .asObservable();
            }else {
                LubanImageInfo lubanImageInfo = new LubanImageInfo();
                lubanImageInfo.setFile(imgFile);
                observable = Observable.just(lubanImageInfo);
            }
        }else {
            LubanImageInfo lubanImageInfo = new LubanImageInfo();
            lubanImageInfo.setFile(imgFile);
            observable = Observable.just(lubanImageInfo);
        }
        // Records the size of the image being sent, then picks the endpoint: flag 1 goes to
        // UploadImg, any other flag to UploadAudio.
        observable.flatMap((Func1<LubanImageInfo, Observable>) image -> {
                    video.setImgHeight(image.getHeight());
                    video.setImgWidth(image.getWidth());
                    long uts = System.currentTimeMillis();
                    // The sign is the lowercase MD5 of the timestamp followed by the device id;
                    // for example, uts 1000 and id "abc" hash the string "1000abc".
                    PostRequest postRequest = com.lzy.okgo.OkGo.<String>post(video.getFlag() == 1 ? "http://api.service.example/v17/Upload/UploadImg" : "http://api.service.example/v17/Upload/UploadAudio")
                            .tag(video.getLocalPath())
                            .params("uts", uts)
                            .params("sign", Md5Util.md5Lowercase(uts + UserPrefs.getDeviceId()))
                            .params("token", UserPrefs.getAppToken())
                            .params("type",video.getUpLoadType())
                            .params("clientType", "android")
                            .params("indentityID", UserPrefs.getDeviceId())
                            .params("content", image.getFile())
                            .converter(new StringConvert());
                    return Observable.just(postRequest);
                }
        ).map((Func1<PostRequest, com.lzy.okserver.upload.UploadTask>) request -> {
            // The task is keyed by the local path, the same key UploadCallback is built with and
            // the tag CancelUploadAction cancels by.
            return OkUpload.request(video.getLocalPath(), request).save().register(new UploadCallback(video, subscriber));
        }).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new UploadSubscriber(VideoUploader.this, subscriber));
        // Unsubscribing from the upload runs CancelUploadAction.
        subscriber.add(new CancelUploadAction(VideoUploader.this));
    }

    /**
     * Flags written here: 4 while sending, 1 on success and 2 on failure.
     */
    class UploadCallback extends com.lzy.okserver.upload.UploadListener<String> {
        public final VideoInfo video;
        public final Subscriber<? super VideoInfo> subscriber;

        public UploadCallback(VideoInfo video, Subscriber<? super VideoInfo> subscriber) {
            super(video.getLocalPath());
            this.video = video;
            this.subscriber = subscriber;
        }

        // 上传进度
        @Override
        public void onProgress(Progress progress) {
            video.setUploadFlag(4);//正在同步
            // fraction runs from 0 to 1; for example, 0.375 gives (int) 37.5 = 37.
            video.setProgress((int) (progress.fraction * 100));
            subscriber.onNext(video);//更新进度
        }

        // 上传出错
        @Override
        public void onError(Progress progress) {
            // The failed item is emitted first, so observers can show flag 2, and only then is the
            // error raised.
            video.setUploadFlag(2); // 上传失败
            subscriber.onNext(video);
            subscriber.onError(progress.exception);
            subscriber.onCompleted();
        }
        @Override
        public void onStart(Progress progress) {
        }

        @Override
        public void onRemove(Progress progress) {
            // Removal ends the stream without an error.
            subscriber.onCompleted();
        }

        // 上传完成，解析返回的地址
        @Override
        public void onFinish(String body, Progress progress) {
            Log.e(TAG, "onFinish: " + body);
            // The reply body is decrypted before it is parsed as a ResponseBean whose data is a
            // List<UploadImageInfo>.
            body = BASEUtils.decrypt(body);
            try {
                ResponseBean r = (ResponseBean) GsonUtils.fromJson2(body, new ResponseType(new UploadListTypeToken(this).getType()));
                List<UploadImageInfo> result = (List<UploadImageInfo>) r.getData();
                // The first URL replaces the local file name. A null or empty list still counts as
                // success, and the old name is kept.
                if (result != null && !result.isEmpty()) {
                    UploadImageInfo infoBean = result.get(0);
                    video.setFileName(infoBean.getUrl());
                }
                video.setUploadFlag(1);// 上传成功了
                subscriber.onNext(video);
                subscriber.onCompleted();
            } catch (Exception e) {
                e.printStackTrace();
                video.setUploadFlag(2);// 上传失败
                subscriber.onError(e);
            }
        }
    }
}
