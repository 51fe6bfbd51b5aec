/*
 * Turns a finished avatar upload into a profile update. The first uploaded URL is written to a
 * fresh PersonalInfo, which is sent through upgradeUserInfo, and also to the presenter's cached
 * personalInfo.
 */
package app.user.callback;

import app.http.ErrorSubscriber;
import com.selreria.crosscountry.bean.PersonalInfo;
import com.selreria.crosscountry.bean.UploadImageInfo;
import com.selreria.crosscountry.user.presenter.PersonalInfoPresenter;

import java.util.List;

/**
 * @describle 修改个人信息回调
 */
public class AvatarUploadSubscriber extends ErrorSubscriber<List<UploadImageInfo>> {

    public final PersonalInfoPresenter presenter;

    public AvatarUploadSubscriber(PersonalInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(List<UploadImageInfo> list) {
        PersonalInfo info = new PersonalInfo();
        // Only the first uploaded image is read, so the list must hold at least one entry.
        info.imgUrl = list.get(0).getUrl();
        presenter.personalInfo.imgUrl = list.get(0).getUrl();
        // Only imgUrl is set on this PersonalInfo, so the update carries just the avatar.
        presenter.upgradeUserInfo(info);
    }

    @Override
    public void onError(Throwable e) {
        presenter.mView.showPersonalInfo(false, null);
    }
}
