/*
 * Lets a downward drag over its children move and shrink this layout, reporting progress to an
 * OnSwipeListener. onInterceptTouchEvent saves the start point on ACTION_DOWN, applies the drag on
 * ACTION_MOVE, and on ACTION_UP either reports a dismiss or restores the look with setViewDefault
 * and reports a release. mTracking keeps a started drag going across moves. Interception always
 * returns false, so children still receive the events.
 */
package com.brineVio;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.RelativeLayout;

public class MNGestureView extends RelativeLayout {
    public OnSwipeListener onSwipeListener;

    /**
     * Scale is 1 - moveY / 600, so a 300 px drag gives 0.5, and any drag past 420 px stays at 0.3.
     */
    public static final int mHeight =600;
    public float mDisplacementY;
    public float mDisplacementX;
    public float mInitialTy;
    public float mInitialTx;
    public boolean mTracking;

    public MNGestureView(Context context) {
        this(context, null);
    }

    public MNGestureView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MNGestureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return true;
    }

    /**
     * Undoes every drag effect, including the transparent background set while dragging.
     */
    private void setViewDefault(){
        setAlpha(1f);
        setTranslationX(0);
        setTranslationY(0);
        setScaleX(1f);
        setScaleY(1f);
        setBackgroundColor(Color.BLACK);
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDisplacementX = ev.getRawX();
                mDisplacementY = ev.getRawY();
                mInitialTy = getTranslationY();
                mInitialTx = getTranslationX();
                break;
            case MotionEvent.ACTION_MOVE:
                float moveX = ev.getRawX() - mDisplacementX;
                float moveY = ev.getRawY() - mDisplacementY;
                // Parsed as (downward, over twice the touch slop, and sideways less than half of
                // downward) or already tracking, so once a drag has started every move follows the
                // finger.
                if (moveY > 0 && Math.abs(moveY) > ViewConfiguration.get(getContext()).getScaledTouchSlop()*2
                        && Math.abs(moveX) < Math.abs(moveY) / 2||mTracking) {
                    // Called without a null check, so a listener must be set before a drag starts.
                    onSwipeListener.onSwipeMove(moveY);
                    setBackgroundColor(Color.TRANSPARENT);
                    mTracking = true;
                    setTranslationY(mInitialTy + moveY);
                    setTranslationX(mInitialTx + moveX);
                    float scale = 1 - ((moveY) / mHeight);
                    if(scale<0.3){
                        scale=0.3f;
                    }
                    setScaleX(scale);
                    setScaleY(scale);
                }

                if(moveY<0){
                    setViewDefault();
                }

                break;
            case MotionEvent.ACTION_UP:
                if (mTracking) {
                    mTracking = false;
                    // Beyond 200 px the view is left moved and shrunk, and no release is reported.
                    if (getTranslationY() > 200) {
                        onSwipeListener.onSwipeDismiss();
                        return false;
                    }
                }
                // Also reached by taps that never tracked, so onSwipeRelease fires for them too.
                setViewDefault();
                onSwipeListener.onSwipeRelease();
                break;
            default:
                break;
        }

        return false;
    }

    public interface OnSwipeListener {

        void onSwipeMove(float displacement);

        void onSwipeRelease();

        void onSwipeDismiss();
    }

    public void setOnSwipeListener(OnSwipeListener onSwipeListener) {
        this.onSwipeListener = onSwipeListener;
    }
}
