package app.stat;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.stat.fallback.FallbackIdProvider;

/**
 * Asks the system's open device id service (OAID, Huawei/HMS) for the id through
 * RemoteIdConnection; without that service the fallback id is used. The id is stored for
 * DeviceIdReader and handed to the listener.
 */
public class DeviceIdFetcher {
    static final String SERVICE_ACTION = "com.uodis.opendevice.OPENIDS_SERVICE";
    static final String SERVICE_PACKAGE = "com.huawei.hwid";

    public static void fetch(Context context, DeviceIdListener listener) {
        Context appContext = context.getApplicationContext();
        DeviceIdListener storing = deviceId -> {
            if (!TextUtils.isEmpty(deviceId)) {
                DeviceIdReader.store(appContext, deviceId);
            }
            if (listener != null) {
                listener.onDeviceIdReady(deviceId);
            }
        };
        boolean bound = false;
        try {
            Intent intent = new Intent(SERVICE_ACTION);
            intent.setPackage(SERVICE_PACKAGE);
            bound = appContext.bindService(intent, new RemoteIdConnection(storing), Context.BIND_AUTO_CREATE);
        } catch (Exception e) {
            bound = false;
        }
        if (!bound) {
            storing.onDeviceIdReady(FallbackIdProvider.getId(appContext));
        }
    }
}
