/*
 * Shows a bottom popup with three navigation choices and a cancel, and each choice opens an
 * external map app on a route to the stored destination. showPopup must run first, because it
 * stores the destination and creates the popup that onClick dismisses. The first two choices check
 * a fixed package name before launching. The third asks the package manager whether any activity
 * handles its URI. When the app is missing, a toast is shown, and every choice dismisses the
 * popup.
 */
package app.share;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.yueyexia.app.R;

import app.comment.CommonUtils;
import app.util.AppUtils;

import java.net.URISyntaxException;

public class MapNavigationSheet implements View.OnClickListener {
    /**
     * A new popup is created on each showPopup call.
     */
    public PopupWindow popupWindow;
    public Activity activity;
    public double destLat;
    public double destLng;

    public MapNavigationSheet(Activity context) {
        this.activity = context;
    }

    public void showPopup(double lat, double lng) {
        this.destLat = lat;
        this.destLng = lng;
        popupWindow = new PopupWindow(activity);
        View view = LayoutInflater.from(activity).inflate(R.layout.map_navagation_sheet, null);
        TextView baiduBtn = view.findViewById(R.id.baidu_btn);
        TextView gaodeBtn = view.findViewById(R.id.gaode_btn);
        TextView tencentBtn = view.findViewById(R.id.tencent_btn);
        TextView clearBtn = view.findViewById(R.id.clear_btn);
        baiduBtn.setOnClickListener(this);
        gaodeBtn.setOnClickListener(this);
        tencentBtn.setOnClickListener(this);
        clearBtn.setOnClickListener(this);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(view);
        // ColorDrawable(0x000000) has zero alpha, so the background is transparent. A background
        // is set so that, with outside-touchable, taps outside the popup can dismiss it.
        ColorDrawable dw = new ColorDrawable(0x000000);
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // Anchored to the activity's decor view, the full-width popup sits at the bottom of the
        // screen.
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.baidu_btn:
                if (CommonUtils.isPackageInstalled(activity, "com.baidu.BaiduMap")) {
                    Intent intent = null;
                    try {
                        // Intent.getIntent parses an "intent:" URI that has the coordinates joined
                        // in as doubles, for example 30.5 and 120.25. A syntax error is only
                        // logged, nothing is launched, and the popup still closes.
                        intent = Intent.getIntent("intent://map/direction?destination=latlng:" + destLat + "," + destLng + "|name:我的目的地&mode=driving&&src=appname#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end");
                        activity.startActivity(intent);
                    } catch (URISyntaxException e) {
                        Log.e("intent", e.getMessage());
                    }
                } else {
                    AppUtils.showToastText("您尚未安装百度地图");
                }
                popupWindow.dismiss();
                break;
            case R.id.gaode_btn:
                if (CommonUtils.isPackageInstalled(activity, "com.autonavi.minimap")) {
                    // setPackage limits resolution to that one installed app, so no chooser is
                    // shown.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("androidamap://route?sourceApplication=softname&sname=我的位置&dlat=" + destLat + "&dlon=" + destLng + "&dname=&dev=0&m=0&t=1&showType=1"));
                    intent.setPackage("com.autonavi.minimap");
                    activity.startActivity(intent);
                } else {
                    AppUtils.showToastText("您尚未安装高德地图");
                }
                popupWindow.dismiss();
                break;
            case R.id.tencent_btn:
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.setData(Uri.parse("qqmap://map/routeplan?type=drive&to=我的目的地&tocoord=" + destLat + "," + destLng));
                // A null resolveActivity means no app handles the URI, so a toast is shown instead
                // of calling startActivity, which would throw ActivityNotFoundException.
                if (intent.resolveActivity(activity.getPackageManager()) != null) {
                    activity.startActivity(intent);
                } else {
                    AppUtils.showToastText("您尚未安装腾讯地图");
                }
                popupWindow.dismiss();
                break;
            case R.id.clear_btn:
                popupWindow.dismiss();
                break;
        }
    }
}
