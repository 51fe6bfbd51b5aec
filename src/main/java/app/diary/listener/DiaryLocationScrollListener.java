/*
 * Pages through POI search results on the diary location screen. When the list comes to rest with
 * its last row visible and no search is running, it requests the next page through the activity's
 * query and POI search, or shows a no result toast once no pages remain.
 */
package app.diary.listener;

import android.widget.AbsListView;

import com.selreria.crosscountry.diary.ui.activity.DiaryLocationActivity;
import com.yueyexia.app.R;

import app.util.AppUtils;

public class DiaryLocationScrollListener implements AbsListView.OnScrollListener {
    public final DiaryLocationActivity activity;

    public DiaryLocationScrollListener(DiaryLocationActivity diaryLocationActivity) {
        activity = diaryLocationActivity;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Load the next page of POI results once the list stops at its last item
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && !DiaryLocationActivity.isSearching(activity) && view.getLastVisiblePosition() == view.getCount() - 1) {
            // Raised before the null checks and never cleared here, so even a skipped or final
            // page blocks further loading until the flag is reset.
            DiaryLocationActivity.setSearching(activity, true);
            if (DiaryLocationActivity.getQuery(activity) != null && DiaryLocationActivity.getPoiSearch(activity) != null && DiaryLocationActivity.getPoiResult(activity) != null) {
                // Pages count from 0: with 5 pages, page 3 advances to 4, while page 4 shows the
                // toast.
                if (DiaryLocationActivity.getPoiResult(activity).getPageCount() - 1 > DiaryLocationActivity.getPageNum(activity)) {
                    DiaryLocationActivity.nextPageNum(activity);
                    DiaryLocationActivity.getQuery(activity).setPageNum(DiaryLocationActivity.getPageNum(activity));
                    DiaryLocationActivity.getPoiSearch(activity).searchPOIAsyn();
                } else {
                    AppUtils.showToastResId(R.string.no_result);
                }
            }
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }
}
