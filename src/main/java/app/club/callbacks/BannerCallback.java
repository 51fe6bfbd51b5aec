/*
 * Delivers banner entries to the MyClubPresenter view through UpdateBanner.
 */
package app.club.callbacks;

import app.http.JsonCallback;
import app.util.AppUtils;
import app.club.view.HomeView;
import com.selreria.crosscountry.bean.HomeInfo;
import com.selreria.crosscountry.club.presenter.MyClubPresenter;

import java.util.List;

public class BannerCallback extends JsonCallback<List<HomeInfo.BannerInfo>> {

    public final MyClubPresenter presenter;

    public BannerCallback(MyClubPresenter myClubPresenter) {
        this.presenter = myClubPresenter;
    }

    @Override
    public void onSuccess(List<HomeInfo.BannerInfo> res) {
        presenter.mView.UpdateBanner(true, res);
    }

    @Override
    public void onError(int code, String desc, Throwable t) {
        // Failure only shows an error toast; UpdateBanner is not called, so the view gets no
        // callback at all for a failed load.
        AppUtils.showErrorToast((CharSequence) desc);
    }
}
