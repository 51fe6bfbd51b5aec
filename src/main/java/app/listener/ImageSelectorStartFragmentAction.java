/*
 * RxJava action that launches ImageSelectorActivity for a result from a Fragment. It builds the
 * same extras as the activity variant, but the result goes to the fragment's onActivityResult
 * under ImageSelectorActivity.REQUEST_CODE.
 */
package app.listener;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.selreria.crosscountry.activity.ImageSelectorActivity;

import java.util.ArrayList;

import rx.functions.Action1;

public final class ImageSelectorStartFragmentAction implements Action1<Boolean> {

    public final Fragment fragment;
    public final boolean showCamera;
    public final int maxSelectCount;
    public final ArrayList defaultResult;
    public final boolean needCrop;
    public final int cropAspectRatioX;
    public final int cropAspectRatioY;

    public ImageSelectorStartFragmentAction(Fragment fragment, boolean showCamera, int maxSelectCount, ArrayList defaultResult, boolean needCrop, int cropAspectRatioX, int cropAspectRatioY) {
        this.fragment = fragment;
        this.showCamera = showCamera;
        this.maxSelectCount = maxSelectCount;
        this.defaultResult = defaultResult;
        this.needCrop = needCrop;
        this.cropAspectRatioX = cropAspectRatioX;
        this.cropAspectRatioY = cropAspectRatioY;
    }

    @Override
    public void call(Boolean aBoolean) {
        // The fragment must be attached, because getContext returns null otherwise and the Intent
        // cannot be built.
        Intent intent = new Intent(fragment.getContext(), ImageSelectorActivity.class);
        // The stream's Boolean sets show_camera, and the showCamera field sets open_camera.
        intent.putExtra("show_camera", aBoolean);
        intent.putExtra("open_camera", showCamera);
        // A count above 1 keeps that max with mode 1. Exactly 1 gives mode 0 with no max. Zero or
        // a negative count sends Integer.MAX_VALUE with mode 1; for example, -1 gives the largest
        // int.
        if (maxSelectCount > 1) {
            intent.putExtra("max_select_count", maxSelectCount);
            intent.putExtra("select_count_mode", 1);
        } else if (maxSelectCount == 1) {
            intent.putExtra("select_count_mode", 0);
        } else {
            intent.putExtra("max_select_count", Integer.MAX_VALUE);
            intent.putExtra("select_count_mode", 1);
        }
        // The default selection is added only when it is non-null.
        if (defaultResult != null) {
            intent.putExtra("default_result", defaultResult);
        }
        intent.putExtra("IS_NEED_CROP", needCrop);
        intent.putExtra("CROP_ASPECT_RATIO_X", cropAspectRatioX);
        intent.putExtra("CROP_ASPECT_RATIO_Y", cropAspectRatioY);
        // Starting from the fragment, not its activity, is what routes the result back to the
        // fragment.
        fragment.startActivityForResult(intent, ImageSelectorActivity.REQUEST_CODE);
    }

}
