/*
 * ItemTouchHelper callback for vertical drag reordering in the diary lists. Dragging starts on a
 * long press, but only while enabled is true. Each move is reported to a DiaryDragListener, which
 * owns the data change. Holders that implement DiaryDragViewHolder are told when they are picked
 * up and when they are released. While the finger is down, the drawn offset is shifted by
 * dragOffset, and the list auto-scrolls when the item nears the top or bottom of the window.
 */
package app.diary.drag;

import android.graphics.Canvas;

import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.ItemTouchHelper;

import app.util.AppUtils;

import app.log.AppLog;

import java.util.List;

public class DiaryDragCallback extends ItemTouchHelper.Callback {

    /**
     * Read by both isLongPressDragEnabled and isItemViewSwipeEnabled.
     */
    public boolean enabled = false; // 滑动是否可用，默认不可用

    /**
     * Full opacity, which clearView sets back on the item view when a drag ends.
     */
    public static final float DRAG_ALPHA = 1.0F;
    public final DiaryDragListener listener;
    /**
     * Extra vertical pixels added to dY while a drag is active, which shifts the drawn item away
     * from the finger position.
     */
    public int dragOffset;

    public DiaryDragCallback(DiaryDragListener listener) {
        this.listener = listener;
    }

    public void setDragOffset(int dragOffset) {
        this.dragOffset = dragOffset;
    }

    @Override
    public boolean canDropOver(RecyclerView recyclerView, RecyclerView.ViewHolder current, RecyclerView.ViewHolder target) {
        return super.canDropOver(recyclerView, current, target);
    }

    @Override
    public RecyclerView.ViewHolder chooseDropTarget(RecyclerView.ViewHolder selected, List<RecyclerView.ViewHolder> dropTargets, int curX, int curY) {
        return super.chooseDropTarget(selected, dropTargets, curX, curY);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // 恢复透明度
        viewHolder.itemView.setAlpha(DRAG_ALPHA);
        if (viewHolder instanceof DiaryDragViewHolder) {
            ((DiaryDragViewHolder) viewHolder).onItemClear();
        }
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // 3 is ItemTouchHelper.UP (1) | DOWN (2). Swipe flags of 0 allow no swipe direction.
        final int dragFlags = 3; // 上下拖动
        final int swipeFlags = 0;
        return ItemTouchHelper.Callback.makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return enabled;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return enabled;
    }


    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        if (isCurrentlyActive) {
            // Only the active drag gets the dragOffset shift, and the last argument is forced to
            // true.
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY + dragOffset, actionState, true);

            int[] location = new int[2];
            //获得控件在窗口中位置信息
            viewHolder.itemView.getLocationInWindow(location);
            //距离顶部的位置
            int top = location[1];

            // Auto-scroll runs once per draw. At density 3, an item top above 300px scrolls the
            // list up 10px if it can scroll further, and a top past 1200px scrolls it down 10px.
            if (recyclerView.canScrollVertically(-1)) {//可以向上滚动
                if (top < AppUtils.dpToPx(100.0F)) {
                    AppLog.e("上滚5px " + top);
                    recyclerView.scrollBy(0, -10);
                }
            }
            if (recyclerView.canScrollVertically(1)) {//可以向下滚动
                if (top > AppUtils.dpToPx(400.0F)) {
                    recyclerView.scrollBy(0, 10);
                }
            }
        } else {
            // Items that are not under the finger, such as one settling back into place, are drawn
            // with the plain offset.
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, false);
        }
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        // Returning true tells ItemTouchHelper that the move happened, so the listener must move
        // the data and notify the adapter itself.
        listener.onItemMoved(source.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // 非空闲状态时通知选中
        if (actionState != 0 && viewHolder instanceof DiaryDragViewHolder) {
            ((DiaryDragViewHolder) viewHolder).onItemSelected();
        }
        // The holder is notified before super takes over the change in selection.
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        listener.onItemSwiped(viewHolder.getAdapterPosition());
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * ItemTouchHelper checks isLongPressDragEnabled when a long press happens, so a change here
     * applies from the next gesture on.
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
