/*
 * Stores a loaded rescue detail on the presenter and tells the view. Errors are toasted and
 * reported as a failed load.
 */
package rescue.presenter.callback;

import com.selreria.crosscountry.bean.RescueDetailsRes;
import com.selreria.crosscountry.seek_help.presenter.RescueDetailPresenter;

import app.http.JsonCallback;
import app.util.AppUtils;

public class RescueDetailLoadCallback extends JsonCallback<RescueDetailsRes> {

    public final RescueDetailPresenter presenter;

    public RescueDetailLoadCallback(RescueDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(RescueDetailsRes res) {
        presenter.mRescueDetailsRes = res;
        // The detail carries its first comments, and fewer than 10 of them clears isNext. For 9
        // comments isNext becomes false, and for 10 it stays as it was.
        if (res.listComment.size() < 10) {
            presenter.isNext = false;
        }
        presenter.mView.onDetailLoaded(true);
    }

    @Override
    public void onError(int code, String msg, Throwable cause) {
        AppUtils.showToast((CharSequence) msg);
        presenter.mView.onDetailLoaded(false);
    }
}
