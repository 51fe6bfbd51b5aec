/*
 * Handles the server reply to a join request sent by ClubListItemHolder.sendJoinRequest. Errors
 * become a toast; success marks the ClubInfo as pending and redraws its row.
 */
package app.club.travels.listener;

import com.selreria.crosscountry.bean.ClubInfo;

import app.util.AppUtils;
import app.http.JsonCallback;

public class ClubInfoJoinRequestCallback extends JsonCallback<Object> {

    public final ClubListItemViewBinder.ClubListItemHolder holder;
    public final ClubInfo info;

    public ClubInfoJoinRequestCallback(ClubListItemViewBinder.ClubListItemHolder clubListItemHolder, ClubInfo item) {
        holder = clubListItemHolder;
        info = item;
    }

    @Override
    public void onError(int code, String msg, Throwable e) {
        AppUtils.showErrorToast((CharSequence) msg);
    }

    @Override
    public void onSuccess(Object o) {
        info.setIsJoin(2);
        // The row is found by looking up info in the adapter's items at reply time, and indexOf
        // gives -1 if info is no longer in that list.
        ClubListItemViewBinder.getItemAdapter(holder.binder).notifyItemChanged(ClubListItemViewBinder.getAdapter(holder.binder).getItems().indexOf(info));
    }
}
