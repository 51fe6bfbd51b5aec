/*
 * Loads city data for the personal-info screen and, on success, opens a two-column province and
 * city picker. The picker is preselected with the province and city saved in the personal-info
 * presenter. Picking a pair writes the formatted address into the activity's address view, passes
 * the picked province and city to the presenter's area call, and logs a statistics event. On
 * failure the error message is shown as a toast and no picker opens.
 */
package app.listeners;

import android.text.TextUtils;

import cn.addapp.pickers.entity.City;
import cn.addapp.pickers.entity.County;
import cn.addapp.pickers.entity.Province;

import com.selreria.crosscountry.bean.CityInfo;
import com.selreria.crosscountry.bean.PersonalInfo;
import com.selreria.crosscountry.user.presenter.PersonalInfoPresenter;
import com.selreria.crosscountry.user.ui.activity.PersonalInfoActivity;

import app.comment.StatisticsTracker;
import app.crosscountry.cache.CityInfoManager;
import app.crosscountry.cache.PickerBuilder;
import app.util.AppUtils;

/**
 * 城市选择回调处理
 */
public class CityPickCallback implements CityInfoManager.CityInfoCallback {
    public final PersonalInfoActivity activity;

    public CityPickCallback(PersonalInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(CityInfo info) {
        PersonalInfo res = ((PersonalInfoPresenter) PersonalInfoActivity.presenterOf(activity)).getPersonalInfo();
        // The saved values are used only when the info exists and both fields are non-empty;
        // otherwise both stay empty strings, so a profile with a province but no city preselects
        // neither.
        String province = "", city = "";
        if (res != null && !TextUtils.isEmpty(res.province) && !TextUtils.isEmpty(res.city)) {
            province = res.province;
            city = res.city;
        }
        new PickerBuilder(activity).setTwoColumn(true).setListener((Province pickedProvince, City pickedCity, County pickedCounty) -> {
            activity.tvAddress.setText(PersonalInfoActivity.formatAddress(activity, pickedProvince.getAreaName(), pickedCity.getAreaName()));
            ((PersonalInfoPresenter) PersonalInfoActivity.attachedPresenterOf(activity)).area(pickedProvince, pickedCity);
            StatisticsTracker.onEvent("mine_info_address_se");
        }).show(info.getListProvince(), province, city);
    }

    @Override
    public void onFailure(int errorCode, String errorMsg, Throwable throwable) {
        AppUtils.showToastText(errorMsg);
    }
}
