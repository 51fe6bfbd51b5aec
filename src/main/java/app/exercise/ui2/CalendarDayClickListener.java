/*
 * Click handler that turns taps on calendar day cells into single-day or range selections on the
 * SlidingCalendarView it holds. Days the view reports as before today are ignored. The branch
 * depends on how many days are already selected: none starts a new selection, one either
 * completes, collapses or restarts it, and two or more restart it. Outcomes are reported through
 * the view's selectClickListener.
 */
package app.exercise.ui2;

import android.view.View;

import com.selreria.crosscountry.exercise.widget.SlidingCalendarView;

import calendar.ui.adapter.CalendarAdapter;
import calendar.ui.model.CalendarDay;

public class CalendarDayClickListener implements CalendarAdapter.OnItemClickListener {
    public final SlidingCalendarView calendarView;

    public CalendarDayClickListener(SlidingCalendarView calendarView) {
        this.calendarView = calendarView;
    }

    @Override
    public void onItemClick(View itemView, CalendarDay date, int pos) {
        // 今天之前的日期不可选择
        if (!calendarView.checkIsBeforeToday(date)){
            int selectCount = calendarView.getSelectDayCount();
            switch (selectCount) {
                case 0:
                    calendarView.clearAndSetStartDate(date);
                    break;
                case 1:
                    CalendarDay firstSelectDay = calendarView.getFirstSelectDay();
                    // Tapping the day that is already selected: in single mode this only fires
                    // onDateSelected. Otherwise that same day becomes the end as well, giving a
                    // one-day range.
                    if (calendarView.isSameDay(firstSelectDay, date)) {
                        if (calendarView.isSingle) {
                            calendarView.selectClickListener.onDateSelected();
                            return;
                        }
                        firstSelectDay.setSelectState(4);
                        calendarView.mEndBean = (firstSelectDay);
                        calendarView.mAdapter.notifyItemChanged(pos);
                        calendarView.selectClickListener.onRangeSelected();
                    } else {
                        if (calendarView.isSingle) {
                            /** 清除并且设置选择开始日期 */
                            calendarView.clearAndSetStartDate(date);
                            return;
                        }
                        // checkChooseDate is evaluated again in the else-if. A result other than 1
                        // or 0 leaves the selection as it was, with no callback.
                        if ( calendarView.checkChooseDate(firstSelectDay, date) == 1) {
                            /** 选择日期 */
                            date.setSelected(true);
                            calendarView.refreshChooseUi(firstSelectDay, date);
                            /** 启动回调函数 */
                            calendarView.selectClickListener.onRangeSelected();
                        } else if (calendarView.checkChooseDate(firstSelectDay, date) == 0) {
                            /** 清除并且设置选择开始日期 */
                            calendarView.clearAndSetStartDate(date);
                        }
                    }
                    break;
                // Two or more selected days mean a range already exists, so any tap starts a new
                // selection from this date.
                default:
                    calendarView.clearAndSetStartDate(date);
                    break;
            }
        }
    }
}
