package com.selreria.crosscountry.route.widget;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import app.route.anim.BigRadiusUpdater;
import app.route.anim.CircleButtonHandler;
import app.route.anim.ProgressUpdater;
import app.route.anim.RecordStartListener;
import app.route.anim.ReleaseAnimatorListener;
import app.route.anim.SmallRadiusUpdater;

/**
 * Round "hold to finish" button. Pressing it grows the inner circle, then a ring fills over
 * maxTime; if the finger stays until the ring is full the listener is told the hold completed,
 * letting go earlier tells it the hold ended too soon. A plain tap is an ordinary click.
 */
public class CircleButtonView extends View {

    /**
     * Hears the long press of the button.
     */
    public interface LongPressListener {
        default void onLongPressStart() {
        }

        /**
         * Released (or tapped) before the ring was full.
         */
        void onRecordingLongPress(int recordStatus);

        /**
         * Held until the ring was full.
         */
        void onSaveRouteClick();
    }

    public static final int LONG_PRESS_DELAY = 300;

    public LongPressListener onLongClickListener;
    public CircleButtonHandler handler = new CircleButtonHandler(this);
    public Paint bigPaint;
    public Paint smallPaint;
    public Paint progressPaint;
    public RectF progressRect = new RectF();
    public float mBigRadius;
    public float mSmallRadius;
    public float mInitBitRadius;
    public float mInitSmallRadius;
    public float mCurrentProgress;
    public float progressWidth;
    public int maxTime = 2000;
    public boolean isPressed;
    public boolean isRecording;
    public boolean isMaxTime;
    public ValueAnimator progressAnimator;

    public CircleButtonView(Context context) {
        this(context, null);
    }

    public CircleButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        progressWidth = 4 * density;
        bigPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bigPaint.setColor(Color.parseColor("#DDDDDD"));
        smallPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        smallPaint.setColor(Color.parseColor("#FF4C4C"));
        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setColor(Color.parseColor("#FFC80B"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(progressWidth);
    }

    public void setOnLongClickListener(LongPressListener listener) {
        onLongClickListener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mInitBitRadius = mBigRadius = Math.min(w, h) / 2f - progressWidth;
        mInitSmallRadius = mSmallRadius = mInitBitRadius * 0.75f;
        float half = progressWidth / 2;
        progressRect.set(half, half, w - half, h - half);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        canvas.drawCircle(cx, cy, mBigRadius, bigPaint);
        canvas.drawCircle(cx, cy, mSmallRadius, smallPaint);
        if (isRecording) {
            canvas.drawArc(progressRect, -90, mCurrentProgress, false, progressPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                isPressed = true;
                handler.sendEmptyMessageDelayed(1, LONG_PRESS_DELAY);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean wasPressed = isPressed;
                isPressed = false;
                if (handler.hasMessages(1)) {
                    // Let go before the long press began: a plain click.
                    handler.removeMessages(1);
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        performClick();
                    }
                    return true;
                }
                if (progressAnimator != null && progressAnimator.isRunning()) {
                    progressAnimator.cancel();
                }
                if (wasPressed && !isMaxTime && onLongClickListener != null) {
                    onLongClickListener.onRecordingLongPress((int) (mCurrentProgress / 360 * maxTime));
                }
                isRecording = false;
                mCurrentProgress = 0;
                startAnimation(mBigRadius, mInitBitRadius, mSmallRadius, mInitSmallRadius);
                return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /**
     * Animates the outer and inner radius; when it ends with the button still pressed the ring
     * starts (RecordStartListener).
     */
    public void startAnimation(float bigStart, float bigEnd, float smallStart, float smallEnd) {
        ValueAnimator bigAnimator = ValueAnimator.ofFloat(bigStart, bigEnd).setDuration(150);
        bigAnimator.addUpdateListener(new BigRadiusUpdater(this));
        ValueAnimator smallAnimator = ValueAnimator.ofFloat(smallStart, smallEnd).setDuration(150);
        smallAnimator.addUpdateListener(new SmallRadiusUpdater(this));
        AnimatorSet set = new AnimatorSet();
        set.playTogether(bigAnimator, smallAnimator);
        set.addListener(new RecordStartListener(this));
        set.start();
    }

    public void startProgressAnimation() {
        progressAnimator = ValueAnimator.ofFloat(0, 360);
        progressAnimator.setDuration(maxTime);
        progressAnimator.addUpdateListener(new ProgressUpdater(this));
        progressAnimator.addListener(new ReleaseAnimatorListener(this));
        progressAnimator.start();
    }
}
