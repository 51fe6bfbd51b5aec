/*
 * Feeds the diary content list's touch events into a GestureDetectorCompat without claiming the
 * gesture, so the list keeps scrolling and its items keep receiving touches.
 */
package app.diary.listener;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import androidx.core.view.GestureDetectorCompat;

import com.selreria.crosscountry.diary.ui.activity.DiaryCreateActivity;

public class DiaryCreateTouchListener implements RecyclerView.OnItemTouchListener {
    public final DiaryCreateActivity activity;
    public final GestureDetectorCompat gestureDetector;

    public DiaryCreateTouchListener(DiaryCreateActivity diaryCreateActivity, GestureDetectorCompat gestureDetectorCompat) {
        activity = diaryCreateActivity;
        gestureDetector = gestureDetectorCompat;
    }

    /**
     * Returning false every time lets the RecyclerView handle the event normally after the
     * detector has seen it.
     */
    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        gestureDetector.onTouchEvent(e);
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        gestureDetector.onTouchEvent(e);
    }

    /**
     * Disallow requests from child views are ignored.
     */
    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }
}
