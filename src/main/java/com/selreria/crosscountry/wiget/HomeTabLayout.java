/*
 * A QMUI tab segment with the home-screen style; the styling is applied only by initView, which no
 * constructor calls.
 */
package com.selreria.crosscountry.wiget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.yueyexia.app.R;

import app.comment.CommonUtils;
import app.share.HomeTabSegmentListener;

/**
 * 首页tab
 */

public class HomeTabLayout extends QMUITabSegment {

    public HomeTabLayout(Context context) {
        super(context);
    }

    /**
     * Sets black text for normal and selected tabs, a bottom indicator drawable sized to the text,
     * and scrollable mode; the 16 and 40 dp sizes go through CommonUtils.dipToPxWithApp. Each call
     * adds another HomeTabSegmentListener.
     */
    public void initView() {
        setHasIndicator(true);
        setIndicatorPosition(false);
        setDefaultNormalColor(Color.BLACK);
        setDefaultSelectedColor(Color.BLACK);
        setTabTextSize(CommonUtils.dipToPxWithApp(16.0F));
        setIndicatorDrawable(getResources().getDrawable(R.drawable.shape_line_tab_indicator));
        setIndicatorWidthAdjustContent(true);
        setItemSpaceInScrollMode(CommonUtils.dipToPxWithApp(40.0F));
        setMode(MODE_SCROLLABLE);
        addOnTabSelectedListener(new HomeTabSegmentListener(this));
    }

    public HomeTabLayout(Context context, boolean hasIndicator) {
        super(context, hasIndicator);
    }

    public HomeTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
