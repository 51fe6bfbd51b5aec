/*
 * Handles the buddy-list network response for the buddy selection presenter. On failure it calls
 * showLoading(false) on the presenter's view. On success it calls showLoading(true) and passes the
 * list to disposeData.
 */
package app.buddy.select.callback;

import com.selreria.crosscountry.bean.BuddyListInfo;
import com.selreria.crosscountry.friends.presenter.BuddySelectPresenter;

import app.http.JsonCallback;

import java.util.ArrayList;

public class BuddyListSubscriber extends JsonCallback<ArrayList<BuddyListInfo>> {
    public final BuddySelectPresenter presenter;

    public BuddyListSubscriber(BuddySelectPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(int errorCode, String errorMsg, Throwable throwable) {
        presenter.mView.showLoading(false);
    }

    @Override
    public void onSuccess(ArrayList<BuddyListInfo> inInfo) {
        presenter.mView.showLoading(true);
        presenter.disposeData(inInfo);
    }
}
