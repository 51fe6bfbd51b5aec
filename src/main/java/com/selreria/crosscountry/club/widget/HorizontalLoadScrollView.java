package com.selreria.crosscountry.club.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.club.widget.ScrollAnimatorListener;

/**
 * Holds a horizontal list. With "show more" on, pulling the list further left once it is at its
 * end reveals a "more" label; letting go far enough calls the release listener, and the list
 * springs back.
 */
public class HorizontalLoadScrollView extends FrameLayout {

    public interface OnReleaseListener {
        void onRelease();
    }

    public RecyclerView mHorizontalRecyclerView;
    public TextView mMoreTextView;
    public boolean showMore;
    public OnReleaseListener releaseListener;
    public float downX;
    public float lastX;
    public boolean pulling;
    public int touchSlop;
    public int releaseDistance;

    public HorizontalLoadScrollView(Context context) {
        this(context, null);
    }

    public HorizontalLoadScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        releaseDistance = (int) (60 * getResources().getDisplayMetrics().density);
        mMoreTextView = new TextView(context);
        mMoreTextView.setText("查看更多");
        mMoreTextView.setTextColor(Color.GRAY);
        mMoreTextView.setEms(1);
        mMoreTextView.setVisibility(GONE);
        addView(mMoreTextView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mHorizontalRecyclerView = findRecyclerView(this);
    }

    private static RecyclerView findRecyclerView(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof RecyclerView) {
                return (RecyclerView) child;
            }
            if (child instanceof ViewGroup) {
                RecyclerView found = findRecyclerView((ViewGroup) child);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public void setShowMore(boolean showMore) {
        this.showMore = showMore;
        mMoreTextView.setVisibility(showMore ? VISIBLE : GONE);
    }

    public void setOnReleaseListener(OnReleaseListener listener) {
        releaseListener = listener;
    }

    private boolean atEnd() {
        return mHorizontalRecyclerView != null && !mHorizontalRecyclerView.canScrollHorizontally(1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!showMore || mHorizontalRecyclerView == null) {
            return super.onInterceptTouchEvent(ev);
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                pulling = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (downX - ev.getX() > touchSlop && atEnd()) {
                    pulling = true;
                    lastX = ev.getX();
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!pulling) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                float dx = (ev.getX() - lastX) / 2;
                lastX = ev.getX();
                float translation = Math.min(0, mHorizontalRecyclerView.getTranslationX() + dx);
                mHorizontalRecyclerView.setTranslationX(translation);
                mMoreTextView.setTranslationX(translation / 2);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                pulling = false;
                if (-mHorizontalRecyclerView.getTranslationX() > releaseDistance && releaseListener != null) {
                    releaseListener.onRelease();
                }
                ValueAnimator animator = ValueAnimator.ofFloat(1f, 0f);
                animator.addUpdateListener(new ScrollAnimatorListener(this));
                animator.setDuration(300).start();
                return true;
        }
        return true;
    }
}
