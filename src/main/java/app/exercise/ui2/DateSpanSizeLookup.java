package app.exercise.ui2;

import androidx.recyclerview.widget.GridLayoutManager;

import com.selreria.crosscountry.exercise.widget.SlidingCalendarView;

import calendar.ui.model.CalendarDay;

public  class DateSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    public final SlidingCalendarView calendarView;

    public DateSpanSizeLookup(SlidingCalendarView calendarView) {
        this.calendarView=calendarView;
    }

    /**
     * Title (type 1) and interval (type 3) rows take all 7 spans of the week grid; every other
     * cell takes one.
     */
    @Override
    public int getSpanSize(int position) {
        return (((CalendarDay) calendarView.mList.get(position)).getType() == 1 ||
                ((CalendarDay) calendarView.mList.get(position)).getType() == 3) ? 7 : 1;
    }
}
