/*
 * Callback for a nearby-yards request that either appends the result to the presenter's list or
 * replaces the list, then tells the view whether the load worked.
 */
package yard.near.callback;

import com.selreria.crosscountry.bean.YardNearDetailInfo;
import com.selreria.crosscountry.yard.presenter.fragment.YardNearListPresenter;

import app.http.JsonCallback;
import app.util.AppUtils;

import java.util.List;

public class NearListCallback extends JsonCallback<List<YardNearDetailInfo>> {
    private final YardNearListPresenter presenter;
    private final boolean append;

    public NearListCallback(YardNearListPresenter presenter, boolean append) {
        this.presenter = presenter;
        this.append = append;
    }

    @Override
    public void onSuccess(List<YardNearDetailInfo> res) {
        if (append) {
            presenter.mNearDetailList.addAll(res);
        }
        else {
            // Replacing stores the response list object itself, so later appends grow that same
            // list.
            presenter.mNearDetailList = res;
        }
        presenter.mView.setBarsVisible(true, append);
    }

    @Override
    public void onError(int errCode, String msg, Throwable e) {
        AppUtils.showToastText(msg);
        // The view gets the append flag on failure too, so it can tell a failed next-page load
        // from a failed reload.
        presenter.mView.setBarsVisible(false, append);
    }
}
