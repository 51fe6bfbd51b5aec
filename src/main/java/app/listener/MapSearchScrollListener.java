/*
 * Loads the next page of POI search results when the list stops scrolling at its last row. It
 * reads and writes the search state kept on MapSearchActivity (searching flag, query, PoiSearch,
 * last result and page number) through static accessors, and starts an async search whose result
 * the activity receives.
 */
package app.listener;

import android.widget.AbsListView;
import android.widget.Toast;

import com.selreria.crosscountry.activity.MapSearchActivity;
import com.yueyexia.app.R;

public class MapSearchScrollListener implements AbsListView.OnScrollListener {

    public final MapSearchActivity activity;

    public MapSearchScrollListener(MapSearchActivity activity) {
        this.activity = activity;
    }

    /**
     * Only SCROLL_STATE_IDLE counts, and the last visible position equal to getCount minus one
     * means the final row is on screen.
     */
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // 当不滚动时
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && !MapSearchActivity.isSearching(activity)) {
            // 判断是否滚动到底部
            if (view.getLastVisiblePosition() == view.getCount()
                    - 1) {
                // The searching flag is set before the null checks below, and while it stays true,
                // later idle events at the bottom are skipped.
                MapSearchActivity.setSearching(activity, true);
                // With no query, search object or earlier result there is nothing to page through,
                // so it returns.
                if (MapSearchActivity.getQuery(activity) == null
                        || MapSearchActivity.getPoiSearch(activity) == null
                        || MapSearchActivity.getPoiResult(activity) == null) {
                    return;
                }
                // With a page count of 3, a pageNum of 1 passes (2 > 1) and the next page is
                // requested; a pageNum of 2 fails (2 > 2), so the no-result toast shows.
                if (MapSearchActivity.getPoiResult(activity).getPageCount() - 1 > MapSearchActivity.getPageNum(activity)) {
                    MapSearchActivity.nextPageNum(activity);
                    // The page number is read back after advancing, so the query asks for the new
                    // page.
                    MapSearchActivity.getQuery(activity).setPageNum(MapSearchActivity.getPageNum(activity));
                    MapSearchActivity.getPoiSearch(activity).searchPOIAsyn();
                } else {
                    // When no page is left, only the toast shows.
                    Toast.makeText(activity, R.string.no_result, Toast.LENGTH_SHORT)
                            .show();
                }
            }
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }

}
