/*
 * Starts dragging a picture cell in TravelsCreateActivity's picture list on a long press; taps do
 * nothing. A long press that passes the position check vibrates for 70 ms when a vibrator is
 * present. It then hands the holder to the activity's ItemTouchHelper and hides the keyboard of
 * the travel comment field.
 */
package app.travels.listener;

import android.content.Context;
import android.os.Vibrator;

import androidx.recyclerview.widget.RecyclerView;

import com.selreria.crosscountry.bean.ConfigRes;
import com.selreria.crosscountry.travels.ui.activity.TravelsCreateActivity;

import app.recycler.gesture.RecyclerItemTouchListener;
import app.util.AppUtils;

public class TravelsImageDragCallback extends RecyclerItemTouchListener {
    public final TravelsCreateActivity activity;

    public TravelsImageDragCallback(TravelsCreateActivity activity, RecyclerView recyclerView) {
        super(recyclerView);
        this.activity = activity;
    }

    @Override
    public void onItemClick(RecyclerView.ViewHolder vh) {

    }

    /**
     * Example: with 4 items and a limit of 9, positions 0 to 2 can be dragged but 3 cannot. With 9
     * items and a limit of 9, every position from 0 to 8 can be dragged.
     */
    @Override
    public void onItemLongClick(RecyclerView.ViewHolder vh) {
        // The last cell can only be dragged once the picture limit is reached
        if (vh.getAdapterPosition() < TravelsCreateActivity.getPictureManager(activity).getItems().size() - 1 || TravelsCreateActivity.getPictureManager(activity).getItems().size() == ConfigRes.getInstance().getTravelsImg()) {

            Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
            // getSystemService may return null on devices without a vibrator, so the vibration is
            // skipped there while the drag still starts.
            if (vibrator != null) {
                vibrator.vibrate(70);
            }
            TravelsCreateActivity.getItemTouchHelper(activity).startDrag(vh);
            AppUtils.hideKeyboard(activity.etTravelsComment);
        }
    }
}
