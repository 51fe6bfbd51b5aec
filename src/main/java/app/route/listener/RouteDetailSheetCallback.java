/*
 * Updates the route name's top icon when the detail screen's bottom sheet settles expanded or
 * collapsed; sliding and every other state are ignored.
 */
package app.route.listener;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.selreria.crosscountry.route.ui.RouteDetailActivity;
import com.yueyexia.app.R;

public class RouteDetailSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final RouteDetailActivity activity;

    public RouteDetailSheetCallback(RouteDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSlide(@NonNull View bottomSheet, float slideOffset) {
    }

    @Override
    public void onStateChanged(@NonNull View bottomSheet, int newState) {
        // Both states set the same icon.
        if (newState == BottomSheetBehavior.STATE_EXPANDED) {    // 底部菜单展开
            Drawable drawableTop = activity.getResources().getDrawable(R.drawable.icon_up_view);
            // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
            // minimum size first; with empty bounds the icon would not appear.
            drawableTop.setBounds(0, 0, drawableTop.getMinimumWidth(), drawableTop.getMinimumHeight());
            activity.tvRouteName.setCompoundDrawables(null, drawableTop, null, null);
        } else if (newState == BottomSheetBehavior.STATE_COLLAPSED) {    //底部菜单收起

            Drawable drawableTop = activity.getResources().getDrawable(R.drawable.icon_up_view);
            drawableTop.setBounds(0, 0, drawableTop.getMinimumWidth(), drawableTop.getMinimumHeight());

            // In the collapsed state a null name view is skipped, so the icon is applied only when
            // the view exists.
            if(activity.tvRouteName != null){
                activity.tvRouteName.setCompoundDrawables(null, drawableTop, null, null);
            }
        }
    }
}
