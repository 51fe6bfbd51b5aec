/*
 * Confirm handler for a dialog about removing a fan. On confirm it forwards action 2, the fan's
 * user id and the row position to the follow listener held by the adapter.
 */
package app.user.adapter;

import com.selreria.crosscountry.bean.FansListRes;
import com.selreria.crosscountry.user.adapter.FansListAdapter;
import com.selreria.crosscountry.wiget.DoneRightDialog;

public class FansDeleteListener implements DoneRightDialog.SubmitListener{
    public final FansListAdapter adapter;
    public final FansListRes res;
    public final int position;
    
    public FansDeleteListener(FansListAdapter adapter, FansListRes res, int position) {
        this.adapter = adapter;
        this.res = res;
        this.position = position;
    }

    @Override
    public void onSubmitClick() {
        // The listener is fetched from the adapter at click time, so one set after this object was
        // built is still used.
        FansListAdapter.getFollowListener(adapter).onFollowAction(2,res.getUserID(), position);
    }
}
