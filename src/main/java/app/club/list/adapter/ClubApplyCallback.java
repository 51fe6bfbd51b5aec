/*
 * Acts as the submit listener for the apply dialog. It passes the entered text and the club info
 * to the list row's holder, which sends the join request.
 */
package app.club.list.adapter;

import com.selreria.crosscountry.bean.ClubInfo;
import com.selreria.crosscountry.club.viewbinder.ClubListViewBinder;
import com.selreria.crosscountry.club.widget.ClubApplyDialog;

/**
 * 俱乐部申请加入回调
 */
public class ClubApplyCallback implements ClubApplyDialog.SubmitListener {

    public final ClubListViewBinder binder;

    public final ClubListViewBinder.ClubListViewHolder holder;

    public final ClubInfo info;

    public ClubApplyCallback(ClubListViewBinder binder, ClubListViewBinder.ClubListViewHolder holder, ClubInfo info) {
        this.binder = binder;
        this.holder = holder;
        this.info = info;
    }

    @Override
    public boolean onSubmitClick(String content) {
        // content is passed through unchanged. The method returns false on every call, whatever
        // requestJoin does.
        holder.requestJoin(content, info);
        return false;
    }
}
