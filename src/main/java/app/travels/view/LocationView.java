/*
 * View callbacks for a location lookup: a locating indicator and the AMap location result.
 */
package app.travels.view;

import com.amap.api.location.AMapLocation;

import common.mvp.BaseView;

public interface LocationView extends BaseView {

    void showLocating(boolean isLocating);

    /** 收到定位结果 */
    void onLocationReceived(AMapLocation aMapLocation);

}
