// Stand-in for AMap 3D map SDK's com.amap.api.maps.MapView (the real one renders with native code): a
// plain view that holds the map state (AMap), shows a line of text with the camera and the number of
// markers and lines, shows a marker's info window, and turns taps into map and marker clicks.
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Marker;

import java.util.Locale;

public class MapView extends FrameLayout {

    private AMap map;
    private final TextView stateView;
    private View infoWindow;
    private Marker infoWindowMarker;
    private boolean active;
    private float downX;
    private float downY;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.rgb(0xE8, 0xEC, 0xE0));
        stateView = new TextView(context);
        stateView.setTextColor(Color.DKGRAY);
        addView(stateView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.START));
    }

    public AMap getMap() {
        if (map == null) {
            map = new AMap(this);
            showState();
        }
        return map;
    }

    public void onCreate(Bundle savedInstanceState) {
        active = true;
        getMap();
    }

    public void onResume() {
        active = true;
        getMap().startLocating();
    }

    public void onPause() {
        active = false;
        getMap().stopLocating();
    }

    public void onDestroy() {
        active = false;
        getMap().stopLocating();
    }

    public void onLowMemory() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    boolean isActive() {
        return active;
    }

    int mapWidth() {
        return getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
    }

    int mapHeight() {
        return getHeight() > 0 ? getHeight() : getResources().getDisplayMetrics().heightPixels;
    }

    void showState() {
        if (map == null) {
            return;
        }
        CameraPosition camera = map.getCameraPosition();
        stateView.setText(String.format(Locale.US, "%.6f, %.6f  z%.1f  markers %d  lines %d",
                camera.target.latitude, camera.target.longitude, camera.zoom, map.markerCount(), map.lineCount()));
    }

    void showInfoWindow(Marker marker, View view) {
        if (infoWindow != null) {
            removeView(infoWindow);
        }
        infoWindow = view;
        infoWindowMarker = marker;
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
    }

    void hideInfoWindow(Marker marker) {
        if (infoWindow != null && marker.equals(infoWindowMarker)) {
            removeView(infoWindow);
            infoWindow = null;
            infoWindowMarker = null;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        AMap amap = getMap();
        amap.onTouch(event);
        int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP
                && Math.abs(event.getX() - downX) <= slop && Math.abs(event.getY() - downY) <= slop) {
            amap.onTap(event.getX(), event.getY(), 24 * getResources().getDisplayMetrics().density);
        }
        return true;
    }
}
