/*
 * Shows a floating location view for as long as this started service runs. onCreate builds the
 * FloatingLocationView, each start command shows it with the intent's status and layer values, and
 * onDestroy hides it. Callers stop the service through the two static helpers, and
 * stopAndClearRoute also stores null as the saved route line info.
 */
package com.selreria.crosscountry.route;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.selreria.crosscountry.route.ui.FloatingLocationView;
import com.netease.nim.demo.config.preference.UserCache;

public class MyLocationService extends Service {

    public FloatingLocationView locationView;

    public static void stopAndClearRoute(Activity mContext){
        mContext.stopService(new Intent(mContext, MyLocationService.class));
        // Runs after the stop request, so the saved route line info is reset whether or not the
        // service was running.
        UserCache.saveRouteLineInfo(null);
    }

    public static void stopLocating(Activity mContext) {
        mContext.stopService(new Intent(mContext, MyLocationService.class));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        locationView = new FloatingLocationView(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // locationView is assigned in onCreate, which the framework runs before onDestroy, so it
        // is set here.
        locationView.hide();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The intent can be null when the system restarts the service, so status falls back to 2
        // and the layer to 0.
        int status = intent != null ? intent.getIntExtra("status", 2) : 2;
        int route = intent != null ? intent.getIntExtra("ROUTE_MAP_LAYER", 0) : 0;
        locationView.show(status, route);
        return super.onStartCommand(intent, flags, startId);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

}
