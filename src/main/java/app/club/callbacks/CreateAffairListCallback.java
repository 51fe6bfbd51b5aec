/*
 * Replaces ClubCreateAffairListPresenter.resList with the latest page of affairs and reports
 * through onActivityListState.
 */
package app.club.callbacks;

import app.http.JsonCallback;
import app.util.AppUtils;
import com.selreria.crosscountry.bean.ClubBigEventListRes;
import com.selreria.crosscountry.club.presenter.ClubCreateAffairListPresenter;

import java.util.List;

public class CreateAffairListCallback extends JsonCallback<List<ClubBigEventListRes>> {

    public final ClubCreateAffairListPresenter presenter;

    public CreateAffairListCallback(ClubCreateAffairListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<ClubBigEventListRes> res) {
        presenter.resList.clear();
        // A null or empty page leaves resList empty and, unlike a short page, does not change
        // isHasNext.
        if (res != null && !res.isEmpty()) {
            // A page shorter than the request's page size, e.g. 4 of 10, marks the last page.
            if (res.size() < presenter.req.getPageSize()) {
                presenter.isHasNext = false;
            }
            presenter.resList.addAll(res);
        }

        presenter.mView.onActivityListState(true);
    }

    @Override
    public void onError(int code, String desc, Throwable t) {
        // Failure moves the page index back one, never below 0.
        if (presenter.mPageIndex != 0) {
            presenter.mPageIndex--;
        }
        AppUtils.showToast(desc);
        presenter.mView.onActivityListState(false);
    }
}
