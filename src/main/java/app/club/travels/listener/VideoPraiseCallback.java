/*
 * Applies a successful praise toggle to the video item in the binder's adapter and redraws that
 * row. A praiseType of 0 means the request added praise; any other value means praise was
 * withdrawn.
 */
package app.club.travels.listener;

import com.selreria.crosscountry.bean.ExerciseListInfoRes;
import com.selreria.crosscountry.club.adapter.viewbinder.TravelsVideoViewBinder;

import app.util.AppUtils;
import app.http.SimpleCallback;

import me.drakeet.multitype.MultiTypeAdapter;

public class VideoPraiseCallback extends SimpleCallback {

    public final TravelsVideoViewBinder.TravelsVideoViewHolder holder;
    public final int praiseType;

    public VideoPraiseCallback(TravelsVideoViewBinder.TravelsVideoViewHolder holder, int praiseType) {
        this.holder = holder;
        this.praiseType = praiseType;
    }

    @Override
    public void onError(int errorCode, String message, Throwable e) {
        AppUtils.showErrorToast(message);
    }

    @Override
    public void onSuccess(int result) {
        // A bad position or an item that is not an ExerciseListInfoRes throws inside the try and
        // is only printed.
        try {
            MultiTypeAdapter adapter = TravelsVideoViewBinder.getAdapterFor(holder.binder);
            ExerciseListInfoRes exercise = (ExerciseListInfoRes) adapter.getItems().get(holder.getAdapterPosition());
            // Status becomes 1 for praiseType 0 and 0 otherwise.
            exercise.setPraiseStatus(praiseType == 0 ? 1 : 0);
            // The count moves with the status; e.g. 5 becomes 6 when praiseType is 0, and 4
            // otherwise.
            exercise.setPraiseCount(praiseType == 0 ? exercise.getPraiseCount() + 1 : exercise.getPraiseCount() - 1);
            adapter.notifyItemChanged(holder.getAdapterPosition());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
