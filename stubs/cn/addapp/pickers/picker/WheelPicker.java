// Stand-in for the base of android-pickers' pickers (the app's fork, whose setters chain): a dialog
// at the bottom of the screen with a cancel/submit bar above a row of WheelViews.
package cn.addapp.pickers.picker;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import cn.addapp.pickers.adapter.ArrayWheelAdapter;
import cn.addapp.pickers.common.LineConfig;
import cn.addapp.pickers.widget.WheelView;

@SuppressWarnings("unchecked")
public abstract class WheelPicker<P extends WheelPicker<P>> {
    protected final Activity activity;
    protected Dialog dialog;
    protected boolean canLoop = true;
    protected boolean lineVisible = true;
    protected boolean cancelVisible = true;
    protected boolean topLineVisible = true;
    protected boolean weightEnable;
    protected int textSize = 16;
    protected int selectedTextColor = 0xFF0288CE;
    protected int unSelectedTextColor = 0xFFBBBBBB;
    protected int lineColor = 0xFF83CDE6;
    protected int topLineColor = 0xFFDDDDDD;
    protected int cancelTextColor = Color.BLACK;
    protected int submitTextColor = Color.BLACK;
    protected int topBackgroundColor = Color.WHITE;

    protected WheelPicker(Activity activity) {
        this.activity = activity;
    }

    public P setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
        return (P) this;
    }

    public P setLineVisible(boolean lineVisible) {
        this.lineVisible = lineVisible;
        return (P) this;
    }

    public P setCancelVisible(boolean cancelVisible) {
        this.cancelVisible = cancelVisible;
        return (P) this;
    }

    public P setTopLineVisible(boolean topLineVisible) {
        this.topLineVisible = topLineVisible;
        return (P) this;
    }

    public P setWeightEnable(boolean weightEnable) {
        this.weightEnable = weightEnable;
        return (P) this;
    }

    public P setTextSize(int textSize) {
        this.textSize = textSize;
        return (P) this;
    }

    public P setSelectedTextColor(int color) {
        this.selectedTextColor = color;
        return (P) this;
    }

    public P setUnSelectedTextColor(int color) {
        this.unSelectedTextColor = color;
        return (P) this;
    }

    public P setLineColor(int color) {
        this.lineColor = color;
        return (P) this;
    }

    public P setTopLineColor(int color) {
        this.topLineColor = color;
        return (P) this;
    }

    public P setCancelTextColor(int color) {
        this.cancelTextColor = color;
        return (P) this;
    }

    public P setSubmitTextColor(int color) {
        this.submitTextColor = color;
        return (P) this;
    }

    public P setTopBackgroundColor(int color) {
        this.topBackgroundColor = color;
        return (P) this;
    }

    /** The wheels of this picker, in one row. */
    protected abstract View makeCenterView();

    /** Called when the submit button is pressed, before the dialog closes. */
    protected abstract void onSubmit();

    protected WheelView makeWheel(List<?> items, int selected) {
        WheelView wheel = new WheelView(activity);
        wheel.setCanLoop(canLoop);
        wheel.setSelectedTextColor(selectedTextColor);
        wheel.setUnSelectedTextColor(unSelectedTextColor);
        wheel.setLineConfig(new LineConfig().setVisible(lineVisible).setColor(lineColor));
        wheel.setAdapter(new ArrayWheelAdapter<>((List<Object>) items));
        wheel.setCurrentItem(selected);
        return wheel;
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, activity.getResources().getDisplayMetrics());
    }

    public void show() {
        if (dialog != null && dialog.isShowing()) return;
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout top = new LinearLayout(activity);
        top.setOrientation(LinearLayout.HORIZONTAL);
        top.setBackgroundColor(topBackgroundColor);
        top.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = new TextView(activity);
        cancel.setText("取消");
        cancel.setTextColor(cancelTextColor);
        cancel.setPadding(dp(16), dp(12), dp(16), dp(12));
        cancel.setVisibility(cancelVisible ? View.VISIBLE : View.GONE);
        cancel.setOnClickListener(v -> dismiss());
        View space = new View(activity);
        TextView submit = new TextView(activity);
        submit.setText("确定");
        submit.setTextColor(submitTextColor);
        submit.setPadding(dp(16), dp(12), dp(16), dp(12));
        submit.setOnClickListener(v -> {
            dismiss();
            onSubmit();
        });
        top.addView(cancel);
        top.addView(space, new LinearLayout.LayoutParams(0, 1, 1));
        top.addView(submit);
        root.addView(top);
        if (topLineVisible) {
            View line = new View(activity);
            line.setBackgroundColor(topLineColor);
            root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        root.addView(makeCenterView(), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    /** Lays the wheels side by side with the given weights (equal when none). */
    protected LinearLayout row(WheelView[] wheels, float[] weights) {
        LinearLayout row = new LinearLayout(activity);
        row.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < wheels.length; i++) {
            if (wheels[i] == null) continue;
            float weight = weights != null && i < weights.length && weights[i] > 0 ? weights[i] : 1;
            row.addView(wheels[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, weight));
        }
        return row;
    }
}
