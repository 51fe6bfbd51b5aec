/*
 * Selection listener for the range dialog's submit text view. A single-date pick sets one colour
 * and makes the view unfocusable. A completed range sets another colour and makes it focusable, so
 * the view's focusability follows whether a full range is chosen.
 */
package app.exercise.ui2;

import android.widget.TextView;

import com.selreria.crosscountry.exercise.widget.SlidingCalendarView;
import com.yueyexia.app.R;

public class CalendarDisableListener implements SlidingCalendarView.OnSelectClickListener {
    public final PopupCalendarDialog dialog;
    public final TextView view;

    public CalendarDisableListener(PopupCalendarDialog dialog, TextView view) {
        this.dialog = dialog;
        this.view = view;
    }

    @Override
    public void onDateSelected() {
        view.setTextColor(PopupCalendarDialog.getContext(dialog).getResources().getColor(R.color.color_black_ff999999));
        view.setFocusable(false);
    }

    @Override
    public void onRangeSelected() {
        view.setTextColor(PopupCalendarDialog.getContext(dialog).getResources().getColor(R.color.textcolor_4c9bfc));
        view.setFocusable(true);
    }
}
