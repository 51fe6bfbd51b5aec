/*
 * Handles the outcome of a third-party authorisation started through the UMeng social SDK for the
 * account security screen. A completed login becomes an OauthValidateInfo carrying the platform
 * user key, the openid, an optional avatar and nickname, and the stored request code. That request
 * is handed to the presenter to bind. Failures and cancellation are reported as text through the
 * view's showNickname.
 */
package app.user.callback;

import android.text.TextUtils;

import com.selreria.crosscountry.bean.request.OauthValidateInfo;
import com.selreria.crosscountry.user.presenter.AccountSecurityPresenter;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public class OauthAuthListener implements UMAuthListener {

    /**
     * Copied unchanged into every bind request this listener builds.
     */
    public final int requestCode;
    public final AccountSecurityPresenter presenter;

    public OauthAuthListener(AccountSecurityPresenter presenter, int requestCode) {
        this.presenter = presenter;
        this.requestCode = requestCode;
    }

    @Override public void onStart(SHARE_MEDIA share_media) {
    }

    @Override public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
        // A null result map makes this call do nothing: no bind request is made and nothing is
        // shown.
        if (map != null) {
            String unionid = map.get("unionid");
            String openid = map.get("openid");
            // Prefer the unionid, fall back to the uid when it is missing
            String key = "uid";
            if (!TextUtils.isEmpty(unionid)) {
                key = "unionid";
            }
            // For example, a map with no unionid but a uid of "u1" selects the key "uid", so "u1"
            // is sent as the unionid.
            unionid = map.get(key);
            OauthValidateInfo mOauthBindReq = new OauthValidateInfo(unionid, openid, requestCode);
            // Avatar and nickname are set only when the platform supplied them; otherwise the
            // request keeps its own defaults.
            if (map.containsKey("iconurl")) mOauthBindReq.imgUrl = map.get("iconurl");
            if (map.containsKey("name")) mOauthBindReq.nickName = map.get("name");
            presenter.doOauthBind(mOauthBindReq);
        }
    }

    @Override public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
        String message = throwable.getMessage();
        // A message containing the fixed not-installed text is shortened to just that text. Any
        // other message, including null, is passed on as it is.
        if (message != null && message.contains("没有安装应用")) {
            presenter.mView.showNickname("没有安装应用");
        } else {
            presenter.mView.showNickname(message);
        }
    }

    @Override public void onCancel(SHARE_MEDIA share_media, int i) {
        presenter.mView.showNickname("您已取消第三方登录");
    }
}
