/*
 * Turns raw MotionEvents into drag and fling callbacks on an OnGestureListener, and feeds every
 * event to a ScaleGestureDetector for pinches. Across one gesture it tracks a single active
 * pointer, the last reported position and a VelocityTracker. DOWN starts tracking, MOVE reports
 * deltas once the touch slop is passed, POINTER_UP hands tracking to another finger, and UP turns
 * a fast enough release into a fling before recycling the tracker. After each event the active
 * pointer's index is looked up again for the next event.
 */
package app.photoview;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

public class TouchHandler {
    public static final int INVALID_POINTER_ID = -1;

    /**
     * Pixels per second, compared against tracker velocities computed over 1000 ms.
     */
    public final float minimumVelocity;
    /**
     * Distance in pixels a touch must travel from its start before it counts as a drag.
     */
    public final float touchSlop;

    public final ScaleGestureDetector scaleDetector;
    public OnGestureListener listener;
    /**
     * Obtained on DOWN and recycled and set to null on UP or CANCEL, so it is null between
     * gestures.
     */
    public VelocityTracker velocityTracker;
    public boolean isDragging;
    /**
     * Updated only when a drag is reported, so before the slop is crossed, deltas keep measuring
     * from the DOWN point.
     */
    public float lastX;
    public float lastY;

    public int activePointerId = INVALID_POINTER_ID;
    /**
     * An index into the current event. It is recomputed at the end of every handleTouch call and
     * may be -1 when the pointer id is absent.
     */
    public int activePointerIndex = 0;

    public TouchHandler(Context context, OnGestureListener onGestureListener) {
        final ViewConfiguration configuration = ViewConfiguration.get(context);
        this.minimumVelocity = configuration.getScaledMinimumFlingVelocity();
        this.touchSlop = configuration.getScaledTouchSlop();
        this.listener = onGestureListener;

        ScaleGestureDetector.OnScaleGestureListener mScaleListener = new ScaleGestureListener(this);
        scaleDetector = new ScaleGestureDetector(context, mScaleListener);
    }

    public boolean onTouchEvent(MotionEvent event) {
        try {
            // The scale detector sees each event first, so isScaling already reflects this event
            // when drag handling runs.
            scaleDetector.onTouchEvent(event);
            return handleTouch(event);
        } catch (IllegalArgumentException e) {
            // Invalid pointer data: treat the event as consumed
        }
        return true;
    }

    /**
     * Falls back to the first pointer when the stored index is not valid for this event, for
     * example -1 from findPointerIndex.
     */
    private float getActiveX(MotionEvent ev) {
        try {
            return ev.getX(activePointerIndex);
        } catch (Exception e) {
            return ev.getX();
        }
    }

    private float getActiveY(MotionEvent ev) {
        try {
            return ev.getY(activePointerIndex);
        } catch (Exception e) {
            return ev.getY();
        }
    }

    private boolean handleTouch(MotionEvent ev) {// handle touch event
        switch (ev.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                activePointerId = ev.getPointerId(0);
                velocityTracker = VelocityTracker.obtain();
                if (null != velocityTracker) {
                    velocityTracker.addMovement(ev);
                }

                lastX = getActiveX(ev);
                lastY = getActiveY(ev);
                isDragging = false;
                break;

            case MotionEvent.ACTION_MOVE:
                final float x = getActiveX(ev);
                final float y = getActiveY(ev);
                final float dx = x - lastX, dy = y - lastY;

                if (!isDragging) {
                    // Use Pythagoras to see if drag length is larger than
                    // touch slop
                    isDragging = Math.sqrt((dx * dx) + (dy * dy)) >= touchSlop;
                }

                if (isDragging) {
                    listener.onDrag(dx, dy);
                    lastX = x;
                    lastY = y;

                    if (null != velocityTracker) {
                        // Movement is recorded only while dragging, so the release velocity
                        // reflects drag motion.
                        velocityTracker.addMovement(ev);
                    }
                }
                break;

            case MotionEvent.ACTION_POINTER_UP:
                final int pointerIndex = MotionUtils.getPointerIndex(ev.getAction());
                final int pointerId = ev.getPointerId(pointerIndex);

                if (pointerId == activePointerId) {
                    // When the lifting finger was the tracked one, tracking moves to the other of
                    // the first two pointers. For example, if index 0 lifts, index 1 takes over.
                    // The last position is reset to that finger so the next delta does not jump.
                    final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                    activePointerId = ev.getPointerId(newPointerIndex);
                    lastX = ev.getX(newPointerIndex);
                    lastY = ev.getY(newPointerIndex);
                }
                break;

            case MotionEvent.ACTION_CANCEL:
                // Cancel ends tracking without any fling.
                activePointerId = INVALID_POINTER_ID;
                // Recycle Velocity Tracker
                if (null != velocityTracker) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;
            case MotionEvent.ACTION_UP:
                activePointerId = INVALID_POINTER_ID;

                // Velocity
                if (isDragging) {
                    if (null != velocityTracker) {
                        lastX = getActiveX(ev);
                        lastY = getActiveY(ev);

                        velocityTracker.addMovement(ev);
                        // Units of 1000 give pixels per second, matching minimumVelocity.
                        velocityTracker.computeCurrentVelocity(1000);

                        final float vX = velocityTracker.getXVelocity(), vY = velocityTracker
                                .getYVelocity();

                        // Example with a minimum of 150: vX = -1200 and vY = 300 give a maximum
                        // magnitude of 1200, which triggers a fling with velocities 1200 and -300.
                        if (Math.max(Math.abs(vX), Math.abs(vY)) >= minimumVelocity) {
                            listener.onFling(
                                    lastX,
                                    lastY,
                                    -vX, -vY);
                        }
                    }
                }

                // The tracker is released whether or not a fling fired.
                if (null != velocityTracker) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;
        }

        // After UP or CANCEL, pointer id 0 is looked up instead of the invalid id. If the id is
        // not in the event, the index becomes -1 and getActiveX and getActiveY fall back to the
        // first pointer.
        activePointerIndex = ev.findPointerIndex(activePointerId == INVALID_POINTER_ID ? 0 : activePointerId);
        return true;
    }

    public static OnGestureListener getListener(TouchHandler touchHandler) {
        return touchHandler.listener;
    }

    public boolean isDraggingNow() {
        return isDragging;
    }

    /**
     * True only while the scale detector is in the middle of a pinch.
     */
    public boolean isScaling() {
        return scaleDetector.isInProgress();
    }
}
