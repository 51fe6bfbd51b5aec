/*
 * Turns touches on a RecyclerView into per-item tap and long-press callbacks. Every event the
 * touch listener sees is fed to a gesture detector. The detector's listener finds the child under
 * the touch point and hands its ViewHolder to the subclass.
 */
package com.selreria.crosscountry.listener;

import androidx.core.view.GestureDetectorCompat;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public abstract class OnRecyclerItemClickListener implements RecyclerView.OnItemTouchListener {
    /**
     * Must be the RecyclerView this listener is added to, since touch points are resolved against
     * its children.
     */
    private RecyclerView recyclerView;
    private GestureDetectorCompat gestureDetector;
    private static final String TAG = OnRecyclerItemClickListener.class.getName();

    public OnRecyclerItemClickListener(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        gestureDetector = new GestureDetectorCompat(recyclerView.getContext(), new TapGestureListener());
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent event) {
        gestureDetector.onTouchEvent(event);
        Log.e(TAG, "onInterceptTouchEvent: " + event.getY());
        // Returning false means the RecyclerView never hands the stream over to this listener, so
        // scrolling and child clicks keep working; this listener only watches.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent event) {
        gestureDetector.onTouchEvent(event);
        Log.e(TAG, "onTouchEvent: " + event.getY());

    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }

    public abstract void onItemClick(RecyclerView.ViewHolder viewHolder);

    public abstract void onItemLongClick(RecyclerView.ViewHolder viewHolder);

    private class TapGestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            // Taps on gaps or padding find no child and are dropped without a callback.
            View view = recyclerView.findChildViewUnder(e.getX(), e.getY());
            if (view != null) {
                RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(view);
                onItemClick(viewHolder);
            }
            // Returns true even when no item was hit.
            return true;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            View view = recyclerView.findChildViewUnder(e.getX(), e.getY());
            if (view != null) {
                RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(view);
                onItemLongClick(viewHolder);
            }
        }
    }
}
