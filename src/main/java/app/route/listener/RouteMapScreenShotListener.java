/*
 * Turns a map screenshot into the route editor's cover image: it names a PNG by the current time,
 * opens the edit screen with that path, posts the route's coordinates as a sticky event, then
 * writes the bitmap to the file.
 */
package app.route.listener;

import android.graphics.Bitmap;

import com.amap.api.maps.AMap;
import com.selreria.crosscountry.route.ui.RouteDetailActivity;
import com.selreria.crosscountry.route.ui.RouteMapperEditActivity;

import app.comment.AppFileHelper;
import app.model.LatLngListHolder;
import app.util.AppUtils;
import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/** 地图截屏监听 */
public class RouteMapScreenShotListener implements AMap.OnMapScreenShotListener {
    public final RouteDetailActivity activity;

    public RouteMapScreenShotListener(RouteDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMapScreenShot(Bitmap bitmap) {

    }

    @Override
    public void onMapScreenShot(Bitmap bitmap, int status) {
        // 图片名称替换时间表示
        SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss");
        if (bitmap == null) {
            return;
        }
        try {
            File mCaptureFile = AppFileHelper.getInstance(activity).getFile("/route_map_" + df.format(new Date()) + ".png");
            RouteMapperEditActivity.startWithCoverImage(activity, mCaptureFile.getAbsolutePath());
            // Sticky, so the edit screen started on the line above receives the coordinates once
            // it registers.
            EventBus.getDefault().postSticky(new LatLngListHolder((ArrayList) activity.mPresenter.getLatLngs()));
            FileOutputStream fos = new FileOutputStream(mCaptureFile.getPath());
            // PNG is lossless, so the quality value 100 has no effect; a false result triggers the
            // toast below.
            boolean b = bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            try {
                fos.flush();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Close sits in its own try block, so it still runs when flush fails.
            try {
                fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            StringBuffer buffer = new StringBuffer();
            if (!b) {
                buffer.append("截屏失败 ");
                AppUtils.showToastText(buffer.toString());
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }
}
