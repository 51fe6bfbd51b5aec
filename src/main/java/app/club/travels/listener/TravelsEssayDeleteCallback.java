/*
 * On a successful essay delete, broadcasts a VideoDeletedEvent and removes the row from the
 * TravelsEssayViewBinder adapter. Errors become a toast.
 */
package app.club.travels.listener;

import com.selreria.crosscountry.club.adapter.viewbinder.TravelsEssayViewBinder;

import app.util.AppUtils;
import app.http.JsonCallback;
import app.club.event.VideoDeletedEvent;

import me.drakeet.multitype.MultiTypeAdapter;
import org.greenrobot.eventbus.EventBus;

public class TravelsEssayDeleteCallback extends JsonCallback<Integer> {

    public final TravelsEssayViewBinder.TravelsEssayViewHolder holder;
    public final int position;

    public TravelsEssayDeleteCallback(TravelsEssayViewBinder.TravelsEssayViewHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onError(int code, String msg, Throwable e) {
        AppUtils.showErrorToast((CharSequence) msg);
    }

    @Override
    public void onSuccess(Integer integer) {
        // The event is posted first, so it goes out even if the list removal below throws.
        EventBus.getDefault().post(new VideoDeletedEvent(position));
        try {
            MultiTypeAdapter adapter = TravelsEssayViewBinder.adapterOf(holder.binder);
            // The index is read from the holder at reply time, not taken from position. An unbound
            // holder gives -1, and the catch handles the resulting failure.
            adapter.getItems().remove(holder.getAdapterPosition());
            adapter.notifyItemRemoved(holder.getAdapterPosition());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
