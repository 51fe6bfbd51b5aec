/*
 * Minute counterpart of the hour listener. It records the picked minute's index and text on the
 * picker first, because the listener is then called with the picker's stored hour and minute.
 */
package app.exercise.ui2;

import com.selreria.crosscountry.exercise.widget.CalendarTimePicker;

import cn.addapp.pickers.listeners.OnItemPickListener;

public class CalendarMinuteListener implements OnItemPickListener<String> {
    public final CalendarTimePicker picker;

    public CalendarMinuteListener(CalendarTimePicker picker) {
        this.picker = picker;
    }

    @Override
    public void onItemPicked(int pos, String data) {
        picker.selectedMinuteIndex = pos;
        picker.selectedMinute = data;
        picker.listener.onTimeChanged(picker.selectedHour, picker.selectedMinute);
    }
}
