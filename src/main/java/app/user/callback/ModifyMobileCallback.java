/*
 * Finishes a mobile-number change. On success the new number from the request is cached in
 * UserPrefs and the view gets a fixed success message. On failure the view gets the server message
 * and the cached number stays as it was.
 */
package app.user.callback;

import app.http.SimpleCallback;
import app.util.UserPrefs;
import com.selreria.crosscountry.bean.request.ModifyMobileReq;
import com.selreria.crosscountry.user.presenter.ModifyMobilePresenter;

/**
 * @describle 修改手机号码回调
 */
public class ModifyMobileCallback extends SimpleCallback {

    public final ModifyMobilePresenter presenter;
    public final ModifyMobileReq request;

    public ModifyMobileCallback(ModifyMobilePresenter presenter, ModifyMobileReq request) {
        this.presenter = presenter;
        this.request = request;
    }

    @Override
    public void onSuccess(int code) {
        // 缓存的手机号更新为新号码
        UserPrefs.setMobile(request.mobileNew);
        presenter.mView.setPhoneResult(true,"手机号码修改成功");
    }

    @Override
    public void onError(int code, String msg, Throwable throwable) {
        presenter.mView.setPhoneResult(false,msg);
    }
}
