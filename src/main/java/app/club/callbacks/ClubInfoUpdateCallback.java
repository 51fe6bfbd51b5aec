/*
 * Reports the outcome of a club info update to the view for the item at position. It clears the
 * presenter's isUpdate flag in both outcomes so another update can start.
 */
package app.club.callbacks;

import com.selreria.crosscountry.club.presenter.ClubInfoReeditPresenter;

import app.http.SimpleCallback;
import app.util.AppUtils;

public class ClubInfoUpdateCallback extends SimpleCallback {

    public final ClubInfoReeditPresenter presenter;
    public final int position;

    public ClubInfoUpdateCallback(ClubInfoReeditPresenter presenter, int position) {
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onError(int code, String message, Throwable e) {
        AppUtils.showErrorToast(message);
        presenter.mView.onCountResult(false, position);
        presenter.isUpdate = false;
        // Error code 12 also asks the view to clear its input; other codes only report failure.
        if (code == 12) {
            presenter.mView.onClear();
        }
    }

    @Override
    public void onSuccess(int result) {
        // mIsUpdate records that an update succeeded. Unlike isUpdate, it is not reset by this
        // callback.
        presenter.mIsUpdate = true;
        AppUtils.showToast("信息更新成功");
        presenter.mView.onCountResult(true, position);
        presenter.isUpdate = false;
    }
}
