/*
 * JSON callback for a VideoPlayerAuther response whose success and error handlers both do nothing,
 * so the result and any failure are dropped.
 */
package app.vod.player;

import com.selreria.crosscountry.bean.VideoPlayerAuther;
import com.selreria.crosscountry.media.others.VideoPlayerPresenter;

import app.http.JsonCallback;

public class EmptyAuthCallback extends JsonCallback<VideoPlayerAuther> {
    public final VideoPlayerPresenter presenter;

    public EmptyAuthCallback(VideoPlayerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(VideoPlayerAuther data) {

    }

    @Override
    public void onError(int errorCode, String msg, Throwable e) {

    }
}
