package app.position.activityhandlers;

import com.selreria.crosscountry.common.ui.activity.SelectLngAndLatActivity;

import widget.picker.wheel.dialog.CoordinatePicker;

public class SelectLngAndLatCallback implements CoordinatePicker.OnPickListener {
    public final SelectLngAndLatActivity activity;
    /**
     * 0 means degrees and minutes; any other value adds seconds.
     */
    public final int unitMode;
    public final boolean isLongitude;

    public SelectLngAndLatCallback(SelectLngAndLatActivity activity, int unitMode, boolean isLongitude) {
        this.activity = activity;
        this.unitMode = unitMode;
        this.isLongitude = isLongitude;
    }

    @Override
    public void onPicked(String str, String str2, String str3, String str4, String str5) {
        String result;
        // Example: 116, 23 and 45 give "116°23′" in mode 0 and "116°23′45″" otherwise.
        if (this.unitMode == 0) {
            // 度 分
            result = str + "°" + str2 + "′";
        } else {
            // 度 分 秒
            result = str + "°" + str2 + "′" + str3 + "″";
        }
        // isLongitude true writes the Lat fields and tvLng; false writes the Lng fields and tvLat.
        if (this.isLongitude) {
            SelectLngAndLatActivity.setLatDegree(this.activity, Integer.parseInt(str));
            SelectLngAndLatActivity.setLatMinute(this.activity, Integer.parseInt(str2));
            SelectLngAndLatActivity.setLatSecond(this.activity, Integer.parseInt(str3));
            // The fraction comes from str5 when the label reads "度分", otherwise from str4.
            if ("度分".equals(this.activity.tvSelect.getText())) {
                SelectLngAndLatActivity.setLatFraction(this.activity, Integer.parseInt(str5));
            } else {
                SelectLngAndLatActivity.setLatFraction(this.activity, Integer.parseInt(str4));
            }
            this.activity.tvLng.setText(result);
        } else {
            SelectLngAndLatActivity.setLngDegree(this.activity, Integer.parseInt(str));
            SelectLngAndLatActivity.setLngMinute(this.activity, Integer.parseInt(str2));
            SelectLngAndLatActivity.setLngSecond(this.activity, Integer.parseInt(str3));
            if ("度分".equals(this.activity.tvSelect.getText())) {
                SelectLngAndLatActivity.setLngFraction(this.activity, Integer.parseInt(str5));
            } else {
                SelectLngAndLatActivity.setLngFraction(this.activity, Integer.parseInt(str4));
            }
            this.activity.tvLat.setText(result);
        }
    }
}
