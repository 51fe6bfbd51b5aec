/*
 * On a long press over the diary content list, finds the item under the finger and starts an
 * ItemTouchHelper drag on it, unless the holder reports the press inside its own checked area. The
 * shared DiaryDragCallback is switched on only as the drag starts, and the app bar is hidden at
 * that point.
 */
package app.diary.listener;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.selreria.crosscountry.diary.adapter.DiaryCreateListAdapter;
import com.selreria.crosscountry.diary.ui.activity.DiaryCreateActivity;

import app.diary.drag.DiaryDragCallback;
import androidx.recyclerview.widget.ItemTouchHelper;

public class DiaryCreateLongPressGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final DiaryCreateActivity activity;
    public final DiaryDragCallback dragHelper;
    public final ItemTouchHelper touchHelper;

    public DiaryCreateLongPressGestureListener(DiaryCreateActivity diaryCreateActivity, DiaryDragCallback diaryDragCallback, ItemTouchHelper itemDragHelper) {
        activity = diaryCreateActivity;
        dragHelper = diaryDragCallback;
        touchHelper = itemDragHelper;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        super.onLongPress(e);
        // findChildViewUnder takes the list's own coordinates from getX and getY, while
        // isTouchInside gets screen coordinates from getRawX and getRawY, rounded by adding 0.5,
        // so 120.6 becomes 121.
        float rawY = e.getY();
        View view = activity.rlvDiaryContentList.findChildViewUnder(e.getX(), rawY);
        if (view != null) {
            RecyclerView.ViewHolder holder = activity.rlvDiaryContentList.getChildViewHolder(view);
            if (holder instanceof DiaryCreateListAdapter.DiaryBaseHolder) {
                // Start dragging the item unless the press hits the area checked by the holder
                if (((DiaryCreateListAdapter.DiaryBaseHolder) holder).isTouchInside((int) (e.getRawX() + 0.5F), (int) (e.getRawY() + 0.5F))) {
                    dragHelper.setEnabled(false);
                } else {
                    dragHelper.setEnabled(true);
                    // Offset of the finger inside the item: pressing at y 250 over an item whose
                    // top is at 200 gives 50.
                    dragHelper.setDragOffset((int) (rawY - holder.itemView.getY()));
                    touchHelper.startDrag(holder);
                    DiaryCreateActivity.hideAppBarOf(activity);
                }
            }
        }
        // Runs after both branches, so the callback is left disabled after every long press,
        // including one that just started a drag.
        dragHelper.setEnabled(false);
    }
}
