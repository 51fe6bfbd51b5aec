/*
 * Shows a longitude/latitude pair and lets the user edit it in decimal degrees, or view it as
 * degree-minute or degree-minute-second text. The starting coordinates come from intent extras
 * written by start() and read in initData. A format chosen in another screen comes back through
 * onActivityResult, which either shows the editable decimal fields or shows read-only text views
 * holding converted strings. The save menu item parses the decimal fields and hands them to
 * CollectionPositionActivity. Integer fields keep picker selections; the picker callback writes
 * them through the static setters.
 */
package com.selreria.crosscountry.common.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.telbelix.MVPBaseActivity;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.yueyexia.app.R;

import widget.picker.wheel.dialog.CoordinatePicker;

import common.mvp.BasePresenter;
import app.util.AppUtils;
import app.comment.CommonUtils;
import app.position.activityhandlers.SelectLngAndLatCallback;

import java.util.Arrays;

public class SelectLngAndLatActivity extends MVPBaseActivity<BasePresenter> {
    @BindView(R.id.tv_select)
    public TextView tvSelect;
    @BindView(R.id.et_lng)
    public EditText etLng;
    @BindView(R.id.et_lat)
    public EditText etLat;
    @BindView(R.id.tv_lng)
    public TextView tvLng;
    @BindView(R.id.tv_lat)
    public TextView tvLat;

    /**
     * Passed to LngAndLatActivity.start and checked in onActivityResult, so only results from that
     * format chooser change the display.
     */
    public final int reqCode = 1001;
    //经差度格式的字段 度 分 秒
    public int lngDegree, lngMinute, lngSecond, lngFraction;
    public int latDegree, latMinute, latSecond, latFraction;
    //经纬度弹框名称
    public String[] names = {"度", "度分", "度分秒"};
    /**
     * Set from the current label when a bound view is clicked, then compared with the returned
     * position so that choosing the current format again changes nothing.
     */
    public int selectPosition;
    //传入的经纬度
    public double middleLng, middleLat;

    @Override
    public int getContentID() {
        return R.layout.activity_select_lng_lat;
    }

    @Override
    public void initData() {
        setToolBar(new NimToolBarOptions("经纬度", R.drawable.actionbar_dark_back_icon));
        // A missing extra defaults to 0, so the field then shows "0.000000".
        middleLng = getIntent().getDoubleExtra("middleLng", 0);
        middleLat = getIntent().getDoubleExtra("middleLat", 0);
        // Six decimals matches the limit kept by limitDecimalPlaces; for example 116.4 is shown as
        // "116.400000".
        etLng.setText(String.format("%.6f", middleLng));
        etLat.setText(String.format("%.6f", middleLat));
    }

    /**
     * Writes the extras under the same keys that initData reads back.
     */
    public static void start(Activity context, double middleLng, double middleLat) {
        Intent intent = new Intent(context, SelectLngAndLatActivity.class);
        intent.putExtra("middleLng", middleLng);
        intent.putExtra("middleLat", middleLat);
        context.startActivity(intent);
    }

    // Setters used by the picker callback to store the selected values
    public static int setLngDegree(SelectLngAndLatActivity activity, int lngDegree) {
        activity.lngDegree = lngDegree;
        return lngDegree;
    }

    /**
     * Each setter returns the value it stored, so the caller can store a value and use it in the
     * same expression.
     */
    public static int setLngMinute(SelectLngAndLatActivity activity, int lngMinute) {
        activity.lngMinute = lngMinute;
        return lngMinute;
    }

    public static int setLngSecond(SelectLngAndLatActivity activity, int lngSecond) {
        activity.lngSecond = lngSecond;
        return lngSecond;
    }

    public static int setLngFraction(SelectLngAndLatActivity activity, int lngFraction) {
        activity.lngFraction = lngFraction;
        return lngFraction;
    }

    public static int setLatDegree(SelectLngAndLatActivity activity, int latDegree) {
        activity.latDegree = latDegree;
        return latDegree;
    }

    public static int setLatMinute(SelectLngAndLatActivity activity, int latMinute) {
        activity.latMinute = latMinute;
        return latMinute;
    }

    public static int setLatSecond(SelectLngAndLatActivity activity, int latSecond) {
        activity.latSecond = latSecond;
        return latSecond;
    }

    public static int setLatFraction(SelectLngAndLatActivity activity, int latFraction) {
        activity.latFraction = latFraction;
        return latFraction;
    }

    /**
     * Builds a wheel picker for one axis, preselects it from the stored components and attaches a
     * callback built from this activity, the type and the axis flag.
     */
    private void showPicker(boolean isLng, int type) {
        CoordinatePicker picker = new CoordinatePicker(this, type, 0);
        picker.setCyclic(false).setUseWeight(true).setLabelVisible(true);
        // The "度分" label selects the degree-minute wheels with a fraction; any other label selects
        // degree-minute-second.
        if (isLng) {
            if ("度分".equals(tvSelect.getText())) {
                picker.setSelectedDegreeMinute(lngDegree, lngMinute, lngFraction);
            } else {
                picker.setSelectedDegreeMinuteSecond(lngDegree, lngMinute, lngSecond, lngFraction);
            }
        } else if ("度分".equals(tvSelect.getText())) {
            picker.setSelectedDegreeMinute(lngDegree, lngMinute, latFraction);
        } else {
            picker.setSelectedDegreeMinuteSecond(latDegree, latMinute, latSecond, latFraction);
        }
        picker.show();
        picker.setOnPickListener(new SelectLngAndLatCallback(this, type, isLng));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with non-null data changes the display; a cancel leaves the current
        // format as it is.
        switch (resultCode) {
            case RESULT_OK:
                if (data != null) {
                    // A missing extra defaults to 0, which is the decimal format.
                    int position = data.getIntExtra("lnglat_select_position", 0);
                    if(position == selectPosition) break;
                    if (requestCode == reqCode) {
                        String select = "度";
                        switch (position) {
                            // Back to decimal: the edit fields are shown again and filled from the
                            // formatted text views, parsed back to decimal degrees.
                            case 0:
                                select = names[position];
                                etLng.setVisibility(View.VISIBLE);
                                etLat.setVisibility(View.VISIBLE);
                                tvLng.setVisibility(View.GONE);
                                tvLat.setVisibility(View.GONE);
                                //获取经纬度转换为double类型
                                String lat = String.format("%.6f,", CommonUtils.parseDegreeMinuteSecond(tvLat.getText().toString()));
                                String lng = String.format("%.6f,", CommonUtils.parseDegreeMinuteSecond(tvLng.getText().toString()));
                                etLat.setText(lat);
                                etLng.setText(lng);
                                break;
                            // The decimal text is converted using the position as the format
                            // selector. The edit fields are only hidden and keep their decimal
                            // text, which save still reads.
                            case 1:
                                select = names[position];
                                etLng.setVisibility(View.GONE);
                                etLat.setVisibility(View.GONE);
                                tvLng.setVisibility(View.VISIBLE);
                                tvLat.setVisibility(View.VISIBLE);
                                String lat1 = CommonUtils.toDegreeMinuteSecond(etLat.getText().toString(), position);
                                //经纬度转换成度分格式
                                String lng1 = CommonUtils.toDegreeMinuteSecond(etLng.getText().toString(), position);
                                tvLat.setText(lat1);
                                tvLng.setText(lng1);
                                break;
                            // Same as position 1, but position 2 gives degree-minute-second text.
                            case 2:
                                select = names[position];
                                etLng.setVisibility(View.GONE);
                                etLat.setVisibility(View.GONE);
                                tvLng.setVisibility(View.VISIBLE);
                                tvLat.setVisibility(View.VISIBLE);
                                String lat2 = CommonUtils.toDegreeMinuteSecond(etLat.getText().toString(), position);
                                String lng2 = CommonUtils.toDegreeMinuteSecond(etLng.getText().toString(), position);
                                tvLat.setText(lat2);
                                tvLng.setText(lng2);
                                break;
                        }
                        // The label is set last, so the next click finds the new position by
                        // looking up this text in names.
                        tvSelect.setText(select);
                    }
                }
                break;
            case RESULT_CANCELED:
                break;
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Reuses the save menu and sets its title to the confirm label.
        getMenuInflater().inflate(R.menu.menu_save, menu);
        menu.findItem(R.id.menu_save).setTitle("确定");
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppUtils.hideKeyboard(etLng);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.menu_save) {
            // Both fields must be non-empty, otherwise a toast is shown. The fields are read even
            // while hidden, so they always supply decimal values; text that is not a number makes
            // parseDouble throw.
            if (!TextUtils.isEmpty(etLat.getText().toString()) && !TextUtils.isEmpty(etLng.getText().toString())) {
                //传递经纬度
                Intent intent = new Intent();
                intent.putExtra("longitude", Double.parseDouble(etLng.getText().toString()));
                intent.putExtra("latitude", Double.parseDouble(etLat.getText().toString()));
                // Forwards the intent carrying longitude and latitude as doubles.
                CollectionPositionActivity.start(this, intent);
            } else {
                AppUtils.showToast("输入不能为空,请重新输入");
            }

        }
        // Runs for every menu item, not only save.
        AppUtils.hideKeyboard(etLng);
        return super.onOptionsItemSelected(item);
    }

    @OnClick({R.id.ll_select, R.id.tv_lng, R.id.tv_lat})
    public void onViewClicked(View view) {
        // binarySearch works here because names is ascending: each entry is a prefix of the next.
        // A label not in the array gives a negative index.
        int index = Arrays.binarySearch(names, tvSelect.getText().toString());
        selectPosition = index;
        // Only the format row opens the chooser; clicks on tv_lng or tv_lat only refresh
        // selectPosition.
        switch (view.getId()) {
            case R.id.ll_select:
                LngAndLatActivity.start(this, selectPosition, reqCode);
                break;
        }
    }

    /**
     * The two listeners differ only in signature and both apply the same decimal limit to their
     * own field.
     */
    @OnTextChanged(R.id.et_lng)
    public void onTextChange(CharSequence text) {
        limitDecimalPlaces(etLng,text);
    }

    @OnTextChanged(R.id.et_lat)
    public void onTextChange(CharSequence s, int start, int before, int count) {
        limitDecimalPlaces(etLat,s);
    }

    /**
     * 限制编辑框的小数位
     */
    private void limitDecimalPlaces(EditText et, CharSequence s) {
        // Cuts any digits past six after the point, for example "1.12345678" becomes "1.123456",
        // and puts the cursor at the end.
        if (s.toString().contains(".")) {
            if (s.length() - 1 - s.toString().indexOf(".") > 6) {
                s = s.toString().subSequence(0,
                        s.toString().indexOf(".") + 6 + 1);
                et.setText(s);
                et.setSelection(s.length());
            }
        }
        // A lone "." becomes "0." with the cursor after the point.
        if (s.toString().trim().substring(0).equals(".")) {
            s = "0" + s;
            et.setText(s);
            et.setSelection(2);
        }
        // A leading 0 that is not followed by "." is cut back to "0", for example "05" becomes
        // "0". Each setText fires the text watcher again, so the new text passes these checks once
        // more.
        if (s.toString().startsWith("0")
                && s.toString().trim().length() > 1) {
            if (!s.toString().substring(1, 2).equals(".")) {
                et.setText(s.subSequence(0, 1));
                et.setSelection(1);
            }
        }
    }

}
