/*
 * Loads the profile for a user's home page. Success stores the PersonalInfo on
 * UserPublishPresenter and passes it to showUpdatedInfo. Failure shows the server message as an
 * error toast and passes null, so the view must accept a null argument.
 */
package app.user.callback;

import app.http.JsonCallback;
import app.util.AppUtils;
import com.selreria.crosscountry.bean.PersonalInfo;
import com.selreria.crosscountry.user.presenter.UserPublishPresenter;

/**
 * @describle 个人主页内容请求回调
 */
public class PublishInfoCallback extends JsonCallback<PersonalInfo> {

    public final UserPublishPresenter presenter;

    public PublishInfoCallback(UserPublishPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(PersonalInfo response) {
        presenter.personalInfo = response;
        presenter.mView.showUpdatedInfo(response);
    }


    @Override
    public void onError(int code, String msg, Throwable throwable) {
        AppUtils.showErrorToast((CharSequence) msg);
        presenter.mView.showUpdatedInfo(null);
    }
}
