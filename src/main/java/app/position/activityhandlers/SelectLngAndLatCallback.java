/*
 * Takes the parts picked in a coordinate wheel picker and builds a display string. unitMode 0
 * gives degrees and minutes, and any other mode adds seconds. The parts are parsed to ints and
 * stored on SelectLngAndLatActivity through its static setters, and the string is shown in a
 * label. The isLongitude flag selects which setter group and which label receive the values.
 */
package app.position.activityhandlers;

import com.selreria.crosscountry.common.ui.activity.SelectLngAndLatActivity;

import widget.picker.wheel.dialog.CoordinatePicker;

public class SelectLngAndLatCallback implements CoordinatePicker.OnPickListener {
    public final SelectLngAndLatActivity activity;
    public final int unitMode;
    public final boolean isLongitude;

    public SelectLngAndLatCallback(SelectLngAndLatActivity activity, int unitMode, boolean isLongitude) {
        this.activity = activity;
        this.unitMode = unitMode;
        this.isLongitude = isLongitude;
    }

    @Override
    public void onPicked(String degree, String minute, String second, String fraction, String fraction2) {
        String result;
        // For example, degree "30", minute "15" and second "20" give 30°15′ in mode 0 and
        // 30°15′20″ in any other mode.
        if (this.unitMode == 0) {
            // 度 分
            result = degree + "°" + minute + "′";
        } else {
            // 度 分 秒
            result = degree + "°" + minute + "′" + second + "″";
        }
        if (this.isLongitude) {
            // Integer.parseInt throws NumberFormatException on an empty or non-numeric part. The
            // picker must therefore deliver degree, minute, second and the chosen fraction as
            // plain digits, including the second in degree-minute mode.
            SelectLngAndLatActivity.setLatDegree(this.activity, Integer.parseInt(degree));
            SelectLngAndLatActivity.setLatMinute(this.activity, Integer.parseInt(minute));
            SelectLngAndLatActivity.setLatSecond(this.activity, Integer.parseInt(second));
            // The fraction comes from fraction2 when the label reads "度分", otherwise from fraction.
            if ("度分".equals(this.activity.tvSelect.getText())) {
                SelectLngAndLatActivity.setLatFraction(this.activity, Integer.parseInt(fraction2));
            } else {
                SelectLngAndLatActivity.setLatFraction(this.activity, Integer.parseInt(fraction));
            }
            // With isLongitude true, the setters named Lat are filled and the text goes to tvLng.
            // The else branch does the same with the Lng setters and tvLat.
            this.activity.tvLng.setText(result);
        } else {
            SelectLngAndLatActivity.setLngDegree(this.activity, Integer.parseInt(degree));
            SelectLngAndLatActivity.setLngMinute(this.activity, Integer.parseInt(minute));
            SelectLngAndLatActivity.setLngSecond(this.activity, Integer.parseInt(second));
            // This is the same label test as the branch above: the "度分" label selects fraction2,
            // and any other label selects fraction.
            if ("度分".equals(this.activity.tvSelect.getText())) {
                SelectLngAndLatActivity.setLngFraction(this.activity, Integer.parseInt(fraction2));
            } else {
                SelectLngAndLatActivity.setLngFraction(this.activity, Integer.parseInt(fraction));
            }
            this.activity.tvLat.setText(result);
        }
    }
}
