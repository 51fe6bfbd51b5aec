/*
 * Sizes cells for a 7-column calendar grid by reading each item's type from the calendar view's
 * list: items of type 1 or 3 span a whole row of 7, and every other item takes one cell.
 */
package app.exercise.ui2;

import androidx.recyclerview.widget.GridLayoutManager;

import com.selreria.crosscountry.exercise.widget.SlidingCalendarView;


public  class DateSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    public final SlidingCalendarView calendarView;

    public DateSpanSizeLookup(SlidingCalendarView calendarView) {
        this.calendarView=calendarView;
    }

    @Override
    public int getSpanSize(int position) {
        return (calendarView.mList.get(position).getType() == 1 ||
                calendarView.mList.get(position).getType() == 3) ? 7 : 1;
    }
}
