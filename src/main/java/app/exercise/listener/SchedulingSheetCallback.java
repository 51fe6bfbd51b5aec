/*
 * Resizes the map area of the scheduling preview as its bottom sheet opens or closes, swapping the
 * toggle icon and refitting the camera after each change. The last settled state is kept in
 * activity.bottomSheetState.
 */
package app.exercise.listener;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.selreria.crosscountry.exercise.ui.activity.SchedulingPreviewActivity;
import com.yueyexia.app.R;

import app.log.AppLog;

public class SchedulingSheetCallback extends  BottomSheetBehavior.BottomSheetCallback {
    public final SchedulingPreviewActivity activity;

    public SchedulingSheetCallback(SchedulingPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStateChanged(@NonNull View view, int bottomSheetState) {
        // The cast needs the map container to sit directly in a CoordinatorLayout.
        ViewGroup.MarginLayoutParams layoutParams = (CoordinatorLayout.LayoutParams) activity.rlMapContainer.getLayoutParams();

            // 判断状态操作
            if (activity.bottomSheetState == BottomSheetBehavior.STATE_EXPANDED && bottomSheetState == BottomSheetBehavior.STATE_COLLAPSED) {
                // Only a full expanded-to-collapsed or collapsed-to-expanded change is acted on;
                // dragging and settling states leave the stored state as it was.
                activity.bottomSheetState = bottomSheetState;
                activity.ivBehaviorState.setImageResource(R.drawable.icon_scheduling_narrow);
                // When collapsed, the map's bottom margin equals the peek height, e.g. 200 px, so
                // the map ends where the sheet begins.
                layoutParams.bottomMargin = activity.bottomSheetBehavior.getPeekHeight();
                activity.rlMapContainer.setLayoutParams(layoutParams);
                SchedulingPreviewActivity.refreshCameraFit(activity);
            } else if (activity.bottomSheetState == BottomSheetBehavior.STATE_COLLAPSED && bottomSheetState == BottomSheetBehavior.STATE_EXPANDED) {
                activity.bottomSheetState = bottomSheetState;
                activity.ivBehaviorState.setImageResource(R.drawable.icon_scheduling_enlarge);
                // When expanded, the margin is the sheet view's full height, e.g. 800 px.
                layoutParams.bottomMargin = (int) (float) view.getHeight();
                activity.rlMapContainer.setLayoutParams(layoutParams);
                SchedulingPreviewActivity.refreshCameraFit(activity);
            }
    }

    @Override
    public void onSlide(@NonNull View view, float v) {
        AppLog.e(v+"");
    }
}
