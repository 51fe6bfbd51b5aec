/*
 * Receives the result of a UMeng social authorization and turns it into an OAuth check. On
 * completion it builds an OauthValidateInfo from the returned map, stores it on the presenter,
 * adds an optional avatar, a nickname and the client id, and calls doOauthChecker with it. Errors
 * and cancellation only show a message on the view.
 */
package app.login.callback;

import android.text.TextUtils;

import com.selreria.crosscountry.bean.request.OauthValidateInfo;
import com.selreria.crosscountry.session.presenter.LoginPresenter;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import app.chat.kit.util.NetworkUtils;
import app.comment.StatisticsTracker;

import java.util.Map;

public class OauthLoginListener implements UMAuthListener {
    /**
     * media chooses the app name in the not-installed message, and loginType becomes the type of
     * the built info.
     */
    public final SHARE_MEDIA media;
    public final int loginType;
    public final LoginPresenter presenter;

    public OauthLoginListener(LoginPresenter presenter, int loginType, SHARE_MEDIA media) {
        this.presenter = presenter;
        this.loginType = loginType;
        this.media = media;
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {
    }

    @Override
    public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
        // With a null map, a data-error message is shown and no check is started.
        if (map == null) {
            presenter.mView.showLoginMessage("数据异常");
            return;
        }

        // The unionid is preferred as the open id, and uid is used when unionid is missing or
        // empty: for example, {unionid: "", uid: "u1"} gives "u1".
        String mOpenId = map.get(TextUtils.isEmpty(map.get("unionid")) ? "uid" : "unionid");

        presenter.validateInfo = new OauthValidateInfo(mOpenId, map.get("openid"), loginType);
        // The avatar and nickname are copied only when their keys exist, so absent keys leave
        // those fields at their defaults.
        if (map.containsKey("iconurl")) {
            presenter.validateInfo.imgUrl = map.get("iconurl");
        }
        if (map.containsKey("name")) {
            presenter.validateInfo.nickName =map.get("name");
        }
        presenter.validateInfo.wildFireClientId = NetworkUtils.getInstance().getClientId();

        // The same object stored on presenter.validateInfo is passed in, so later reads from the
        // presenter see this data.
        presenter.doOauthChecker(presenter.validateInfo);

        // The type was set from loginType just above; 0 records one event and any other value
        // records the other.
        if (presenter.validateInfo.type == 0) {
            StatisticsTracker.onEvent("loginPE_qqinfo_SS");
        } else {
            StatisticsTracker.onEvent("loginPE_wxinfo_SS");
        }
    }

    @Override
    public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
        // Matches the SDK's not-installed message text; the name shown comes from the media field,
        // QQ for SHARE_MEDIA.QQ and WeChat for everything else.
        if (throwable.getMessage().contains("没有安装应用")) {
            presenter.mView.showLoginMessage("您还没有安装" + (media == SHARE_MEDIA.QQ ? "QQ" : "微信"));
        } else {
            presenter.mView.showLoginMessage(throwable.getMessage());
        }
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media, int i) {
        presenter.mView.showLoginMessage("您已取消其他登录方式");
    }
}
