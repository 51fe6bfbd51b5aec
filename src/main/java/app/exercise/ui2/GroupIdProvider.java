/*
 * Header decoration callback that uses the title of the calendar list item at a position as its
 * group id. Position -1 and positions at or past the list's end give an empty string.
 */
package app.exercise.ui2;

import com.selreria.crosscountry.exercise.widget.SlidingCalendarView;

import calendar.ui.adapter.HeaderDecoration;

public class GroupIdProvider implements HeaderDecoration.GroupIdProvider {
    public final SlidingCalendarView calendarView;

    public GroupIdProvider(SlidingCalendarView calendarView) {
        this.calendarView = calendarView;
    }

    @Override
    public String getGroupId(int position) {
        if (position == -1) {
            return "";
        }
        if (position < calendarView.mList.size()) {
            return calendarView.mList.get(position).getTitle();
        }
        return "";
    }
}
