/*
 * Completes a request to join a community from its list row. A failure shows the server message as
 * a toast, and a success marks the row as awaiting approval.
 */
package app.yard.bind;

import com.selreria.crosscountry.bean.CommunityListRes;
import com.selreria.crosscountry.yard.bind.YardCommunityViewBinder;
import com.yueyexia.app.R;

import androidx.core.content.ContextCompat;
import app.http.JsonCallback;
import app.util.AppUtils;

public class JoinApplyCallback extends JsonCallback<Object> {
    public final YardCommunityViewBinder.CommunityHolder holder;
    public final CommunityListRes res;

    public JoinApplyCallback(YardCommunityViewBinder.CommunityHolder holder, CommunityListRes res) {
        this.holder = holder;
        this.res = res;
    }

    @Override
    public void onError(int code, String msg, Throwable cause) {
        AppUtils.showErrorToast((CharSequence) msg);
    }

    @Override
    public void onSuccess(Object data) {
        // The backing item is updated first, and then the visible label is restyled in place
        // without rebinding the row. Its text becomes "申请中" (applying), with the a5a8ad text
        // colour and the matching stroke background.
        res.setInGroup(2);
        holder.tvCommunityJoin.setText("申请中");
        holder.tvCommunityJoin.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.text_color_a5a8ad));
        holder.tvCommunityJoin.setBackgroundResource(R.drawable.shape_a5a8ad_stroke);
    }
}
