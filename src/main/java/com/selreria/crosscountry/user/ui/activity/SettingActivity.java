/*
 * Settings screen that sends each row tap to another screen, a web page, a server switch or
 * logout, and requires a possible auto-login for the account-related rows. launch passes the
 * user's mobile number as an extra; initData reads it back and hides the logout button when no
 * login is possible, and onLoginChange shows it again after a login. onViewClicked dispatches on
 * the tapped view id, and most branches also record a statistics event. The password screen is
 * opened with requestCode, so a successful result comes back through onActivityResult into
 * initData.
 */
package com.selreria.crosscountry.user.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.offlinemap.OfflineMapActivity;
import com.selreria.crosscountry.bean.request.VersionInfoRequest;
import com.selreria.crosscountry.session.ui.AgreementWebViewActivity;
import com.selreria.crosscountry.session.ui.LoginActivity;
import com.selreria.crosscountry.systemmsg.ui.activity.NotifyMsgOpenActivity;
import com.selreria.crosscountry.wiget.DoneRightDialog;
import com.telbelix.MVPBaseActivity;
import com.netease.nim.demo.MyApplication;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.yueyexia.app.R;

import app.comment.StatisticsTracker;
import app.comment.VersionUpdater;
import app.listeners.SettingLogoutListener;
import app.share.ButtonDialog;
import common.mvp.BasePresenter;
import core.util.ServerConfig;

public class SettingActivity extends MVPBaseActivity<BasePresenter> {

    /**
     * Request code handed to ModifyPasswordActivity; onActivityResult compares against it through
     * this.requestCode because its own parameter has the same name.
     */
    public final int requestCode = 1385;
    /**
     * Mobile number from the "user_mobile" extra, passed on to the account-security and password
     * screens; null when the extra is absent.
     */
    public String userMobile;

    // true while a route is being recorded; logging out then asks for confirmation
    public static boolean isRecording = false;

    @BindView(R.id.iv_version_update_prompt)
    public ImageView ivVersionUpdatePrompt;
    @BindView(R.id.tv_exit_account)
    public TextView tvExitAccount;

    public VersionUpdater settingStore;

    /**
     * Stores the mobile number under "user_mobile", the key initData reads back.
     */
    public static void launch(Activity activity, String mobile) {
        Intent intent = new Intent(activity, SettingActivity.class);
        intent.putExtra("user_mobile", mobile);
        activity.startActivity(intent);
    }


    @Override
    public int getContentID() {
        return R.layout.activity_setting;
    }


    @Override
    public void initData() {
        setToolBar(new NimToolBarOptions("设置"));
        // Read on every initData call, so a rerun from onActivityResult picks up the same extra
        // again.
        userMobile = getIntent().getStringExtra("user_mobile");
        VersionInfoRequest infoRequest = new VersionInfoRequest();
        String version = "2.3.8";
        infoRequest.version = version;
        // Only the logged-out case is handled here; otherwise the button keeps its layout
        // visibility, and onLoginChange is what makes it visible again.
        if (!canAutoLogin()) {
            tvExitAccount.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored before the request code is even checked.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // Only the password-change result re-runs initData, which reapplies the title and the
        // logout button's visibility.
        if (requestCode == this.requestCode) {
            initData();
        }
    }

    @Override
    public void onLoginChange(boolean isLogin) {
        super.onLoginChange(isLogin);
        // Only a login is handled; a logout notification leaves the button's visibility as it was.
        if (isLogin) {
            tvExitAccount.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.ll_user_oauth_status,
            R.id.ll_setting_modify_pwd,
            R.id.ll_setting_feedback,
            R.id.ll_setting_app_upgrade,
            R.id.ll_setting_about_us,
            R.id.ll_message_notify,
            R.id.ll_offline_map,
            R.id.tv_exit_account,//退出登录
            R.id.ll_setting_url_type,
            R.id.tv_pay_password,
            R.id.ll_setting_route})
    public void onViewClicked(View view) {
        // Rows that need login (account security, password, feedback, notifications) send a
        // logged-out user to LoginActivity and return early, so their statistics event is not
        // recorded.
        switch (view.getId()) {
            case R.id.ll_offline_map:
                Intent intent = new Intent(getApplicationContext(), OfflineMapActivity.class);
                startActivity(intent);
                StatisticsTracker.onEvent("mine_set_ol");
                break;
            case R.id.ll_setting_url_type:
                //设置服务器地址
                new ButtonDialog(this)
                        .setLeftButton("测试服务器", () -> {
                            // Either button stores the choice in ServerConfig before logging out
                            // and closing this screen, so the flag is already set when logout
                            // runs.
                            ServerConfig.setTestServer(true);
                            MyApplication.getInstance().Logout(false);
                            finish();
                        })
                        .setRightButton("正式服务器", () -> {
                            ServerConfig.setTestServer(false);
                            MyApplication.getInstance().Logout(false);
                            finish();
                        })
                        .show();
                break;
            case R.id.ll_user_oauth_status:
                if (!canAutoLogin()) {
                    LoginActivity.start(SettingActivity.this);
                    return;
                }
                // userMobile is passed on unchanged, null included when the screen was started
                // without the extra.
                AccountSecurityActivity.startWithMobile(SettingActivity.this, userMobile);
                StatisticsTracker.onEvent("mine_set_as");
                break;
            case R.id.ll_setting_modify_pwd:
                if (!canAutoLogin()) {
                    LoginActivity.start(SettingActivity.this);
                    return;
                }
                // Passing requestCode lets the password screen's OK result reach onActivityResult.
                ModifyPasswordActivity.start(SettingActivity.this, userMobile, requestCode);
                StatisticsTracker.onEvent("mine_set_caPassword");
                break;
            case R.id.ll_setting_feedback:
                if (!canAutoLogin()) {
                    LoginActivity.start(SettingActivity.this);
                    return;
                }
                FeedbackActivity.start(SettingActivity.this);
                StatisticsTracker.onEvent("mine_set_feedback");
                break;
            case R.id.ll_setting_app_upgrade:
                //隐私条款和服务条款
                AgreementWebViewActivity.start(this, "隐私条款和服务条款", "http://api.app.example/h5/terms.html");
                break;
            case R.id.ll_setting_about_us:
                //关于我们
                AboutActivity.start(SettingActivity.this);
                break;
            case R.id.ll_message_notify:
                //消息通知
                if (!canAutoLogin()) {
                    LoginActivity.start(SettingActivity.this);
                    return;
                }
                NotifyMsgOpenActivity.start(this);
                StatisticsTracker.onEvent("mine_set_msg");
                break;
            case R.id.ll_setting_route://轨迹保活设置
                AgreementWebViewActivity.start(this, "示例应用记录轨迹保活设置", "http://www.site.example/root/index.html");
                StatisticsTracker.onEvent("mine_set_route_saving");
                break;
            case R.id.tv_exit_account:
                // This event is recorded on every tap, before the recording check decides whether
                // logout happens now.
                StatisticsTracker.onEvent("mine_set_logout");//点击退出登录按钮

                //退出登录
                if (isRecording) {
                    // While a route is recording, logout is left to the confirmation dialog, whose
                    // listener receives this activity; nothing is logged out directly on this
                    // path.
                    DoneRightDialog doneRightDialog = new DoneRightDialog(this, "您还在录制线路，是否继续退出登录？", new SettingLogoutListener(SettingActivity.this));
                    doneRightDialog.getDialog().show();
                } else {
                    MyApplication.getInstance().Logout(false);
                    // finish() only schedules the close, so the event on the next line is still
                    // recorded.
                    finish();
                    StatisticsTracker.onEvent("mine_set_logout_SS");
                }
                break;
            // Bound ids without a case of their own, tv_pay_password among them, end here with no
            // action.
            default:
                break;
        }
    }

}
