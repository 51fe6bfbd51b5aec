/*
 * Nearby-yard screen callbacks: an AMap location update, an error outcome with a message, and the
 * loaded tag and service configuration.
 */
package app.yard.view;

import com.amap.api.location.AMapLocation;
import com.selreria.crosscountry.bean.YardNearTagAndServiceInfo;

import common.mvp.BaseView;

public interface YardNearbyView extends BaseView {

    /**
     * 定位变化
     */
    void onLocationChanged(AMapLocation location);

    /**
     * 附近获取结果
     */
    void onNearbyError(boolean success, String msg);

    /**
     * 完成
     */
    void onNearTagAndServiceLoaded(boolean success, YardNearTagAndServiceInfo tagInfo);
}
