/*
 * When its Long source emits, it starts MediaUploadingService with the list given at construction
 * and the presenter's activity as context. The emitted value itself is ignored.
 */
package app.route.callback;

import com.selreria.crosscountry.media.MediaUploadingService;
import com.selreria.crosscountry.route.presenter.RouteMapperCreatorPresenter;

import app.http.ErrorSubscriber;

import java.util.ArrayList;
import java.util.List;

public class RouteMapperCreatorUploadRetrySubscriber extends ErrorSubscriber<Long> {
    public final RouteMapperCreatorPresenter presenter;
    public final List list;

    public RouteMapperCreatorUploadRetrySubscriber(RouteMapperCreatorPresenter presenter, List list) {
        this.presenter = presenter;
        this.list = list;
    }

    @Override
    public void onNext(Long aLong) {
        // The raw List is cast to ArrayList, so any other List type throws ClassCastException
        // here.
        MediaUploadingService.startUpload(this.presenter.mActivity, (ArrayList) this.list);
    }

}
