/*
 * Fills ClubAlbumListPresenter's album list page by page and tells the view through onRightsState
 * whether the page loaded.
 */
package app.club.callbacks;

import app.http.JsonCallback;
import app.util.AppUtils;
import com.selreria.crosscountry.bean.ClubAlbumListRes;
import com.selreria.crosscountry.club.presenter.ClubAlbumListPresenter;

import java.util.List;

public class AlbumListCallback extends JsonCallback<List<ClubAlbumListRes>> {

    public final ClubAlbumListPresenter presenter;

    public AlbumListCallback(ClubAlbumListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<ClubAlbumListRes> res) {
        // Page 0 starts the list over, so a refresh replaces the albums rather than appending to
        // them.
        if (presenter.mPageIndex == 0) {
            presenter.listRes.clear();
            if (presenter.isJoin) {
                // 第一项为创建相册入口
                presenter.listRes.add(new ClubAlbumListRes("", "R.drawable.icon_create_album", 1));
            }
        }
        // A null or empty page adds nothing and means there is no further page.
        if (res != null && !res.isEmpty()) {
            // 判断是否还有下一页
            if (res.size() < presenter.req.getPageSize()) {
                // A short page ends paging: with a page size of 10, a page of 7 albums sets
                // isHasNext to false; isHasNext is never set back to true here.
                presenter.isHasNext = false;
            }
            presenter.listRes.addAll(res);
        } else {
            presenter.isHasNext = false;
        }

        presenter.mView.onRightsState(true);
    }

    @Override
    public void onError(int code, String desc, Throwable t) {
        // On failure the page index moves back by one and never goes below 0, e.g. 3 becomes 2.
        if (presenter.mPageIndex != 0) {
            presenter.mPageIndex--;
        }
        AppUtils.showToast(desc);
        presenter.mView.onRightsState(false);
    }
}
