/*
 * Once city data is loaded, opens a two-column province/city picker for the club-creation form and
 * writes the choice back into the activity's create request and area label. The picker starts on
 * the names already stored in selectCityName, so reopening it shows the last choice. A load
 * failure only shows its message.
 */
package app.club.listener;

import android.text.TextUtils;

import cn.addapp.pickers.entity.City;
import cn.addapp.pickers.entity.County;
import cn.addapp.pickers.entity.Province;

import app.crosscountry.cache.CityInfoManager;
import app.crosscountry.cache.PickerBuilder;
import app.util.AppUtils;

import com.selreria.crosscountry.bean.CityInfo;
import com.selreria.crosscountry.club.activity.ClubCreateActivity;

public class CityPickCallback implements CityInfoManager.CityInfoCallback {
    public final ClubCreateActivity activity;

    public CityPickCallback(ClubCreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(CityInfo cityInfo) {
        PickerBuilder pickerBuilder = new PickerBuilder(activity)
                .setTwoColumn(true)
                .setListener((Province province, City city, County county) -> {
                    ClubCreateActivity.getCreateRequest(activity).selectCityName[0] = province.getAreaName();
                    ClubCreateActivity.getCreateRequest(activity).selectCityName[1] = city.getAreaName();
                    // String.format with "%s" prints "null" if the picked city has no name, so the
                    // label is never left empty by a null.
                    activity.tvClubArea.setText(String.format("%s", ClubCreateActivity.getCreateRequest(activity).selectCityName[1]));
                    ClubCreateActivity.getCreateRequest(activity).provinceID = province.getAreaId();
                    ClubCreateActivity.getCreateRequest(activity).cityID = city.getAreaId();
                    // Runs after the area label is set, so the area check sees the new city; the
                    // submit control is selected only when both checks find non-empty text.
                    activity.tvRight.setSelected(!TextUtils.isEmpty(activity.tvClubNameNum.toString().trim()) && !TextUtils.isEmpty(activity.tvClubArea.getText()));
                });
        pickerBuilder.show(cityInfo.getListProvince(), ClubCreateActivity.getCreateRequest(activity).selectCityName[0],ClubCreateActivity.getCreateRequest(activity).selectCityName[1]);
    }

    @Override
    public void onFailure(int code, String msg, Throwable t) {
        AppUtils.showToast(msg);
    }
}
