/*
 * On a successful praise request, updates the praise state and praise count of the essay in the
 * holder's row. Errors become a toast.
 */
package app.club.travels.listener;

import com.selreria.crosscountry.bean.ExerciseListInfoRes;
import com.selreria.crosscountry.club.adapter.viewbinder.TravelsEssayViewBinder;

import app.util.AppUtils;
import app.http.SimpleCallback;

import me.drakeet.multitype.MultiTypeAdapter;

public class TravelsEssayPraiseCallback extends SimpleCallback {

    public final TravelsEssayViewBinder.TravelsEssayViewHolder holder;
    public final int position;

    public TravelsEssayPraiseCallback(TravelsEssayViewBinder.TravelsEssayViewHolder holder, int position) {
        super();
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onError(int code, String msg, Throwable e) {
        AppUtils.showErrorToast((CharSequence) msg);
    }

    @Override
    public void onSuccess(int i) {
        // If the holder is unbound, or the item is not an ExerciseListInfoRes, the code throws and
        // the catch only prints the error.
        try {
            MultiTypeAdapter adapter = TravelsEssayViewBinder.adapterFrom(holder.binder);
            ExerciseListInfoRes item = (ExerciseListInfoRes) adapter.getItems().get(holder.getAdapterPosition());
            // position acts as the old state. 0 gives status 1 and count +1 (5 becomes 6); any
            // other value gives status 0 and count -1 (5 becomes 4).
            item.setPraiseStatus(position == 0 ? 1 : 0);
            item.setPraiseCount(position == 0 ? item.getPraiseCount() + 1 : item.getPraiseCount() - 1);
            adapter.notifyItemChanged(holder.getAdapterPosition());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
