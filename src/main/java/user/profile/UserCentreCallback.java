/*
 * Passes a successful user-centre response to the fragment's update method and ends the
 * pull-to-refresh in onFinish. The error handler is empty, so a failed load shows no message and
 * does not touch the screen's current data.
 */
package user.profile;

import com.selreria.crosscountry.bean.UserCentreRes;
import com.selreria.crosscountry.user.ui.fragment.NewUserFragment;

import app.http.JsonCallback;

public class UserCentreCallback extends JsonCallback<UserCentreRes> {
    public final NewUserFragment fragment;

    public UserCentreCallback(NewUserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(UserCentreRes data) {
        NewUserFragment.updateUserCentre(fragment, data);
    }

    @Override
    public void onFinish() {
        fragment.smartRefreshLayout.finishRefresh();
    }

    @Override
    public void onError(int errorCode, String errorMsg, Throwable error) {

    }
}
