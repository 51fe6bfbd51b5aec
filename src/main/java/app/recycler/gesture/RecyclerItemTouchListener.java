/*
 * Turns raw touches on a RecyclerView into item callbacks by feeding every event from both touch
 * hooks to a GestureDetectorCompat. The detector's inner listener finds the child view under the
 * touch point and hands its ViewHolder to the abstract onItemClick or onItemLongClick. The
 * listener never intercepts, so scrolling and child views keep receiving events.
 */
package app.recycler.gesture;

import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.core.view.GestureDetectorCompat;

/**
 * 将RecyclerView上的单击和长按分发给对应的item。
 */
public abstract class RecyclerItemTouchListener implements RecyclerView.OnItemTouchListener {

    public static final String TAG="e.q.a.p.e";
    public RecyclerView recyclerView;
    public GestureDetectorCompat gestureDetector;

    public RecyclerItemTouchListener(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        // The detector takes the RecyclerView's context, so a non-null recyclerView is required at
        // construction.
        gestureDetector = new GestureDetectorCompat(this.recyclerView.getContext(), new GestureListener());
    }

    /**
     * Static accessor the inner gesture listener uses to reach the outer instance's recyclerView.
     */
    public static RecyclerView getRecyclerView(RecyclerItemTouchListener listener) {
        return listener.recyclerView;
    }

    private class GestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public void onLongPress(MotionEvent e) {
            // A long press on empty space finds no child view, so no callback fires.
            View childView = getRecyclerView(RecyclerItemTouchListener.this).findChildViewUnder(e.getX(), e.getY());
            if (childView != null) {
                RecyclerView.ViewHolder childViewHolder = getRecyclerView(RecyclerItemTouchListener.this).getChildViewHolder(childView);
                onItemLongClick(childViewHolder);
            }
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            // Taps on empty space between or after items find no child and are skipped.
            View childView = getRecyclerView(RecyclerItemTouchListener.this).findChildViewUnder(e.getX(), e.getY());
            if (childView != null) {
                RecyclerView.ViewHolder childViewHolder = getRecyclerView(RecyclerItemTouchListener.this).getChildViewHolder(childView);
                onItemClick(childViewHolder);
            }
            // True only tells the detector the tap was handled; the RecyclerView event is not
            // consumed, since interception stays off.
            return true;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        gestureDetector.onTouchEvent(e);
        Log.e(TAG, "onInterceptTouchEvent: " + e.getY());
        // Returning false keeps the gesture with RecyclerView and its children. RecyclerView calls
        // a listener's onTouchEvent only after it intercepts, so gesture detection depends on this
        // method.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        gestureDetector.onTouchEvent(e);
        // Logs every event's y coordinate at error level under TAG.
        Log.e(TAG, "onTouchEvent: "+ e.getY());
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }

    public abstract void onItemClick(RecyclerView.ViewHolder vh);
    public abstract void onItemLongClick(RecyclerView.ViewHolder vh);

}
