/*
 * Lets the user reorder a RecyclerView by dragging. It allows drags in all four directions in a
 * grid and only vertical drags otherwise. onMove reorders the given list and notifies the adapter,
 * and a DragFinishEvent is posted when the drag ends. Swiping is off and long press does not start
 * a drag, so a drag begins only through ItemTouchHelper.startDrag.
 */
package com.selreria.crosscountry.media;

import android.graphics.Color;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;

import com.selreria.crosscountry.yard.event.DragFinishEvent;

import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DragCallback extends ItemTouchHelper.Callback {
    private int dragMode;
    /**
     * Must be the same list the adapter shows, since onMove reorders it in place before notifying
     * the adapter.
     */
    private List<?> items;
    private static final String TAG = DragCallback.class.getName();

    public DragCallback(int dragMode, List<?> items) {
        this.dragMode = dragMode;
        this.items = items;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            //设置允许上下左右拖拽
            return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
        } else {
            //设置允许上下拖拽
            return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
        }
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder targetViewHolder) {
        int count = recyclerView.getAdapter().getItemCount();
        int drag = viewHolder.getAdapterPosition();
        int target = targetViewHolder.getAdapterPosition();
        //拖动到第？个位置
        if (dragMode == 3) {
            // In mode 3 the last two positions are fixed: with 5 items, targets 3 and 4 are
            // refused. In every other mode only the last position is fixed.
            if (target + 2 >= count) return true;
        }
        if (target + 1 >= count) {
            return true;
        }
        //        替换位置
        if (drag < target) {
            // Swapping one step at a time shifts the dragged item along, e.g. dragging 1 to 3
            // swaps (1,2) then (2,3), so the old items 2 and 3 each move up one place.
            for (int i = drag; i < target; i++) {
                Collections.swap(items, i, i + 1);
            }
        } else {
            for (int i = drag; i > target; i--) {
                //相当于按照移动次数交换位置
                Collections.swap(items, i, i - 1);
            }
        }
        recyclerView.getAdapter().notifyItemMoved(drag, target);
        return true;

    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // Any active state, a drag included, turns the row grey; clearView resets it.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            //背景修改
            viewHolder.itemView.setBackgroundColor(0xFFCCCCCC);
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // Undoes the grey set in onSelectedChanged.
        viewHolder.itemView.setBackgroundColor(Color.TRANSPARENT);
        // Fires after every finished drag, even when no move took place.
        EventBus.getDefault().post(new DragFinishEvent());

    }
}
