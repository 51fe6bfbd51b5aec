/*
 * Keeps a RelativeLayout docked directly above the bottom sheet inside a CoordinatorLayout. The
 * child depends on the view with id ll_bottom_sheet_behavior and is repositioned each time that
 * view moves.
 */
package com.selreria.crosscountry.route.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.yueyexia.app.R;

public class AboveBottomSheetBehavior extends CoordinatorLayout.Behavior<RelativeLayout> {

    public AboveBottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // 依赖底部弹出面板
    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, RelativeLayout child, View dependency) {
        return dependency.getId() == R.id.ll_bottom_sheet_behavior;
    }

    // 始终停靠在底部弹出面板的上方
    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, RelativeLayout child, View dependency) {
        // Child top = sheet top minus child height. A sheet at y 1200 and a 150px child put the
        // child at 1050, so its bottom edge meets the sheet.
        child.setY(dependency.getY() - child.getHeight());
        return true;
    }
}
