/*
 * Toggles the activity's up-arrow image as the bottom sheet changes state: the arrow is hidden
 * once the sheet is fully expanded and shown again once it collapses.
 */
package app.garrevel.listener;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.selreria.crosscountry.seek_help.ui.activity.HelpDetailsActivity;
import com.yueyexia.app.R;

public class BottomSheetStateListener extends BottomSheetBehavior.BottomSheetCallback {

    public final HelpDetailsActivity activity;

    public BottomSheetStateListener(HelpDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSlide(@NonNull View bottomSheet, float slideOffset) {
        //移动中

    }

    /**
     * Other states, such as dragging or settling, match neither branch and leave the arrow as it
     * was.
     */
    @Override
    public void onStateChanged(@NonNull View bottomSheet, int newState) {
        //更改 bottomSheet 状态的回调
        if (newState == BottomSheetBehavior.STATE_EXPANDED) {
            // The image is set before hiding, so it is already in place when the collapsed branch
            // makes it visible again.
            activity.ivUpView.setImageResource(R.drawable.icon_up_view);
            activity.ivUpView.setVisibility(View.INVISIBLE);
        } else if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
            activity.ivUpView.setVisibility(View.VISIBLE);
        }
    }
}
