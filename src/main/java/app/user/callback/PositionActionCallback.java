/*
 * Reports a follow or unfollow on the row at position to FansListInfoPresenter's view through
 * setFollowResult. Failures show the server message as a toast before the false result. The list
 * data itself is not changed here.
 */
package app.user.callback;

import app.http.SimpleCallback;
import app.util.AppUtils;
import com.selreria.crosscountry.user.presenter.FansListInfoPresenter;

/**
 * @describle 关注/取消关注回调
 */
public class PositionActionCallback extends SimpleCallback {

    public final FansListInfoPresenter presenter;
    public final int position;

    public PositionActionCallback(FansListInfoPresenter presenter, int position) {
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onSuccess(int code) {
        presenter.mView.setFollowResult(true , position);
    }

    @Override
    public void onError(int code, String msg, Throwable throwable) {
        AppUtils.showToastText(msg);
        presenter.mView.setFollowResult(false , position);
    }
}
