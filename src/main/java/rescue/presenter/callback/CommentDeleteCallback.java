/*
 * Handles the server reply to deleting the comment at a stored list position. Failure and any
 * reply other than 1 report false to the view.
 */
package rescue.presenter.callback;

import com.selreria.crosscountry.seek_help.presenter.RescueCommunityListPresenter;

import app.http.JsonCallback;

public class CommentDeleteCallback extends JsonCallback<Integer> {
    public final RescueCommunityListPresenter presenter;
    public final int position;

    public CommentDeleteCallback(RescueCommunityListPresenter presenter, int position) {
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onError(int code, String error, Throwable throwable) {
        presenter.mView.onShown(false);
    }

    @Override
    public void onSuccess(Integer integer) {
        // The view is told of success before the entry at position is removed from mCommentList,
        // so the list still holds it during onShown(true).
        if (integer == 1) {
            presenter.mView.onShown(true);
            presenter.mCommentList.remove(position);
        }
        else {
            presenter.mView.onShown(false);
        }
    }
}
