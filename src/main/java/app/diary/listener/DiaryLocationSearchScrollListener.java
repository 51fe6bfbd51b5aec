/*
 * Loads further pages of POI results on the location search screen. Once scrolling stops with the
 * final row in view and no search in flight, it bumps the page number, sets it on the query and
 * runs searchPOIAsyn, or toasts no_result when no pages remain.
 */
package app.diary.listener;

import android.widget.AbsListView;
import android.widget.Toast;

import com.selreria.crosscountry.diary.ui.activity.DiaryLocationSearchActivity;
import com.yueyexia.app.R;

public class DiaryLocationSearchScrollListener implements AbsListView.OnScrollListener {
    public final DiaryLocationSearchActivity activity;

    public DiaryLocationSearchScrollListener(DiaryLocationSearchActivity diaryLocationSearchActivity) {
        activity = diaryLocationSearchActivity;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Load the next page of POI results once the list stops at its last item
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && !DiaryLocationSearchActivity.isSearching(activity) && view.getLastVisiblePosition() == view.getCount() - 1) {
            // Set before anything else, so another idle event at the bottom is ignored until the
            // flag is cleared; this listener never resets it.
            DiaryLocationSearchActivity.setSearching(activity, true);
            if (DiaryLocationSearchActivity.getQuery(activity) != null && DiaryLocationSearchActivity.getPoiSearch(activity) != null && DiaryLocationSearchActivity.getPoiResult(activity) != null) {
                // The test pageCount - 1 > pageNum counts pages from 0: with 3 pages, page 1 moves
                // on to 2 and page 2 gets the toast.
                if (DiaryLocationSearchActivity.getPoiResult(activity).getPageCount() - 1 > DiaryLocationSearchActivity.getPageNum(activity)) {
                    DiaryLocationSearchActivity.nextPageNum(activity);
                    DiaryLocationSearchActivity.getQuery(activity).setPageNum(DiaryLocationSearchActivity.getPageNum(activity));
                    DiaryLocationSearchActivity.getPoiSearch(activity).searchPOIAsyn();
                } else
                    Toast.makeText(activity, R.string.no_result, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }
}
