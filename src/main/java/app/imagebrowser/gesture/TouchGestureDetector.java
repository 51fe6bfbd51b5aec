/*
 * Tracks one active pointer through a touch sequence and reports drags and flings to a
 * DragListener, while a ScaleGestureDetector, given a ScaleListener bound to this object, sees
 * every event first. A move counts as a drag only once it has gone at least the system touch slop
 * from the last stored point. A drag that ends with enough speed on either axis becomes a fling.
 * The pointer id is kept across events, and its index is looked up again after each event so
 * coordinates follow the same finger.
 */
package app.imagebrowser.gesture;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

public class TouchGestureDetector {

	public DragListener mListener;

	/**
	 * Obtained on each down and recycled on up or cancel; null between gestures.
	 */
	public VelocityTracker mVelocityTracker;
	public boolean mIsDragging;

	public float mLastTouchX;
	public float mLastTouchY;
	public final float mTouchSlop;
	public final float mMinimumVelocity;
	public final ScaleGestureDetector scaleDetector;
	//手指索引
	public static final int INVALID_POINTER_ID = -1;
	/**
	 * Id of the finger whose coordinates drive drags; INVALID_POINTER_ID after up or cancel.
	 */
	public int mActivePointerId = INVALID_POINTER_ID;
	/**
	 * Index of that finger in the latest event; recomputed at the end of processTouchEvent.
	 */
	public int mActivePointerIndex = 0;

	public TouchGestureDetector(Context context, DragListener listener) {
		final ViewConfiguration configuration = ViewConfiguration.get(context);
		mMinimumVelocity = configuration.getScaledMinimumFlingVelocity();
		mTouchSlop = configuration.getScaledTouchSlop();
		mListener = listener;
		//初始化
		ScaleListener scaleListener = new ScaleListener(this);
		scaleDetector = new ScaleGestureDetector(context, scaleListener);
	}

	public static DragListener getListener(TouchGestureDetector detector) {
		return detector.mListener;
	}

	/**
	 * 获取手指X坐标
     */
	private float getActiveX(MotionEvent ev) {
		try {
			// If the stored index is out of range for this event, the call throws and the first
			// pointer's coordinate is used instead.
			return ev.getX(mActivePointerIndex);
		} catch (Exception e) {
			return ev.getX();
		}
	}

	/**
	 * 获取手指Y坐标
     */
	private float getActiveY(MotionEvent ev) {
		try {
			return ev.getY(mActivePointerIndex);
		} catch (Exception e) {
			return ev.getY();
		}
	}

	private boolean processTouchEvent(MotionEvent ev) {
	    int action = ev.getAction();
	    switch (action & MotionEvent.ACTION_MASK) {
            //按下事件
            case MotionEvent.ACTION_DOWN:
                // A new gesture always starts with the first pointer as the active one and with no
                // drag.
                mActivePointerId = ev.getPointerId(0);
                mVelocityTracker = VelocityTracker.obtain();
                if (null != mVelocityTracker) {
                    mVelocityTracker.addMovement(ev);
                }
                mLastTouchX = getActiveX(ev);
                mLastTouchY = getActiveY(ev);
                mIsDragging = false;
                break;
            case MotionEvent.ACTION_MOVE: { //移动事件
                final float x = getActiveX(ev);
                final float y = getActiveY(ev);
                // Before a drag starts the last point stays at the down position, so the distance
                // builds up from there; for example dx 3 and dy 4 give 5, which is below a slop of
                // 8.
                final float dx = x - mLastTouchX, dy = y - mLastTouchY;
                if (!mIsDragging) //判断有没有达到手势拖动，不是，判断手势移动多远
                    mIsDragging = Math.sqrt((dx * dx) + (dy * dy)) >= mTouchSlop;   //勾股定理
                if (mIsDragging) {  //拖动
                    // The first drag call receives the whole movement since the down, not only the
                    // last step.
                    mListener.onDrag(dx, dy);
                    mLastTouchX = x;
                    mLastTouchY = y;
                    if (null != mVelocityTracker) { //拖动方向
                        // Velocity samples are added only while dragging, so slow jitter inside
                        // the slop does not count.
                        mVelocityTracker.addMovement(ev);
                    }
                }
                break;
            }
            case MotionEvent.ACTION_CANCEL: //事件取消
                mActivePointerId = INVALID_POINTER_ID;
                if (null != mVelocityTracker) {
                    mVelocityTracker.recycle();
                    mVelocityTracker = null;
                }
                break;
            case MotionEvent.ACTION_UP: //事件抬起
                mActivePointerId = INVALID_POINTER_ID;
                if (mIsDragging) {
                    if (null != mVelocityTracker) {
                        mLastTouchX = getActiveX(ev);
                        mLastTouchY = getActiveY(ev);
                        mVelocityTracker.addMovement(ev);
                        //事件速度
                        mVelocityTracker.computeCurrentVelocity(1000);
                        final float vX = mVelocityTracker.getXVelocity();
                        final float vY = mVelocityTracker.getYVelocity();
                        // The faster axis decides; for example vX -1200 and vY 100 pass a minimum
                        // of 50, and onFling receives 1200 and -100 because both are negated.
                        if (Math.max(Math.abs(vX), Math.abs(vY)) >= mMinimumVelocity) {
                            mListener.onFling(mLastTouchX, mLastTouchY, -vX,
                                    -vY);
                        }
                    }
                }
                if (null != mVelocityTracker) {
                    mVelocityTracker.recycle();
                    mVelocityTracker = null;
                }

                break;
            case MotionEvent.ACTION_POINTER_UP://旧的手指抬起，新的手指按下
                // PointerUtils.getActionIndex gives the index of the pointer that went up.
                final int index = PointerUtils.getActionIndex(ev.getAction());
                final int pointerId = ev.getPointerId(index);
                if (pointerId == mActivePointerId) {    //第一个手指
                    // When the active finger lifts, the other of the first two pointers takes
                    // over, and the last point is reset to it so the next move does not jump.
                    final int newPointerIndex = index == 0 ? 1 : 0;
                    mActivePointerId = ev.getPointerId(newPointerIndex);
                    mLastTouchX = ev.getX(newPointerIndex);
                    mLastTouchY = ev.getY(newPointerIndex);
                }
                break;
        }
        // With no valid id the lookup uses pointer id 0; the result may be -1, which the active X
        // and Y getters then handle by falling back.
        mActivePointerIndex = ev.findPointerIndex(mActivePointerId != INVALID_POINTER_ID ? mActivePointerId : 0);
        return true;
	}

	public boolean isDragging() {
		return mIsDragging;
	}

	public boolean onTouchEvent(MotionEvent ev) {
		try {
            // The scale detector runs first so it sees the event before this class updates its
            // drag state.
            scaleDetector.onTouchEvent(ev); //处理双指事件
			return processTouchEvent(ev);   //处理单指事件
		} catch (IllegalArgumentException e) {
			// An IllegalArgumentException is swallowed and the event is still reported as handled.
			return true;
		}
	}

    /**
     * 是否处于多指操作中
     */
	public boolean isScaling() {
		return scaleDetector.isInProgress();
	}
}
