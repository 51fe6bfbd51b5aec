/*
 * Loads the user's personal info. Success stores the response as the presenter's personalInfo and
 * shows it. Failure shows whatever personalInfo the presenter held before this call.
 */
package app.user.callback;

import app.http.JsonCallback;
import com.selreria.crosscountry.bean.PersonalInfo;
import com.selreria.crosscountry.user.presenter.PersonalInfoPresenter;

/**
 * @describle 获取个人信息回调
 */
public class PersonalInfoCallback extends JsonCallback<PersonalInfo> {

    public final PersonalInfoPresenter presenter;

    public PersonalInfoCallback(PersonalInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(PersonalInfo response) {
        presenter.personalInfo = response;
        presenter.mView.showPersonalInfo(true, response);
    }

    @Override
    public void onError(int code, String msg, Throwable throwable) {
        presenter.mView.showPersonalInfo(false, presenter.personalInfo);
    }
}
