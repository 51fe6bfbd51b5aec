package com.selreria.crosscountry.session.ui;

import com.netease.nim.demo.MyApplication;
import com.yueyexia.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.util.UserPrefs;
import backend.TestBackend;
import backend.TestSession;

import static backend.Screens.click;
import static backend.Screens.waitFor;
import static backend.Screens.clickInDialog;
import static backend.Screens.toasted;
import static backend.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Test
    public void phoneAndSmsCodeSignIn() {
        TestSession.signIn("13800000001");
        assertFalse(UserPrefs.getAppToken().isEmpty());
        assertTrue(com.netease.nim.demo.MyApplication.getInstance().isLogin());
    }

    @Test
    public void wrongPasswordShowsTheServerMessage() {
        TestBackend.start();
        LoginActivity login = passwordMode();
        type(login, R.id.et_login_username, "13800000002");
        type(login, R.id.et_login_password, "nopass99");
        click(login, R.id.tv_login_submit);
        waitFor(() -> toasted("账号或密码错误"));
        assertFalse(login.isFinishing());
        assertFalse(MyApplication.getInstance().isLogin());
    }

    @Test
    public void emptyPasswordIsAskedForBeforeAnyRequest() {
        TestBackend.start();
        LoginActivity login = passwordMode();
        type(login, R.id.et_login_username, "13800000003");
        click(login, R.id.tv_login_submit);
        assertTrue(toasted(login.getString(R.string.login_pwd_tag)));
        assertFalse(login.isFinishing());
    }

    @Test
    public void smsCodeThatWasNeverRequestedIsRefused() {
        TestBackend.start();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_login_username, "13800000004");
        type(login, R.id.et_login_password, "123456");
        click(login, R.id.tv_login_submit);
        assertTrue(toasted("验证码不正确"));
        assertFalse(MyApplication.getInstance().isLogin());
    }

    @Test
    public void qqSignInThatDoesNotCompleteLeavesTheUserOnTheLoginScreen() {
        TestBackend.start();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.iv_login_qq);
        clickInDialog(R.id.label_submit);
        waitFor(() -> toasted("第三方登录不可用: QQ"));
        assertFalse(login.isFinishing());
        assertFalse(MyApplication.getInstance().isLogin());
    }

    private static LoginActivity passwordMode() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.tv_login_default);
        return login;
    }
}
