/*
 * Reloads the monthly club ranking when a month tab is picked. It turns the tab label into a month
 * number and hands that number to the presenter. The other tab callbacks are empty.
 */
package app.club.listener;

import com.selreria.crosscountry.club.activity.ClubHistoryRankActivity;
import com.selreria.crosscountry.club.presenter.ClubHistoryRankPresenter;
import com.qmuiteam.qmui.widget.QMUITabSegment;

public class ClubHistoryRankTabListener implements QMUITabSegment.OnTabSelectedListener {
    public final ClubHistoryRankActivity activity;

    public ClubHistoryRankTabListener(ClubHistoryRankActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabUnselected(int index) {

    }

    @Override
    public void onTabSelected(int index) {
        // The tab text holds the year and a month suffix; strip both to get the month number
        String tag = activity.mTabSegment.getTab(index).getText().toString().replace(activity.selectYear.getText().
                toString(), "").replace("月", "");
        // With year text Y and tab text Y + "3月", the leftover "3" parses to 3; any other leftover
        // makes Integer.valueOf throw. The presenter's page index is reset to 0 first, so the
        // month loads from its first page.
        ClubHistoryRankActivity.setSelectedMonth(activity,Integer.valueOf(tag));
        ((ClubHistoryRankPresenter) ClubHistoryRankActivity.getPresenter(activity)).setmPageIndex(0);
        ((ClubHistoryRankPresenter) ClubHistoryRankActivity.getPresenter(activity)).setMonthRankData(ClubHistoryRankActivity.getSelectedMonth(activity));
    }

    @Override
    public void onTabReselected(int index) {

    }

    @Override
    public void onDoubleTap(int index) {

    }
}
