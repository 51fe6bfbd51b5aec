/*
 * Handles the init-data response for loadDevices. It stores the whole response through
 * UserPrefs.setInitData for all init-data loaders, then picks one device list by the type captured
 * at construction; errors show a toast and report failure.
 */
package app.crosscountry.cache;

import com.selreria.crosscountry.bean.InitDataRes;

import app.http.GsonUtils;
import app.http.JsonCallback;
import app.util.AppUtils;
import app.util.UserPrefs;

public final class DeviceLoadCallback extends JsonCallback<InitDataRes> {

    public final int deviceType;

    public final CrossCountryDataCache.DeviceCallback callback;

    public DeviceLoadCallback(int deviceType, CrossCountryDataCache.DeviceCallback callback) {

        this.deviceType = deviceType;
        this.callback = callback;
    }

    @Override
    public void onError(int code, String msg, Throwable e) {

        AppUtils.showToastText(msg);
        callback.onFailure(0, msg, e);
    }

    @Override
    public void onSuccess(InitDataRes initData) {

        UserPrefs.setInitData(GsonUtils.toJson3(initData));

        // Type 1 gets rescuerOtherDevices; any other value, such as 0 or 2, gets helpOtherDevices,
        // matching the cached path.
        if (deviceType == 1) {

            callback.onSuccess(initData.rescuerOtherDevices);

        } else {

            callback.onSuccess(initData.helpOtherDevices);
        }
    }
}
