/*
 * Handles a tap on a bound calendar cell. It forwards the view, its day and its bound position to
 * the adapter's item listener, but only for date items (type 2) and only when a listener is set.
 */
package calendar.ui.adapter;

import android.view.View;

import calendar.ui.model.CalendarDay;

public class DayClickListener implements View.OnClickListener {
    public final CalendarAdapter adapter;
    public final CalendarDay day;
    public final int position;

    public DayClickListener(CalendarAdapter adapter, CalendarDay day, int position) {
        this.adapter = adapter;
        this.day = day;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (day.getType() == CalendarDay.TYPE_DATE) {

            if (CalendarAdapter.getClickListener(adapter) != null) {

                CalendarAdapter.getClickListener(adapter).onItemClick(v, day, position);
            }
        }
    }
}
