/*
 * Handles the confirm button of a NoTitleDialog: it shows a loading dialog, starts WeChat OAuth
 * login through the activity's LoginPresenter, then records a statistics event.
 */
package app.session.listener;

import com.selreria.crosscountry.session.presenter.LoginPresenter;
import com.selreria.crosscountry.session.ui.LoginActivity;
import com.selreria.crosscountry.wiget.transformer.NoTitleDialog;
import com.umeng.socialize.bean.SHARE_MEDIA;

import app.comment.StatisticsTracker;

//微信登录点击事件
public class LoginWeChatClickListener implements NoTitleDialog.SubmitListener {

    public final LoginActivity activity;

    public LoginWeChatClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubmitClick() {
        // Shown first, so the loading indicator is up before the OAuth call is made.
        this.activity.showLoadingDialog("信息获取中...");
        ((LoginPresenter) LoginActivity.getPresenter(this.activity)).oauthLogin(SHARE_MEDIA.WEIXIN);
        // Logged unconditionally once oauthLogin returns, with no check of the login's outcome.
        StatisticsTracker.onEvent("loginPE_login_wx");
    }

}
