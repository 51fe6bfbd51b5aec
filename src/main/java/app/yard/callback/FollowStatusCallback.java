/*
 * Callback for a request that changes the user's follow status on a yard. It keeps the presenter,
 * whose detail info holds the status, and the request object sent with the call.
 */
package app.yard.callback;

import com.selreria.crosscountry.bean.request.RequestYardDetailInfo;
import com.selreria.crosscountry.yard.presenter.YardDetailPresenter;

import app.http.SimpleCallback;
import app.util.AppUtils;

public class FollowStatusCallback extends SimpleCallback {
    private final YardDetailPresenter presenter;
    private final RequestYardDetailInfo requestInfo;

    public FollowStatusCallback(YardDetailPresenter presenter, RequestYardDetailInfo requestInfo) {
        this.presenter = presenter;
        this.requestInfo = requestInfo;
    }

    @Override
    public void onSuccess(int code) {
        presenter.mYardDetailInfo.getFollowStatus();
    }

    @Override
    public void onError(int errCode, String msg, Throwable e) {
        AppUtils.showToastText(msg);
        // Revert the follow status that was toggled before the request
        if (presenter.mYardDetailInfo.getFollowStatus() == 1) {
            requestInfo.setDisabled(0);
            presenter.mYardDetailInfo.setFollowStatus(0);
        }
        else {
            requestInfo.setDisabled(1);
            presenter.mYardDetailInfo.setFollowStatus(1);
        }
    }
}
