/*
 * Forwards the outcome of a VideoPlayerAuther request to the presenter's view. onAuthResult gets
 * true with the data on success, and false with null on any error; the error's code and message
 * are dropped.
 */
package app.vod.player;

import com.selreria.crosscountry.bean.VideoPlayerAuther;
import com.selreria.crosscountry.media.others.VideoPlayerPresenter;

import app.http.JsonCallback;

public class PlayerAuthCallback extends JsonCallback<VideoPlayerAuther> {
    public final VideoPlayerPresenter presenter;

    public PlayerAuthCallback(VideoPlayerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(VideoPlayerAuther data) {
        presenter.mView.onAuthResult(true,data);
    }

    @Override
    public void onError(int errorCode, String msg, Throwable e) {
        presenter.mView.onAuthResult(false,null);
    }
}
