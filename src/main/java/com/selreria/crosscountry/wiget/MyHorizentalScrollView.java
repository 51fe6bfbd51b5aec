/*
 * HorizontalScrollView that also calls performClick for short, nearly still taps, so a click
 * listener on it works even though scrolling handles the touch. The start point and time saved on
 * ACTION_DOWN are compared on ACTION_UP.
 */
package com.selreria.crosscountry.wiget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

/**
 * HorizentalScrollView有空白点击事件
 */
public class MyHorizentalScrollView extends HorizontalScrollView {

    public int mStartRawX, mStartRawY;
    public long mStartTouchTime;

    public MyHorizentalScrollView(Context context) {
        super(context);
    }

    public MyHorizentalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyHorizentalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates are used so that scrolling during the gesture does not
                // shift the measured distance.
                mStartRawX = (int) event.getRawX();
                mStartRawY = (int) event.getRawY();
                mStartTouchTime = System.currentTimeMillis();
                break;
            case MotionEvent.ACTION_UP:
                float XMove = Math.abs(event.getRawX() - mStartRawX);
                float YMove = Math.abs(event.getRawY() - mStartRawY);
                long period = System.currentTimeMillis() - mStartTouchTime;
                // A tap means moving less than 20 px on each axis within 1000 ms. For example, a
                // press at (100, 200) released at (110, 215) after 300 ms clicks, but a 25 px drag
                // does not.
                if (XMove < 20.0 && YMove < 20.0 && period < 1000) {
                    performClick();
                }
                break;
            default:
                break;
        }
        // Every event is still passed to the scroll view, so scrolling and flinging work alongside
        // the click.
        return super.onTouchEvent(event);
    }
}
