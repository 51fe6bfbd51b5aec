/*
 * Adapts the VOD SDK's upload callbacks to one Rx subscriber. Each callback updates the owner's
 * VideoInfo in place, and UI refreshes are posted to EventBus through the shared main-thread
 * Handler. Success rewrites the info to point at the uploaded video and completes, failure marks
 * it failed and errors, and progress and retry notices go out as onNext. Success and failure
 * release and clear the owner's client, so the later unsubscribe action does nothing.
 */
package app.media.upload;

import com.alibaba.sdk.android.vod.upload.VODSVideoUploadCallback;
import com.selreria.crosscountry.bean.YardUploadVideoInfo;
import com.selreria.crosscountry.bean.request.RequestUploadVideoInfo;

import app.comment.ApiRequests;
import app.http.GsonUtils;
import app.log.AppLog;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;
import rx.schedulers.Schedulers;

public class VodUploadCallback implements VODSVideoUploadCallback {
    public final VodUploadOnSubscribe owner;
    public final Subscriber subscriber;
    /**
     * Holds the last whole percentage reported; starting at -1 makes the first report, even 0%,
     * get posted.
     */
    public int lastProgress;

    public VodUploadCallback(VodUploadOnSubscribe owner, Subscriber subscriber) {
        this.owner = owner;
        this.subscriber = subscriber;
        lastProgress = -1;
    }

    @Override
    public void onUploadSucceed(String videoId, String imageUrl) {
        AppLog.e("onUploadSucceed: -->");
        // 文件上传成功。
        VodUploadOnSubscribe.getVideoInfo(owner).setLocalPath(VodUploadOnSubscribe.getVideoInfo(owner).getFileName());
        VodUploadOnSubscribe.getVideoInfo(owner).setCompressionFilePath(VodUploadOnSubscribe.getVideoInfo(owner).getThumFileName());
        VodUploadOnSubscribe.getVideoInfo(owner).setFileName(videoId);
        VodUploadOnSubscribe.getVideoInfo(owner).setThumFileName(imageUrl);
        VodUploadOnSubscribe.getVideoInfo(owner).setFlag(2);
        VodUploadOnSubscribe.getVideoInfo(owner).setUploadFlag(1);
        VodUploadOnSubscribe.getVideoInfo(owner).setProgress(100);
        VodUploadOnSubscribe.getUploadClient(owner).release();
        VodUploadOnSubscribe.setUploadClient(owner, null);

        // The post and the completion run together on the main thread, so the UI sees uploadFlag 1
        // before the subscriber's completion work starts.
        VodUploadOnSubscribe.getMainHandler().post(() -> {
            // 刷新上传UI
            EventBus.getDefault().post(VodUploadOnSubscribe.getVideoInfo(owner));
            subscriber.onCompleted();
        });

    }

    @Override
    public void onUploadFailed(String code, String message) {
        AppLog.e("onUploadFailed: -->" + message);
        VodUploadOnSubscribe.getUploadClient(owner).release();
        VodUploadOnSubscribe.setUploadClient(owner, null);
        VodUploadOnSubscribe.getVideoInfo(owner).setUploadFlag(2);
        // Unlike success, onError runs right away on the SDK callback thread, and the UI post
        // follows later on the main thread.
        subscriber.onError(new Throwable(message));
        VodUploadOnSubscribe.getMainHandler().post(() -> {
            // 刷新上传UI
            EventBus.getDefault().post(VodUploadOnSubscribe.getVideoInfo(owner));
        });

    }

    @Override
    public void onUploadProgress(long uploadedSize, long totalSize) {
        //上传中回调
        AppLog.e("totalSize : " + totalSize + "--线程名称 : " + Thread.currentThread().getName());
        if (totalSize <= 0) {
            return;
        }
        try {
            // Multiplying as long before dividing keeps large sizes exact: 512 of 2048 bytes gives
            // 51200 / 2048 = 25.
            int progress = (int) ((100 * uploadedSize) / totalSize);
            if (lastProgress != progress) {
                VodUploadOnSubscribe.getVideoInfo(owner).setUploadFlag(4);
                VodUploadOnSubscribe.getVideoInfo(owner).setProgress(progress);
                VodUploadOnSubscribe.getMainHandler().post(() -> {
                    // 刷新上传UI
                    EventBus.getDefault().post(VodUploadOnSubscribe.getVideoInfo(owner));
                });
                // Reaching 100% is also sent to the subscriber as onNext, from the callback
                // thread.
                if (progress == 100) {
                    subscriber.onNext(VodUploadOnSubscribe.getVideoInfo(owner));
                }
                lastProgress = progress;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onSTSTokenExpried() {
        AppLog.e("onSTSTokenExpried ");
        // The credentials held in yardInfo have run out: fresh ones are asked for with the upload
        // auth request that started the upload, and the client goes on with them.
        RequestUploadVideoInfo request = new RequestUploadVideoInfo();
        request.setType("android");
        // The response is handled on the io scheduler; a failed request is only printed, and
        // refreshSTSToken is not called.
        ApiRequests.<YardUploadVideoInfo>requestTypedOn("https://api.app.example/v17/Video/GetUploadAuth", GsonUtils.toJson3(request), YardUploadVideoInfo.class, Schedulers.io())
                .subscribe(fresh -> VodUploadOnSubscribe.getUploadClient(owner).refreshSTSToken(fresh.getAccessKeyId(), fresh.getAccessKeySecret(), fresh.getSecurityToken(), fresh.getExpiration()), Throwable::printStackTrace);
    }

    @Override
    public void onUploadRetry(String code, String message) {
        AppLog.e("onUploadRetry ");
        // uploadFlag 5 marks a retrying upload, which NetworkUploadCallback leaves alone on
        // disconnect.
        VodUploadOnSubscribe.getVideoInfo(owner).setUploadFlag(5);
        subscriber.onNext(VodUploadOnSubscribe.getVideoInfo(owner));
    }

    @Override
    public void onUploadRetryResume() {
        AppLog.e("onUploadRetryResume ");
    }
}
