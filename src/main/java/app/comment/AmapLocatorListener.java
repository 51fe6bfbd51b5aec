/*
 * Handles each AMap result for an AmapLocator. A successful fix with a numeric ad code is written
 * field by field into UserPrefs and reported to the locator's callback. The whole location is also
 * stored as JSON, which AmapLocator.requestLocation later reuses instead of locating again.
 * Failures send the error text to the callback.
 */
package app.comment;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;

import app.util.UserPrefs;
import app.http.GsonUtils;

public class AmapLocatorListener implements AMapLocationListener {
    public final AmapLocator locator;

    public AmapLocatorListener(AmapLocator amapLocator) {
        locator = amapLocator;
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (amapLocation != null && amapLocation.getErrorCode() == 0) {
            // A non-numeric ad code is reported as a failure here before anything is stored.
            int locationId;
            try {
                locationId = Integer.parseInt(amapLocation.getAdCode());//获取地区编码
            } catch (NumberFormatException e) {
                AmapLocator.getCallback(locator).locationFailure("定位失败");
                locator.stopLocation();//停止定位
                return;
            }
            //定位成功回调信息，设置相关消息
            UserPrefs.setLocationLat(String.valueOf(amapLocation.getLatitude()));//获取纬度
            UserPrefs.setLocationLng(String.valueOf(amapLocation.getLongitude()));//获取经度
            UserPrefs.setLocationProvince(amapLocation.getProvince());//省信息
            // Integer division keeps the first two digits as the province code, e.g. 440305 /
            // 10000 * 10000 = 440000.
            UserPrefs.setLocationProvinceId((locationId / 10000) * 10000);
            UserPrefs.setLocationAMapLocation(GsonUtils.toJson(amapLocation));
            UserPrefs.setLocationId(locationId);//地区编码
            UserPrefs.setLocationAddressName(amapLocation.getPoiName());
            AmapLocator.getCallback(locator).locationSuccessful(amapLocation);
        } else if (amapLocation != null) {
            //定位失败，回调错误信息
            AmapLocator.getCallback(locator).locationFailure(amapLocation.getErrorInfo());
            // An error result returns here without calling stopLocation, unlike the success and
            // null branches.
            return;
        } else {
            AmapLocator.getCallback(locator).locationFailure("定位失败");
        }
        locator.stopLocation();//停止定位
    }
}
