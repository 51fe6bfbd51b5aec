/*
 * View contract for a map screen that shows a location and a success or failure message.
 */
package app.route.contract;

import com.amap.api.maps.model.LatLng;

import common.mvp.BaseView;

public interface RouteMapperView extends BaseView
{
    void showLocation(LatLng latLng);


    void showResult(boolean success, String message);
}
