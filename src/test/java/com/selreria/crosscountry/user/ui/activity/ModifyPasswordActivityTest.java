package com.selreria.crosscountry.user.ui.activity;

import android.content.Intent;

import com.netease.nim.demo.MyApplication;
import com.selreria.crosscountry.session.ui.LoginActivity;
import com.yueyexia.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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
public class ModifyPasswordActivityTest {

    @Test
    public void changePasswordThenLogInWithIt() {
        BackendServer backend = TestBackend.start();
        String mobile = "13800008001";
        TestSession.signIn(mobile);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class,
                new Intent().putExtra("user_mobile", mobile)).setup().get();
        click(settings, R.id.ll_setting_modify_pwd);
        Intent intent = next(settings, ModifyPasswordActivity.class);
        ModifyPasswordActivity modify = Robolectric.buildActivity(ModifyPasswordActivity.class, intent).setup().get();
        assertEquals(mobile, modify.tvMobile.getText().toString());
        click(modify, R.id.tv_modify_pwd_get_captcha);
        waitFor(() -> backend.lastSmsCode(mobile) != null);
        type(modify, R.id.et_modify_pwd_captcha, backend.lastSmsCode(mobile));
        click(modify, R.id.fl_modify_pwd_submit);
        waitFor(() -> modify.step == ModifyPasswordActivity.STEP_PASSWORD);
        type(modify, R.id.et_modify_pwd_password, "road2024");
        click(modify, R.id.fl_modify_pwd_submit);
        waitFor(modify::isFinishing);
        assertTrue(toasted("密码修改成功，请重新登录"));
        assertFalse(MyApplication.getInstance().isLogin());
        shadowOf(settings).receiveResult(intent, shadowOf(modify).getResultCode(), null);
        assertEquals(android.view.View.GONE, settings.tvExitAccount.getVisibility());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.tv_login_default);
        type(login, R.id.et_login_username, mobile);
        type(login, R.id.et_login_password, "road2024");
        click(login, R.id.tv_login_submit);
        waitFor(login::isFinishing);
        assertTrue(MyApplication.getInstance().isLogin());
    }

    @Test
    public void aWrongCodeAndABadPasswordAreRefused() {
        BackendServer backend = TestBackend.start();
        String mobile = "13800008002";
        TestSession.signIn(mobile);
        ModifyPasswordActivity modify = Robolectric.buildActivity(ModifyPasswordActivity.class,
                new Intent().putExtra("user_mobile", mobile)).setup().get();
        click(modify, R.id.tv_modify_pwd_get_captcha);
        waitFor(() -> backend.lastSmsCode(mobile) != null);
        type(modify, R.id.et_modify_pwd_captcha, backend.lastSmsCode(mobile).equals("000000") ? "111111" : "000000");
        click(modify, R.id.fl_modify_pwd_submit);
        waitFor(() -> toasted("验证码错误"));
        assertEquals(ModifyPasswordActivity.STEP_CAPTCHA, modify.step);

        type(modify, R.id.et_modify_pwd_captcha, backend.lastSmsCode(mobile));
        click(modify, R.id.fl_modify_pwd_submit);
        waitFor(() -> modify.step == ModifyPasswordActivity.STEP_PASSWORD);
        type(modify, R.id.et_modify_pwd_password, "abc");
        click(modify, R.id.fl_modify_pwd_submit);
        assertTrue(toasted("密码格式有误，为6-20位"));
        assertTrue(MyApplication.getInstance().isLogin());
    }
}
