package com.selreria.crosscountry.session.ui;

import com.yueyexia.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.google.gson.JsonObject;
import com.netease.nim.demo.MyApplication;

import backend.BackendServer;
import backend.TestBackend;
import backend.TestData;
import backend.TestSession;

import static backend.Screens.click;
import static backend.Screens.waitFor;
import static backend.Screens.toasted;
import static backend.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class ForgetPasswordActivityTest {

    /** The number, the code the server sends to it, submitted. */
    static void enterTheCode(BackendServer backend, ForgetPasswordActivity forget, String mobile) {
        type(forget, R.id.et_forget_pwd_mobile, mobile);
        click(forget, R.id.tv_forget_pwd_get_captcha);
        waitFor(() -> backend.lastSmsCode(mobile) != null);
        type(forget, R.id.et_forget_pwd_captcha, backend.lastSmsCode(mobile));
        click(forget, R.id.tv_forget_pwd_submit_state);
    }

    @Test
    public void anUnknownNumberIsRefused() {
        BackendServer backend = TestBackend.start();
        String mobile = "13800002001";
        ForgetPasswordActivity forget = Robolectric.buildActivity(ForgetPasswordActivity.class).setup().get();
        enterTheCode(backend, forget, mobile);
        waitFor(() -> toasted("记录不存在"));
        assertEquals(ForgetPasswordActivity.STEP_CAPTCHA, forget.step);
    }

    @Test
    public void passwordsMustMatch() {
        BackendServer backend = TestBackend.start();
        String mobile = "13800002002";
        TestSession.signIn(mobile);
        ForgetPasswordActivity forget = Robolectric.buildActivity(ForgetPasswordActivity.class).setup().get();
        enterTheCode(backend, forget, mobile);
        waitFor(() -> forget.step == ForgetPasswordActivity.STEP_PASSWORD);
        type(forget, R.id.et_forget_pwd_password, "secret11");
        type(forget, R.id.et_new_forget_pwd_password, "secret12");
        click(forget, R.id.tv_forget_pwd_submit_state);
        assertTrue(toasted("密码不一致"));
        assertFalse(forget.isFinishing());
    }

    @Test
    public void anAccountNamedOtherThanItsNumberSignsInWithTheNewPassword() {
        BackendServer backend = TestBackend.start();
        String mobile = "13800002003";
        // an older account, with an account name of its own beside its number
        JsonObject user = TestData.add("user", "{\"mobile\": \"" + mobile + "\", \"userName\": \"rider2003\", \"nickName\": \"Rider2003\"}");
        user.addProperty("userID", user.get("id").getAsInt());
        ForgetPasswordActivity forget = Robolectric.buildActivity(ForgetPasswordActivity.class).setup().get();
        enterTheCode(backend, forget, mobile);
        waitFor(() -> forget.step == ForgetPasswordActivity.STEP_PASSWORD);
        type(forget, R.id.et_forget_pwd_password, "secret33");
        type(forget, R.id.et_new_forget_pwd_password, "secret33");
        click(forget, R.id.tv_forget_pwd_submit_state);
        waitFor(forget::isFinishing);

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.tv_login_default);
        type(login, R.id.et_login_username, "rider2003");
        type(login, R.id.et_login_password, "secret33");
        click(login, R.id.tv_login_submit);
        waitFor(() -> login.isFinishing() || toasted("账号或密码错误"));
        assertFalse(toasted("账号或密码错误"));
        assertTrue(MyApplication.getInstance().isLogin());
    }
}
