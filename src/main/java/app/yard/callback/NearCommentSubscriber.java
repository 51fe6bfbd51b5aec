/*
 * Reports the result of posting a nearby comment through onNoticeResult. Both paths pass true.
 * Success uses a fixed success text and failure uses the server's message.
 */
package app.yard.callback;

import com.selreria.crosscountry.yard.presenter.YardNearCommentPresenter;

import app.http.JsonCallback;

public class NearCommentSubscriber extends JsonCallback<Integer> {

    public final YardNearCommentPresenter presenter;

    public NearCommentSubscriber(YardNearCommentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Integer data) {
        presenter.mView.onNoticeResult(true, "评论成功");
    }

    @Override
    public void onError(int errorCode, String errorMessage, Throwable e) {
        presenter.mView.onNoticeResult(true, errorMessage);
    }
}
