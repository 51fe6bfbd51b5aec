/*
 * Stores a page of pushed resources on MyPushResourcePresenter and reports through
 * setBooleanResult together with the refresh flag. The flag decides how the response is stored and
 * whether a failure steps pageIndex back.
 */
package app.user.callback;

import app.http.JsonCallback;
import com.selreria.crosscountry.bean.PushResInfo;
import com.selreria.crosscountry.user.presenter.MyPushResourcePresenter;

import java.util.ArrayList;
import java.util.List;

public class PushResourceCallback extends JsonCallback<List<PushResInfo>> {

    public final MyPushResourcePresenter presenter;
    public final boolean refresh;

    public PushResourceCallback(MyPushResourcePresenter presenter, boolean refresh) {
        this.presenter = presenter;
        this.refresh = refresh;
    }

    @Override
    public void onSuccess(List<PushResInfo> response) {

        // With refresh set, the page is appended to the existing list, which is created if
        // missing. Without it, the response replaces the list outright, even when the response is
        // null.
        if (refresh) {
            if (presenter.pushResInfos == null) {
                presenter.pushResInfos = new ArrayList<>();
            }
            presenter.pushResInfos.addAll(response);
        } else {
            presenter.pushResInfos = response;
        }

        presenter.mView.setBooleanResult(true, refresh);
    }

    @Override
    public void onError(int code, String msg, Throwable throwable) {
        if (refresh) presenter.pageIndex--;
        presenter.mView.setBooleanResult(false, refresh);
    }
}
