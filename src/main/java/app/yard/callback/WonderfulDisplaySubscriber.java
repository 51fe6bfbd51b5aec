/*
 * Fills the presenter's mediaList with video pages and tells the view whether the load worked,
 * passing the refresh flag back.
 */
package app.yard.callback;

import com.common.info.VideoInfo;
import com.selreria.crosscountry.yard.presenter.YardWonderfulDisplayPresenter;

import app.http.JsonCallback;

import java.util.List;

public class WonderfulDisplaySubscriber extends JsonCallback<List<VideoInfo>> {

    public final YardWonderfulDisplayPresenter presenter;
    public final boolean refresh;

    public WonderfulDisplaySubscriber(YardWonderfulDisplayPresenter presenter, boolean refresh) {
        this.presenter = presenter;
        this.refresh = refresh;
    }

    @Override
    public void onSuccess(List<VideoInfo> data) {
        // With refresh false the list is cleared, so the reply replaces earlier items; with
        // refresh true the items are appended. A null reply adds nothing but still counts as
        // success.
        if (!refresh) {// 刷新
            presenter.mediaList.clear();
        }
        if (data != null) {
            presenter.mediaList.addAll(data);
        }
        presenter.mView.onRefreshChanged(true, refresh);
    }

    @Override
    public void onError(int errorCode, String errorMessage, Throwable e) {
        if (refresh) {
            // Only a load-more advanced the page index, so only it steps it back.
            presenter.req.setPageIndex(presenter.req.getPageIndex() - 1);
        }
        presenter.mView.onRefreshChanged(false, refresh);
    }
}
