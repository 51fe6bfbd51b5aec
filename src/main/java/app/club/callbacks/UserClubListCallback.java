/*
 * Loads the user's clubs into MyClubPresenter.mUserClubListItems and reports to the view, which
 * may be an IMyClubView or another view.
 */
package app.club.callbacks;

import app.http.JsonCallback;
import app.util.AppUtils;
import com.selreria.crosscountry.bean.ClubInfo;
import com.selreria.crosscountry.club.presenter.MyClubPresenter;
import com.selreria.crosscountry.club.view.IMyClubView;

import java.util.List;

public class UserClubListCallback extends JsonCallback<List<ClubInfo>> {

    public final MyClubPresenter presenter;

    public UserClubListCallback(MyClubPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<ClubInfo> res) {
        // 我的俱乐部页 (IMyClubView) takes the list alone, without the recommended clubs.
        if (presenter.mView instanceof IMyClubView) {
            // Appends without updating isEmpty.
            presenter.mUserClubListItems.addAll(res);
            ((IMyClubView) presenter.mView).onClubListRefreshed(true);
            return;
        }
        // For other views, a non-empty list clears isEmpty, is appended, and then triggers the
        // recommended club request; an empty list sets isEmpty and reports false.
        if (res.size() > 0) {
            presenter.isEmpty = false;
            presenter.mUserClubListItems.addAll(res);
            presenter.mView.getUserClubListResult(true);
            presenter.getRecommendClubList();
        } else {
            presenter.isEmpty = true;
            presenter.mView.getUserClubListResult(false);
        }
    }

    @Override
    public void onError(int code, String desc, Throwable t) {
        // The toast is shown for both view types.
        AppUtils.showErrorToast((CharSequence) desc);
        if (presenter.mView instanceof IMyClubView) {
            ((IMyClubView) presenter.mView).onClubListRefreshed(false);
            return;
        }
        presenter.mView.getUserClubListResult(false);
    }
}
