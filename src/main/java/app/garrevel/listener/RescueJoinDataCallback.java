/*
 * Receives the device type list for the join screen. Success puts a RescueDeviceTypeAdapter over
 * the list into the other-device flow layout; failure shows a fixed error message and closes the
 * activity.
 */
package app.garrevel.listener;

import com.selreria.crosscountry.bean.InitDataRes;
import com.selreria.crosscountry.seek_help.ui.activity.RescueJoinActivity;

import app.util.AppUtils;
import app.crosscountry.cache.CrossCountryDataCache;

import java.util.List;

/**
 * 加入救援页面的设备类型数据回调
 */
public class RescueJoinDataCallback implements CrossCountryDataCache.DeviceCallback {
    public final RescueJoinActivity activity;

    public RescueJoinDataCallback(RescueJoinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<InitDataRes.RescueDeviceType> typeList) {
        // Passes this so the adapter reaches the activity through joinCallback.activity.
        activity.tflOtherDevice.setAdapter(new RescueDeviceTypeAdapter(this, typeList));
    }

    @Override
    public void onFailure(int code, String msg, Throwable e) {
        AppUtils.showMessage("初始化失败！");
        activity.finish();
    }
}
