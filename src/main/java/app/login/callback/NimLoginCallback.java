/*
 * Finishes the NetEase IM login started for the register presenter. On success it caches the
 * account and stores the app token, user id, account name and IM token from the server's cloud
 * info, then tells the view. Failures and exceptions skip that storage but still call the view's
 * bind-result method.
 */
package app.login.callback;

import com.selreria.crosscountry.bean.NeteaseCloutInfo;
import com.selreria.crosscountry.session.presenter.RegisterPresenter;
import com.netease.nim.demo.NimCache;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.LoginInfo;

import app.util.AppUtils;
import app.util.UserPrefs;

public class NimLoginCallback implements RequestCallback<LoginInfo> {
    public final NeteaseCloutInfo info;
    public final RegisterPresenter presenter;
    public final String account;

    public NimLoginCallback(RegisterPresenter presenter, String account, NeteaseCloutInfo info) {
        this.presenter = presenter;
        this.account = account;
        this.info = info;
    }

    @Override
    public void onSuccess(LoginInfo param) {
        // NimCache and UserPrefs are written before the view is told, so the view's handler can
        // already read the stored session.
        NimCache.setAccount(account);
        UserPrefs.setAppToken(info.getToken());
        UserPrefs.setUserId(info.getId());
        UserPrefs.setUserNameExtend(account);
        UserPrefs.setNimToken(info.getPasswordExtend());
        presenter.mView.onBindResult(true, null);
    }

    @Override
    public void onFailed(int code) {
        // Only these two codes add a password-error toast; every other code goes straight to the
        // view call below.
        if (code == 302 || code == 404) {
            AppUtils.showToast((CharSequence) "网易云密码错误");
        }
        presenter.mView.onBindResult(true, null);
    }

    @Override
    public void onException(Throwable exception) {
        presenter.mView.onBindResult(true, null);
    }
}
