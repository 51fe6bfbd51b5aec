/*
 * ViewPager whose touch paging can be switched off through scrollable. It also ignores touches
 * while it is on page 0 with no child views attached.
 */
package com.jalbeno.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class BannerViewPager extends ViewPager {

    // 是否可以进行滑动
    public boolean scrollable = true;

    public BannerViewPager(Context context) {
        super(context);
    }

    public BannerViewPager(Context context, AttributeSet attr) {
        super(context, attr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (scrollable) {
            //前置Item不显示的时候不拦截事件
            if (getCurrentItem() == 0 && getChildCount() == 0){
                // Returning false lets the gesture go on to child views instead of starting a
                // drag.
                return false;
            }
            return super.onInterceptTouchEvent(event);
        } else {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (scrollable) {
            //前置Item不显示的时候不处理事件
            if (getCurrentItem() == 0 && getChildCount() == 0){
                return false;
            }
            return super.onTouchEvent(event);
        } else {
            // Not consuming the event means no swipe happens, and the event passes back up to the
            // parent.
            return false;
        }
    }

    /**
     * 设置是否可进行滑动
     */
    public void setScrollable (boolean scrollable) {
        // Read on every touch event, so a change takes effect from the next gesture.
        this.scrollable = scrollable;
    }
}
