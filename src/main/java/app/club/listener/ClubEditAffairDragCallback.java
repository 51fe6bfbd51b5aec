/*
 * Starts a drag when a row of the affair editor's media list is long-pressed, with a short
 * vibration first; plain clicks do nothing. Touch detection comes from RecyclerItemTouchListener
 * on the given RecyclerView, and the drag itself runs through the activity's ItemTouchHelper.
 */
package app.club.listener;

import android.content.Context;
import android.os.Vibrator;

import androidx.recyclerview.widget.RecyclerView;

import com.selreria.crosscountry.club.activity.ClubEditAffairActivity;

import app.recycler.gesture.RecyclerItemTouchListener;

/**
 * @Description: 长按回调
 */
public class ClubEditAffairDragCallback extends RecyclerItemTouchListener {
    public final ClubEditAffairActivity activity;

    public ClubEditAffairDragCallback(ClubEditAffairActivity activity, RecyclerView view) {
        super(view);
        this.activity = activity;
    }

    @Override
    public void onItemClick(RecyclerView.ViewHolder vh) {

    }

    @Override
    public void onItemLongClick(RecyclerView.ViewHolder vh) {
        // Only rows inside the media selector's items can move. With 3 items, positions 0 to 2
        // start a drag and position 3 does nothing.
        if (vh.getAdapterPosition() < ClubEditAffairActivity.getMediaSelector(activity).getItems().size()) {
            Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
            if (vibrator != null) {
                // getSystemService can return null, so the 70 ms buzz is skipped when no vibrator
                // is available.
                vibrator.vibrate(70);
            }
            ClubEditAffairActivity.getItemTouchHelper(activity).startDrag(vh);
        }
    }
}
