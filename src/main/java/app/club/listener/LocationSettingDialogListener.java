package app.club.listener;

import android.content.Intent;
import android.provider.Settings;

import com.selreria.crosscountry.club.activity.ClubListActivity;
import com.selreria.crosscountry.wiget.transformer.NoTitleDialog;

/**
 * 跳转系统定位服务设置
 */
public class LocationSettingDialogListener implements NoTitleDialog.SubmitListener {
    public final ClubListActivity activity;

    public LocationSettingDialogListener(ClubListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubmitClick() {
        try {
            activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
        } catch (Exception ignore) {
            // No screen handles the action on this device.
        }
    }
}
