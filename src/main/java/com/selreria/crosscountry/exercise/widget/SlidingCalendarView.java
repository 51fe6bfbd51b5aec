package com.selreria.crosscountry.exercise.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.exercise.ui2.CalendarDayClickListener;
import app.exercise.ui2.DateSpanSizeLookup;
import app.exercise.ui2.GroupIdProvider;
import calendar.ui.adapter.CalendarAdapter;
import calendar.ui.adapter.HeaderDecoration;
import calendar.ui.model.CalendarDay;

/**
 * Scrolling calendar of this month and the next eleven, for picking one day (isSingle) or a range
 * of days. Days before today cannot be picked. The select listener hears a start day
 * (onDateSelected) and a finished range (onRangeSelected).
 */
public class SlidingCalendarView extends LinearLayout {

    public static final int MONTH_COUNT = 12;
    private static final String[] WEEK_DAYS = {"日", "一", "二", "三", "四", "五", "六"};

    public interface OnSelectClickListener {
        void onDateSelected();

        void onRangeSelected();
    }

    public List<CalendarDay> mList = new ArrayList<>();
    public CalendarAdapter mAdapter;
    public RecyclerView mRecyclerView;
    public CalendarDay mTodayBean;
    public CalendarDay mStartBean;
    public CalendarDay mEndBean;
    public boolean isSingle;
    public OnSelectClickListener selectClickListener;

    public SlidingCalendarView(Context context) {
        this(context, null);
    }

    public SlidingCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // The layout marks the single-day calendar with the app attribute isSingle="true".
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("isSingle".equals(attrs.getAttributeName(i))) {
                isSingle = attrs.getAttributeBooleanValue(i, false);
            }
        }
        LinearLayout week = new LinearLayout(context);
        for (int i = 0; i < WEEK_DAYS.length; i++) {
            TextView dayName = new TextView(context);
            dayName.setText(WEEK_DAYS[i]);
            dayName.setGravity(Gravity.CENTER);
            dayName.setTextColor(i == 0 || i == 6 ? Color.parseColor("#FF6666") : Color.parseColor("#666666"));
            int padding = (int) (8 * getResources().getDisplayMetrics().density);
            dayName.setPadding(0, padding, 0, padding);
            week.addView(dayName, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        addView(week, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        buildDays();
        mRecyclerView = new RecyclerView(context);
        GridLayoutManager layoutManager = new GridLayoutManager(context, 7);
        layoutManager.setSpanSizeLookup(new DateSpanSizeLookup(this));
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.addItemDecoration(new HeaderDecoration(context, new GroupIdProvider(this)));
        mAdapter = new CalendarAdapter(context, mList);
        mAdapter.setOnItemClickListener(new CalendarDayClickListener(this));
        mRecyclerView.setAdapter(mAdapter);
        addView(mRecyclerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
    }

    private void buildDays() {
        Calendar today = Calendar.getInstance();
        Calendar month = Calendar.getInstance();
        month.set(Calendar.DAY_OF_MONTH, 1);
        for (int m = 0; m < MONTH_COUNT; m++) {
            int year = month.get(Calendar.YEAR);
            int monthOfYear = month.get(Calendar.MONTH) + 1;
            CalendarDay title = new CalendarDay();
            title.setType(CalendarDay.TYPE_TITLE);
            title.setYear(year);
            title.setMonth(monthOfYear);
            String titleText = title.formatYearMonth();
            title.setTitle(titleText);
            mList.add(title);
            int blanks = month.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
            for (int i = 0; i < blanks; i++) {
                CalendarDay blank = new CalendarDay();
                blank.setType(CalendarDay.TYPE_BLANK);
                blank.setTitle(titleText);
                mList.add(blank);
            }
            int days = month.getActualMaximum(Calendar.DAY_OF_MONTH);
            Calendar day = (Calendar) month.clone();
            for (int d = 1; d <= days; d++) {
                day.set(Calendar.DAY_OF_MONTH, d);
                CalendarDay bean = new CalendarDay();
                bean.setType(CalendarDay.TYPE_DATE);
                bean.setYear(year);
                bean.setMonth(monthOfYear);
                bean.setDay(d);
                bean.setTitle(titleText);
                int weekDay = day.get(Calendar.DAY_OF_WEEK);
                bean.setWeekend(weekDay == Calendar.SATURDAY || weekDay == Calendar.SUNDAY);
                boolean isToday = m == 0 && d == today.get(Calendar.DAY_OF_MONTH);
                bean.setToday(isToday);
                bean.setBeforeToday(m == 0 && d < today.get(Calendar.DAY_OF_MONTH));
                if (isToday) {
                    bean.setLabel(CalendarDay.TEXT_TODAY);
                    mTodayBean = bean;
                }
                mList.add(bean);
            }
            CalendarDay interval = new CalendarDay();
            interval.setType(CalendarDay.TYPE_INTERVAL);
            interval.setTitle(titleText);
            mList.add(interval);
            month.add(Calendar.MONTH, 1);
        }
    }

    public void setSelectClickListener(OnSelectClickListener listener) {
        selectClickListener = listener;
    }

    public CalendarDay getStartBean() {
        return mStartBean;
    }

    public CalendarDay getEndBean() {
        return mEndBean;
    }

    public CalendarDay getFirstSelectDay() {
        return mStartBean;
    }

    public boolean checkIsBeforeToday(CalendarDay date) {
        return date.isBeforeToday();
    }

    public int getSelectDayCount() {
        if (mStartBean == null) {
            return 0;
        }
        return mEndBean == null ? 1 : 2;
    }

    public boolean isSameDay(CalendarDay a, CalendarDay b) {
        return a != null && b != null && a.getYear() == b.getYear() && a.getMonth() == b.getMonth()
                && a.getDay() == b.getDay();
    }

    private long dayKey(CalendarDay day) {
        return day.getYear() * 10000L + day.getMonth() * 100L + day.getDay();
    }

    /**
     * 1 when date can end a range that starts at first (it is later), 0 when it must start a new
     * one.
     */
    public int checkChooseDate(CalendarDay first, CalendarDay date) {
        return dayKey(date) > dayKey(first) ? 1 : 0;
    }

    private void clearSelection() {
        for (CalendarDay day : mList) {
            day.setSelected(false);
            day.setInRange(false);
        }
        mStartBean = null;
        mEndBean = null;
    }

    public void clearAndSetStartDate(CalendarDay date) {
        clearSelection();
        if (date != null) {
            date.setSelected(true);
            date.setSelectState(CalendarDay.STATE_START);
            mStartBean = date;
        }
        mAdapter.notifyDataSetChanged();
        if (date != null && selectClickListener != null) {
            selectClickListener.onDateSelected();
        }
    }

    public void refreshChooseUi(CalendarDay start, CalendarDay end) {
        long from = dayKey(start);
        long to = dayKey(end);
        for (CalendarDay day : mList) {
            if (day.getType() != CalendarDay.TYPE_DATE) {
                continue;
            }
            long key = dayKey(day);
            if (key >= from && key <= to) {
                day.setSelected(true);
                day.setInRange(true);
                day.setSelectState(key == from ? CalendarDay.STATE_START
                        : key == to ? CalendarDay.STATE_END : CalendarDay.STATE_MIDDLE);
            }
        }
        mStartBean = start;
        mEndBean = end;
        mAdapter.notifyDataSetChanged();
    }

    /**
     * The day of the calendar written as year-month-day (e.g. "2024-3-5" or "2024-03-05"), or null
     * when it is not in the shown months.
     */
    public CalendarDay getDateBean(String date) {
        String[] parts = date.trim().split(" ")[0].split("-");
        if (parts.length < 3) {
            return null;
        }
        try {
            int year = Integer.parseInt(parts[0]);
            int month = Integer.parseInt(parts[1]);
            int day = Integer.parseInt(parts[2]);
            for (CalendarDay bean : mList) {
                if (bean.getType() == CalendarDay.TYPE_DATE && bean.getYear() == year && bean.getMonth() == month
                        && bean.getDay() == day) {
                    return bean;
                }
            }
        } catch (NumberFormatException e) {
            return null;
        }
        return null;
    }

    public void setStartEndStringDate(String start, String end) {
        CalendarDay startBean = getDateBean(start);
        CalendarDay endBean = getDateBean(end);
        clearAndSetStartDate(startBean);
        if (startBean != null && endBean != null) {
            if (isSameDay(startBean, endBean)) {
                startBean.setSelectState(CalendarDay.STATE_START_END);
                mEndBean = startBean;
                mAdapter.notifyDataSetChanged();
            } else if (checkChooseDate(startBean, endBean) == 1) {
                refreshChooseUi(startBean, endBean);
            }
            if (selectClickListener != null) {
                selectClickListener.onRangeSelected();
            }
        }
    }
}
