/*
 * Handles the buttons of RouteDetailActivity's navigation popup. Each map button turns the
 * activity's selectedTag lat and lng into that map app's driving-route URI, then either starts the
 * app or shows a not-installed toast. The map and cancel buttons dismiss navigationPopup without a
 * null check, so the activity must create the popup before these clicks arrive.
 */
package app.route.listener;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.selreria.crosscountry.route.ui.RouteDetailActivity;
import com.yueyexia.app.R;

import app.util.UserPrefs;
import app.comment.CommonUtils;

import java.net.URISyntaxException;

public class RouteDetailMapChooserListener implements View.OnClickListener {
    public final RouteDetailActivity activity;

    public RouteDetailMapChooserListener(RouteDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The listener dispatches on the clicked view's id; any unlisted id falls to default and
        // does nothing.
        switch (view.getId()) {
            case R.id.baidu_btn:
                // 跳转到百度地图
                if (CommonUtils.isPackageInstalled(activity, "com.baidu.BaiduMap")) {
                    try {
                        // With no selected tag nothing is launched, but the popup is still
                        // dismissed below.
                        if (this.activity.selectedTag != null) {
                            // Intent.getIntent parses this intent: URI, which carries the bdapp
                            // scheme and the package. For lat 30.5 and lng 114.3 the destination
                            // reads latlng:30.5,114.3. A malformed string throws
                            // URISyntaxException.
                            Intent intent = Intent.getIntent(
                                    "intent://map/direction?destination=latlng:"
                                            + this.activity.selectedTag.lat + ","
                                            + this.activity.selectedTag.lng + "|name:我的目的地"
                                            + "&mode=driving&"
                                            + "&src=appname#Intent;"
                                            + "scheme=bdapp;package=com.baidu.BaiduMap;end");
                            activity.startActivity(intent);
                        }
                    } catch (URISyntaxException e) {
                        // A parse failure is only logged; no toast appears and the popup still
                        // closes.
                        Log.e("intent", e.getMessage());
                    }
                } else {
                    Toast.makeText(activity, "您尚未安装百度地图", Toast.LENGTH_LONG).show();
                }

                // This runs whether or not anything was launched, so every Baidu tap closes the
                // popup.
                this.activity.navigationPopup.dismiss();
                break;
            case R.id.clear_btn:
                this.activity.navigationPopup.dismiss();
                break;
            case R.id.gaode_btn:
                // 跳转到高德地图
                Double.parseDouble(UserPrefs.getLocationLat());
                Double.parseDouble(UserPrefs.getLocationLng());
                // Checking the package first means a package-bound intent is started only when it
                // can resolve, instead of risking ActivityNotFoundException.
                if (CommonUtils.isPackageInstalled(activity, "com.autonavi.minimap")) {
                    if (activity.selectedTag != null) {
                        double ferrari_lat = this.activity.selectedTag.lat;
                        double ferrari_lng = this.activity.selectedTag.lng;
                        // Only the destination carries coordinates; the start and destination
                        // names are fixed labels.
                        Uri uri = Uri.parse( "androidamap://route?" +
                                "sourceApplication=softname" +
                                "&sname=" + "我的位置" +
                                "&dlat=" + ferrari_lat +
                                "&dlon=" + ferrari_lng +
                                "&dname=" + "终点" +
                                "&dev=0" +
                                "&m=0" +
                                "&t=1" + "&showType=1");
                        Intent intent = new Intent("android.intent.action.VIEW", uri);
                        // Binding the intent to this package stops other apps that handle the
                        // androidamap scheme from being offered.
                        intent.setPackage("com.autonavi.minimap");
                        activity.startActivity(intent);
                    }
                } else {
                    Toast.makeText(activity, "您尚未安装高德地图", Toast.LENGTH_LONG).show();
                }

                this.activity.navigationPopup.dismiss();
                break;
            case R.id.tencent_btn:
                // 跳转到腾讯地图
                if (activity.selectedTag != null) {
                    double lat_tencent = this.activity.selectedTag.lat;
                    double lng_tencent = this.activity.selectedTag.lng;

                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                    intent.setData(Uri.parse("qqmap://map/routeplan?"
                            + "type=drive"
                            + "&to=我的目的地"
                            + "&tocoord="+lat_tencent+","+lng_tencent));
                    // resolveActivity returns null when no installed activity handles the qqmap
                    // URI, so the toast is shown instead of startActivity throwing.
                    if(intent.resolveActivity(activity.getPackageManager())!=null){
                        activity.startActivity(intent);
                    }else{
                        Toast.makeText(activity, "您尚未安装腾讯地图", Toast.LENGTH_LONG).show();
                    }
                }

                this.activity.navigationPopup.dismiss();
                break;
            // Does nothing when the popup was never created or is already hidden.
            case R.id.yard_back:
                if (this.activity.navigationPopup != null) {
                    if (this.activity.navigationPopup.isShowing()) {
                        this.activity.navigationPopup.dismiss();
                    }
                }
                break;
            default:
                break;
        }
    }
}
