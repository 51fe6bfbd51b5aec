package app.session.listener;

import com.selreria.crosscountry.session.presenter.LoginPresenter;
import com.selreria.crosscountry.session.ui.LoginActivity;
import com.selreria.crosscountry.wiget.transformer.NoTitleDialog;
import com.umeng.socialize.bean.SHARE_MEDIA;

import app.comment.StatisticsTracker;

//qq登录点击事件
public class LoginQqClickListener implements NoTitleDialog.SubmitListener {

    /**
     * Holds the activity so the dialog's submit click can reach its presenter and loading dialog.
     */
    public final LoginActivity activity;

    public LoginQqClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubmitClick() {
        // The loading dialog is shown before the QQ oauthLogin starts. The presenter is fetched
        // through presenterOf, and the event is logged after the call.
        this.activity.showLoadingDialog("信息获取中...");
        ((LoginPresenter) LoginActivity.presenterOf(this.activity)).oauthLogin(SHARE_MEDIA.QQ);
        StatisticsTracker.onEvent("loginPE_login_qq");
    }

}
