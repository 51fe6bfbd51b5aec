/*
 * Reports the outcome of deleting a home-page content item to UserContentPresenter's view through
 * remove(boolean). The Integer body is ignored. A failure shows the server message as a toast
 * before reporting false.
 */
package app.user.callback;

import app.http.JsonCallback;
import app.util.AppUtils;
import com.selreria.crosscountry.user.presenter.UserContentPresenter;

/**
 * @describle 个人主页内容删除回调
 */
public class ContentRemoveCallback extends JsonCallback<Integer> {

    public final UserContentPresenter presenter;

    public ContentRemoveCallback(UserContentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Integer response) {
        presenter.mView.remove(true);
    }


    @Override
    public void onError(int code, String msg, Throwable throwable) {
        AppUtils.showToast((CharSequence) msg);
        presenter.mView.remove(false);
    }
}
