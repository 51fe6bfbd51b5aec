/*
 * Bottom sheet for picking either a single date with a time or a date range, as chosen by the
 * constructor flag; the constructor also builds the matching layout at once. Single mode shows
 * date and time tabs over a SlidingCalendarView and a CalendarTimePicker. Range mode keeps submit
 * unfocusable until CalendarDisableListener changes it. Helper listeners read its fields through
 * the static getters. Call setCallback before submit is tapped, since both submit handlers call
 * the callback.
 */
package app.exercise.ui2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.selreria.crosscountry.exercise.widget.CalendarTimePicker;
import com.selreria.crosscountry.exercise.widget.SlidingCalendarView;
import com.yueyexia.app.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class PopupCalendarDialog extends com.google.android.material.bottomsheet.BottomSheetDialog {
    public Context context;
    public SlidingCalendarView calendarView;
    public CalendarTimePicker timePicker;
    public DateSelectCallback callback;
    public boolean singleMode;
    /**
     * Cleared by show(). CalendarRangeSelectListener checks it to decide whether a pick moves to
     * the time tab.
     */
    public boolean firstShow = true;

    public interface DateSelectCallback {
        void onSingleDate(String date);
        void onRangeSelected(String startDate, String endDate);
    }

    public PopupCalendarDialog(Context context, boolean isSingle) {
        super(context);
        this.context = context;
        singleMode = isSingle;
        initView();
    }

    public static boolean isFirstShow(PopupCalendarDialog dialog) {
        return dialog.firstShow;
    }

    public static CalendarTimePicker getTimePicker(PopupCalendarDialog dialog) {
        return dialog.timePicker;
    }

    public static SlidingCalendarView getCalendarView(PopupCalendarDialog dialog) {
        return dialog.calendarView;
    }

    public static Context getContext(PopupCalendarDialog dialog) {
        return dialog.context;
    }

    private void initView() {
        if (singleMode) {
            View singleView = LayoutInflater.from(context).inflate(R.layout.pop_exercise_single_calendar, null);
            TextView tv_submit = singleView.findViewById(R.id.tv_submit);
            TextView tv_date = singleView.findViewById(R.id.tv_date);
            TextView tv_time = singleView.findViewById(R.id.tv_time);
            calendarView = singleView.findViewById(R.id.svView);
            timePicker = singleView.findViewById(R.id.ctView);
            tv_date.setText(calendarView.mTodayBean.formatChineseDate());
            // The two tab handlers mirror each other: the tapped tab gets the active text colour
            // and border, and its panel becomes the visible one.
            tv_date.setOnClickListener(v -> {
                tv_date.setTextColor(context.getResources().getColor(R.color.color_black_222222));
                tv_time.setTextColor(context.getResources().getColor(R.color.color_black_ff666666));
                tv_date.setBackground(context.getResources().getDrawable(R.drawable.bg_calendar_single_bottom_border_ffc80b));
                tv_time.setBackground(context.getResources().getDrawable(com.bellebex.kit.R.color.white));
                timePicker.setVisibility(View.GONE);
                calendarView.setVisibility(View.VISIBLE);
            });
            tv_time.setOnClickListener(v -> {
                tv_time.setTextColor(context.getResources().getColor(R.color.color_black_222222));
                tv_date.setTextColor(context.getResources().getColor(R.color.color_black_ff666666));
                tv_time.setBackground(context.getResources().getDrawable(R.drawable.bg_calendar_single_bottom_border_ffc80b));
                tv_date.setBackground(context.getResources().getDrawable(com.bellebex.kit.R.color.white));
                timePicker.setVisibility(View.VISIBLE);
                calendarView.setVisibility(View.GONE);
            });
            timePicker.setListener(new CalendarTimeChangeListener(PopupCalendarDialog.this, tv_time));
            // Argument order matters: the listener's startView is the time tab and its endView is
            // the date tab, so a picked date is written into tv_date and tv_time is highlighted.
            calendarView.setSelectClickListener(new CalendarRangeSelectListener(PopupCalendarDialog.this, tv_time, tv_date));
            tv_submit.setOnClickListener(view -> {
                // The result is the ISO start date, a space, then the picker's time. The start
                // bean must already exist here, since it is used without a check.
                callback.onSingleDate(calendarView.getStartBean().formatIsoDate() + " " + timePicker.getTime());
                dismiss();
            });
            setContentView(singleView);
        } else {
            View rangeView = LayoutInflater.from(context).inflate(R.layout.pop_exercise_select_calendar, null);
            TextView tv_submit = rangeView.findViewById(R.id.tv_submit);
            calendarView = rangeView.findViewById(R.id.svView);
            tv_submit.setFocusable(false);
            calendarView.setSelectClickListener(new CalendarDisableListener(PopupCalendarDialog.this, tv_submit));
            tv_submit.setOnClickListener(view -> {
                // With an incomplete range the tap only dismisses and sends nothing.
                if (null != calendarView.getStartBean() && null != calendarView.getEndBean()) {
                    callback.onRangeSelected(calendarView.getStartBean().formatIsoDate(), calendarView.getEndBean().formatIsoDate());
                }
                dismiss();
            });
            setContentView(rangeView);
        }
    }

    @Override
    public void show() {
        // Cleared before super.show(), so later picks are handled as made after the first showing.
        firstShow = false;
        super.show();
    }

    public void setCallback(DateSelectCallback callback) {
        this.callback = callback;
    }

    public void showRange(String start, String end) {
        // Ignored while visible, so a repeat call cannot reset the selection in an open dialog.
        if (isShowing()) {
            return;
        }
        // Empty strings keep the calendar's current selection. Both arguments must be non-null,
        // because isEmpty is called on them.
        if (!start.isEmpty() && !end.isEmpty()) {
            calendarView.setStartEndStringDate(start, end);
        }
        show();
    }

    public void updateRange(String start, String end) {
        // Does nothing in single mode. Unlike showRange, it updates the calendar whether or not
        // the dialog is showing.
        if (singleMode) {
            return;
        }
        if (!start.isEmpty() && !end.isEmpty()) {
            calendarView.setStartEndStringDate(start, end);
        }
    }

    private void setStartDate(String date) {
        if (!singleMode) {
            return;
        }
        if (!date.isEmpty()) {
            calendarView.clearAndSetStartDate(calendarView.getDateBean(date));
        }
    }

    /**
     * Unlike showRange, this never calls show(). It only presets the calendar and picker, so the
     * dialog must be shown by another call.
     */
    public void showSingle(String date) {
        if (isShowing()) {
            return;
        }
        if (!date.isEmpty()) {
            // Input must match yyyy-MM-dd HH:mm. On a ParseException the trace is printed and the
            // Calendar keeps the current time, so the current date, hour and minute are preset
            // instead.
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            Calendar calendar = Calendar.getInstance();
            try {
                calendar.setTime(df.parse(date));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Calendar months are zero-based, hence the +1. The parts are not zero-padded, so
            // month index 2 and day 5 produce 3 and 5.
            calendarView.clearAndSetStartDate(calendarView.getDateBean(calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1) + "-" + calendar.get(Calendar.DAY_OF_MONTH)));
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            int minute = calendar.get(Calendar.MINUTE);
            // Pads to two digits, so hour 9 and minute 5 become "09" and "05".
            timePicker.setStartTime(hour < 10 ? "0" + hour : "" + hour, minute < 10 ? "0" + minute : "" + minute);
        }

    }
}
