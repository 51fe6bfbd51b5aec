/*
 * GridView that lays out all its rows at full height and reports releases on empty space through a
 * GenericListener. MultiResourceView sets that listener to map such taps to index -1.
 */
package com.selreria.crosscountry.wiget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.GridView;

import com.selreria.crosscountry.listener.GenericListener;

/**
 * GridView有空白点击事件
 */
public class MyGridView extends GridView {
    public MyGridView(Context context) {
        super(context);
    }

    public MyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //注意使用的参数是Integer.MIN_VALUE
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        //当空白点击的时候处理
        if (mGenericListener != null) {
            // pointToPosition returns -1 when no cell lies under the touch point.
            int islocation = this.pointToPosition((int) event.getX(), (int) event.getY());
            if (islocation == -1) {
                // Only ACTION_UP over blank space is consumed, so the listener fires once per tap.
                // Down and move events, and every event while the listener is null, still reach
                // the normal GridView handling.
                if (event.getAction() ==MotionEvent.ACTION_UP) {
                    mGenericListener.clickListener(-1);
                    return true;
                }
            }
        }
        return super.onTouchEvent(event);
    }

    public GenericListener<Integer> mGenericListener;//空白点击监听
    public void setGenericListener(GenericListener<Integer> mGenericListener) {
        this.mGenericListener = mGenericListener;
    }
}
