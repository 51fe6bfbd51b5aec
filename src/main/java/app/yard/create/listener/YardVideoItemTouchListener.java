/*
 * Touch listener on the step-1 media list that starts a drag, with a short vibration, when a
 * selected video item is long-pressed. Plain taps do nothing.
 */
package app.yard.create.listener;

import android.content.Context;
import android.os.Vibrator;

import androidx.recyclerview.widget.RecyclerView;

import com.selreria.crosscountry.yard.presenter.fragment.YardCreateStep1Presenter;
import com.selreria.crosscountry.yard.ui.fragment.YardCreateStep1Fragment;

import app.recycler.gesture.RecyclerItemTouchListener;

public class YardVideoItemTouchListener extends RecyclerItemTouchListener {

    public final YardCreateStep1Fragment fragment;

    public YardVideoItemTouchListener(YardCreateStep1Fragment fragment, RecyclerView recyclerView) {
        super(recyclerView);
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(RecyclerView.ViewHolder vh) {

    }

    @Override
    public void onItemLongClick(RecyclerView.ViewHolder vh) {
        // Only selected media items can be dragged
        if (vh.getAdapterPosition() < ((YardCreateStep1Presenter) YardCreateStep1Fragment.currentPresenter(fragment)).getSelectVideoInfoList().size()) {
            // The vibrator service can be null, in which case the drag still starts without
            // feedback; otherwise the pulse lasts 70 ms.
            Vibrator vibrator = (Vibrator) (YardCreateStep1Fragment.attachedContext(fragment)).getSystemService(Context.VIBRATOR_SERVICE);
            if (vibrator != null) {
                vibrator.vibrate(70);
            }
            // For example, with three selected videos, long presses on positions 0 to 2 start a
            // drag and a long press on position 3 does not.
            YardCreateStep1Fragment.dragHelperOf(fragment).startDrag(vh);
        }
    }
}
