/*
 * Applies the server's answer to deleting the comment at a given list position. A result of
 * exactly 1 tells the view the delete succeeded and then removes that index from the presenter's
 * comment list. Any other result, or an error, reports failure and leaves the list untouched.
 */
package rescue.presenter.callback;

import com.selreria.crosscountry.seek_help.presenter.RescueDetailPresenter;

import app.http.JsonCallback;

public class RescueCommentDeleteCallback extends JsonCallback<Integer> {

    public final RescueDetailPresenter presenter;
    public final int position;

    public RescueCommentDeleteCallback(RescueDetailPresenter presenter, int position) {
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onError(int code, String msg, Throwable cause) {
        presenter.mView.onCommentDeleted(false, position);
    }

    @Override
    public void onSuccess(Integer integer) {
        if (integer == 1) {
            presenter.mView.onCommentDeleted(true, position);
            presenter.mCommentList.remove(position);
        } else {
            presenter.mView.onCommentDeleted(false, position);
        }
    }
}
