/*
 * Handles the reply to deleting a yard community comment. Exactly 1 counts as success, and the
 * item at the given index is removed from mCommentList with no offset.
 */
package app.yard.callback;

import com.selreria.crosscountry.yard.presenter.YardCommunityListPresenter;

import app.http.JsonCallback;

public class YardCommunityRemoveSubscriber extends JsonCallback<Integer> {

    public final YardCommunityListPresenter presenter;
    public final int position;

    public YardCommunityRemoveSubscriber(YardCommunityListPresenter presenter, int position) {
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onSuccess(Integer data) {
        if (data == 1) {
            // The view is notified before the removal, so code it runs right away still sees the
            // deleted comment in the list.
            presenter.mView.onPageLoading(true);
            presenter.mCommentList.remove(position);
        } else {
            presenter.mView.onPageLoading(false);
        }
    }

    @Override
    public void onError(int errorCode, String errorMessage, Throwable e) {
        presenter.mView.onPageLoading(false);
    }
}
