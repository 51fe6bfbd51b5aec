/*
 * On a successful video delete, posts a VideoDeletedEvent with the video id on the default
 * EventBus. It then removes the holder's row from the binder's adapter. Errors only toast the
 * server message.
 */
package app.club.travels.listener;

import com.selreria.crosscountry.club.adapter.viewbinder.TravelsVideoViewBinder;

import app.util.AppUtils;
import app.http.JsonCallback;
import app.club.event.VideoDeletedEvent;

import org.greenrobot.eventbus.EventBus;

import me.drakeet.multitype.MultiTypeAdapter;

public class VideoDeleteCallback extends JsonCallback<Integer> {

    public final TravelsVideoViewBinder.TravelsVideoViewHolder holder;
    public final int videoId;

    public VideoDeleteCallback(TravelsVideoViewBinder.TravelsVideoViewHolder holder, int videoId) {
        this.holder = holder;
        this.videoId = videoId;
    }

    @Override
    public void onError(int errorCode, String message, Throwable e) {
        AppUtils.showErrorToast(message);
    }

    @Override
    public void onSuccess(Integer result) {
        // Posted before the local removal, so subscribers hear of the delete even if the removal
        // below throws.
        EventBus.getDefault().post(new VideoDeletedEvent(videoId));

        // Any exception during removal, such as a stale adapter position, is caught and only
        // printed. The delete still counts as done.
        try {
            MultiTypeAdapter adapter = TravelsVideoViewBinder.getAdapterOf(holder.binder);
            adapter.getItems().remove(holder.getAdapterPosition());
            adapter.notifyItemRemoved(holder.getAdapterPosition());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
