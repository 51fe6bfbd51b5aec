/*
 * Updates the title's top drawable when the bottom sheet settles. When the sheet is expanded or
 * collapsed, it sets icon_up_view above mTitle; other states leave the title as it is, and sliding
 * does nothing.
 */
package app.yard.listener;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.selreria.crosscountry.yard.ui.activity.YardSingleEntranceActivity;
import com.yueyexia.app.R;

public class YardSingleSheetCallback extends BottomSheetBehavior.BottomSheetCallback {

    public final YardSingleEntranceActivity activity;

    public YardSingleSheetCallback(YardSingleEntranceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStateChanged(@NonNull View bottomSheet, int newState) {
        if (newState == BottomSheetBehavior.STATE_EXPANDED) {
            Drawable drawable = activity.getResources().getDrawable(R.drawable.icon_up_view);
            // setCompoundDrawables draws with the drawable's own bounds, so the bounds are first
            // set to its minimum size. A drawable whose bounds were never set has empty bounds and
            // would not show.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            activity.mTitle.setCompoundDrawables(null, drawable, null, null);
        } else if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
            Drawable drawable = activity.getResources().getDrawable(R.drawable.icon_up_view);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            activity.mTitle.setCompoundDrawables(null, drawable, null, null);
        }
    }

    @Override
    public void onSlide(@NonNull View bottomSheet, float slideOffset) {

    }
}
