/*
 * Handles a join application reply in the club list. Success shows a toast, sets the club's join
 * flag from its join mode and redraws the row. An error only shows an error toast.
 */
package app.club.list.adapter;

import app.http.JsonCallback;
import app.util.AppUtils;
import com.selreria.crosscountry.bean.ClubInfo;
import com.selreria.crosscountry.club.viewbinder.ClubListViewBinder;

/**
 * 申请加入俱乐部结果通知
 */
public class ClubJoinCallback extends JsonCallback<Object> {

    public final ClubListViewBinder.ClubListViewHolder holder;

    public final ClubInfo info;

    public ClubJoinCallback(ClubListViewBinder.ClubListViewHolder holder, ClubInfo info) {
        this.holder = holder;
        this.info = info;
    }

    @Override
    public void onError(int code, String errStr, Throwable throwable) {
        AppUtils.showErrorToast((CharSequence) errStr);
    }

    @Override
    public void onSuccess(Object data) {
        AppUtils.showToastText("申请成功");
        // A join mode of 0 sets isJoin to 1. Any other mode, such as 1, sets it to 2.
        if (info.getJoinMode() == 0) {
            info.setIsJoin(1);
        } else {
            info.setIsJoin(2);
        }
        // Only the holder's current row is redrawn, so it picks up the new isJoin value.
        ClubListViewBinder.adapterOfClub(holder.binder)
                .notifyItemChanged(holder.getAdapterPosition());
    }
}
