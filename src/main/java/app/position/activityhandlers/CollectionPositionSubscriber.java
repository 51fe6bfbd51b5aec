/*
 * Reacts to a result by checking the compass activity's stored coordinates. When both are nonzero
 * it opens the collected-position page with them as intent extras and records a statistics event.
 * Otherwise it shows a toast asking the user to set up positioning again.
 */
package app.position.activityhandlers;

import android.content.Intent;

import com.selreria.crosscountry.common.ui.activity.CollectionPositionActivity;
import com.selreria.crosscountry.common.ui.activity.CompassActivity;

import app.comment.ResultSubscriber;
import app.comment.StatisticsTracker;
import app.util.AppUtils;

/**
 * 描述: 定位成功时打开收藏位置页面
 */
public class CollectionPositionSubscriber extends ResultSubscriber<Boolean> {
    public final CompassActivity activity;

    public CollectionPositionSubscriber(CompassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(Boolean aBoolean) {
        // Either coordinate being exactly 0.0 counts as not located, so both must be nonzero
        // before the page opens.
        if (0.0 != CompassActivity.getLatitude(activity) && 0.0 != CompassActivity.getLongitude(activity)) {
            Intent intent = new Intent();
            intent.putExtra("longitude", CompassActivity.getLongitude(activity));
            intent.putExtra("latitude", CompassActivity.getLatitude(activity));
            // The intent is filled before start is called, so the extras keyed "longitude" and
            // "latitude" travel with it.
            CollectionPositionActivity.start(activity, intent);
            StatisticsTracker.onEvent("home_tool_collection");
        } else {
            AppUtils.showToast("定位不成功,请重新设置定位!");
        }
    }
}
