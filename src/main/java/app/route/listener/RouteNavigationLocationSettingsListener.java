/*
 * Dialog submit handler that opens the system location-source settings screen, started for a
 * result so the activity gets a callback when the user returns.
 */
package app.route.listener;

import android.content.Intent;
import android.provider.Settings;

import com.selreria.crosscountry.route.ui.RouteNavigationActivity;
import com.selreria.crosscountry.wiget.DoneRightDialog;

/**
 * 点击后转到系统定位设置。
 */
public class RouteNavigationLocationSettingsListener implements DoneRightDialog.SubmitListener {
    public final RouteNavigationActivity activity;

    public RouteNavigationLocationSettingsListener(RouteNavigationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubmitClick() {
        Intent gpsIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // Request code 0 is the value the activity's result callback will receive for this launch.
        activity.startActivityForResult(gpsIntent, 0);
    }
}
