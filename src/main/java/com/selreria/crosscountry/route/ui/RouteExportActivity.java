/*
 * Lets the user export a route as a KML or GPX file. The route's points arrive as a sticky
 * EventBus LatLngListHolder event once initData registers the activity, and are kept in
 * routePoints. Tapping either export row first asks for external-storage write permission. If
 * granted, it shows a loading dialog and hands the points and a format code to the presenter.
 * showSaveResult, the RouteSaveView callback, closes that dialog and either opens
 * RouteExportResultActivity with the file name or shows a failure toast. onDestroy undoes the
 * EventBus registration.
 */
package com.selreria.crosscountry.route.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.amap.api.maps.model.LatLng;
import com.selreria.crosscountry.route.presenter.RouteExportPresenter;
import com.telbelix.MVPBaseActivity;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.yueyexia.app.R;

import app.model.LatLngListHolder;
import app.route.contract.RouteSaveView;
import app.util.AppUtils;
import app.permission.request.PermissionRequester;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class RouteExportActivity extends MVPBaseActivity<RouteExportPresenter> implements RouteSaveView{

    /**
     * Set only by onEvent. It stays null if no LatLngListHolder has been posted, and is then
     * passed to the presenter as null.
     */
    public ArrayList<LatLng> routePoints;

    public static void start(Activity activity){
        activity.startActivity(new Intent(activity, RouteExportActivity.class));
    }

    @Override
    public void initData() {
        // Registering here means a sticky LatLngListHolder posted before this screen opened is
        // delivered to onEvent at once. onDestroy unregisters to match.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolBar(new NimToolBarOptions("导出轨迹文件"));
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * With sticky = true the most recently posted holder arrives on registration even if it was
     * posted earlier. Any later post overwrites routePoints.
     */
    @Subscribe(sticky = true)
    public void onEvent(LatLngListHolder holder){
        routePoints = holder.points;
    }

    @OnClick({R.id.rl_kml, R.id.rl_gpx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_kml:
                PermissionRequester.getInstance().permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .request(granted -> {
                            if (granted){
                                showLoadingDialog();
                                // The KML row passes 0 and the GPX row passes 1. The loading
                                // dialog stays up until showSaveResult dismisses it.
                                mPresenter.initData(this, 0, routePoints);
                            }else {
                                AppUtils.showToast("未获取到SD卡写入权限");
                            }
                        });
                break;
            case R.id.rl_gpx:
                PermissionRequester.getInstance().permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .request(granted -> {
                            if (granted){
                                showLoadingDialog();
                                mPresenter.initData(this, 1, routePoints);
                            }else {
                                AppUtils.showToast("未获取到SD卡写入权限");
                            }
                        });
                break;
            default:
        }
    }

    @Override
    public void showSaveResult(boolean success, String exportFileName) {
        dismissLoadingDialog();
        // On success the result screen gets the exported file name.
        if (success) {
            RouteExportResultActivity.start(this, exportFileName);
        }else {
            AppUtils.showToast("导出文件失败");
        }
    }

    @Override
    public int getContentID() {
        return R.layout.activity_route_export;
    }
}
