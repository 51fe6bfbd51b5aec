/*
 * After a successful travels video request, tells the listener registered on the holder's binder
 * that the travels changed. It does nothing when no listener is set, and an error only toasts the
 * message.
 */
package app.club.travels.listener;

import com.selreria.crosscountry.club.adapter.viewbinder.TravelsVideoViewBinder;

import app.util.AppUtils;
import app.http.JsonCallback;

public class VideoProgressCallback extends JsonCallback<Integer> {

    public final TravelsVideoViewBinder.TravelsVideoViewHolder holder;

    public VideoProgressCallback(TravelsVideoViewBinder.TravelsVideoViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onError(int errorCode, String message, Throwable e) {
        AppUtils.showErrorToast(message);
    }

    @Override
    public void onSuccess(Integer result) {
        // The listener is fetched twice, once for the null check and once for the call.
        if (TravelsVideoViewBinder.getListenerOf(holder.binder) != null) {
            TravelsVideoViewBinder.getListenerOf(holder.binder).onTravelsChanged();
        }
    }
}
