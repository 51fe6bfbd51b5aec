/*
 * Handles the reply to saving personal info. onStart and onFinish toggle the view's editing state
 * through setEditResult. Success caches the image URL in UserPrefs and reports the save as done.
 * Failure shows the server message as a toast and reports the save as failed.
 */
package app.user.callback;

import android.text.TextUtils;

import app.http.SimpleCallback;
import app.util.AppUtils;
import app.util.UserPrefs;
import com.selreria.crosscountry.bean.PersonalInfo;
import com.selreria.crosscountry.user.presenter.PersonalInfoPresenter;
import com.lzy.okgo.request.base.Request;

/**
 * @describle 修改个人信息回调
 */
public class AvatarUpdateCallback extends SimpleCallback {

    public final PersonalInfoPresenter presenter;
    public final PersonalInfo info;

    public AvatarUpdateCallback(PersonalInfoPresenter presenter, PersonalInfo info) {
        this.presenter = presenter;
        this.info = info;
    }

    @Override
    public void onSuccess(int code) {
        // An update that carries no image URL leaves the cached avatar URL as it was, so editing
        // other fields keeps the old avatar.
        if (!TextUtils.isEmpty(info.imgUrl)) {
            UserPrefs.setImageUrl(info.imgUrl);
        }
        presenter.mView.setSaveResult(true);
    }

    @Override
    public void onError(int code, String msg, Throwable throwable) {
        AppUtils.showToastText(msg);
        presenter.mView.setSaveResult(false);
    }

    @Override
    public void onFinish() {
        presenter.mView.setEditResult(false);
    }

    @Override
    public void onStart(Request<String, ? extends Request> request) {
        presenter.mView.setEditResult(true);
    }
}
