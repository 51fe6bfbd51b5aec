/*
 * Loads the member preview for ClubInfoActivity by flattening each group's userList into one Items
 * list and handing that list to the member adapter.
 */
package app.club.listener;

import com.selreria.crosscountry.bean.ClubNewMemberRes;
import com.selreria.crosscountry.bean.request.ClubMemberReq;
import com.selreria.crosscountry.club.activity.ClubInfoActivity;

import app.util.AppUtils;
import app.http.JsonCallback;

import java.util.List;

import me.drakeet.multitype.Items;

public class ClubInfoMembersCallback extends JsonCallback<List<ClubNewMemberRes>> {
    public final ClubInfoActivity activity;
    public final ClubMemberReq request;

    public ClubInfoMembersCallback(ClubInfoActivity activity, ClubMemberReq request) {
        this.activity = activity;
        this.request = request;
    }

    @Override
    public void onError(int code, String msg, Throwable t) {
        AppUtils.showToast(msg);
    }

    @Override
    public void onSuccess(List<ClubNewMemberRes> data) {
        Items datas = new Items();
        // Both data and every group's userList must be non-null, or the loop or addAll throws
        // before the adapter is touched.
        for (ClubNewMemberRes item : data) {
            datas.addAll(item.userList);
        }
        ClubInfoActivity.getMemberAdapter(activity).setItems(datas);
        ClubInfoActivity.getMemberAdapter(activity).notifyDataSetChanged();
        // The "more" control shows when the merged count reaches the request's page size. With a
        // page size of 20, groups of 12 and 8 give 20 and show it; groups of 12 and 7 give 19 and
        // hide it.
        activity.hsvUser.setShowMore(datas.size() >= request.getPageSize());
    }
}
