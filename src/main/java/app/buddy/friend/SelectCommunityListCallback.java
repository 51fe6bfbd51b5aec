/*
 * Applies one page of club results to SelectCommunityListActivity, replacing the list on a refresh
 * or appending on load-more according to append. Both outcomes first stop the refresh and
 * load-more indicators. The activity's first-load flag, cleared by the first non-empty result,
 * decides how later errors appear.
 */
package app.buddy.friend;

import com.selreria.crosscountry.bean.ClubInfo;
import com.selreria.crosscountry.buddy.ui.activity.SelectCommunityListActivity;
import com.yueyexia.app.R;

import app.util.AppUtils;
import app.http.JsonCallback;

import java.util.List;

public class SelectCommunityListCallback extends JsonCallback<List<ClubInfo>> {
    public final SelectCommunityListActivity activity;
    public final boolean append;

    public SelectCommunityListCallback(SelectCommunityListActivity selectCommunityListActivity, boolean append) {
        this.activity = selectCommunityListActivity;
        this.append = append;
    }

    @Override
    public void onError(int code, String msg, Throwable e) {
        this.activity.smartRefreshLayout.finishRefresh(false);
        this.activity.smartRefreshLayout.finishLoadMore(false);
        // Until a non-empty list has loaded, the error fills the empty view. After that the
        // existing list stays on screen and only a toast is shown.
        if (SelectCommunityListActivity.isFirstLoad(this.activity)) {
            this.activity.emptyView.showError();
        } else {
            AppUtils.showToastResId(R.string.network_is_not_available);
        }
    }

    @Override
    public void onSuccess(List<ClubInfo> list) {
        this.activity.smartRefreshLayout.finishRefresh(200);
        this.activity.smartRefreshLayout.finishLoadMore(200);
        // A null body stops here: the list, the empty view and the first-load flag keep their
        // previous state.
        if (list != null) {
            // A short page marks the end of the data. With a page size of 20, a reply of 7 items
            // disables load-more, while exactly 20 items leaves it enabled.
            if (list.size() < SelectCommunityListActivity.getListRequest(this.activity).getPageSize()) {
                this.activity.smartRefreshLayout.setNoMoreData(true);
                SelectCommunityListActivity.setCanLoadMore(this.activity, false);
            }
            if (this.append) {
                SelectCommunityListActivity.getClubList(this.activity).addAll(list);
            } else {
                SelectCommunityListActivity.setClubList(this.activity, list);
            }
            if (SelectCommunityListActivity.getClubList(this.activity) == null || SelectCommunityListActivity.getClubList(this.activity).isEmpty()) {
                this.activity.emptyView.showNotData("暂无俱乐部,赶紧去创建一个吧");
            } else {
                SelectCommunityListActivity.setFirstLoad(this.activity, false);
                this.activity.emptyView.hide();
                SelectCommunityListActivity.getCommunityAdapter(this.activity).setData(SelectCommunityListActivity.getClubList(this.activity));
            }
        }
    }
}
