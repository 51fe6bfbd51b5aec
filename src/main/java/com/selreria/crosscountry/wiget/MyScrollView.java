/*
 * ScrollView whose height is capped at 120 dp whatever its parent allows. Shorter content shrinks
 * the view, and longer content scrolls inside that height.
 */
package com.selreria.crosscountry.wiget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import app.comment.CommonUtils;

/**
 * 扩展自定义ScrollView
 */
public class MyScrollView extends ScrollView {

    public MyScrollView(Context context) {
        super(context);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's height spec is ignored and replaced by an AT_MOST bound of 120 dp converted
        // to pixels.
        int expandSpec = MeasureSpec.makeMeasureSpec(CommonUtils.dipToPxWithApp(120), MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
