/*
 * Opens the system screen where the user can allow the app to draw over other apps, then marks on
 * the activity that overlay access was requested.
 */
package app.route.listener;

import android.content.Intent;
import android.provider.Settings;

import com.selreria.crosscountry.route.ui.RouteMapperActivity;
import com.selreria.crosscountry.wiget.DoneRightDialog;

/**
 * 悬浮窗权限点击监听器.
 */
public class RouteMapperOverlayPermissionListener implements DoneRightDialog.SubmitListener {
    public final RouteMapperActivity activity;

    public RouteMapperOverlayPermissionListener(RouteMapperActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubmitClick() {
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
        activity.startActivity(intent);

        // The state is set right after launching, before the user has acted in settings, so it
        // records the request and not whether access was granted.
        RouteMapperActivity.setOverlayRequested(activity, true);
    }
}
