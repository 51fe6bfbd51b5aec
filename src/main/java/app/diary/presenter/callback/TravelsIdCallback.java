package app.diary.presenter.callback;

import com.selreria.crosscountry.diary.presenter.DiaryCreatePresenter;

import app.http.JsonCallback;
import app.util.AppUtils;

public class TravelsIdCallback extends JsonCallback<Integer> {
    public final DiaryCreatePresenter presenter;

    public TravelsIdCallback(DiaryCreatePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Integer data) {
        // The returned id is stored on the presenter before the view is notified, so
        // setRefreshing can already read travelsID.
        presenter.travelsID = data;
        presenter.mView.setRefreshing(true);
    }

    @Override
    public void onError(int status, final String errMsg, Throwable e) {
        AppUtils.showToastText(errMsg);
        presenter.mView.setRefreshing(false);
    }
}
