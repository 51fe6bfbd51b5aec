/*
 * Passes a loaded helper list to the presenter's dealHelpUserList, and sends failures to its error
 * view with their code and message.
 */
package rescue.presenter.callback;

import com.selreria.crosscountry.bean.HelpUserInfo;
import com.selreria.crosscountry.seek_help.presenter.GarreVelDetailsPresenter;

import app.http.JsonCallback;

import java.util.List;

public class HelpUserListCallback extends JsonCallback<List<HelpUserInfo>> {
    public final GarreVelDetailsPresenter presenter;

    public HelpUserListCallback(GarreVelDetailsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(int code, String error, Throwable throwable) {
        presenter.showErrorView(code, error);
    }

    @Override
    public void onSuccess(List<HelpUserInfo> helpUserInfos) {
        // The list is handed on exactly as received, so a null body reaches dealHelpUserList as
        // null.
        presenter.dealHelpUserList(helpUserInfos);
    }
}
