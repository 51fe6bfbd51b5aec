// Stand-in for the NIM UIKit: a dialog listing items under a title; tapping an item runs its listener and
// closes the dialog.
package com.netease.nim.uikit.common.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class CustomAlertDialog extends Dialog {

    public interface onSeparateItemClickListener {
        void onClick();
    }

    private final LinearLayout root;
    private final TextView titleView;
    private boolean colored;

    public CustomAlertDialog(Context context) {
        super(context);
        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        titleView = newRow(context);
        titleView.setTextColor(Color.GRAY);
        titleView.setVisibility(android.view.View.GONE);
        root.addView(titleView);
        setContentView(root);
        setCanceledOnTouchOutside(true);
    }

    private static TextView newRow(Context context) {
        TextView row = new TextView(context);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, context.getResources().getDisplayMetrics());
        row.setPadding(pad * 2, pad, pad * 2, pad);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        return row;
    }

    public CustomAlertDialog setTitle(String title) {
        titleView.setText(title);
        titleView.setVisibility(android.view.View.VISIBLE);
        return this;
    }

    @Override
    public void setTitle(int titleId) {
        setTitle(getContext().getString(titleId));
    }

    /** With true the items are shown in the accent (blue) colour. */
    public CustomAlertDialog setColor(boolean colored) {
        this.colored = colored;
        return this;
    }

    public CustomAlertDialog addItem(String itemTitle, final onSeparateItemClickListener listener) {
        TextView row = newRow(getContext());
        row.setText(itemTitle);
        row.setTextColor(colored ? Color.rgb(0x5A, 0xAD, 0xFF) : Color.BLACK);
        row.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onClick();
            }
        });
        root.addView(row);
        return this;
    }
}
