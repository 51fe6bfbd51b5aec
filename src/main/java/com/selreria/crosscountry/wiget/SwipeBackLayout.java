package com.selreria.crosscountry.wiget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.customview.widget.ViewDragHelper;

/**
 * Holds the page content; dragging it from the left edge to the right moves it away, and letting
 * go past a third of the width closes the activity. The listener hears the dragged fraction.
 */
public class SwipeBackLayout extends FrameLayout {

    public ViewDragHelper dragHelper;
    public OnScrollListener onScroll;
    public View contentView;
    public boolean finishing;

    public interface OnScrollListener {
        void onScroll(float fraction);
    }

    public SwipeBackLayout(Context context) {
        this(context, null);
    }

    public SwipeBackLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        dragHelper = ViewDragHelper.create(this, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                return child == contentView;
            }

            @Override
            public void onEdgeDragStarted(int edgeFlags, int pointerId) {
                if (contentView != null) {
                    dragHelper.captureChildView(contentView, pointerId);
                }
            }

            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                return Math.max(0, Math.min(getWidth(), left));
            }

            @Override
            public int getViewHorizontalDragRange(View child) {
                return getWidth();
            }

            @Override
            public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
                float fraction = getWidth() == 0 ? 0 : (float) left / getWidth();
                if (onScroll != null) {
                    onScroll.onScroll(fraction);
                }
                if (left >= getWidth() && !finishing) {
                    finishing = true;
                    Activity activity = findActivity(getContext());
                    if (activity != null) {
                        activity.finish();
                        activity.overridePendingTransition(0, 0);
                    }
                }
            }

            @Override
            public void onViewReleased(View releasedChild, float xvel, float yvel) {
                int target = releasedChild.getLeft() > getWidth() / 3 || xvel > 1000 ? getWidth() : 0;
                dragHelper.settleCapturedViewAt(target, 0);
                invalidate();
            }
        });
        dragHelper.setEdgeTrackingEnabled(ViewDragHelper.EDGE_LEFT);
    }

    public void setOnScroll(OnScrollListener onScroll) {
        this.onScroll = onScroll;
    }

    @Override
    public void addView(View child) {
        contentView = child;
        super.addView(child);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);
        return true;
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) {
            postInvalidateOnAnimation();
        }
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
