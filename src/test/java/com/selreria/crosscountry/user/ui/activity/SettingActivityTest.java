package com.selreria.crosscountry.user.ui.activity;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.offlinemap.OfflineMapActivity;
import com.netease.nim.demo.MyApplication;
import com.selreria.crosscountry.activity.MyHomeActivity;
import com.selreria.crosscountry.session.ui.AgreementWebViewActivity;
import com.selreria.crosscountry.session.ui.LoginActivity;
import com.selreria.crosscountry.systemmsg.ui.activity.NotifyMsgOpenActivity;
import com.selreria.crosscountry.user.ui.fragment.NewUserFragment;
import com.selreria.crosscountry.user.ui.fragment.NewUserFragmentTest;
import com.yueyexia.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.OtherDevice;
import backend.TestBackend;
import backend.TestSession;

import static backend.Screens.click;
import static backend.Screens.next;
import static backend.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Test
    public void logOutFromSettingsAndTheMineTabOffersLogin() {
        TestSession.signIn("13800006001");
        NewUserFragment mine = NewUserFragmentTest.mineTab();
        waitFor(() -> mine.mobile != null);
        click(mine.getView().findViewById(R.id.tv_setting));
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, next(mine.getActivity(), SettingActivity.class)).setup().get();
        assertEquals("13800006001", settings.userMobile);
        click(settings, R.id.tv_exit_account);
        assertTrue(settings.isFinishing());
        assertFalse(MyApplication.getInstance().isLogin());

        NewUserFragment after = NewUserFragmentTest.mineTab();
        assertEquals(View.VISIBLE, after.flLoginPromptContainer.getVisibility());
    }

    @Test
    public void rowsOpenTheirPagesAndAccountRowsNeedLogin() {
        TestBackend.start();
        SettingActivity guest = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals(View.GONE, guest.tvExitAccount.getVisibility());
        click(guest, R.id.ll_setting_modify_pwd);
        next(guest, LoginActivity.class);

        TestSession.signIn("13800006002");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        int[] rows = {R.id.ll_user_oauth_status, R.id.ll_setting_modify_pwd, R.id.ll_setting_feedback, R.id.ll_setting_app_upgrade,
                R.id.ll_setting_about_us, R.id.ll_message_notify, R.id.ll_offline_map, R.id.ll_setting_route};
        Class<?>[] pages = {AccountSecurityActivity.class, ModifyPasswordActivity.class, FeedbackActivity.class, AgreementWebViewActivity.class,
                AboutActivity.class, NotifyMsgOpenActivity.class, OfflineMapActivity.class, AgreementWebViewActivity.class};
        for (int i = 0; i < rows.length; i++) {
            click(settings, rows[i]);
            android.content.Intent page = next(settings, pages[i]);
            if (pages[i] == AboutActivity.class || pages[i] == AgreementWebViewActivity.class) {
                Robolectric.buildActivity(pages[i].asSubclass(android.app.Activity.class), page).setup();
            }
        }
    }

    @Test
    public void signedInElsewhereTheAppLogsOutAndHomeSaysSo() {
        TestSession.signIn("13800006003");
        OtherDevice.signIn("13800006003");
        NewUserFragmentTest.mineTab(); // asks for the user centre with the replaced token
        waitFor(() -> !MyApplication.getInstance().isLogin());

        MyHomeActivity home = Robolectric.buildActivity(MyHomeActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("您的账号在其他设备上登录", ((TextView) dialog.findViewById(R.id.text_tv)).getText().toString().trim());
        click(dialog.findViewById(R.id.label_submit));
        assertFalse(dialog.isShowing());
    }
}
