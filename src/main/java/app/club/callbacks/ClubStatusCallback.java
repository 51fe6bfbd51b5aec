package app.club.callbacks;

import app.http.JsonCallback;
import app.util.AppUtils;
import com.selreria.crosscountry.club.presenter.ClubDetailPresenter;

/**
 * 操作俱乐部状态结果通知
 */
public class ClubStatusCallback extends JsonCallback<Object> {

    public final ClubDetailPresenter presenter;

    public ClubStatusCallback(ClubDetailPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Both outcomes reach onJoinResult. It gets false here after the toast, and true on
     * success.
     */
    @Override
    public void onError(int code, String errStr, Throwable throwable) {
        AppUtils.showErrorToast((CharSequence) errStr);
        // 操作俱乐部结果
        presenter.mView.onJoinResult(false);
    }

    @Override
    public void onSuccess(Object data) {
        // 操作俱乐部结果
        presenter.mView.onJoinResult(true);
    }
}
