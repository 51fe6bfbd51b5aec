/*
 * A RecyclerView that swallows all user touches until setTouchable(true) is called, because
 * isTouchable starts as false.
 */
package com.selreria.crosscountry.wiget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class ForbitTouchRecyclerview extends RecyclerView {
    public boolean isTouchable =false;
    public ForbitTouchRecyclerview(Context context) {
        super(context);
    }
    public ForbitTouchRecyclerview(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ForbitTouchRecyclerview(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // Intercepting every event keeps item views from receiving touches, and onTouchEvent then
        // returns true, consuming them without scrolling.
        if (!isTouchable){
            return true;
        }else {
            return super.onInterceptTouchEvent(e);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (!isTouchable){
            return true;
        }else {
            return super.onTouchEvent(e);
        }
    }

    public void setTouchable(boolean touchable) {
        isTouchable = touchable;
    }


}
