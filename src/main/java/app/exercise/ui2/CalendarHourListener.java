/*
 * Wheel listener that stores the picked hour's index and text on the CalendarTimePicker, then
 * reports the new hour with the stored minute to the picker's listener.
 */
package app.exercise.ui2;

import com.selreria.crosscountry.exercise.widget.CalendarTimePicker;

import cn.addapp.pickers.listeners.OnItemPickListener;

public class CalendarHourListener implements OnItemPickListener<String> {
    public final CalendarTimePicker picker;

    public CalendarHourListener(CalendarTimePicker picker) {
        this.picker =  picker;
    }

    @Override
    public void onItemPicked(int pos, String data) {
        picker.selectedHourIndex = pos;
        picker.selectedHour = data;
        picker.listener.onTimeChanged(picker.selectedHour, picker.selectedMinute);
    }
}
