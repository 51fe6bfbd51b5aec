/*
 * Wraps an AMap location client that is built, configured and asked for a location as soon as the
 * object is constructed. The options request a single high-accuracy fix with address lookup, and
 * an AmapLocatorListener handles the result. If UserPrefs already holds a saved location as JSON,
 * that fix is parsed and handed to the callback without starting the client. Otherwise
 * fine-location permission is requested before the client starts. stopLocation and destroy release
 * the client, and the static getCallback lets the listener reach the callback.
 */
package app.comment;

import android.Manifest;

import androidx.annotation.NonNull;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.netease.nim.demo.MyApplication;

import app.permission.request.PermissionRequester;
import app.util.UserPrefs;
import app.util.AppUtils;
import app.http.GsonUtils;

public class AmapLocator {
    public AMapLocationClient client = null;
    public LocationCallback callback;

    public AmapLocator(@NonNull LocationCallback callback) {
        this.callback = callback;
        setupClient();
    }

    private AMapLocationClientOption createClientOption() {
        AMapLocationClientOption option = new AMapLocationClientOption();
        //可选，设置定位模式为高精度模式
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //可选，设置是否gps优先
        option.setGpsFirst(false);
        //可选，设置网络请求超时时间
        option.setHttpTimeOut(30000);
        //可选，设置定位间隔
        option.setInterval(2000);
        //可选，设置是否返回逆地理地址信息
        option.setNeedAddress(true);
        //可选，设置是否单次定位
        option.setOnceLocation(true);
        //可选，设置是否等待设备wifi刷新
        option.setOnceLocationLatest(false);
        //可选，设置是否使用缓存定位
        option.setLocationCacheEnable(false);
        //可选，设置高德定位服务的协议
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);
        return option;
    }

    private void setupClient() {
        client = new AMapLocationClient(MyApplication.getInstance());
        client.setLocationOption(createClientOption());
        client.setLocationListener(new AmapLocatorListener(this));//设置定位监听
        requestLocation();
    }

    public void requestLocation() {
        // A fresh lookup happens only when the saved string is empty; any saved fix, however old,
        // is reused as is.
        if (UserPrefs.getLocationAMapLocation().equals("")) {
            PermissionRequester.getInstance().request(Manifest.permission.ACCESS_FINE_LOCATION).subscribe(isSuccess -> {
                if (isSuccess) {
                    //启动定位
                    client.startLocation();
                } else {
                    AppUtils.showToastText("未获取到定位权限");
                    // Denial is reported through noPermissions rather than locationFailure, so
                    // callers need to handle both.
                    callback.noPermissions();
                }
            });
        } else {
            //已定位
            AMapLocation amapLocation = GsonUtils.fromJson(UserPrefs.getLocationAMapLocation(), AMapLocation.class);
            callback.locationSuccessful(amapLocation);
        }
    }

    public void stopLocation() {
        if (client != null) client.stopLocation();
    }

    public void destroy() {
        if (client != null) {
            client.onDestroy();//销毁定位客户端。
            // With the client nulled, later calls to stopLocation or destroy do nothing.
            client = null;
        }
    }

    public static LocationCallback getCallback(AmapLocator amapLocator) {
        return amapLocator.callback;
    }

    public interface LocationCallback {
        void locationSuccessful(AMapLocation amapLocation);

        void locationFailure(String error);

        void noPermissions();
    }
}
