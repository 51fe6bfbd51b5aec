/*
 * Handles the member-list request. The activity's isFirstLoad flag decides how errors appear and
 * whether the toolbar title shows a member count. A non-empty result clears the flag and hands the
 * list to filterMembers with an empty query.
 */
package app.community.callback2;

import app.http.JsonCallback;
import app.util.AppUtils;

import com.selreria.crosscountry.bean.CommunityMemberRes;
import com.selreria.crosscountry.community.ui.activity.CommunityMemberActivity;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.netease.nim.uikit.common.activity.ToolBarOptions;
import com.yueyexia.app.R;

import java.util.List;

public class CommunityMemberCallback extends JsonCallback<List<CommunityMemberRes>> {

    public final CommunityMemberActivity activity;

    public CommunityMemberCallback(CommunityMemberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int errorNo, String strMsg, Throwable t) {
        // Until a non-empty list has arrived, errors fill the empty view. After that, the shown
        // list stays and only a toast appears.
        if (activity.isFirstLoad) {
            activity.emptyView.showError();
        } else {
            AppUtils.showToastResId(R.string.network_is_not_available);
        }
    }

    @Override
    public void onSuccess(List<CommunityMemberRes> communityMemberList) {
        activity.memberList = communityMemberList;
        // A fresh options object is set on every success. Later loads, where isFirstLoad is false,
        // get a toolbar with no title string set here.
        ToolBarOptions options = new NimToolBarOptions();
        if (activity.isFirstLoad && activity.memberList != null) {
            // For example, 12 members format the team_member_ string with 12.
            options.titleString = activity.getString(R.string.team_member_, activity.memberList.size());
        }
        activity.setToolBar(options);
        // Null and empty are handled the same way. isFirstLoad stays true, so a later error still
        // uses the full error view.
        if (activity.memberList == null || activity.memberList.isEmpty()) {
            activity.emptyView.showNotData("暂无成员");
            return;
        }
        // The flag is cleared only after a non-empty list arrives.
        activity.isFirstLoad = false;
        // The list is stored on the activity before filterMembers runs, so the filter works on the
        // new data.
        activity.filterMembers("");
    }

}
