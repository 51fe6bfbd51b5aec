/*
 * Loads a page of communities into the hot-community presenter's list and then tells its view
 * whether the load succeeded.
 */
package app.yard.callback;

import com.selreria.crosscountry.bean.CommunityListRes;
import com.selreria.crosscountry.yard.presenter.YardHotCommuntyPresenter;

import java.util.List;

import app.http.JsonCallback;

public class HotCommunityListCallback extends JsonCallback<List<CommunityListRes>> {

    private final YardHotCommuntyPresenter presenter;
    private final int loadMode;

    public HotCommunityListCallback(YardHotCommuntyPresenter presenter, int loadMode) {
        this.presenter = presenter;
        this.loadMode = loadMode;
    }

    @Override
    public void onSuccess(List<CommunityListRes> res) {
        // Mode 0 clears the list so the response replaces it; any other mode appends, so 10 held
        // plus 10 received gives 20.
        if (loadMode == 0) {//刷新
            presenter.mYardList.clear();
        }
        // A null or empty response leaves the list unchanged but still reports success to the
        // view.
        if (res != null && !res.isEmpty()) {
            presenter.mYardList.addAll(res);
        }
        presenter.mView.onSwitchChanged(true);
    }

    @Override
    public void onError(int errCode, String msg, Throwable e) {
        presenter.mView.onSwitchChanged(false);
    }
}
