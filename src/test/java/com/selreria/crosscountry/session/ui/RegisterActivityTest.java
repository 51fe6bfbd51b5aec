package com.selreria.crosscountry.session.ui;

import android.content.Intent;
import android.view.View;

import com.netease.nim.demo.MyApplication;
import com.selreria.crosscountry.activity.MyHomeActivity;
import com.selreria.crosscountry.bean.request.OauthValidateInfo;
import com.yueyexia.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.util.UserPrefs;
import backend.BackendServer;
import backend.TestBackend;

import static backend.Screens.click;
import static backend.Screens.waitFor;
import static backend.Screens.next;
import static backend.Screens.toasted;
import static backend.Screens.type;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    /** Step one: the number, the code the server sends to it, submitted. */
    private static void enterTheCode(BackendServer backend, RegisterActivity register, String mobile) {
        type(register, R.id.et_register_mobile, mobile);
        click(register, R.id.tv_register_get_captcha);
        waitFor(() -> backend.lastSmsCode(mobile) != null);
        type(register, R.id.et_register_captcha, backend.lastSmsCode(mobile));
        click(register, R.id.tv_register_submit_state);
    }

    @Test
    public void registeredAccountSetsPasswordAndLogsInWithIt() {
        BackendServer backend = TestBackend.start();
        String mobile = "13800001001";
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tv_login_register).performClick();
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, next(login, RegisterActivity.class)).setup().get();
        enterTheCode(backend, register, mobile);
        waitFor(() -> register.currentStep == RegisterActivity.STEP_SECOND);
        type(register, R.id.et_register_nickname, "Rider1001");
        click(register, R.id.tv_register_submit_state);
        waitFor(register::isFinishing);
        next(register, MyHomeActivity.class);
        assertTrue(com.netease.nim.demo.MyApplication.getInstance().isLogin());

        // log out, set a password through "forgot password", then log in with account and password
        com.netease.nim.demo.MyApplication.getInstance().Logout(false);
        waitFor(() -> !com.netease.nim.demo.MyApplication.getInstance().isLogin());
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tv_login_forget_pwd).performClick();
        ForgetPasswordActivity forget = Robolectric.buildActivity(ForgetPasswordActivity.class, next(login, ForgetPasswordActivity.class)).setup().get();
        ForgetPasswordActivityTest.enterTheCode(backend, forget, mobile);
        waitFor(() -> forget.step == ForgetPasswordActivity.STEP_PASSWORD);
        type(forget, R.id.et_forget_pwd_password, "secret88");
        type(forget, R.id.et_new_forget_pwd_password, "secret88");
        click(forget, R.id.tv_forget_pwd_submit_state);
        waitFor(forget::isFinishing);

        LoginActivity second = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(second, R.id.tv_login_default);
        type(second, R.id.et_login_username, mobile);
        type(second, R.id.et_login_password, "secret88");
        click(second, R.id.tv_login_submit);
        waitFor(second::isFinishing);
        assertTrue(com.netease.nim.demo.MyApplication.getInstance().isLogin());
        assertEquals("Rider1001", UserPrefs.getNickName());
    }

    @Test
    public void stepOneNeedsARequestedCodeAndTheRightOne() {
        BackendServer backend = TestBackend.start();
        String mobile = "13800001002";
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(register, R.id.et_register_mobile, mobile);
        type(register, R.id.et_register_captcha, "123456");
        click(register, R.id.tv_register_submit_state);
        assertTrue(toasted("您还未获取验证码"));

        click(register, R.id.tv_register_get_captcha);
        waitFor(() -> backend.lastSmsCode(mobile) != null);
        type(register, R.id.et_register_captcha, backend.lastSmsCode(mobile).equals("000000") ? "111111" : "000000");
        click(register, R.id.tv_register_submit_state);
        waitFor(() -> toasted("验证码错误"));
        assertEquals(RegisterActivity.STEP_FIRST, register.currentStep);
    }

    @Test
    public void stepTwoAsksForANickname() {
        BackendServer backend = TestBackend.start();
        String mobile = "13800001003";
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        enterTheCode(backend, register, mobile);
        waitFor(() -> register.currentStep == RegisterActivity.STEP_SECOND);
        click(register, R.id.tv_register_submit_state);
        assertTrue(toasted("请输入用户昵称"));
        assertFalse(MyApplication.getInstance().isLogin());
    }

    @Test
    public void afterThirdPartySignInItBindsAPhone() {
        BackendServer backend = TestBackend.start();
        String mobile = "13800001004";
        OauthValidateInfo info = new OauthValidateInfo("union-1004", "open-1004", 1);
        info.nickName = "WeRider";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RegisterActivity.class)
                .putExtra("INTENT_KEY_OAUTH_VALIDATE_PARAM", info);
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, intent).setup().get();
        assertEquals("绑定手机号", register.title.getText().toString());
        assertEquals("WeRider", register.etNickName.getText().toString());
        enterTheCode(backend, register, mobile);
        waitFor(() -> register.currentStep == RegisterActivity.STEP_SECOND);
        click(register, R.id.tv_register_submit_state);
        waitFor(register::isFinishing);
        next(register, MyHomeActivity.class);
        assertTrue(MyApplication.getInstance().isLogin());
    }

    @Test
    public void afterQqSignInTheBindScreenSaysBothAccountsWillSignIn() {
        TestBackend.start();
        OauthValidateInfo info = new OauthValidateInfo("union-1005", "open-1005", 0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RegisterActivity.class)
                .putExtra("INTENT_KEY_OAUTH_VALIDATE_PARAM", info);
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, intent).setup().get();
        assertEquals(View.VISIBLE, register.tvOauthValidateMessage.getVisibility());
        assertEquals("注册后，您的QQ号和云途账号都可以登录", register.tvOauthValidateMessage.getText().toString());
        assertEquals(View.VISIBLE, register.flOauthValidateLoginLayout.getVisibility());
    }
}
