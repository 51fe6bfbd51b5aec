/*
 * After a successful travels essay request, notifies the callback registered on the holder's
 * binder that the travels changed. Nothing happens when no callback is registered. Errors only
 * toast the server message.
 */
package app.club.travels.listener;

import com.selreria.crosscountry.club.adapter.viewbinder.TravelsEssayViewBinder;

import app.util.AppUtils;
import app.http.JsonCallback;

public class EssayProgressCallback extends JsonCallback<Integer> {

    public final TravelsEssayViewBinder.TravelsEssayViewHolder viewHolder;

    public EssayProgressCallback(TravelsEssayViewBinder.TravelsEssayViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    public void onError(int errorCode, String message, Throwable e) {
        AppUtils.showErrorToast(message);
    }

    @Override
    public void onSuccess(Integer result) {
        // callbackOf is looked up once for the null test and again for the call.
        if (TravelsEssayViewBinder.callbackOf(viewHolder.binder) != null) {
            TravelsEssayViewBinder.callbackOf(viewHolder.binder).onTravelsChanged();
        }
    }
}
