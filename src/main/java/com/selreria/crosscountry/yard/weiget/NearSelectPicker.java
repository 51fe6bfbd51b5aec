/*
 * Wheel picker whose addView overrides restyle each EditText child as it is added. The number
 * field that NumberPicker inflates into itself therefore gets a fixed dark colour and 16 sp text,
 * and cannot be edited or focused. Picking happens only by scrolling the wheel.
 */
package com.selreria.crosscountry.yard.weiget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;

public class NearSelectPicker extends NumberPicker {

    public NearSelectPicker(Context context) {
        super(context);
    }

    public NearSelectPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NearSelectPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        updateView(child);
    }

    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
        super.addView(child, params);
        updateView(child);
    }

    @Override
    public void addView(View child) {
        super.addView(child);
        updateView(child);
    }

    /**
     * Runs while the superclass constructor is still adding children, so it reads no field of this
     * class. Children that are not an EditText are left untouched.
     */
    public void updateView(View view) {
        if (view instanceof EditText) {
            ((EditText) view).setTextColor(Color.parseColor("#353535"));
            ((EditText) view).setTextSize(16);
            ((EditText) view).setEnabled(false);
            ((EditText) view).setFocusable(false);
        }
    }
}
