/*
 * Handles the reply to deleting a nearby-item comment. A reply of exactly 1 counts as success.
 * Only then is the comment removed locally. Either way the view is told the adapter position.
 */
package app.yard.callback;

import com.selreria.crosscountry.yard.presenter.NearBasePresenter;

import app.http.JsonCallback;

/**
 * The position is the list position, not the comment's index in mCommentList.
 */
public class NearCommentRemoveSubscriber extends JsonCallback<Integer> {

    public final NearBasePresenter presenter;
    public final int position;

    public NearCommentRemoveSubscriber(NearBasePresenter presenter, int position) {
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onSuccess(Integer data) {
        if (data == 1) {
            // 列表位置比评论下标多出 3 个前置条目
            presenter.mCommentList.remove(position - 3);
            presenter.mView.onDetailIntFlag(true, position);
        } else {
            presenter.mView.onDetailIntFlag(false, position);
        }
    }

    @Override
    public void onError(int errorCode, String errorMessage, Throwable e) {
        presenter.mView.onDetailIntFlag(false, position);
    }
}
