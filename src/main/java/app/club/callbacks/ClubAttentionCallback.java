package app.club.callbacks;

import app.http.SimpleCallback;
import app.util.AppUtils;
import com.selreria.crosscountry.club.presenter.ClubDetailPresenter;

/**
 * 关注俱乐部回调
 */
public class ClubAttentionCallback extends SimpleCallback {

    public final ClubDetailPresenter presenter;

    public ClubAttentionCallback(ClubDetailPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Both outcomes reach onNoticeUpdateResult, with false after the toast here. The success data is
     * ignored.
     */
    @Override
    public void onError(int code, String errStr, Throwable throwable) {
        AppUtils.showErrorToast((CharSequence) errStr);
        // 操作俱乐部状态
        presenter.mView.onNoticeUpdateResult(false);
    }

    @Override
    public void onSuccess(int data) {
        // 操作俱乐部状态
        presenter.mView.onNoticeUpdateResult(true);
    }
}
