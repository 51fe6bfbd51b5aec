/*
 * Flips the praise state of one comment after a praise request succeeds, adjusts its count and
 * redraws that row.
 */
package app.travels.adapter;

import app.http.SimpleCallback;
import app.util.AppUtils;

import com.selreria.crosscountry.bean.CommentInfo;
import com.selreria.crosscountry.travels.adapter.TravelsCommentAdapter;

public class TravelsPraiseCallback extends SimpleCallback {
    public final TravelsCommentAdapter adapter;
    public final int position;

    public TravelsPraiseCallback(TravelsCommentAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onSuccess(int r) {
        // position must still point at the same comment in the adapter's list when the reply
        // arrives.
        CommentInfo info = (CommentInfo) TravelsCommentAdapter.getComments(adapter).get(position);
        // Status 0 becomes 1 with the count plus one; any other status becomes 0 with the count
        // minus one. For example, 1 with a count of 5 becomes 0 with 4.
        if (info.getPraiseStatus() == 0) {
            info.setPraiseStatus(1);
            info.setPraiseCount(info.getPraiseCount() + 1);
        } else {
            info.setPraiseStatus(0);
            info.setPraiseCount(info.getPraiseCount() - 1);
        }
        // The comment is passed as the change payload, so the adapter can rebind the row with that
        // object.
        adapter.notifyItemChanged(position, info);
    }

    @Override
    public void onError(int code, String msg, Throwable e) {
        AppUtils.showToastText(msg);
    }
}
