/*
 * Passes the ranking dates from the server straight to the history rank view via onRankLoaded. On
 * failure it toasts the server message and reports false with a null list. Nothing is stored on
 * the presenter.
 */
package app.club.callbacks;

import com.selreria.crosscountry.bean.ClubGetRankDateRes;
import com.selreria.crosscountry.club.presenter.ClubHistoryRankPresenter;

import java.util.List;

import app.http.JsonCallback;
import app.util.AppUtils;

public class ClubRankDateCallback extends JsonCallback<List<ClubGetRankDateRes>> {

    public final ClubHistoryRankPresenter presenter;

    public ClubRankDateCallback(ClubHistoryRankPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(int code, String msg, Throwable t) {
        AppUtils.showToastText(msg);
        presenter.mView.onRankLoaded(false, null);
    }

    @Override
    public void onSuccess(List<ClubGetRankDateRes> t) {
        presenter.mView.onRankLoaded(true, t);
    }

}
