package widget.picker.wheel.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

/**
 * Wheel dialog for one coordinate in degrees and minutes (mode 0) or degrees, minutes and
 * seconds, each followed by a two-digit fraction of the last unit. The pick listener gets degree,
 * minute, second, then the fraction: in the fourth place with seconds, in the fifth without
 * (unused places hold "0").
 */
public class CoordinatePicker {

    public interface OnPickListener {
        void onPicked(String degree, String minute, String second, String fraction, String fraction2);
    }

    public final Activity activity;
    public final int mode;
    public final int minDegree;
    public boolean cyclic;
    public boolean useWeight;
    public boolean labelVisible;
    public int degree, minute, second, fraction;
    public OnPickListener listener;

    public CoordinatePicker(Activity activity, int mode, int minDegree) {
        this.activity = activity;
        this.mode = mode;
        this.minDegree = minDegree;
    }

    public CoordinatePicker setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        return this;
    }

    public CoordinatePicker setUseWeight(boolean useWeight) {
        this.useWeight = useWeight;
        return this;
    }

    public CoordinatePicker setLabelVisible(boolean labelVisible) {
        this.labelVisible = labelVisible;
        return this;
    }

    public void setSelectedDegreeMinute(int degree, int minute, int fraction) {
        this.degree = degree;
        this.minute = minute;
        this.fraction = fraction;
    }

    public void setSelectedDegreeMinuteSecond(int degree, int minute, int second, int fraction) {
        this.degree = degree;
        this.minute = minute;
        this.second = second;
        this.fraction = fraction;
    }

    public void setOnPickListener(OnPickListener listener) {
        this.listener = listener;
    }

    public void show() {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        LinearLayout wheels = new LinearLayout(activity);
        wheels.setGravity(Gravity.CENTER);
        NumberPicker degreeWheel = addWheel(wheels, minDegree, 180, degree, "°");
        NumberPicker minuteWheel = addWheel(wheels, 0, 59, minute, "′");
        NumberPicker secondWheel = mode == 0 ? null : addWheel(wheels, 0, 59, second, "″");
        NumberPicker fractionWheel = addWheel(wheels, 0, 99, fraction, "");
        content.addView(wheels);
        TextView confirm = new TextView(activity);
        confirm.setText("确定");
        confirm.setGravity(Gravity.CENTER);
        int padding = (int) (12 * activity.getResources().getDisplayMetrics().density);
        confirm.setPadding(padding, padding, padding, padding);
        confirm.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener == null) {
                return;
            }
            String d = String.valueOf(degreeWheel.getValue());
            String m = String.valueOf(minuteWheel.getValue());
            String f = String.valueOf(fractionWheel.getValue());
            if (secondWheel == null) {
                listener.onPicked(d, m, "0", "0", f);
            } else {
                listener.onPicked(d, m, String.valueOf(secondWheel.getValue()), f, "0");
            }
        });
        content.addView(confirm, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.setContentView(content);
        dialog.show();
    }

    private NumberPicker addWheel(LinearLayout wheels, int min, int max, int value, String label) {
        NumberPicker wheel = new NumberPicker(activity);
        wheel.setMinValue(min);
        wheel.setMaxValue(max);
        wheel.setValue(Math.max(min, Math.min(max, value)));
        wheel.setWrapSelectorWheel(cyclic);
        wheels.addView(wheel, useWeight ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1)
                : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (labelVisible && !label.isEmpty()) {
            TextView labelView = new TextView(activity);
            labelView.setText(label);
            wheels.addView(labelView);
        }
        return wheel;
    }
}
