/*
 * Receives pages of SysCommentInfo items for PushNotificationPresenter; loadMore, fixed at
 * construction, decides whether a page replaces infoList or extends it.
 */
package app.systemmsg.callback;

import com.selreria.crosscountry.bean.SysCommentInfo;
import com.selreria.crosscountry.systemmsg.presenter.PushNotificationPresenter;

import app.http.JsonCallback;

import java.util.List;

/**
 * Loads push notifications into the presenter's list and reports the result through
 * setFlag.
 */
public class PushNotificationCallback extends JsonCallback<List<SysCommentInfo>> {

    public final PushNotificationPresenter presenter;
    public final boolean loadMore;

    public PushNotificationCallback(PushNotificationPresenter presenter, boolean loadMore) {
        this.presenter = presenter;
        this.loadMore = loadMore;
    }

    @Override
    public void onError(int code, String msg, Throwable e) {
        // Failure reports false to the view and keeps the items already in infoList.
        presenter.mView.setFlag(false);
    }

    @Override
    public void onSuccess(List<SysCommentInfo> data) {
        // A refresh empties the list before adding the page; a load-more call leaves existing
        // items and appends the new ones after them.
        if (!loadMore) {
            presenter.infoList.clear();
        }

        presenter.infoList.addAll(data);
        presenter.mView.setFlag(true);
    }
}
