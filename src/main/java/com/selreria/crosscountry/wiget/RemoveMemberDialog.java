package com.selreria.crosscountry.wiget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Asks for the reason before an activity member is removed (remove mode) or an application is
 * refused; confirm hands the typed reason to the callback.
 */
public class RemoveMemberDialog extends Dialog {

    public interface DialogCallback {
        void onConfirm(String reason);
    }

    public DialogCallback callback;
    public EditText reasonView;

    public RemoveMemberDialog(Context context, int theme, boolean isRemoveMode, DialogCallback callback) {
        super(context, theme);
        this.callback = callback;
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        content.setPadding(padding, padding, padding, padding);
        TextView titleView = new TextView(context);
        titleView.setText(isRemoveMode ? "踢除成员" : "拒绝报名");
        titleView.setGravity(Gravity.CENTER);
        content.addView(titleView);
        reasonView = new EditText(context);
        reasonView.setHint(isRemoveMode ? "请输入踢除原因" : "请输入拒绝原因");
        content.addView(reasonView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        LinearLayout buttons = new LinearLayout(context);
        TextView cancelView = new TextView(context);
        cancelView.setText("取消");
        cancelView.setGravity(Gravity.CENTER);
        cancelView.setPadding(padding, padding, padding, padding);
        cancelView.setOnClickListener(v -> dismiss());
        TextView confirmView = new TextView(context);
        confirmView.setText("确定");
        confirmView.setGravity(Gravity.CENTER);
        confirmView.setPadding(padding, padding, padding, padding);
        confirmView.setOnClickListener(v -> {
            if (this.callback != null) {
                this.callback.onConfirm(reasonView.getText().toString().trim());
            }
            dismiss();
        });
        buttons.addView(cancelView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(confirmView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        content.addView(buttons);
        setContentView(content);
    }
}
