/*
 * Takes loaded travel details, resets comment paging, starts loading comments and tells the view
 * to show the details.
 */
package app.travels.callback;

import app.http.JsonCallback;
import app.util.AppUtils;

import com.selreria.crosscountry.bean.TravelsDetailsRes;
import com.selreria.crosscountry.travels.presenter.TravelsDetailsPresenter;

public class TravelsDetailsCallback extends JsonCallback<TravelsDetailsRes> {
    public final TravelsDetailsPresenter presenter;

    public TravelsDetailsCallback(TravelsDetailsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(TravelsDetailsRes r) {
        presenter.mTravelType = r.journalType;
        // The page index is reset only when a comment request already exists, so comments load
        // again from page 0.
        if (presenter.commentListReq != null) {
            presenter.commentListReq.setPageIndex(0);
        }
        // nextCommentList runs before travelsDetailsRes is given the new reply, so during that
        // call the presenter still holds the earlier value.
        presenter.nextCommentList(true);
        presenter.travelsDetailsRes = r;
        presenter.mView.showProgress(true);
    }

    @Override
    public void onError(int code, String msg, Throwable e) {
        AppUtils.showErrorToast(msg);
        presenter.mView.showProgress(false);
    }
}
