/*
 * RxJava action that starts ImageSelectorActivity for a result from the stored activity. The
 * constructor captures the picker options, and call turns them into intent extras, mapping the
 * count into a select mode. The result returns to that activity's onActivityResult under
 * ImageSelectorActivity.REQUEST_CODE.
 */
package app.listener;

import android.app.Activity;
import android.content.Intent;

import com.selreria.crosscountry.activity.ImageSelectorActivity;

import java.util.ArrayList;

import rx.functions.Action1;

public final class ImageSelectorStartAction implements Action1<Boolean> {

    public final Activity activity;
    public final boolean showCamera;
    public final int maxSelectCount;
    public final ArrayList defaultResult;
    public final boolean needCrop;
    public final int cropAspectRatioX;
    public final int cropAspectRatioY;

    public ImageSelectorStartAction(Activity activity, boolean showCamera, int maxSelectCount, ArrayList defaultResult, boolean needCrop, int cropAspectRatioX, int cropAspectRatioY) {
        this.activity = activity;
        this.showCamera = showCamera;
        this.maxSelectCount = maxSelectCount;
        this.defaultResult = defaultResult;
        this.needCrop = needCrop;
        this.cropAspectRatioX = cropAspectRatioX;
        this.cropAspectRatioY = cropAspectRatioY;
    }

    @Override
    public void call(Boolean aBoolean) {
        // The Boolean from the stream becomes show_camera, while the constructor's showCamera
        // field goes to open_camera.
        Intent intent = new Intent(activity, ImageSelectorActivity.class);
        intent.putExtra("show_camera", aBoolean);
        intent.putExtra("open_camera", showCamera);
        // With a count of 5, max is 5 and mode is 1. With 1, mode is 0 and no max extra is sent.
        // With 0 or any negative value, max becomes Integer.MAX_VALUE with mode 1, which lifts the
        // cap to the largest int.
        if (maxSelectCount > 1) {
            intent.putExtra("max_select_count", maxSelectCount);
            intent.putExtra("select_count_mode", 1);
        } else if (maxSelectCount == 1) {
            intent.putExtra("select_count_mode", 0);
        } else {
            intent.putExtra("max_select_count", Integer.MAX_VALUE);
            intent.putExtra("select_count_mode", 1);
        }
        // A null default list is left out rather than put as an extra.
        if (defaultResult != null) {
            intent.putExtra("default_result", defaultResult);
        }
        // The crop settings are sent on every call, even when needCrop is false.
        intent.putExtra("IS_NEED_CROP", needCrop);
        intent.putExtra("CROP_ASPECT_RATIO_X", cropAspectRatioX);
        intent.putExtra("CROP_ASPECT_RATIO_Y", cropAspectRatioY);
        activity.startActivityForResult(intent, ImageSelectorActivity.REQUEST_CODE);
    }

}
