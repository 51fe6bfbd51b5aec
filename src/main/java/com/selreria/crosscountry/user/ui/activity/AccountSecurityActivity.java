/*
 * Shows whether the account is bound to WeChat and QQ, along with the masked mobile number, and
 * starts binding or a mobile change. onCreate configures the share SDK, hands the launch intent to
 * the presenter and requests binding status behind a loading dialog that showOauth dismisses. A
 * tap on an unbound platform starts an OAuth login through the presenter. The mobile row opens
 * ModifyMobileActivity for a result that onActivityResult passes back to the presenter.
 */
package com.selreria.crosscountry.user.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selreria.crosscountry.bean.UserOauthRes;
import com.selreria.crosscountry.user.presenter.AccountSecurityPresenter;
import com.telbelix.MVPBaseActivity;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.yueyexia.app.R;

import app.comment.PhoneNumberMasker;
import app.comment.StatisticsTracker;
import user.view.UserOauthView;
import app.util.AppUtils;

public class AccountSecurityActivity extends MVPBaseActivity<AccountSecurityPresenter> implements UserOauthView {
    @BindView(R.id.tv_oauth_wechat_status)
    public TextView tvOauthWechatStatus;
    @BindView(R.id.tv_oauth_qq_status)
    public TextView tvOauthQqStatus;
    @BindView(R.id.tv_oauth_mobile_status)
    public TextView tvOauthMobileStatus;
    @BindView(R.id.tv_modify_mobile)
    public TextView tvModifyMobile;

    /**
     * Identifies the ModifyMobileActivity result in onActivityResult.
     */
    public final int modifyMobileRequestCode = 1099;

    @Override
    public int getContentID() {
        return R.layout.activity_account_security;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolBar(new NimToolBarOptions("账号安全"));
        UMShareConfig config = new UMShareConfig();
        // Set before any oauthLogin so the share SDK runs authorization whenever it fetches the
        // platform's user info.
        config.isNeedAuthOnGetUserInfo(true);
        UMShareAPI.get(this).setShareConfig(config);
        // init receives the intent that startWithMobile filled with the mobile number, before
        // getMobile is read below.
        mPresenter.init(getIntent());
        showLoadingDialog();
        mPresenter.getOauthStatus();
        tvModifyMobile.setText(PhoneNumberMasker.mask(mPresenter.getMobile()));
    }

    @Override
    public void showNickname(String data) {
        dismissLoadingDialog();
        if (!TextUtils.isEmpty(data)) {
            AppUtils.showToastText(data);
        }
    }

    @Override
    public void showAvatar(String data) {
        // Dismisses the dialog and shows any message through showNickname, then reloads binding
        // status so the labels reflect a new binding.
        showNickname(data);
        mPresenter.getOauthStatus();
    }

    @Override
    public void showOauth(UserOauthRes data) {
        dismissLoadingDialog();
        if (data != null) {
            // Only status 1 reads as bound; any other value shows as unbound.
            tvOauthWechatStatus.setText(data.wechatStatus == 1 ? "已绑定" : "未绑定");
            tvOauthQqStatus.setText(data.qqStatus == 1 ? "已绑定" : "未绑定");
        } else {
            // With no status there is nothing to display, so the screen closes after the toast.
            AppUtils.showToastText("数据获取失败，请重试");
            finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The share SDK needs this result forwarded to complete the WeChat or QQ login it started.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        if (requestCode == modifyMobileRequestCode && data != null) {
            String mobile = data.getStringExtra("INTENT_KEY_MOBILE");
            mPresenter.setMobile(mobile);
        }
        // Runs for every result, re-masking whatever mobile the presenter now holds.
        tvModifyMobile.setText(PhoneNumberMasker.mask(mPresenter.getMobile()));
    }

    @OnClick({R.id.rl_modify_mobile, R.id.ll_oauth_wechat_layout, R.id.ll_oauth_qq_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_oauth_wechat_layout:
                // Clicks are ignored until status has loaded, and also when the platform is
                // already bound (status other than 0).
                if (mPresenter.getOauth() != null && mPresenter.getOauth().wechatStatus == 0) {
                    showLoadingDialog();
                    mPresenter.oauthLogin(SHARE_MEDIA.WEIXIN);
                }
                break;
            case R.id.ll_oauth_qq_layout:
                if (mPresenter.getOauth() != null && mPresenter.getOauth().qqStatus == 0) {
                    showLoadingDialog();
                    mPresenter.oauthLogin(SHARE_MEDIA.QQ);
                }
                break;
            case R.id.rl_modify_mobile:
                ModifyMobileActivity.start(this, mPresenter.getMobile(), modifyMobileRequestCode);
                StatisticsTracker.onEvent("mine_set_as_cp");
                break;
            default:
                break;
        }
    }

    public static void startWithMobile(Activity activity, String mobile) {
        Intent intent = new Intent(activity, AccountSecurityActivity.class);
        // Carries the mobile under user_mobile for the presenter's init.
        intent.putExtra("user_mobile", mobile);
        activity.startActivity(intent);
    }
}
