/*
 * Builds a time picker from two looping wheels placed side by side, one showing 24 hour strings
 * and one showing 60 minute strings, both produced by DateUtils.fillZero. Picks on each wheel go
 * to CalendarHourListener or CalendarMinuteListener, which are given this picker. The current
 * selection is kept in public string and index fields that the getters and getTime read.
 * setStartTime sets both wheels and both fields in one step, then reports the pair to the
 * OnTimeChangeListener.
 */
package com.selreria.crosscountry.exercise.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import cn.addapp.pickers.common.LineConfig;
import cn.addapp.pickers.widget.WheelView;

import cn.addapp.pickers.adapter.ArrayWheelAdapter;

import cn.addapp.pickers.util.DateUtils;

import app.exercise.ui2.CalendarHourListener;
import app.exercise.ui2.CalendarMinuteListener;

import java.util.ArrayList;

public class CalendarTimePicker extends LinearLayout {

    public Context mContext;

    /**
     * These lists hold the wheel entries for 0 to 23 and 0 to 59. setStartTime finds wheel
     * positions by looking up its arguments in them with equality.
     */
    public ArrayList<String> hours = new ArrayList<>(), minutes = new ArrayList<>();

    public WheelView hourView, minuteView;

    /**
     * getTime and the getters return these values until a pick or setStartTime replaces them.
     */
    public String selectedHour = "00", selectedMinute = "00";

    public int selectedHourIndex = 0, selectedMinuteIndex = 0;


    /**
     * setStartTime calls this without a null check.
     */
    public OnTimeChangeListener listener;

    public CalendarTimePicker(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public CalendarTimePicker(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public CalendarTimePicker(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    private void init(){
        for (int i = 0; i <= 23; i++){
            hours.add(DateUtils.fillZero(i));
        }

        for (int i = 0; i <= 59; i++){
            minutes.add(DateUtils.fillZero(i));
        }

        // Both wheels share this single params object. A width of 0 with weight 1 on each wheel
        // splits the row width equally between them.
        LayoutParams layoutParams = new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
        LineConfig config = new LineConfig();
        layoutParams.weight = 1;
        hourView = new WheelView(mContext, 5);
        minuteView = new WheelView(mContext, 3);

        hourView.setCanLoop(true);
        hourView.setSelectedTextColor(0xff222222);
        hourView.setUnSelectedTextColor(0xff666666);
        hourView.setDividerType(LineConfig.DividerType.FILL);
        hourView.setAdapter(new ArrayWheelAdapter<String>(hours));
        hourView.setCurrentItem(0);
        hourView.setLineConfig(config);
        hourView.setLayoutParams(layoutParams);
        hourView.setAdapter(new ArrayWheelAdapter<String>(hours));
        // The pick listener holds this picker, which links hour-wheel events to the picker's
        // public state.
        hourView.setOnItemPickListener(new CalendarHourListener(this));
        addView(hourView);

        minuteView.setLayoutParams(layoutParams);
        minuteView.setSelectedTextColor(0xff222222);
        minuteView.setUnSelectedTextColor(0xff666666);
        minuteView.setLineConfig(config);
        minuteView.setDividerType(LineConfig.DividerType.FILL);
        minuteView.setCanLoop(true);
        minuteView.setAdapter(new ArrayWheelAdapter<String>(minutes));
        minuteView.setCurrentItem(0);
        minuteView.setOnItemPickListener(new CalendarMinuteListener(this));
        addView(minuteView);

    }

    public String getSelectedHour() {
        return selectedHour;
    }

    public int getSelectedHourIndex() {
        return selectedHourIndex;
    }

    public String getSelectedMinute() {
        return selectedMinute;
    }

    public int getSelectedMinuteIndex() {
        return selectedMinuteIndex;
    }

    /**
     * getTime joins the stored strings with a colon, so "08" and "30" give "08:30".
     */
    public String getTime(){
        return selectedHour + ":" + selectedMinute;
    }

    public interface OnTimeChangeListener {
        void onTimeChanged(String hour, String minute);
    }

    public void setListener(OnTimeChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Each argument must equal an entry produced by DateUtils.b; otherwise indexOf yields -1. The
     * listener is called unconditionally, so setListener must come first.
     */
    public void setStartTime(String hour, String minute){
        // The positions are looked up before the strings are stored. The strings are kept exactly
        // as passed, not read back from the lists.
        selectedHourIndex = hours.indexOf(hour);
        selectedMinuteIndex = minutes.indexOf(minute);
        hourView.setCurrentItem(selectedHourIndex);
        minuteView.setCurrentItem(selectedMinuteIndex);
        selectedHour = hour;
        selectedMinute = minute;
        // The listener gets the arguments unchanged, so setStartTime("08", "30") reports "08" and
        // "30".
        listener.onTimeChanged(selectedHour, selectedMinute);
    }

}
