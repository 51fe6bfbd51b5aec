/*
 * Drag-to-reorder rules for a RecyclerView of media items, driven by ItemTouchHelper. Long-press
 * drag is off, so drags must be started from code. onMove swaps items in the shared list and
 * refuses targets near the end and targets that are not VideoInfo. Drag start, progress and end go
 * to an optional MediaDragListener, and every drag end also posts an EmptyHolder on the default
 * EventBus. The isAnimating flag links getAnimationDuration to onChildDraw, so the listener learns
 * when an animation is about to run.
 */
package app.media.upload;

import android.graphics.Canvas;
import android.graphics.Color;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.ItemTouchHelper;

import com.common.info.VideoInfo;
import com.selreria.crosscountry.bean.ConfigRes;
import com.selreria.crosscountry.exercise.adapter.viewBinder.ExerciseCreateMediaShowerViewBinder;

import app.yard.holder.EmptyHolder;

import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 媒体拖拽排序
 */

public class MediaDragCallback extends ItemTouchHelper.Callback {
    public static final String TAG = "e.q.a.r.h";

    /**
     * The list the adapter shows. onMove reorders it in place and then only calls notifyItemMoved,
     * so it must be the same list object the adapter reads.
     */
    public List<?> items;
    /**
     * When true, onMove skips both end-of-list checks.
     */
    public boolean noMoveLimit = false;
    public MediaDragListener listener;
    /**
     * Mode 3 keeps the last two positions off-limits as drop targets; every other mode keeps only
     * the last one off-limits.
     */
    public int mode;
    /**
     * Set by getAnimationDuration and cleared by the next onChildDraw that reaches the listener,
     * or by clearView.
     */
    public boolean isAnimating = false;
    /**
     * When true, the end checks apply only while the item count differs from the travel image
     * count in ConfigRes.
     */
    public boolean travelLimited = false;

    public MediaDragCallback(int mode, List<?> items) {
        this.mode = mode;
        this.items = items;
    }

    public MediaDragCallback(int mode,
                             List<?> items,
                             boolean noMoveLimit) {
        this.mode = mode;
        this.items = items;
        this.noMoveLimit = noMoveLimit;
    }

    public MediaDragCallback(int mode,
                             List<?> items,
                             MediaDragListener listener) {
        this.mode = mode;
        this.items = items;
        this.listener = listener;
    }

    public MediaDragCallback(int mode,
                             List<?> items,
                             MediaDragListener listener,
                             boolean noMoveLimit) {
        this.mode = mode;
        this.items = items;
        this.listener = listener;
        this.noMoveLimit = noMoveLimit;
    }

    public void setTravelLimited(boolean travelLimited) {
        this.travelLimited = travelLimited;
    }

    /**
     * Runs when a drag ends. It undoes the grey highlight from onSelectedChanged, reports the
     * final adapter position, posts an EmptyHolder event and clears isAnimating.
     */
    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        viewHolder.itemView.setBackgroundColor(Color.TRANSPARENT);

        if (listener != null)
            listener.onDragEnded(viewHolder.getAdapterPosition());
        EventBus.getDefault().post(new EmptyHolder());
        isAnimating = false;
    }
    /**
     * 标记动画进行中，时长沿用默认值
     */
    @Override
    public long getAnimationDuration(RecyclerView recyclerView, int animationType, float animateDx, float animateDy) {
        isAnimating = true;
        return super.getAnimationDuration(recyclerView, animationType, animateDx, animateDy);
    }

    /**
     * 不支持长按拖动
     */
    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        int height = recyclerView.getAdapter().getItemCount();
        int fromPosition = source.getAdapterPosition();
        int toPosition = target.getAdapterPosition();
        // Example, mode 3 with 6 items: a target at 4 gives 4 + 2 >= 6, so true is returned and
        // nothing is reordered. In other modes only target 5 is refused.
        if (!noMoveLimit)
            if (travelLimited) {//行程那里
                if (items.size() != ConfigRes.getInstance().getTravelsImg()) {
                    if ((mode == 3 && toPosition + 2 >= height)
                            || toPosition + 1 >= height){
                        return true;
                    }
                }
            } else {
                if ((mode == 3 && toPosition + 2 >= height) ||
                        toPosition + 1 >= height) {
                    return true;
                }
            }

        // Only a VideoInfo target accepts the drop. Swapping neighbour by neighbour moves the
        // dragged item and shifts the rest by one: from 1 to 3, swap(1,2) then swap(2,3) carries
        // item 1 to 3, while items 2 and 3 move to 1 and 2.
        if (items.get(toPosition) instanceof VideoInfo) {
            if (fromPosition < toPosition) {
                for (int i = fromPosition; i < toPosition; i++) {
                    Collections.swap(items, i, i + 1);
                }
            } else {
                for (int i = fromPosition; i > toPosition; i--) {
                    Collections.swap(items, i, i - 1);
                }
            }
            recyclerView.getAdapter().notifyItemMoved(fromPosition, toPosition);

            // 拖动涉及第 0 位时，刷新相关条目的显示
            if(recyclerView.findViewHolderForAdapterPosition(fromPosition) instanceof ExerciseCreateMediaShowerViewBinder.ExerciseCreateViewHolder) {
                if (fromPosition == 0||toPosition == 0){
                    if (fromPosition == 0){
                        ((ExerciseCreateMediaShowerViewBinder.ExerciseCreateViewHolder) recyclerView.findViewHolderForAdapterPosition(fromPosition)).updateCoverVisibility(fromPosition);
                        ((ExerciseCreateMediaShowerViewBinder.ExerciseCreateViewHolder) recyclerView.findViewHolderForAdapterPosition(toPosition)).updateCoverVisibility(toPosition);
                    }else {
                        // 前两个需要都更新下状态，角标是 0 和 1
                        ((ExerciseCreateMediaShowerViewBinder.ExerciseCreateViewHolder) recyclerView.findViewHolderForAdapterPosition(0)).updateCoverVisibility(0);
                        ((ExerciseCreateMediaShowerViewBinder.ExerciseCreateViewHolder) recyclerView.findViewHolderForAdapterPosition(1)).updateCoverVisibility(1);
                    }
                }
            }
            return true;
        } else { // 否则返回false 代表这次拖拽不执行
            return false;
        }
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // 非空闲状态
        if (actionState != 0) {
            viewHolder.itemView.setBackgroundColor(Color.LTGRAY);
            if (listener != null) {
                listener.onDragStateChanged(true, viewHolder.getAdapterPosition());
                viewHolder.itemView.setVisibility(View.INVISIBLE);
            }
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // 网格可上下左右拖动，其余只能上下拖动
        return makeMovementFlags(recyclerView.getLayoutManager() instanceof GridLayoutManager ? 15
                : 3, 0);
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        if (listener != null) {
            Log.d("onChildDraw", "x:" + dX + " -- y:" + dY + " -- actionState:" + actionState + " -- isCurrentlyActive:" + isCurrentlyActive+"------是否可见"+viewHolder.itemView.getVisibility());

            // Any state other than 2 (drag) gets a second log line.
            if (actionState!=2){
                Log.d("onChildDraws", "x:" + dX + " -- y:" + dY + " -- actionState:" + actionState + " -- isCurrentlyActive:" + isCurrentlyActive+"------是否可见"+viewHolder.itemView.getVisibility());
            }

            // Screen position of the item view, with x in l[0] and y in l[1], passed to the
            // listener together with its width.
            int[] l = new int[2];
            viewHolder.itemView.getLocationOnScreen(l);

            // True is passed at most once after getAnimationDuration sets it and is then reset, so
            // the listener sees one flagged report per animation.
            if (isAnimating) {
                listener.onItemDragged(viewHolder.getAdapterPosition(), l[0], l[1], viewHolder.itemView.getWidth(), isAnimating);
                isAnimating = false;//动画完成
            } else {
                listener.onItemDragged(viewHolder.getAdapterPosition(), l[0], l[1], viewHolder.itemView.getWidth(), isAnimating);
            }
        }
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

    /**
     * Drag events: onDragStateChanged(true, position) at drag start, onItemDragged on every draw,
     * and onDragEnded with the position after the drop.
     */
    public interface MediaDragListener {
        void onDragStateChanged(boolean dragging, int position);

        void onItemDragged(int position, int x, int y, int posWidth, boolean lastJiange);

        void onDragEnded(int adapterPosition);
    }

}
