package com.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import b.b.H;
import b.b.k_2;

import com.netease.nim.uikit.R;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import e.E.a.f.e_2;
import e.G.a.b.a.g_2;
import e.G.a.b.a.i_2;
import e.G.a.b.a.j_2;
import e.G.a.b.b.b_2;

/**
 * All three constructors call initView, so the header has the same single animated child whether
 * it is built from code or inflated from XML.
 */
@SuppressLint("RestrictedApi")
public class headerView extends LinearLayout implements g_2 {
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
        // The cast only works if refurbish_anim is an animation-list drawable; any other drawable
        // type throws ClassCastException here.
        mProgressDrawable = (AnimationDrawable) mProgressView.getBackground();
        addView(mProgressView, e_2.a(context,80), e_2.a(context,40));
        setMinimumHeight(e_2.a(context,60));
    }

    @Override
    @H
    public View getView() {
        return this;
    }

    @Override
    public b_2 getSpinnerStyle() {
        return b_2.a;
    }

    @Override
    public int onFinish(j_2 refreshLayout, boolean success) {
        // Stops the animation that onStartAnimator started.
        mProgressDrawable.stop();
        return 100;
    }

    @Override
    public void onStartAnimator(j_2 layout, int headHeight, int extendHeight) {
        mProgressDrawable.start();
    }

    @Override
    public void onStateChanged(j_2 refreshLayout, RefreshState oldState, RefreshState newState) {
        // Every listed state sets the view to VISIBLE and other states leave it unchanged, so
        // nothing here ever hides the progress view.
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
        return false;
    }

    @Override
    public void onInitialized(i_2 kernel, int height, int maxDragHeight) {

    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {

    }

    @Override
    public void onReleased(j_2 refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    @Override
    public void setPrimaryColors(@k_2 int... colors) {

    }
}
