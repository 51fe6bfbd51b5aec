/*
 * Presenter-side handler for one page of nearby buddies. On success, a page shorter than the page
 * size clears haveNext, the page is merged into the friend list, and the view is notified with
 * true. On error the message is toasted and the view is notified with false.
 */
package buddy.presenter.callback;

import com.common.info.base.BasePagerRequest;
import com.selreria.crosscountry.bean.BuddyNearListRes;
import com.selreria.crosscountry.buddy.presenter.BuddyNearPresenter;

import app.util.AppUtils;
import app.http.JsonCallback;

import java.util.List;

public class NearBuddyCallback extends JsonCallback<List<BuddyNearListRes>> {
    public final BuddyNearPresenter presenter;
    public final boolean isRefresh;

    public NearBuddyCallback(BuddyNearPresenter presenter, boolean isRefresh){
        this.presenter = presenter;
        this.isRefresh = isRefresh;
    }

    @Override
    public void onError(int errorCode, String msg, Throwable e) {
        if (isRefresh) {
            BasePagerRequest req = presenter.req;
            // Only when isRefresh is true is the shared request's page index stepped back by one,
            // so that the same page is requested again.
            req.setPageIndex(req.getPageIndex() - 1);
        }
        AppUtils.showToastText(msg);
        presenter.mView.onModeChanged(false);
    }

    @Override
    public void onSuccess(List<BuddyNearListRes> list) {
        if (list.size() < presenter.req.getPageSize()) {
            presenter.haveNext = false;
        }
        // When isRefresh is false the old entries are dropped and the list holds only this page;
        // when it is true the page is appended to the existing entries.
        if (!isRefresh)
            presenter.friends.clear();
        presenter.friends.addAll(list);
        presenter.mView.onModeChanged(true);
    }
}
