/*
 * Fetches the user's club rights. On success it stores them in the presenter's club detail info
 * and then asks the view to refresh. On error it only shows an error toast.
 */
package app.club.callbacks;

import app.http.JsonCallback;
import app.util.AppUtils;
import com.selreria.crosscountry.bean.ClubUserRightRes;
import com.selreria.crosscountry.club.presenter.ClubDetailPresenter;

/**
 * 用户权限查询回调
 */
public class UserRightsCallback extends JsonCallback<ClubUserRightRes> {

    public final ClubDetailPresenter presenter;

    public UserRightsCallback(ClubDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ClubUserRightRes data) {
        // The rights are stored before the view is told, so when onUserRightRefreshed runs it
        // already reads the new rights.
        presenter.mClubDetailInfo.setRights(data.getRights());
        presenter.mView.onUserRightRefreshed(true);
    }

    @Override
    public void onError(int code, String errStr, Throwable throwable) {
        // Errors never reach the view, so onUserRightRefreshed is only called with true.
        AppUtils.showErrorToast((CharSequence) errStr);
    }
}
