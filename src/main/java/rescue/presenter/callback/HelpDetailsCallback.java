/*
 * Stores a newly loaded details response in the presenter, copies its id into the request and
 * refreshes the view and helper list. It then either dismisses or requests location, depending on
 * the edit view and user status. The presenter's timers start in both cases.
 */
package rescue.presenter.callback;

import com.selreria.crosscountry.bean.HelpDetailsRes;
import com.selreria.crosscountry.seek_help.presenter.GarreVelDetailsPresenter;

import app.http.JsonCallback;

/** 互助详细信息 */
public class HelpDetailsCallback extends JsonCallback<HelpDetailsRes> {
    public final GarreVelDetailsPresenter presenter;

    public HelpDetailsCallback(GarreVelDetailsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(HelpDetailsRes helpDetailsRes) {
        presenter.mHelpDetailsReq.setId(helpDetailsRes.getId());
        presenter.helpDetailsRes = helpDetailsRes;
        presenter.mView.onSubmitted(true);
        presenter.dealHelpUserList(presenter.helpDetailsRes.getListHelpUser());

        // User status 6 takes the location branch even when the edit view is hidden.
        if (!presenter.isShowEditView() && presenter.mCurrentUserStatus != 6) {
            presenter.mView.onDismissed();
        }
        else {
            presenter.mView.requestLocation(false);
        }
        presenter.startTimers();
    }

    @Override
    public void onError(int code, String error, Throwable throwable) {
        presenter.showErrorView(code, error);
    }
}
