// Stand-in for android-pickers' cn.addapp.pickers.picker.DatePicker (the app's fork, chaining
// setters): year/month/day wheels within a range; submit tells the listener the picked date as
// zero-padded strings.
package cn.addapp.pickers.picker;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import cn.addapp.pickers.util.DateUtils;
import cn.addapp.pickers.widget.WheelView;

public class DatePicker extends WheelPicker<DatePicker> {
    public static final int YEAR_MONTH_DAY = 0;
    public static final int YEAR_MONTH = 1;
    public static final int MONTH_DAY = 2;

    public interface OnDatePickListener {
    }

    public interface OnYearMonthDayPickListener extends OnDatePickListener {
        void onDatePicked(String year, String month, String day);
    }

    public interface OnYearMonthPickListener extends OnDatePickListener {
        void onDatePicked(String year, String month);
    }

    public interface OnMonthDayPickListener extends OnDatePickListener {
        void onDatePicked(String month, String day);
    }

    private final int mode;
    private int startYear = 2010, startMonth = 1, startDay = 1;
    private int endYear = 2030, endMonth = 12, endDay = 31;
    private int selectedYear, selectedMonth, selectedDay;
    private OnDatePickListener listener;
    private WheelView yearView, monthView, dayView;
    private final List<String> years = new ArrayList<>(), months = new ArrayList<>(), days = new ArrayList<>();

    public DatePicker(Activity activity) {
        this(activity, YEAR_MONTH_DAY);
    }

    public DatePicker(Activity activity, int mode) {
        super(activity);
        this.mode = mode;
        Calendar now = Calendar.getInstance();
        selectedYear = now.get(Calendar.YEAR);
        selectedMonth = now.get(Calendar.MONTH) + 1;
        selectedDay = now.get(Calendar.DAY_OF_MONTH);
    }

    public DatePicker setRangeStart(int year, int month, int day) {
        startYear = year;
        startMonth = month;
        startDay = day;
        return this;
    }

    public DatePicker setRangeEnd(int year, int month, int day) {
        endYear = year;
        endMonth = month;
        endDay = day;
        return this;
    }

    public DatePicker setSelectedItem(int year, int month, int day) {
        selectedYear = year;
        selectedMonth = month;
        selectedDay = day;
        return this;
    }

    public DatePicker setOnDatePickListener(OnDatePickListener listener) {
        this.listener = listener;
        return this;
    }

    private static int key(int y, int m, int d) {
        return y * 10000 + m * 100 + d;
    }

    private int[] low() {
        return key(startYear, startMonth, startDay) <= key(endYear, endMonth, endDay)
                ? new int[]{startYear, startMonth, startDay} : new int[]{endYear, endMonth, endDay};
    }

    private int[] high() {
        return key(startYear, startMonth, startDay) <= key(endYear, endMonth, endDay)
                ? new int[]{endYear, endMonth, endDay} : new int[]{startYear, startMonth, startDay};
    }

    private static int daysIn(int year, int month) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    private void fillMonths(int year) {
        int[] lo = low(), hi = high();
        months.clear();
        int from = year == lo[0] ? lo[1] : 1;
        int to = year == hi[0] ? hi[1] : 12;
        for (int m = from; m <= to; m++) months.add(DateUtils.fillZero(m));
    }

    private void fillDays(int year, int month) {
        int[] lo = low(), hi = high();
        days.clear();
        int from = year == lo[0] && month == lo[1] ? lo[2] : 1;
        int to = year == hi[0] && month == hi[1] ? Math.min(hi[2], daysIn(year, month)) : daysIn(year, month);
        for (int d = from; d <= to; d++) days.add(DateUtils.fillZero(d));
    }

    private int year() {
        return yearView == null || years.isEmpty() ? selectedYear : Integer.parseInt(years.get(yearView.getCurrentPosition()));
    }

    private int month() {
        return monthView == null || months.isEmpty() ? selectedMonth : Integer.parseInt(months.get(monthView.getCurrentPosition()));
    }

    @Override
    protected View makeCenterView() {
        int[] lo = low(), hi = high();
        int key = Math.max(key(lo[0], lo[1], lo[2]), Math.min(key(hi[0], hi[1], hi[2]), key(selectedYear, selectedMonth, selectedDay)));
        int y = key / 10000, m = key / 100 % 100, d = key % 100;
        years.clear();
        for (int i = lo[0]; i <= hi[0]; i++) years.add(String.valueOf(i));
        fillMonths(y);
        fillDays(y, m);
        yearView = mode == MONTH_DAY ? null : makeWheel(years, Math.max(0, years.indexOf(String.valueOf(y))));
        monthView = makeWheel(months, Math.max(0, months.indexOf(DateUtils.fillZero(m))));
        dayView = mode == YEAR_MONTH ? null : makeWheel(days, Math.max(0, days.indexOf(DateUtils.fillZero(d))));
        if (yearView != null) {
            yearView.setOnItemPickListener((index, item) -> {
                String keepMonth = months.isEmpty() ? null : months.get(monthView.getCurrentPosition());
                fillMonths(year());
                monthView.setAdapter(monthView.getAdapter());
                monthView.setCurrentItem(Math.max(0, months.indexOf(keepMonth)));
                refreshDays();
            });
        }
        monthView.setOnItemPickListener((index, item) -> refreshDays());
        return row(new WheelView[]{yearView, monthView, dayView}, null);
    }

    private void refreshDays() {
        if (dayView == null) return;
        String keepDay = days.isEmpty() ? null : days.get(dayView.getCurrentPosition());
        fillDays(year(), month());
        dayView.setAdapter(dayView.getAdapter());
        dayView.setCurrentItem(Math.max(0, days.indexOf(keepDay)));
    }

    @Override
    protected void onSubmit() {
        if (listener == null) return;
        String year = years.isEmpty() ? String.valueOf(selectedYear) : years.get(yearView == null ? 0 : yearView.getCurrentPosition());
        String month = months.isEmpty() ? DateUtils.fillZero(selectedMonth) : months.get(monthView.getCurrentPosition());
        String day = days.isEmpty() || dayView == null ? DateUtils.fillZero(selectedDay) : days.get(dayView.getCurrentPosition());
        if (listener instanceof OnYearMonthDayPickListener) {
            ((OnYearMonthDayPickListener) listener).onDatePicked(year, month, day);
        } else if (listener instanceof OnYearMonthPickListener) {
            ((OnYearMonthPickListener) listener).onDatePicked(year, month);
        } else if (listener instanceof OnMonthDayPickListener) {
            ((OnMonthDayPickListener) listener).onDatePicked(month, day);
        }
    }
}
