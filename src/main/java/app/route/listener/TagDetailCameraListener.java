/*
 * Turns the tag detail compass to follow the map bearing on each camera change; the finish
 * callback does nothing.
 */
package app.route.listener;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.CameraPosition;
import com.selreria.crosscountry.route.ui.TagDetailActiivty;

public class TagDetailCameraListener implements AMap.OnCameraChangeListener {
    public final TagDetailActiivty activity;

    public TagDetailCameraListener(TagDetailActiivty activity){
        this.activity = activity;
    }

    @Override public void onCameraChange(CameraPosition cameraPosition) {
        TagDetailActiivty.rotateCompass(this.activity, cameraPosition.bearing);
    }

    @Override public void onCameraChangeFinish(CameraPosition cameraPosition) {

    }
}
