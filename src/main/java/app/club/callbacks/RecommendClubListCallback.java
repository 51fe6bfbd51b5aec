/*
 * Appends recommended clubs to MyClubPresenter.mRecommendClubListItems and reports through
 * getRecommendClubListResult.
 */
package app.club.callbacks;

import app.http.JsonCallback;
import app.util.AppUtils;
import com.selreria.crosscountry.bean.ClubInfo;
import com.selreria.crosscountry.club.presenter.MyClubPresenter;

import java.util.List;

public class RecommendClubListCallback extends JsonCallback<List<ClubInfo>> {

    public final MyClubPresenter presenter;

    public RecommendClubListCallback(MyClubPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<ClubInfo> res) {
        // The clubs are appended without clearing the list first, so repeated successes add the
        // same clubs again.
        presenter.mRecommendClubListItems.addAll(res);
        presenter.mView.getRecommendClubListResult(true);
    }

    @Override
    public void onError(int code, String desc, Throwable t) {
        AppUtils.showErrorToast((CharSequence) desc);
        presenter.mView.getRecommendClubListResult(false);
    }
}
