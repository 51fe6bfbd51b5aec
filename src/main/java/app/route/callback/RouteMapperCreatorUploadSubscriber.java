/*
 * Starts MediaUploadingService for the list given at construction once its Long source emits,
 * using the presenter's activity. The emitted value is ignored.
 */
package app.route.callback;

import com.selreria.crosscountry.media.MediaUploadingService;
import com.selreria.crosscountry.route.presenter.RouteMapperCreatorPresenter;

import app.http.ErrorSubscriber;

import java.util.ArrayList;
import java.util.List;

public class RouteMapperCreatorUploadSubscriber extends ErrorSubscriber<Long> {
    public final RouteMapperCreatorPresenter presenter;
    public final List list;

    public RouteMapperCreatorUploadSubscriber(RouteMapperCreatorPresenter presenter, List list) {
        this.presenter = presenter;
        this.list = list;
    }

    @Override
    public void onNext(Long aLong) {
        // The cast requires the stored list to be an ArrayList, or a ClassCastException is thrown.
        MediaUploadingService.startUpload(this.presenter.mActivity, (ArrayList) this.list);
    }

}
