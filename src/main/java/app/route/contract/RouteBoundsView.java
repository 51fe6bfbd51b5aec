/*
 * View contract for a map screen that centers on a location and shows or hides a bounding box
 * given by its min and max corners.
 */
package app.route.contract;

import com.amap.api.maps.model.LatLng;

import common.mvp.BaseView;

public interface RouteBoundsView extends BaseView
{
    void showCenter(LatLng location);


    void showBounds(boolean visible,boolean firstCreate,LatLng min, LatLng max);
}
