/*
 * Reports the result of a follow action on the row at position to MyFollowPresenter's view through
 * setPageResult. On failure the server message is shown as a toast before the false result.
 */
package app.user.callback;

import app.http.SimpleCallback;
import app.util.AppUtils;
import com.selreria.crosscountry.user.presenter.MyFollowPresenter;

public class FollowCallback extends SimpleCallback {

    public final MyFollowPresenter presenter;
    public final int position;

    public FollowCallback(MyFollowPresenter presenter, int position) {
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onSuccess(int code) {
        presenter.mView.setPageResult(true,position);
    }

    @Override
    public void onError(int code, String msg, Throwable throwable) {
        AppUtils.showToastText(msg);
        presenter.mView.setPageResult(false,position);
    }
}
