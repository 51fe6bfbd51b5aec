/*
 * Places its view from the ViewPager sibling's position: on the first change it puts the view at
 * the pager's y, then moves it up faster than the pager scrolls. It reaches y 0 when the pager has
 * moved by scrollDistance, which is when the pager's top sits at the child's height.
 */
package com.selreria.crosscountry.wiget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import app.log.AppLog;

/**
 * tab悬浮控制
 */

public class HomeTabLayoutBehavior extends CoordinatorLayout.Behavior<View> {

    public HomeTabLayoutBehavior() {
    }

    public HomeTabLayoutBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public float initialY = 0;
    public float scrollDistance = 0;

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        // Any ViewPager sibling counts as a dependency.
        return dependency instanceof ViewPager;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        // 0 marks "not yet set up"; if the pager's first y is 0, this branch runs again on every
        // call.
        if (initialY == 0) {
            initialY = dependency.getY();
            AppLog.e("allDistance " + initialY);
            scrollDistance = initialY - child.getHeight();
            AppLog.e("recyclerDistance " + scrollDistance);
            child.setY(initialY);
        } else {
            // Example: with initialY 600 and a child 100 tall, scrollDistance is 500; when the
            // pager moves to 350, the distance is 250, the translation is 250 / 500 × 600 = 300,
            // and the child is placed at 300.
            float currentDistance = initialY - dependency.getY();
            float shouldTranslation = (currentDistance / scrollDistance) * initialY;
            // Clamped so the child never goes above 0, even if the pager keeps moving.
            float finalTranslation = initialY - shouldTranslation <= 0 ? 0 : initialY - shouldTranslation;
            child.setY(finalTranslation);
        }
        // Returning true reports that the child's position was changed.
        return true;
    }
}
