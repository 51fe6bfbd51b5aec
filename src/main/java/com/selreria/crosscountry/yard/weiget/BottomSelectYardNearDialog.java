/*
 * Bottom sheet that shows a list of strings in a wheel picker and posts the chosen entry on
 * EventBus. buildContent inflates the layout, binds a BottomViewHolder through ButterKnife and
 * fills the picker through showValues, so it must be called before the dialog is shown. The holder
 * keeps the dialog so either button can dismiss it. It also keeps the shown array so that a
 * confirm can map the picker's value back to a string.
 */
package com.selreria.crosscountry.yard.weiget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yueyexia.app.R;

import app.yard.holder.TextCodeHolder;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.Field;

public class BottomSelectYardNearDialog extends BottomSheetDialog {
    public Context context;
    public String[] items;

    public BottomSelectYardNearDialog(@NonNull Context context,String[]items) {
        super(context);
        this.context = context;
        this.items = items;
    }

    public BottomSelectYardNearDialog buildContent() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_bottom_select, null, false);
        // The holder's constructor does not store its items argument; the array reaches the holder
        // only through showValues.
        BottomViewHolder holder = new BottomViewHolder(context, view,this,items);
        holder.showValues(items);
        setContentView(view);
        return this;
    }

    public static class BottomViewHolder {
        public BottomSelectYardNearDialog dialog;

        @BindView(R.id.tv_bottom_no_data)
        public TextView tvNoData;
        @BindView(R.id.selector_picker)
        public NearSelectPicker selector_picker;

        public Context context;

        public String[] values;

        public BottomViewHolder(Context context, View view, BottomSelectYardNearDialog dialog,String[]items) {
            this.context = context;
            this.dialog = dialog;
            ButterKnife.bind(this, view);
        }

        /**
         * Null or empty input shows the no-data text and leaves values unchanged.
         */
        public void showValues(String[] values) {
            if (values != null && values.length != 0) {
                tvNoData.setVisibility(View.GONE);
                selector_picker.setVisibility(View.VISIBLE);
                // Picker values index straight into the array: three items give a range of 0 to 2,
                // and a value of 1 is the second string.
                selector_picker.setDisplayedValues(values);
                selector_picker.setMinValue(0);
                selector_picker.setMaxValue(values.length - 1);
                // With wrapping off, the wheel stops at the first and last entries.
                selector_picker.setWrapSelectorWheel(false);
                setDividerColor(selector_picker, Color.parseColor("#D2D2D2"));
                this.values = values;
            } else {
                tvNoData.setVisibility(View.VISIBLE);
                selector_picker.setVisibility(View.GONE);
            }
        }

        @OnClick({R.id.tv_bottom_cancel, R.id.tv_bottom_confirm})
        public void onClick(View view) {
            if (dialog != null) {
                dialog.dismiss();
            }
            // The dialog is dismissed for either button before the id is checked. Only confirm
            // posts, and only after showValues has stored a non-empty array.
            if (view.getId() == R.id.tv_bottom_confirm) {
                if (values != null && values.length > 0) {
                    // The event carries both the selected string and its index.
                    EventBus.getDefault().post(new TextCodeHolder(values[selector_picker.getValue()], selector_picker.getValue()));
                }
            }
        }

        /**
         * Reaches private NumberPicker fields by name through reflection. If a field is not
         * declared on the running platform, its loop finds nothing and the picker keeps that
         * default.
         */
        public void setDividerColor(NumberPicker picker, int color) {
            Field[] pickerFields = NumberPicker.class.getDeclaredFields();
            for (Field pf : pickerFields) {
                if (pf.getName().equals("mSelectionDivider")) {
                    pf.setAccessible(true);
                    try {
                        pf.set(picker, new ColorDrawable(color));
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    }
                    break;
                }
            }
            for (Field pf : pickerFields) {
                if (pf.getName().equals("mSelectionDividerHeight")) {
                    pf.setAccessible(true);
                    try {
                        // Field.set unboxes the boxed Integer when the target field is an int.
                        pf.set(picker, 2);
                    } catch (Exception e) {//to catch IllegalAccessException and IllegalArgumentException
                        e.printStackTrace();
                    }
                    break;
                }
            }
        }

    }
}
