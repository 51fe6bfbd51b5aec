package com.selreria.crosscountry.wiget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import app.share.VideoGestureTouchListener;

/**
 * Video surface that turns touches into player gestures: a horizontal drag seeks, a vertical drag
 * on the left half sets the brightness and on the right half the volume, a tap toggles the
 * controls. The seek is applied when the finger lifts (see VideoGestureTouchListener).
 */
public class VideoGestureRelativeLayout extends RelativeLayout {

    private static final int NONE = 0;
    private static final int VOLUME = 1;
    private static final int BRIGHTNESS = 2;
    private static final int FF_REW = 3;

    public GestureListener mVideoGestureListener;
    public GestureDetector mGestureDetector;
    public boolean hasFF_REW = false;
    public int scrollMode = NONE;

    public interface GestureListener {
        void onDown(MotionEvent event);

        void onGestureCancel(MotionEvent event);

        void onVolumeScroll(MotionEvent event, MotionEvent event1, float distanceX, float distanceY);

        void onBrightnessScroll(MotionEvent event, MotionEvent event1, float distanceX, float distanceY);

        void onHorizontalScroll(MotionEvent event, MotionEvent event1, float distanceX, float distanceY);

        void onSingleTap(MotionEvent event);

        void onGestureEnd(MotionEvent event);
    }

    public VideoGestureRelativeLayout(Context context) {
        this(context, null);
    }

    public VideoGestureRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                scrollMode = NONE;
                if (mVideoGestureListener != null) {
                    mVideoGestureListener.onDown(e);
                }
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (mVideoGestureListener == null || e1 == null) {
                    return false;
                }
                if (scrollMode == NONE) {
                    if (Math.abs(distanceX) >= Math.abs(distanceY)) {
                        scrollMode = FF_REW;
                    } else {
                        scrollMode = e1.getX() < getWidth() / 2f ? BRIGHTNESS : VOLUME;
                    }
                }
                switch (scrollMode) {
                    case FF_REW:
                        hasFF_REW = true;
                        mVideoGestureListener.onHorizontalScroll(e1, e2, distanceX, distanceY);
                        break;
                    case BRIGHTNESS:
                        mVideoGestureListener.onBrightnessScroll(e1, e2, distanceX, distanceY);
                        break;
                    case VOLUME:
                        mVideoGestureListener.onVolumeScroll(e1, e2, distanceX, distanceY);
                        break;
                }
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (mVideoGestureListener != null) {
                    mVideoGestureListener.onSingleTap(e);
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (mVideoGestureListener != null) {
                    mVideoGestureListener.onGestureCancel(e);
                }
                return true;
            }
        });
        setOnTouchListener(new VideoGestureTouchListener(this));
        setClickable(true);
    }

    public void setVideoGestureListener(GestureListener listener) {
        mVideoGestureListener = listener;
    }
}
