/*
 * Extends the AppBarLayout behavior with a switch that turns it off, and stops a running fling
 * from fighting a new touch. On a touch down, it reaches the inherited OverScroller by reflection
 * and aborts it. Once a non-touch nested pre-scroll has been seen, each touch event sets
 * skipNestedScroll, so nested pre-scroll and scroll callbacks are not passed on.
 * onStopNestedScroll clears both flags again. When scrollEnabled is false, every override returns
 * early.
 */
package com.selreria.crosscountry.wiget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import java.lang.reflect.Field;

/**
 * 修正头部滑动bug
 */

public class FixAppBarLayoutBehavior extends AppBarLayout.Behavior {
    /**
     * Set by a non-touch nested pre-scroll and cleared in onStopNestedScroll.
     */
    public boolean nonTouchScrolling;
    /**
     * Decided again on each touch event; while true, onNestedPreScroll and onNestedScroll do not
     * call super.
     */
    public boolean skipNestedScroll;
    /**
     * When false, the app bar neither starts nested scrolls nor reacts to drags, flings or
     * touches.
     */
    public boolean scrollEnabled = true;

    public void setScrollEnabled(boolean scrollEnabled) {
        this.scrollEnabled = scrollEnabled;
    }

    /**
     * Same value as ViewCompat.TYPE_NON_TOUCH, the type given to nested scrolling driven by a
     * fling rather than a finger.
     */
    public static final int TYPE_NON_TOUCH = 1;

    public FixAppBarLayoutBehavior() {
        super();
    }

    public FixAppBarLayoutBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static final String TAG = "AppBarLayoutBehavior";

    @Override
    public boolean onTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {
        if (!scrollEnabled) {
            return false;
        }
        // Reset on every event, so the skip depends only on whether a non-touch scroll is
        // currently marked.
        skipNestedScroll = false;
        // A non-touch scroll is still running: skip the nested scroll callbacks
        if(nonTouchScrolling){
            skipNestedScroll = true;
        }

        if(ev.getAction() == MotionEvent.ACTION_DOWN){
            // find the OverScroller of HeaderBehavior
            Object scroller = getFieldValue(this, "scroller");
            if(scroller instanceof OverScroller){
                OverScroller overScroller = (OverScroller) scroller;
                // force stop fling
                overScroller.abortAnimation();
            }
        }
        return super.onTouchEvent(parent, child, ev);
    }

    /**
     * Starts at the object's runtime class, steps up three superclasses and reads the field
     * declared there. Any exception is printed and null is returned, and the caller's instanceof
     * check then skips the abort.
     */
    private Object getFieldValue(Object object, String name) {
        Object value = null;
        try {
            Field field = object.getClass().getSuperclass().getSuperclass()
                    .getSuperclass().getDeclaredField(name);
            field.setAccessible(true);
            value = field.get(object);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    @Override
    public boolean onNestedFling(@NonNull CoordinatorLayout coordinatorLayout,
                            @NonNull AppBarLayout appBarLayout, @NonNull View target,
                            float velocityX, float velocityY, boolean consumed) {
        if (!scrollEnabled) {
            return false;
        }
        return super.onNestedFling(coordinatorLayout, appBarLayout, target, velocityX, velocityY, consumed);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout,
                         AppBarLayout child,
                         View target,
                         int dx,
                         int dy,
                         int[] consumed,
                         int type) {
        if (!scrollEnabled) {
            return;
        }
        // Marks a fling-type scroll; the next touch event reads this flag to set skipNestedScroll.
        if (type == TYPE_NON_TOUCH) {
            nonTouchScrolling = true;
        }
        if (!skipNestedScroll) {
            super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
        }
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout parent,
                            AppBarLayout child,
                            View directTargetChild,
                            View target,
                            int nestedScrollAxes,
                            int type) {
        if (!scrollEnabled) {
            return false;
        }
        return super.onStartNestedScroll(parent, child, directTargetChild, target, nestedScrollAxes, type);
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout,
                         AppBarLayout child,
                         View target,
                         int dxConsumed,
                         int dyConsumed,
                         int dxUnconsumed,
                         int dyUnconsumed,
                         int type) {
        if (!scrollEnabled) {
            return;
        }
        if (!skipNestedScroll) {
            super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
        }
    }

    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout,
                         AppBarLayout abl,
                         View target,
                         int type) {
        if (!scrollEnabled) {
            return;
        }
        // The flags are reset after super, so the next gesture passes nested scrolls on again.
        super.onStopNestedScroll(coordinatorLayout, abl, target, type);
        // Reset params.
        nonTouchScrolling = false;
        skipNestedScroll = false;
    }
}
