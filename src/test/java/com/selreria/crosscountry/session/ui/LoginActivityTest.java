package com.selreria.crosscountry.session.ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.util.UserPrefs;
import backend.TestSession;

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
}
