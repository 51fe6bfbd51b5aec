/*
 * Fills one tab of MyClubListActivity with a page of clubs. A fresh load replaces the tab's list
 * and a load-more appends to it; either path ends the refresh layout's indicators.
 */
package app.club.listener;

import androidx.recyclerview.widget.RecyclerView;

import com.selreria.crosscountry.bean.ClubInfo;
import com.selreria.crosscountry.bean.HeadViewData;
import com.selreria.crosscountry.bean.SearchUserClubListRequest;
import com.selreria.crosscountry.club.activity.MyClubListActivity;

import app.util.AppUtils;
import app.http.JsonCallback;

import java.util.List;

import me.drakeet.multitype.Items;

public class MyClubListCallback extends JsonCallback<List<ClubInfo>> {
    public final MyClubListActivity activity;
    public final int tabPosition;
    public final boolean isLoadMore;
    public final SearchUserClubListRequest searchRequest;

    public MyClubListCallback(MyClubListActivity activity, int tabPosition, boolean isLoadMore, SearchUserClubListRequest searchUserClubListRequest) {
        super();
        this.activity = activity;
        this.tabPosition = tabPosition;
        this.isLoadMore = isLoadMore;
        this.searchRequest = searchUserClubListRequest;
    }

    @Override
    public void onError(int code, String msg, Throwable t) {
        // Roll back the page index so the same page is requested again
        searchRequest.setPageIndex(searchRequest.getPageIndex() - 1);
        // Both indicators are stopped with a failed flag, because the same callback serves both
        // refresh and load-more.
        activity.smartRefreshLayout.finishRefresh(false);
        activity.smartRefreshLayout.finishLoadMore(false);
        AppUtils.showErrorToast(msg);
    }

    @Override
    public void onSuccess(List<ClubInfo> data) {
        // The indicators stop after a 200 ms delay, even when data is null and nothing else
        // changes.
        activity.smartRefreshLayout.finishRefresh(200);
        activity.smartRefreshLayout.finishLoadMore(200);
        if (data == null) {
            return;
        }
        // The tab's Items list is edited in place, not replaced.
        Items datas = activity.getItems().get(tabPosition);
        if (!isLoadMore) {
            datas.clear();
            if (data.isEmpty()) {
                // An empty first page becomes a single HeadViewData entry instead of an empty
                // list.
                datas.add(new HeadViewData());
            } else {
                datas.addAll(data);
            }
        } else if (data.isEmpty()) {
            // An empty load-more page rolls the index back, so the next load-more asks for the
            // same page; the notify below then announces a range of zero items.
            searchRequest.setPageIndex(searchRequest.getPageIndex() - 1);
        } else {
            datas.addAll(data);
        }
        RecyclerView.Adapter adapter = MyClubListActivity.getTabAdapter(activity).getPositionAdapter(tabPosition);
        if (!isLoadMore) {
            adapter.notifyDataSetChanged();
        } else {
            // The inserted range starts at the new size minus the page size. For example, 20 items
            // plus 10 new ones gives a size of 30, so items 20 to 29 are announced.
            adapter.notifyItemRangeInserted(activity.getItems().get(tabPosition).size() - data.size(), data.size());
        }
    }
}
