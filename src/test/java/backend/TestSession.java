package backend;

import android.widget.EditText;

import com.selreria.crosscountry.session.ui.LoginActivity;
import com.yueyexia.app.R;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import app.util.UserPrefs;

/** Signs a user in through the app's own login screen (phone number and SMS code), against the backend stand-in. */
public final class TestSession {

    public static void signIn(String mobile) {
        BackendServer backend = TestBackend.start();
        String before = UserPrefs.getAppToken(); // a user signed in before this one
        clicksEnabled();
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity login = controller.get();
        ((EditText) login.findViewById(R.id.et_login_username)).setText(mobile);
        login.findViewById(R.id.tv_register_get_captcha).performClick();
        TestBackend.waitFor(() -> backend.lastSmsCode(mobile) != null);
        ((EditText) login.findViewById(R.id.et_login_password)).setText(backend.lastSmsCode(mobile));
        TestBackend.waitFor(() -> true); // ButterKnife takes one click per frame
        login.findViewById(R.id.tv_login_submit).performClick();
        TestBackend.waitFor(() -> UserPrefs.getAppToken() != null && !UserPrefs.getAppToken().isEmpty()
                && !UserPrefs.getAppToken().equals(before));
        controller.pause().stop().destroy();
    }

    /**
     * ButterKnife takes one click per frame: a click turns its static switch off until the main
     * looper runs the post that turns it on again. A test that ended right after a click leaves it
     * off for the next test (Robolectric drops the queued post), so it is turned on here. The
     * double-click guards of TimeUtil keep the last click's time of the device clock, which
     * Robolectric sets back for each test, so they forget it here.
     */
    static void clicksEnabled() {
        try {
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
            for (String name : new String[]{"lastClickTime", "lastRouteClickTime"}) {
                java.lang.reflect.Field last = com.netease.nim.uikit.common.util.sys.TimeUtil.class.getDeclaredField(name);
                last.setAccessible(true);
                last.setLong(null, 0);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
