/*
 * Collects one itinerary stop (a name, a location and an optional description) and returns it to
 * the caller as an ExerciseSchedulingItemBean under the "data" extra with RESULT_OK.
 * startForResult opens a blank form. startWithLocation passes a location and a summary as extras,
 * and onCreate reads them to fill the form in advance. The location field supplies the
 * coordinates, city name and region ids, and it is replaced each time the location provider
 * returns a new pick. Saving is refused until a location, a name and an address text are all
 * present.
 */
package com.selreria.crosscountry.exercise.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.selreria.crosscountry.bean.ExerciseSchedulingItemBean;
import com.telbelix.MVPBaseActivity;
import com.netease.nim.uikit.api.model.location.LocationInfo;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.yueyexia.app.R;

import common.mvp.BasePresenter;
import app.util.AppUtils;

import java.io.Serializable;

public class ExerciseSchedulingAddActivity extends MVPBaseActivity<BasePresenter> {
    /**
     * Extra keys read in onCreate and written by startWithLocation.
     */
    public static final String EXTRA_LOCATION_INFO = "location_info";
    public static final String EXTRA_SUMMARY = "summary";
    public static final int REQUEST_CODE = 2333;
    @BindView(R.id.et_yard_entrance)
    public EditText etYardEntrance;
    @BindView(R.id.et_yard_entrance_description)
    public EditText etYardEntranceDescription;
    @BindView(R.id.tv_yard_entrance_address)
    public TextView tvYardEntranceAddress;
    @BindView(R.id.tv_yard_entrance_text_num)
    public TextView tvYardEntranceTextNum;
    /**
     * Stays null until an extra or the location provider sets it; save refuses to continue while
     * it is null.
     */
    public LocationInfo location;

    @Override
    public int getContentID() {
        return R.layout.activity_exercise_scheduling_add;
    }

    public static void startForResult(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, ExerciseSchedulingAddActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolBar(new NimToolBarOptions("\u6dfb\u52a0\u884c\u7a0b"));
        Serializable serializableExtra = getIntent().getSerializableExtra(EXTRA_LOCATION_INFO);
        // Only a LocationInfo extra fills in the name and address; anything else leaves those
        // fields blank.
        if (serializableExtra != null && serializableExtra instanceof LocationInfo) {
            LocationInfo location = (LocationInfo) serializableExtra;
            this.location = location;
            etYardEntrance.setText(location.addressName);
            tvYardEntranceAddress.setText(location.address);
        }
        String summary = getIntent().getStringExtra(EXTRA_SUMMARY);
        // A missing summary extra gives null, which the EditText shows as empty.
        etYardEntranceDescription.setText(summary);
    }

    @OnTextChanged(R.id.et_yard_entrance_description)
    public void onTextChanged(CharSequence s) {
        // Shows the current length against 100, for example "37/100"; this line does not cap the
        // input.
        tvYardEntranceTextNum.setText(s.length() + "/100");
    }

    @OnClick({R.id.tv_yard_entrance_address, R.id.btn_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_yard_entrance_address://更改地址
                // If no location provider is registered, tapping the address does nothing.
                if (NimUIKitImpl.getLocationProvider() != null) {
                    NimUIKitImpl.getLocationProvider().requestLocation(this, location -> {
                        this.location = location;
                        // A name the user has already typed is kept; only an empty name field
                        // takes the new place name.
                        if (TextUtils.isEmpty(etYardEntrance.getText().toString().trim())) {
                            etYardEntrance.setText(location.addressName);
                        }
                        tvYardEntranceAddress.setText(location.address);
                    });
                }
                break;
            case R.id.btn_save://点击保存
                // The checks run in order: location, then name, then address text, and each
                // failure shows a toast and keeps the screen open.
                if (location == null) {
                    AppUtils.showToast("\u8bf7\u9009\u62e9\u5730\u5740");
                    return;
                }
                String name = etYardEntrance.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    AppUtils.showToast("\u8bf7\u8f93\u5165\u884c\u7a0b\u540d\u79f0");
                    return;
                }
                String address = tvYardEntranceAddress.getText().toString().trim();
                if (TextUtils.isEmpty(address)) {
                    AppUtils.showToast("\u8bf7\u9009\u62e9\u5730\u5740");
                    return;
                }
                String summary = etYardEntranceDescription.getText().toString().trim();
                //创建返回值
                Intent intent = new Intent();
                ExerciseSchedulingItemBean exerciseSchedulingItemBean = new ExerciseSchedulingItemBean();
                exerciseSchedulingItemBean.setFlag(1);
                exerciseSchedulingItemBean.setItemName(name);
                exerciseSchedulingItemBean.setAddress(address);
                // A blank description leaves the summary unset rather than storing an empty
                // string.
                if (!TextUtils.isEmpty(summary)) {
                    exerciseSchedulingItemBean.setSummary(summary);
                }
                // As an integer, adCode / 100 * 100 drops the last two digits and / 10000 * 10000
                // drops the last four, so 110105 gives a city id of 110100 and a province id of
                // 110000.
                exerciseSchedulingItemBean.setCityID(this.location.adCode / 100 * 100);
                exerciseSchedulingItemBean.setRegionID(this.location.adCode);
                exerciseSchedulingItemBean.setProvinceID(this.location.adCode / 10000 * 10000);
                exerciseSchedulingItemBean.setLat(this.location.latitude + "");
                exerciseSchedulingItemBean.setLng(this.location.longitude + "");
                exerciseSchedulingItemBean.setCityName(this.location.cityName);
                // The address that is finally stored comes from the location, replacing the label
                // text set above.
                exerciseSchedulingItemBean.setAddress(this.location.address);
                intent.putExtra("data", exerciseSchedulingItemBean);
                // The caller gets the bean only with RESULT_OK; leaving by back gives no data.
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    /**
     * Fills in the form ahead of time; the result comes back under requestCode to the caller's
     * onActivityResult.
     */
    public static void startWithLocation(Activity activity, LocationInfo locationInfo, String summary, int requestCode) {
        Intent intent = new Intent(activity, ExerciseSchedulingAddActivity.class);
        intent.putExtra(EXTRA_LOCATION_INFO, locationInfo);
        intent.putExtra(EXTRA_SUMMARY, summary);
        activity.startActivityForResult(intent, requestCode);
    }


}
