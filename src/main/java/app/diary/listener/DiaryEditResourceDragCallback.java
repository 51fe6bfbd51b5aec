/*
 * Hooks the resource edit screen's list into RecyclerItemTouchListener so that a long press on a
 * resource item vibrates briefly and starts a drag through the activity's ItemTouchHelper, while
 * plain taps do nothing.
 */
package app.diary.listener;

import android.content.Context;
import android.os.Vibrator;

import androidx.recyclerview.widget.RecyclerView;

import com.selreria.crosscountry.diary.ui.activity.DiaryEditResourceActivity;

import app.recycler.gesture.RecyclerItemTouchListener;

public class DiaryEditResourceDragCallback extends RecyclerItemTouchListener {
    public final DiaryEditResourceActivity activity;

    public DiaryEditResourceDragCallback(DiaryEditResourceActivity diaryEditResourceActivity, RecyclerView recyclerView) {
        super(recyclerView);
        activity = diaryEditResourceActivity;
    }

    @Override
    public void onItemClick(RecyclerView.ViewHolder holder) {

    }

    /**
     * With four video infos, positions 0 to 3 start a drag and position 4 or above is ignored; the
     * vibration lasts 70 milliseconds and is skipped when the vibrator service is null.
     */
    @Override
    public void onItemLongClick(RecyclerView.ViewHolder holder) {
        // Only resource items can be dragged, not trailing entries
        if (holder.getAdapterPosition() < DiaryEditResourceActivity.getVideoInfos(activity).size()) {
            Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
            if (vibrator != null) {
                vibrator.vibrate(70);
            }
            DiaryEditResourceActivity.getItemTouchHelper(activity).startDrag(holder);
        }
    }
}
