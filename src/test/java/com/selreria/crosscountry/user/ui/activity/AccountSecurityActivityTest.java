package com.selreria.crosscountry.user.ui.activity;

import android.content.Intent;

import com.netease.nim.demo.MyApplication;
import com.selreria.crosscountry.session.ui.ForgetPasswordActivity;
import com.selreria.crosscountry.session.ui.LoginActivity;
import com.yueyexia.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.comment.PhoneNumberMasker;
import backend.BackendServer;
import backend.TestBackend;
import backend.TestSession;

import static backend.Screens.click;
import static backend.Screens.next;
import static backend.Screens.toasted;
import static backend.Screens.type;
import static backend.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AccountSecurityActivityTest {

    @Test
    public void changeTheMobileAndLogInWithTheNewOne() {
        BackendServer backend = TestBackend.start();
        String mobile = "13800009001", newMobile = "13800009091";
        TestSession.signIn(mobile);
        setPassword(backend, mobile, "trail123");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, new Intent().putExtra("user_mobile", mobile)).setup().get();
        click(settings, R.id.ll_user_oauth_status);
        AccountSecurityActivity security = Robolectric.buildActivity(AccountSecurityActivity.class, next(settings, AccountSecurityActivity.class)).setup().get();
        waitFor(() -> security.tvOauthWechatStatus.getText().length() > 0);
        assertEquals("未绑定", security.tvOauthWechatStatus.getText().toString());
        assertEquals(PhoneNumberMasker.mask(mobile), security.tvModifyMobile.getText().toString());

        click(security, R.id.rl_modify_mobile);
        Intent intent = next(security, ModifyMobileActivity.class);
        ModifyMobileActivity modify = Robolectric.buildActivity(ModifyMobileActivity.class, intent).setup().get();
        type(modify, R.id.et_modify_mobile_new_mobile, newMobile);
        click(modify, R.id.tv_modify_mobile_get_captcha);
        waitFor(() -> toasted("验证码发送成功") && !modify.tvGetCaptcha.isClickable()); // this screen's code, not the earlier one
        type(modify, R.id.et_modify_mobile_captcha, backend.lastSmsCode(mobile));
        type(modify, R.id.et_modify_mobile_password, "trail123");
        click(modify, R.id.tv_modify_mobile_submit);
        waitFor(modify::isFinishing);
        assertTrue(toasted("手机号码修改成功"));
        shadowOf(security).receiveResult(intent, shadowOf(modify).getResultCode(), shadowOf(modify).getResultIntent());
        assertEquals(PhoneNumberMasker.mask(newMobile), security.tvModifyMobile.getText().toString());

        MyApplication.getInstance().Logout(false);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.tv_login_default);
        type(login, R.id.et_login_username, newMobile);
        type(login, R.id.et_login_password, "trail123");
        click(login, R.id.tv_login_submit);
        waitFor(login::isFinishing);
        assertTrue(MyApplication.getInstance().isLogin());
    }

    @Test
    public void aWrongPasswordKeepsTheMobileAndWeChatBindingDoesNotComplete() {
        BackendServer backend = TestBackend.start();
        String mobile = "13800009002";
        TestSession.signIn(mobile);
        AccountSecurityActivity security = Robolectric.buildActivity(AccountSecurityActivity.class, new Intent().putExtra("user_mobile", mobile)).setup().get();
        waitFor(() -> security.tvOauthWechatStatus.getText().length() > 0);
        click(security, R.id.ll_oauth_wechat_layout);
        waitFor(() -> toasted("第三方登录不可用: WEIXIN"));
        assertEquals("未绑定", security.tvOauthWechatStatus.getText().toString());

        ModifyMobileActivity modify = Robolectric.buildActivity(ModifyMobileActivity.class, new Intent().putExtra("user_mobile", mobile)).setup().get();
        type(modify, R.id.et_modify_mobile_new_mobile, "13800009092");
        click(modify, R.id.tv_modify_mobile_get_captcha);
        waitFor(() -> backend.lastSmsCode(mobile) != null);
        type(modify, R.id.et_modify_mobile_captcha, backend.lastSmsCode(mobile));
        type(modify, R.id.et_modify_mobile_password, "notmine1");
        click(modify, R.id.tv_modify_mobile_submit);
        waitFor(() -> toasted("密码错误"));
        assertFalse(modify.isFinishing());
    }

    /** Sets a password through "forgot password" (accounts made by SMS sign-in have none). */
    private static void setPassword(BackendServer backend, String mobile, String password) {
        ForgetPasswordActivity forget = Robolectric.buildActivity(ForgetPasswordActivity.class).setup().get();
        type(forget, R.id.et_forget_pwd_mobile, mobile);
        click(forget, R.id.tv_forget_pwd_get_captcha);
        waitFor(() -> backend.lastSmsCode(mobile) != null);
        type(forget, R.id.et_forget_pwd_captcha, backend.lastSmsCode(mobile));
        click(forget, R.id.tv_forget_pwd_submit_state);
        waitFor(() -> forget.step == ForgetPasswordActivity.STEP_PASSWORD);
        type(forget, R.id.et_forget_pwd_password, password);
        type(forget, R.id.et_new_forget_pwd_password, password);
        click(forget, R.id.tv_forget_pwd_submit_state);
        waitFor(forget::isFinishing);
    }
}
