package com.netease.nim.demo.session;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.netease.nim.demo.location.helper.NimLocationManager;
import com.netease.nim.uikit.api.model.location.LocationInfo;
import com.netease.nim.uikit.api.model.location.LocationProvider;

import app.comment.AmapLocator;
import app.util.AppUtils;

/**
 * The app's location provider for the UIKit: requestLocation hands the current position (with its
 * address) to the callback; openMap shows a place in the device's map app.
 */
public class NimDemoLocationProvider implements LocationProvider {

    @Override
    public void requestLocation(final Context context, final Callback callback) {
        if (!NimLocationManager.isLocationEnable(context)) {
            AppUtils.showToastText("位置服务未开启");
            return;
        }
        final AmapLocator[] locator = new AmapLocator[1];
        locator[0] = new AmapLocator(new AmapLocator.LocationCallback() {
            @Override
            public void locationSuccessful(AMapLocation amapLocation) {
                LocationInfo info = new LocationInfo();
                info.latitude = amapLocation.getLatitude();
                info.longitude = amapLocation.getLongitude();
                info.address = amapLocation.getAddress();
                info.addressName = TextUtils.isEmpty(amapLocation.getPoiName()) ? amapLocation.getAddress() : amapLocation.getPoiName();
                info.cityName = amapLocation.getCity();
                if (!TextUtils.isEmpty(amapLocation.getAdCode())) {
                    info.adCode = Integer.parseInt(amapLocation.getAdCode());
                }
                if (locator[0] != null) {
                    locator[0].destroy();
                }
                callback.onSuccess(info);
            }

            @Override
            public void locationFailure(String error) {
                AppUtils.showToastText("定位失败");
            }

            @Override
            public void noPermissions() {
            }
        });
    }

    @Override
    public void openMap(Context context, double longitude, double latitude, String address) {
        Uri uri = Uri.parse("geo:" + latitude + "," + longitude + "?q=" + latitude + "," + longitude
                + (TextUtils.isEmpty(address) ? "" : "(" + Uri.encode(address) + ")"));
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            AppUtils.showToastText("未找到地图应用");
        }
    }
}
