/*
 * Emits the service's cached yard upload info when it exists; otherwise it completes at once
 * without any item. No completion follows an emitted value.
 */
package app.media.upload;

import com.selreria.crosscountry.bean.YardUploadVideoInfo;
import com.selreria.crosscountry.media.MediaUploadingService;

import rx.Observable;
import rx.Subscriber;

public class YardUploadOnSubscribe implements Observable.OnSubscribe<YardUploadVideoInfo> {
    public final MediaUploadingService service;

    public YardUploadOnSubscribe(MediaUploadingService service) {
        this.service = service;
    }

    @Override
    public void call(Subscriber<? super YardUploadVideoInfo> subscriber) {
        if (MediaUploadingService.getYardUploadInfo(service) != null) {
            subscriber.onNext(MediaUploadingService.getYardUploadInfo(service));
        } else {
            // 直接结束上传
            subscriber.onCompleted();
        }
    }
}
