// Stand-in for the Wildfire chat UI kit's OptionItemView (com.bellebex.kit): a row with a title and a
// value.
package com.bellebex.kit.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class OptionItemView extends LinearLayout {

    private final TextView titleTextView;
    private final TextView descTextView;

    public OptionItemView(Context context) {
        this(context, null);
    }

    public OptionItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        titleTextView = new TextView(context);
        descTextView = new TextView(context);
        descTextView.setGravity(Gravity.END);
        addView(titleTextView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(descTextView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    public void setTitle(String title) {
        titleTextView.setText(title);
    }

    public void setDesc(String desc) {
        descTextView.setText(desc);
    }

    public String getDesc() {
        return descTextView.getText().toString();
    }
}
