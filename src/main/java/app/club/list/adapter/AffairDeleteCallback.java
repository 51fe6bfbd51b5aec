/*
 * Acts as the submit listener for a confirm dialog. On confirm it builds a delete request for one
 * affair and hands it to the row's holder, with the row index captured when the listener was made.
 */
package app.club.list.adapter;

import com.selreria.crosscountry.bean.ClubBigEventListRes;
import com.selreria.crosscountry.bean.request.ClubDelBigEventReq;
import com.selreria.crosscountry.club.viewbinder.ClubAffairListViewBinder;
import com.selreria.crosscountry.wiget.transformer.NoTitleDialog;

/**
 * 俱乐部大事删除回调
 */
public class AffairDeleteCallback implements NoTitleDialog.SubmitListener {

    public final ClubAffairListViewBinder binder;

    public final ClubBigEventListRes res;

    public final ClubAffairListViewBinder.ClubAffairListViewHolder holder;

    public final int index;

    public AffairDeleteCallback(ClubAffairListViewBinder binder, ClubBigEventListRes res,
                                ClubAffairListViewBinder.ClubAffairListViewHolder holder, int index) {
        this.binder = binder;
        this.res = res;
        this.holder = holder;
        this.index = index;
    }

    @Override
    public void onSubmitClick() {
        // The request carries only the event id from res. index goes to the holder as a separate
        // argument, so it can find the row to drop.
        ClubDelBigEventReq req = new ClubDelBigEventReq();
        req.setId(res.getId());
        // index is fixed at construction, so it has to still match this row's position when the
        // dialog is confirmed.
        holder.deleteAffair(req, index);
    }
}
