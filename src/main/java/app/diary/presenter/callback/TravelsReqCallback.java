/*
 * Loads an existing diary create request into DiaryCreatePresenter and moves the view into select
 * mode. On error it shows the server message and stops the view's refresh instead.
 */
package app.diary.presenter.callback;

import com.selreria.crosscountry.bean.request.TravelsCreateReq;
import com.selreria.crosscountry.diary.presenter.DiaryCreatePresenter;

import app.http.JsonCallback;
import app.util.AppUtils;

public class TravelsReqCallback extends JsonCallback<TravelsCreateReq> {
    public final DiaryCreatePresenter presenter;

    public TravelsReqCallback(DiaryCreatePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(TravelsCreateReq data) {
        presenter.mTravelsCreateReq = data;
        // Only the first column item's id is copied into columnItemIDs. When the list is empty,
        // that field is kept exactly as the server sent it.
        if (data.columnItems.size() > 0) {
            presenter.mTravelsCreateReq.columnItemIDs = data.columnItems.get(0).columnItemID;
        }
        // This runs after the request is replaced and before setSelectMode, so the view is notified
        // only after the reset.
        presenter.resetVideoInfo();
        presenter.mView.setSelectMode(true);
    }

    @Override
    public void onError(int status, final String errMsg, Throwable e) {
        // On error the presenter's request is not touched, and the view is not put into select
        // mode.
        AppUtils.showToastText(errMsg);
        presenter.mView.setRefreshing(false);
    }
}
