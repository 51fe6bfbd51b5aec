/*
 * Turns the author lookup reply into a showAuthor call on the detail presenter's view. Success
 * passes true with the parsed VideoPlayerAuther, and error passes false with null.
 */
package app.route.callback;

import com.selreria.crosscountry.bean.VideoPlayerAuther;
import com.selreria.crosscountry.route.presenter.RouteDetailPresenter;

import app.http.JsonCallback;

public class RouteDetailAutherCallback extends JsonCallback<VideoPlayerAuther> {

    public final RouteDetailPresenter presenter;

    public RouteDetailAutherCallback(RouteDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(int errCode, String msg, Throwable e) {

        // The error code, message and cause are all dropped.
        this.presenter.mView.showAuthor(false, null);
    }

    @Override
    public void onSuccess(VideoPlayerAuther auther) {

        this.presenter.mView.showAuthor(true, auther);
    }


}
