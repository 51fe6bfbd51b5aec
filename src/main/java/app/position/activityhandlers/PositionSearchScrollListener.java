/*
 * Implements load-more for the POI search results. The list must stop scrolling with its last item
 * fully visible while no search is running. When that holds, the listener marks the activity as
 * searching. If a query, search object and previous result all exist and another page remains, it
 * advances the page number and starts an asynchronous search for that page. All of this state
 * lives on the activity and is reached through its static accessors.
 */
package app.position.activityhandlers;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selreria.crosscountry.common.ui.activity.PositionSearchActivity;

public class PositionSearchScrollListener extends RecyclerView.OnScrollListener {
    public final PositionSearchActivity activity;
    public PositionSearchScrollListener(PositionSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // The cast requires the RecyclerView to use a LinearLayoutManager or a subclass; any other
        // manager type throws ClassCastException.
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        // 当不滚动时
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            //获取最后一个完全显示的ItemPosition
            int lastVisibleItem = linearLayoutManager.findLastCompletelyVisibleItemPosition();
            // The bottom counts as reached only when the last fully visible index equals itemCount
            // - 1, so a half-shown last row does not trigger loading.
            int totalItemCount = linearLayoutManager.getItemCount();
            // 判断是否滚动到底部
            if (!PositionSearchActivity.isSearching(activity) && lastVisibleItem == (totalItemCount - 1)) {
                // Setting the flag first keeps later idle events from starting a second load while
                // this one is pending.
                PositionSearchActivity.setSearching(activity, true); // 设置正在搜索状态
                // 加载更多功能的代码
                if (PositionSearchActivity.getQuery(activity) != null && PositionSearchActivity.getPoiSearch(activity) != null && PositionSearchActivity.getLastResult(activity) != null) {
                    // 获取总页数
                    int pageCount = PositionSearchActivity.getLastResult(activity).getPageCount();
                    // 大于总页数不触发
                    if (pageCount - 1 > PositionSearchActivity.getPageNum(activity)) {
                        // Page numbers are compared as zero-based. With pageCount 3 and pageNum 1,
                        // 3 - 1 > 1 holds, so pageNum becomes 2, the last page; at pageNum 2 the
                        // test fails and nothing loads.
                        PositionSearchActivity.getAndIncrementPageNum(activity);
                        // The query must carry the new page before searchPOIAsyn runs, because the
                        // search sends whatever page the query holds.
                        PositionSearchActivity.getQuery(activity).setPageNum(PositionSearchActivity.getPageNum(activity));
                        // 网络搜索
                        PositionSearchActivity.getPoiSearch(activity).searchPOIAsyn();
                    }
                }
            }
        }
    }

}
