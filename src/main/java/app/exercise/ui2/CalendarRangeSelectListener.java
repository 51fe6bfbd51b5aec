/*
 * Selection listener for the single-date dialog. The dialog passes its time tab as startView and
 * its date tab as endView. So after the first show, a pick switches from the calendar to the time
 * picker and restyles the tabs to highlight the time tab, and every pick writes the start date in
 * Chinese format into the date tab. Completing a range does nothing.
 */
package app.exercise.ui2;

import android.view.View;
import android.widget.TextView;

import com.selreria.crosscountry.exercise.widget.SlidingCalendarView;
import com.yueyexia.app.R;

public class CalendarRangeSelectListener implements SlidingCalendarView.OnSelectClickListener {
    public final PopupCalendarDialog dialog;
    public final TextView startView;
    public final TextView endView;

    public CalendarRangeSelectListener(PopupCalendarDialog dialog, TextView startView, TextView endView) {
        this.dialog = dialog;
        this.startView = startView;
        this.endView = endView;
    }

    @Override
    public void onDateSelected() {
        // firstShow stays true until the dialog's show() runs, so selections made before that only
        // update the date text and keep the calendar visible.
        if (!PopupCalendarDialog.isFirstShow(dialog)) {
            PopupCalendarDialog.getTimePicker(dialog).setVisibility(View.VISIBLE);
            PopupCalendarDialog.getCalendarView(dialog).setVisibility(View.GONE);
            startView.setBackground(PopupCalendarDialog.getContext(dialog).getResources().getDrawable(R.drawable.bg_calendar_single_bottom_border_ffc80b));
            endView.setBackground(PopupCalendarDialog.getContext(dialog).getResources().getDrawable(com.bellebex.kit.R.color.white));
            startView.setTextColor(PopupCalendarDialog.getContext(dialog).getResources().getColor(R.color.color_black_222222));
            endView.setTextColor(PopupCalendarDialog.getContext(dialog).getResources().getColor(R.color.color_black_ff666666));
        }
        endView.setText(PopupCalendarDialog.getCalendarView(dialog).getStartBean().formatChineseDate());
    }

    @Override
    public void onRangeSelected() {
    
    }
}
