/*
 * Reports the result of submitting feedback to FeedbackPresenter's view through setNameResult.
 * Success passes a fixed thank-you message. Failure passes null and ignores the server message.
 */
package app.user.callback;

import app.http.SimpleCallback;
import com.selreria.crosscountry.user.presenter.FeedbackPresenter;

/**
 * @describle 提交意见反馈回调
 */

public class FeedbackCallback extends SimpleCallback {

    public final FeedbackPresenter presenter;

    public FeedbackCallback(FeedbackPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(int code) {
        presenter.mView.setNameResult(true, "感谢您的反馈");
    }

    @Override
    public void onError(int code, String msg, Throwable throwable) {
        presenter.mView.setNameResult(false, null);
    }
}
