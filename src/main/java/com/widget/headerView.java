/*
 * Provides a pull-to-refresh header for the SmartRefreshLayout library that shows a frame-by-frame
 * animation centred in a fixed-behind area. The library drives it through the RefreshHeader
 * callbacks. onStartAnimator starts the animation, onFinish stops it, and onStateChanged keeps the
 * image visible for the pull and refresh states. Drag, release, colour and horizontal callbacks
 * are left empty, so the picture does not follow the pull distance or theme colours.
 */
package com.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.ColorInt;

import com.netease.nim.uikit.R;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

@SuppressLint("RestrictedApi")
public class headerView extends LinearLayout implements RefreshHeader {
    public ImageView mProgressView;
    public AnimationDrawable mProgressDrawable;


    public headerView(Context context) {
        super(context);
        initView(context);
    }

    public headerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public headerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        setGravity(Gravity.CENTER);
        mProgressView = new ImageView(context);
        mProgressView.setBackgroundResource(R.drawable.refurbish_anim);
        // The cast requires the background resource to be an AnimationDrawable, otherwise
        // construction throws ClassCastException.
        mProgressDrawable = (AnimationDrawable) mProgressView.getBackground();
        // Image is 80dp by 40dp inside a header at least 60dp tall.
        addView(mProgressView, QMUIDisplayHelper.dp2px(context,80), QMUIDisplayHelper.dp2px(context,40));
        setMinimumHeight(QMUIDisplayHelper.dp2px(context,60));
    }

    @Override
    @NonNull
    public View getView() {
        return this;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        // The header stays fixed behind the content while the content slides down over it.
        return SpinnerStyle.FixedBehind;
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        mProgressDrawable.stop();
        return 100;
    }

    @Override
    public void onStartAnimator(RefreshLayout layout, int headHeight, int extendHeight) {
        mProgressDrawable.start();
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        // Other states fall through the switch without changing visibility.
        switch (newState) {
            case None:
            case PullDownToRefresh:
                mProgressView.setVisibility(VISIBLE);
                break;
            case Refreshing:
                mProgressView.setVisibility(VISIBLE);
                break;
        }
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        // No horizontal drag support is declared, matching the empty onHorizontalDrag.
        return false;
    }

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {

    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {

    }

    @Override
    public void onReleased(RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    @Override
    public void setPrimaryColors(@ColorInt int... colors) {

    }
}
