/*
 * Tells the presenter's view whether posting a comment worked. An error first goes through
 * ErrorSubscriber's own handling and is then reported with a null message. Any emitted value
 * counts as success.
 */
package rescue.presenter.callback;

import com.selreria.crosscountry.seek_help.presenter.RescueCommentCreatedPresenter;

import app.http.ErrorSubscriber;

/** 评论 */
public class CommentCreatedCallback extends ErrorSubscriber<Object> {
    public final RescueCommentCreatedPresenter presenter;

    public CommentCreatedCallback(RescueCommentCreatedPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable throwable) {
        super.onError(throwable);
        presenter.mView.showMessage(false, null);
    }

    @Override
    public void onNext(Object aLong) {
        presenter.mView.showMessage(true, "评论成功");
    }
}
