/*
 * Loads a page of club affairs into ClubAffairPresenter.resList and reports through onRightsState
 * whether it worked.
 */
package app.club.callbacks;

import app.http.JsonCallback;
import app.util.AppUtils;
import com.selreria.crosscountry.bean.ClubBigEventListRes;
import com.selreria.crosscountry.club.presenter.ClubAffairPresenter;

import java.util.List;

public class ClubAffairListCallback extends JsonCallback<List<ClubBigEventListRes>> {

    public final ClubAffairPresenter presenter;

    public ClubAffairListCallback(ClubAffairPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<ClubBigEventListRes> res) {
        // The list is cleared on every success, so resList holds only the latest page rather than
        // accumulating pages.
        presenter.resList.clear();
        if (res == null || res.isEmpty()) {
            // A null or empty response leaves resList empty and ends paging.
            presenter.isHasNext = false;
        } else {
            // 判断是否还有下一页
            if (res.size() < presenter.req.getPageSize()) {
                presenter.isHasNext = false;
            }
            presenter.resList.addAll(res);
        }

        presenter.mView.onRightsState(true);
    }

    @Override
    public void onError(int code, String desc, Throwable t) {
        // On failure the page index goes back one step, staying at 0 if it is already there.
        if (presenter.mPageIndex != 0) {
            presenter.mPageIndex--;
        }
        AppUtils.showToast(desc);
        presenter.mView.onRightsState(false);
    }
}
