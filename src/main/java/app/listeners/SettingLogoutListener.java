/*
 * When a DoneRightDialog is submitted, calls MyLocationService.stopAndClearRoute with the settings
 * activity, then MyApplication's Logout with false, then closes the activity and records the
 * mine_set_logout_SS statistics event, in that order.
 */
package app.listeners;

import com.selreria.crosscountry.route.MyLocationService;
import com.selreria.crosscountry.user.ui.activity.SettingActivity;
import com.selreria.crosscountry.wiget.DoneRightDialog;
import com.netease.nim.demo.MyApplication;

import app.comment.StatisticsTracker;

public class SettingLogoutListener implements DoneRightDialog.SubmitListener {
    public final SettingActivity activity;

    public SettingLogoutListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubmitClick() {
        MyLocationService.stopAndClearRoute(activity);
        MyApplication.getInstance().Logout(false);
        activity.finish();
        StatisticsTracker.onEvent("mine_set_logout_SS");
    }
}
