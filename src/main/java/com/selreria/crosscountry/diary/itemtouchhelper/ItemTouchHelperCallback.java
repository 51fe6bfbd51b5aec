package com.selreria.crosscountry.diary.itemtouchhelper;

import android.graphics.Canvas;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;

import com.scwang.smart.refresh.layout.util.SmartUtil;

import app.diary.drag.DiaryDragListener;
import app.diary.drag.DiaryDragViewHolder;
import app.log.AppLog;

import java.util.List;

/**
 * Lets the list be reordered by long-press vertical drag once dragEnabled is set. Moves and
 * dismissals are only passed to the listener, which owns the data.
 */
public class ItemTouchHelperCallback extends ItemTouchHelper.Callback {
    /**
     * 不透明度
     */
    public final static float OPAQUE_ALPHA = 1f;

    /**
     * Starts false, so long-press drag and swipe stay off until setDragEnabled(true) is called.
     */
    private boolean dragEnabled = false;
    /**
     * Added to dY only while the item is being held, so the drawn item is shifted by this many
     * pixels. 0 leaves drawing unchanged.
     */
    private int yOffset;

    public void setYOffset(int yOffset) {
        this.yOffset = yOffset;
    }

    public boolean isDragEnabled() {
        return dragEnabled;
    }

    public void setDragEnabled(boolean dragEnabled) {
        this.dragEnabled = dragEnabled;
    }

    /**
     * 事件回调类
     */
    private final DiaryDragListener listener;

    public ItemTouchHelperCallback(DiaryDragListener listener) {
        this.listener = listener;
    }


    /**
     * 是否处理滑动事件 以及拖拽和滑动的方向 如果是列表类型的RecyclerView的只存在UP和DOWN，
     * 如果是网格类型的则有LEFT, RIGHT, UP, DOWN。
     *
     * @param recyclerView The RecyclerView to which ItemTouchHelper is attached to.
     * @param viewHolder   The ViewHolder for which the movement information is necessary.
     * @return flags specifying which movements are allowed on this ViewHolder.
     * @see #makeMovementFlags(int, int) 通过此方法可以计算出flags
     * @see #makeFlag(int, int) 通过此方法可以计算出flags
     */
    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Only up and down drag is allowed. Swipe flags are 0, so no swipe direction is granted
        // even when isItemViewSwipeEnabled returns true.
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        int swipeFlags = 0;
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    /**
     * 是否拖拽功能
     *
     * @return 是否支持长按拖拽
     */
    @Override
    public boolean isLongPressDragEnabled() {
        return dragEnabled;
    }

    /**
     * 是否滑动功能
     *
     * @return 是否支持滑动
     */
    @Override
    public boolean isItemViewSwipeEnabled() {
        return dragEnabled;
    }


    @Override
    public boolean canDropOver(RecyclerView recyclerView, RecyclerView.ViewHolder current, RecyclerView.ViewHolder target) {
        return super.canDropOver(recyclerView, current, target);
    }

    /**
     * 当Item被拖动时回调，通知监听者交换两个位置上的数据
     *
     * @param recyclerView The RecyclerView to which ItemTouchHelper is attached to.
     * @param viewHolder   The ViewHolder which is being dragged by the user.
     * @param target       The ViewHolder over which the currently active item is being
     *                     dragged.
     * @return True if the {@code viewHolder} has been moved to the adapter position of
     * {@code target}.
     *
     */
    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Returning true tells ItemTouchHelper the move already happened. The listener must move
        // its data and notify the adapter for these two positions, or the views and data fall out
        // of step.
        listener.onItemMoved(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }


    /**
     * 当用户滑动Item到了一定程度，并且松开手时，就会回调此方法
     *
     * @param viewHolder 当前Item的ViewHolder实例
     * @param direction  滑动的方向 必须是{@link ItemTouchHelper#LEFT},{@link ItemTouchHelper#RIGHT},
     *                   {@link ItemTouchHelper#END},{@link ItemTouchHelper#START}或
     *                   {@link ItemTouchHelper#UP},{@link ItemTouchHelper#DOWN}里面的一个，
     *                   分别代表着左滑，右滑，右滑，左滑，上滑，下滑
     */
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        listener.onItemSwiped(viewHolder.getAdapterPosition());
    }

    @Override
    public RecyclerView.ViewHolder chooseDropTarget(RecyclerView.ViewHolder selected, List<RecyclerView.ViewHolder> dropTargets, int curX, int curY) {
        return super.chooseDropTarget(selected, dropTargets, curX, curY);
    }


    /**
     * 拖动或者滑动正在执行的时候，就会调用这个方法 通过这个方法，我们可以改变Item View
     * 的状态，比如设置透明度，缩放等等
     * 滑动问题
     *
     * @param canvas            超过滑动view画布
     * @param recyclerView      滑动的view
     * @param viewHolder        viewHolder
     * @param dX                x轴移动的距离（正在发生的)
     * @param dY                y轴移动的距离（正在发生的
     * @param actionState       滑动状态，是拖动还是滑动
     * @param isCurrentlyActive 如果为true,表示该item一直处于拖动状态，会执行完这个函数；
     *                          false,表示已经松开了手，不会执行完这个函数。
     */

    @Override
    public void onChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        // The offset and auto-scroll apply only while the finger is down. After release the item
        // settles using the plain dY, without yOffset.
        if (isCurrentlyActive) {
            super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY + yOffset, actionState, true);

            int[] locations = new int[2];
            viewHolder.itemView.getLocationInWindow(locations);
            // The window Y of the dragged item's top edge.
            int scrollTopY = locations[1];
            // The list scrolls 10 px per draw call while the item is above SmartUtil.dp2px(100f) or below
            // SmartUtil.dp2px(400f), and only while the list can still scroll that way. The scroll speed
            // therefore follows how often onChildDraw runs.
            if (recyclerView.canScrollVertically(-1) && scrollTopY < SmartUtil.dp2px(100f)) {
                AppLog.e("上滑5px " + scrollTopY);
                recyclerView.scrollBy(0, -10);
            }
            if (recyclerView.canScrollVertically(1) && scrollTopY > SmartUtil.dp2px(400f)) {
                recyclerView.scrollBy(0, 10);
            }
        } else {
            super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, false);
        }
    }

    /**
     * 当选中Item时候会调用该方法，重写此方法可以实现选中时候的一些动画逻辑
     *
     * @param viewHolder   当前选中的Item的ViewHolder
     * @param actionState 拖动或者滑动的状态 有三个值：{@link ItemTouchHelper#ACTION_STATE_DRAG}：拖动时,
     *                     {@link ItemTouchHelper#ACTION_STATE_SWIPE}：滑动时,
     *                     {@link ItemTouchHelper#ACTION_STATE_IDLE}：默认闲置状态
     */
    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // Only the start of a drag or swipe triggers onItemSelected. On IDLE, ItemTouchHelper
        // passes a null holder, which the instanceof check also rejects.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            // We only want the active item to change
            if (viewHolder instanceof DiaryDragViewHolder) {
                DiaryDragViewHolder itemViewHolder = (DiaryDragViewHolder) viewHolder;
                itemViewHolder.onItemSelected();
            }
        }
        super.onSelectedChanged(viewHolder, actionState);
    }


    /**
     * 用户先摁住一个Item，然后又放开了手，这时就要调用这个方法来清除一些ItemView的转态改变，
     * 该方法会在ItemAnimator结束后被调用 这里我们重置我们在onSelectedChanged修改过的ItemView的状态。
     *
     * @param recyclerView
     * @param viewHolder
     */
    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Undoes the selection state: alpha goes back to fully opaque and onItemClear runs.
        super.clearView(recyclerView, viewHolder);
        //恢复状态
        viewHolder.itemView.setAlpha(OPAQUE_ALPHA);
        if (viewHolder instanceof DiaryDragViewHolder) {
            DiaryDragViewHolder itemViewHolder = (DiaryDragViewHolder) viewHolder;
            itemViewHolder.onItemClear();
        }
    }
}
