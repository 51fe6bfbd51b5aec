/*
 * Confirm action of a dialog that sends the user from the route detail screen to the system
 * location settings page.
 */
package app.route.listener;

import android.content.Intent;

import com.selreria.crosscountry.route.ui.RouteDetailActivity;
import com.selreria.crosscountry.wiget.DoneRightDialog;

public class LocationSettingsSubmitListener implements DoneRightDialog.SubmitListener {
    public final RouteDetailActivity activity;

    /** 开启定位监听 */
    public LocationSettingsSubmitListener(RouteDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubmitClick() {
        // 前往开启定位页面
        Intent intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
        activity.startActivityForResult(intent, 0); // 设置完成后返回到原来的界面
    }
}
