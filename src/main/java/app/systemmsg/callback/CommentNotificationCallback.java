/*
 * Puts one page of comment notifications into the presenter's infoList and tells its view through
 * setFlag whether the load succeeded.
 */
package app.systemmsg.callback;

import com.selreria.crosscountry.bean.SysCommentInfo;
import com.selreria.crosscountry.systemmsg.presenter.CommentNotificationPresenter;

import app.http.JsonCallback;

import java.util.List;

public class CommentNotificationCallback extends JsonCallback<List<SysCommentInfo>> {

    public final CommentNotificationPresenter presenter;
    public final boolean loadMore;

    public CommentNotificationCallback(CommentNotificationPresenter presenter, boolean loadMore) {
        this.presenter = presenter;
        this.loadMore = loadMore;
    }

    @Override
    public void onError(int code, String msg, Throwable e) {
        presenter.mView.setFlag(false);
    }

    @Override
    public void onSuccess(List<SysCommentInfo> data) {
        // A fresh load clears the list first so the page replaces old items; a load-more page is
        // appended. An error leaves the list as it was.
        if (!loadMore) {
            presenter.infoList.clear();
        }

        presenter.infoList.addAll(data);
        presenter.mView.setFlag(true);
    }
}
