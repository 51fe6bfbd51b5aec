package com.selreria.crosscountry.session.ui;

import com.yueyexia.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import backend.TestBackend;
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
}
