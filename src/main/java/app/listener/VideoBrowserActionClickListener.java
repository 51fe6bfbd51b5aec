package app.listener;

import android.Manifest;
import android.view.View;

import com.selreria.crosscountry.activity.VideoImageBrowserActivity;

import app.permission.request.PermissionRequester;
import app.util.AppUtils;

/**
 * Download button: saves the shown picture once storage may be written.
 */
public class VideoBrowserActionClickListener implements View.OnClickListener {

    public final VideoImageBrowserActivity activity;

    public VideoBrowserActionClickListener(VideoImageBrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        PermissionRequester.getInstance().permission(Manifest.permission.WRITE_EXTERNAL_STORAGE).request(granted -> {
            if (granted) {
                VideoImageBrowserActivity.performSave(activity);
            } else {
                AppUtils.showToastText("未获得存储权限");
            }
        });
    }
}
