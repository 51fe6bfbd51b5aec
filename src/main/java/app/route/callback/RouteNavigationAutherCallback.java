/*
 * Passes the author lookup result to the navigation presenter's view through showAuthor. Success
 * gives true with the parsed VideoPlayerAuther, and errors give false with null.
 */
package app.route.callback;

import com.selreria.crosscountry.bean.VideoPlayerAuther;
import com.selreria.crosscountry.route.presenter.RouteNavigationPresenter;

import app.http.JsonCallback;

public class RouteNavigationAutherCallback extends JsonCallback<VideoPlayerAuther> {

    public final RouteNavigationPresenter presenter;

    public RouteNavigationAutherCallback(RouteNavigationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(int errCode, String msg, Throwable e) {

        // The error details are discarded, and the view only learns that no author is available.
        this.presenter.mView.showAuthor(false, null);
    }

    @Override
    public void onSuccess(VideoPlayerAuther auther) {

        this.presenter.mView.showAuthor(true, auther);
    }


}
