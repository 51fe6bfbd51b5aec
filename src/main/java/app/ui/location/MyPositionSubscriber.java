/*
 * Reports the outcome of a my-position request. On success the presenter's view gets remove(true).
 * On error the message appears as a toast before remove(false).
 */
package app.ui.location;

import com.selreria.crosscountry.common.presenter.MyPositionPresenter;

import app.http.JsonCallback;
import app.util.AppUtils;

/**
 * 描述: 我的位置订阅器
 */
public class MyPositionSubscriber extends JsonCallback<Integer> {
    public final MyPositionPresenter presenter;

    public MyPositionSubscriber(MyPositionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(int errorCode, String msg, Throwable e) {
        AppUtils.showToast(msg);
        this.presenter.mView.remove(false);
    }

    @Override
    public void onSuccess(Integer data) {
        this.presenter.mView.remove(true);
    }
}
