/*
 * Receives the device-type list for GarreVelCreateActivity: success installs a DeviceTypeAdapter
 * on tflOtherDevice, failure shows a toast and closes the activity.
 */
package app.garrevel.listener;

import com.selreria.crosscountry.bean.InitDataRes;
import com.selreria.crosscountry.seek_help.ui.activity.GarreVelCreateActivity;

import app.crosscountry.cache.CrossCountryDataCache;
import app.util.AppUtils;

import java.util.List;

/**
 * Loads rescue device types for GarreVelCreateActivity and fills its device flow layout.
 */
public class GarreVelDeviceTypeCallback implements CrossCountryDataCache.DeviceCallback {

    public final GarreVelCreateActivity activity;

    public GarreVelDeviceTypeCallback(GarreVelCreateActivity activity) {
        this.activity = activity;
    }

    @Override // app.crosscountry.cache.CrossCountryDataCache.DeviceCallback
    public void onFailure(int code, String msg, Throwable throwable) {
        AppUtils.showToastText("初始化失败！");
        // Runs after the toast, which stays on screen as the activity closes, so the screen is not
        // left with an empty device list.
        activity.finish();
    }

    @Override // app.crosscountry.cache.CrossCountryDataCache.DeviceCallback
    public void onSuccess(List<InitDataRes.RescueDeviceType> list) {
        // Passing this lets the adapter reach the activity through owner.activity; each success
        // replaces any previous adapter.
        activity.tflOtherDevice.setAdapter(new DeviceTypeAdapter(this, list));
    }

}
