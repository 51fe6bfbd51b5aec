/*
 * Starts a drag, after a 70 ms vibration, when a row of the create screen's list is long-pressed.
 * Whether the last row may be dragged depends on what that row holds, and it uses the activity's
 * items list and itemTouchHelper.
 */
package app.exercise.listener;

import android.os.Vibrator;

import androidx.recyclerview.widget.RecyclerView;

import com.common.info.VideoInfo;
import com.selreria.crosscountry.exercise.ui.activity.ExerciseCreateStep1Activity;

import app.recycler.gesture.RecyclerItemTouchListener;

public class ExerciseCreateStep1TouchCallback extends RecyclerItemTouchListener {

    public final ExerciseCreateStep1Activity activity;

    public ExerciseCreateStep1TouchCallback(ExerciseCreateStep1Activity activity, RecyclerView view) {
        super(view);
        this.activity = activity;
    }

    /**
     * Plain taps are ignored, so only a long press starts a drag.
     */
    @Override
    public void onItemClick(RecyclerView.ViewHolder viewHolder) {
    }

    /**
     * items must hold at least one entry, because items.size() - 1 is read before any check.
     */
    @Override
    public void onItemLongClick(RecyclerView.ViewHolder viewHolder) {
        // When the last entry is a VideoInfo, every row may be dragged. Otherwise the last row is
        // left fixed: with 4 items, rows 0 to 2 can be dragged and row 3 cannot.
        if (activity.items.get(activity.items.size() - 1) instanceof VideoInfo) {
            if (viewHolder.getAdapterPosition() < activity.items.size()) {
                // 获取系统震动服务
                Vibrator vib = (Vibrator) activity.getSystemService(activity.VIBRATOR_SERVICE); //震动70毫秒
                // getSystemService can return null, so the vibration is skipped in that case while
                // the drag still starts.
                if (vib != null) {
                    vib.vibrate(70);
                }
                activity.itemTouchHelper.startDrag(viewHolder);
            }

        } else {
            if (viewHolder.getAdapterPosition() < activity.items.size() - 1) {
                // 获取系统震动服务
                Vibrator vib = (Vibrator) activity.getSystemService(activity.VIBRATOR_SERVICE); //震动70毫秒
                if (vib != null) {
                    vib.vibrate(70);
                }
                activity.itemTouchHelper.startDrag(viewHolder);
            }
        }
    }
}
