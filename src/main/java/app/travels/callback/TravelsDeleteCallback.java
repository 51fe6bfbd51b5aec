/*
 * Tells the travel details view whether deleting worked, with a fixed success text or the server's
 * message.
 */
package app.travels.callback;

import app.http.JsonCallback;

import com.selreria.crosscountry.travels.presenter.TravelsDetailsPresenter;

public class TravelsDeleteCallback extends JsonCallback<Integer> {
    public final TravelsDetailsPresenter presenter;

    public TravelsDeleteCallback(TravelsDetailsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Integer r) {
        presenter.mView.onReplyResult(true, "删除成功");
    }

    @Override
    public void onError(int code, String msg, Throwable e) {
        // The error message goes to the view as is, with no toast here.
        presenter.mView.onReplyResult(false, msg);
    }
}
