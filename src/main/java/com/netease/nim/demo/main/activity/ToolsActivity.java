/*
 * Toolbox screen with four tiles whose clicks all land in one handler that switches on the clicked
 * view id. The compass and rescue tiles first ask for fine location permission and open their
 * screens only if it is granted, showing a toast otherwise. The share tile opens a share dialog
 * with an app download link, and the route tile opens the route list directly. Each of these
 * actions records a statistics event.
 */
package com.netease.nim.demo.main.activity;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import butterknife.OnClick;

import com.selreria.crosscountry.common.ui.activity.CompassActivity;
import com.selreria.crosscountry.route.ui.RouteListActivity;
import com.selreria.crosscountry.seek_help.ui.activity.GarreVelCreateActivity;
import com.telbelix.MVPBaseActivity;
import com.netease.nim.demo.MyApplication;
import com.netease.nim.demo.R;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;

import app.share.CommonShareDialog;
import app.comment.StatisticsTracker;
import app.util.AppUtils;
import common.mvp.BasePresenter;
import app.permission.request.PermissionRequester;

/**
 * 工具箱
 */
public class ToolsActivity extends MVPBaseActivity<BasePresenter> {

    /**
     * Builds the intent from the application context and launches it through the fragment.
     */
    public static void start(Fragment fragment) {
        Intent intent = new Intent(MyApplication.getInstance(), ToolsActivity.class);
        fragment.startActivity(intent);
    }

    @Override
    public void initData() {
        super.initData();
        setToolBar(new NimToolBarOptions("工具箱"));
    }

    /**
     * These ids must match the ones wired up in ToolsActivity_ViewBinding; a tile missing from
     * either side gets no click handling.
     */
    @OnClick({R.id.rl_route, R.id.rl_rescue, R.id.rl_gps, R.id.rl_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_gps:  //   电子指南针
                // The permission result arrives in the callback, so for the compass the event is
                // recorded only after the screen has been started.
                PermissionRequester.getInstance().addPermission(Manifest.permission.ACCESS_FINE_LOCATION).request(granted -> {
                    if (granted){
                        CompassActivity.start(this);
                        StatisticsTracker.onEvent("gpsPE");
                    }else{
                        AppUtils.showToastText("未获取到位置权限");
                    }
                });
                break;
            case R.id.rl_share:   // 分享APP
                String appDownUrl = "https://a.app.qq.com/o/simple.jsp?pkgname=com.example.offroadapp";
                // The same share_content string is passed for two of the text arguments, and the
                // dialog is shown right after it is configured.
                CommonShareDialog shareFrameDialog = new CommonShareDialog(this).setShareInfoWithComplaint(1, appDownUrl,
                        getResources().getString(R.string.share_content),
                        getResources().getString(R.string.share_content), "", false);
                shareFrameDialog.show();
                StatisticsTracker.onEvent("home_tool_share_app");
                break;
            case R.id.rl_rescue: // 救援中心
                // Same permission flow as the compass tile, but here the event is recorded before
                // the rescue screen opens.
                PermissionRequester.getInstance().addPermission(Manifest.permission.ACCESS_FINE_LOCATION).request(granted -> {
                    if (granted){
                        StatisticsTracker.onEvent("homepahe_tool_rescue");
                        GarreVelCreateActivity.start(this);
                    }else{
                        AppUtils.showToastText("未获取到位置权限");
                    }
                });
                break;
            case R.id.rl_route:
                RouteListActivity.start(this);
                StatisticsTracker.onEvent("home_tool_route");
                // 路线广场
                break;
        }
    }

    @Override
    public int getContentID() {
        return R.layout.activity_tools;
    }
}
