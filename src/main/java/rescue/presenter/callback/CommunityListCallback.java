/*
 * Loads one page of comments into the presenter's shared mCommentList and then tells the view
 * through onHidden; failure reports false without touching the list.
 */
package rescue.presenter.callback;

import com.selreria.crosscountry.bean.CommentInfo;
import com.selreria.crosscountry.seek_help.presenter.RescueCommunityListPresenter;

import app.http.JsonCallback;

import java.util.List;

/** 营救圈 */
public class CommunityListCallback extends JsonCallback<List<CommentInfo>> {
    public final RescueCommunityListPresenter presenter;
    public final int page;

    public CommunityListCallback(RescueCommunityListPresenter presenter, int page) {
        this.presenter = presenter;
        this.page = page;
    }

    @Override
    public void onError(int code, String error, Throwable throwable) {
        presenter.mView.onHidden(false);
    }

    @Override
    public void onSuccess(List<CommentInfo> commentInfos) {
        // Page 0 is a refresh, so the old entries are cleared first, and later pages append. A
        // null or empty page leaves the list unchanged, but success is still reported.
        if (page == 0) {
            presenter.mCommentList.clear();
        }

        if (null != commentInfos && !commentInfos.isEmpty()) {
            presenter.mCommentList.addAll(commentInfos);
        }

        presenter.mView.onHidden(true);
    }
}
