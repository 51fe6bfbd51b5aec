/*
 * Time listener that writes the hour and minute into the dialog's time text view joined by a
 * colon, so "09" and "05" become "09:05".
 */
package app.exercise.ui2;

import android.widget.TextView;

import com.selreria.crosscountry.exercise.widget.CalendarTimePicker;

public class CalendarTimeChangeListener implements CalendarTimePicker.OnTimeChangeListener {
    public final PopupCalendarDialog dialog;
    public final TextView timeView;

    public CalendarTimeChangeListener(PopupCalendarDialog dialog, TextView timeView) {
        this.dialog =  dialog;
        this.timeView = timeView;
    }

    @Override
    public void onTimeChanged(String hour, String minute) {
        timeView.setText(hour + ":" + minute);
    }
}
