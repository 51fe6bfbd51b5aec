/*
 * Takes a loaded yard detail, stores it on the presenter and, when there is one, shows it and
 * starts loading the yard's comments.
 */
package app.yard.callback;

import com.selreria.crosscountry.bean.YardDetailInfo;
import com.selreria.crosscountry.yard.presenter.YardDetailPresenter;

import app.http.JsonCallback;
import app.util.AppUtils;

public class YardDetailSubscriber extends JsonCallback<YardDetailInfo> {

    public final YardDetailPresenter presenter;

    public YardDetailSubscriber(YardDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(YardDetailInfo data) {
        // The view is told the status succeeded before the data is checked, so a null detail still
        // counts as success but shows nothing and loads no comments.
        presenter.mView.onInfoStatusChanged(true);
        presenter.mYardDetailInfo = data;
        if (presenter.mYardDetailInfo != null) {
            presenter.mView.onYardDetailLoaded(presenter.mYardDetailInfo);
            // The comment request starts only after mYardDetailInfo is set, so the comment load
            // can read the stored detail.
            presenter.getYardCommentList(false);
        }
    }

    @Override
    public void onError(int errorCode, String errorMessage, Throwable e) {
        AppUtils.showErrorToast(errorMessage);
        presenter.mView.onInfoStatusChanged(false);
    }
}
