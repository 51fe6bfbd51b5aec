/*
 * The refresh counterpart of HelpUserListCallback, with the same behaviour: a loaded helper list,
 * even a null one, goes to dealHelpUserList, and a failure goes to the presenter's error view with
 * its code and message.
 */
package rescue.presenter.callback;

import com.selreria.crosscountry.bean.HelpUserInfo;
import com.selreria.crosscountry.seek_help.presenter.GarreVelDetailsPresenter;

import app.http.JsonCallback;

import java.util.List;

public class HelpUserListRefreshCallback extends JsonCallback<List<HelpUserInfo>> {
    public final GarreVelDetailsPresenter presenter;

    public HelpUserListRefreshCallback(GarreVelDetailsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(int code, String error, Throwable throwable) {
        presenter.showErrorView(code, error);
    }

    @Override
    public void onSuccess(List<HelpUserInfo> helpUserInfos) {
        presenter.dealHelpUserList(helpUserInfos);
    }
}
