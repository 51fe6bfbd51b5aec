/*
 * Subscriber that waits for a video-selection stream to finish. On completion it returns the
 * selected video through VideoSelectorActivity and dismisses the loading dialog; on error it only
 * dismisses the dialog, and emitted strings are ignored.
 */
package app.listener;

import com.selreria.crosscountry.activity.VideoSelectorActivity;

public class VideoSelectSubscriber extends rx.Subscriber<String> {

    public final VideoSelectorActivity activity;

    public VideoSelectSubscriber(VideoSelectorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted() {
        VideoSelectorActivity.returnSelectedVideo(activity);
        activity.dismissLoadingDialog();
    }

    @Override
    public void onError(Throwable e) {
        activity.dismissLoadingDialog();
    }

    @Override
    public void onNext(String s) {

    }

}
