/*
 * Handles the reply to an affair delete. On success it removes the row at the saved index from the
 * list adapter and redraws the list. Any error only shows errStr.
 */
package app.club.list.adapter;

import app.http.SimpleCallback;
import app.util.AppUtils;
import com.selreria.crosscountry.club.viewbinder.ClubAffairListViewBinder;

/**
 * 俱乐部大事删除回调
 */
public class AffairRemoveCallback extends SimpleCallback {

    public final ClubAffairListViewBinder.ClubAffairListViewHolder holder;

    public final int index;

    public AffairRemoveCallback(ClubAffairListViewBinder.ClubAffairListViewHolder holder, int index) {
        this.holder = holder;
        this.index = index;
    }

    /**
     * The list is left as it is on error, so the row stays in place.
     */
    @Override
    public void onError(int code, String errStr, Throwable throwable) {
        if (code == 12) {
            AppUtils.showToastText(errStr);
        } else {
            AppUtils.showToastText(errStr);
        }
    }

    @Override
    public void onSuccess(int data) {
        // index must still be the row's position at this point, or a different item is removed.
        ClubAffairListViewBinder.adapterOf(holder.binder).getItems().remove(index);
        // A full refresh follows the removal so that every later row is redrawn at its shifted
        // position.
        ClubAffairListViewBinder.adapterOf(holder.binder).notifyDataSetChanged();
    }
}
