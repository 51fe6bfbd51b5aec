/*
 * Reports a video upload result to the view: true with a fixed success text, or false with no
 * message.
 */
package app.yard.callback;

import com.selreria.crosscountry.yard.presenter.YardUploadVideoPresenter;

import app.http.SimpleCallback;

public class UploadVideoSubscriber extends SimpleCallback {

    public final YardUploadVideoPresenter presenter;

    public UploadVideoSubscriber(YardUploadVideoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(int data) {
        presenter.mView.onQueryResult(true, "上传成功");
    }

    @Override
    public void onError(int errorCode, String errorMessage, Throwable e) {
        presenter.mView.onQueryResult(false, null);
    }
}
