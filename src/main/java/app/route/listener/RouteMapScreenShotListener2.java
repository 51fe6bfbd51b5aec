/*
 * Handles a finished map screenshot for the route mapper. It picks a timestamped PNG path, stores
 * that path as the cover image of the cached route line, opens the route creator screen for a
 * result, and only then writes the bitmap to the file. So the cover path is saved and the next
 * screen started before the PNG exists on disk. A failed compress shows a toast, while a
 * FileNotFoundException is only logged.
 */
package app.route.listener;

import android.content.Intent;
import android.graphics.Bitmap;

import com.amap.api.maps.AMap;
import com.selreria.crosscountry.bean.request.RouteLineReq;
import com.selreria.crosscountry.route.ui.RouteMapperActivity;
import com.selreria.crosscountry.route.ui.RouteMapperCreatorActivity;
import com.netease.nim.demo.config.preference.UserCache;

import app.comment.AppFileHelper;
import app.util.AppUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class RouteMapScreenShotListener2 implements AMap.OnMapScreenShotListener {
    public final RouteMapperActivity activity;

    public RouteMapScreenShotListener2(RouteMapperActivity activity){
        this.activity = activity;
    }

    @Override public void onMapScreenShot(Bitmap bitmap, int status) {
        // Second resolution in the default locale: two shots in the same second give the same file
        // name.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        // A null bitmap ends the call with nothing saved, cached or launched.
        if (bitmap == null)
            return;
        try {
            File file = AppFileHelper.getInstance(this.activity).getFile("/route_map_" + dateFormat.format(new Date()) + ".png");
            RouteLineReq routeRequest = UserCache.getRouteLineInfo();
            // With no cached route line the cover path is not recorded, but the creator screen is
            // still opened.
            if (routeRequest != null) {
                routeRequest.coverImgUrl = file.getAbsolutePath();
                UserCache.saveRouteLineInfo(routeRequest);
            }
            Intent intent = new Intent(this.activity, RouteMapperCreatorActivity.class);
            intent.putExtra("INTENT_KEY_ROUTE_LINE", this.activity.lastLocation);
            // lastLocation goes under the route line key; request code 2000 tags this launch in
            // the activity's result callback.
            this.activity.startActivityForResult(intent, 2000);
            // Opened after the launch; if this throws, compress and the toast are skipped and the
            // exception is only printed.
            FileOutputStream fileOutputStream = new FileOutputStream(file.getPath());
            // PNG is lossless, so the quality value 100 has no effect on the output.
            boolean isSuccess = bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            try {
                fileOutputStream.flush();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                fileOutputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            StringBuffer buffer = new StringBuffer();
            if (isSuccess) {
            } else {
                AppUtils.showToastText(buffer.append("截屏失败 ").toString());
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * The single-argument callback does nothing; all work happens in the variant with a status.
     */
    @Override public void onMapScreenShot(Bitmap bitmap) {

    }
}
