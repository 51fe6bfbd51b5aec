/*
 * Reports the result of an add request as a toast. Failure shows the server's error message and
 * success shows a fixed text; the response body itself is not read.
 */
package app.main.presenter.callback;

import com.selreria.crosscountry.main.presenter.MainPresenter;

import app.http.JsonCallback;
import app.util.AppUtils;

public class AddResultSubscriber extends JsonCallback<Object> {

    public final MainPresenter presenter;

    public AddResultSubscriber(MainPresenter inPresenter) {
        presenter = inPresenter;
    }

    @Override
    public void onError(int errorCode, String errorMsg,Throwable throwable) {
        AppUtils.showToastText(errorMsg);
    }

    @Override
    public void onSuccess(Object inObject) {
        AppUtils.showToastText("添加成功");
    }
}
