/*
 * Stores a club's detail on ClubDetailPresenter and reports the result through onOperationFailed,
 * with true, code 0 and no message on success.
 */
package app.club.callbacks;

import app.http.JsonCallback;
import com.selreria.crosscountry.bean.ClubDetailInfo;
import com.selreria.crosscountry.club.presenter.ClubDetailPresenter;

public class ClubDetailCallback extends JsonCallback<ClubDetailInfo> {

    public final ClubDetailPresenter presenter;

    public ClubDetailCallback(ClubDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ClubDetailInfo res) {
        // isRequest is cleared on both paths, so it is false once any response arrives.
        presenter.isRequest = false;
        presenter.mClubDetailInfo = res;
        // This runs after mClubDetailInfo is assigned, so isTop works on the new detail.
        presenter.isTop();
        presenter.mView.onOperationFailed(true, 0, null);
    }

    @Override
    public void onError(int code, String desc, Throwable t) {
        presenter.isRequest = false;
        presenter.mView.onOperationFailed(false, code, desc);
    }
}
