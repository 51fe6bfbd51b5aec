/*
 * Passes a loaded nearby-item detail straight to the view. On error it sends false with a null
 * detail. The presenter's state is not changed on either path.
 */
package app.yard.callback;

import com.selreria.crosscountry.bean.YardNearDetailInfo;
import com.selreria.crosscountry.yard.presenter.NearBasePresenter;

import app.http.JsonCallback;

public class NearDetailSubscriber extends JsonCallback<YardNearDetailInfo> {

    public final NearBasePresenter presenter;

    public NearDetailSubscriber(NearBasePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(YardNearDetailInfo data) {
        presenter.mView.onDetailLoaded(true, data);
    }

    @Override
    public void onError(int errorCode, String errorMessage, Throwable e) {
        presenter.mView.onDetailLoaded(false, (YardNearDetailInfo) null);
    }
}
