/*
 * Turns a city-data result into a province/city/county picker for CreateRescueCardActivity. On
 * success it opens the picker over the province list, and a pick writes both the shown place text
 * and three area IDs into the activity's rescue request. On failure it only shows a short toast,
 * whatever code, message or exception arrives.
 */
package app.garrevel.listener;

import android.widget.Toast;

import com.selreria.crosscountry.bean.CityInfo;
import com.selreria.crosscountry.seek_help.ui.activity.CreateRescueCardActivity;

import app.crosscountry.cache.CityInfoManager;
import app.crosscountry.cache.PickerBuilder;

public class CityPickerCallback implements CityInfoManager.CityInfoCallback {

    public final CreateRescueCardActivity activity;

    public CityPickerCallback(CreateRescueCardActivity activity) {
        this.activity = activity;
    }

    @Override // app.crosscountry.cache.CityInfoManager.CityInfoCallback
    public void onFailure(int code, String msg, Throwable e) {
        Toast.makeText(activity, "城市列表未获取失败", Toast.LENGTH_SHORT).show();
    }

    @Override // app.crosscountry.cache.CityInfoManager.CityInfoCallback
    public void onSuccess(CityInfo cityInfo) {
        // setTwoColumn(false) keeps the third level, so the listener receives a county along with
        // the province and city.
        new PickerBuilder(activity).setTwoColumn(false).setListener((province, city, county) -> {
            // Names are joined with hyphens, so areas A, B and C display as "A-B-C".
            activity.tvRescuePlace.setText(String.format("%s-%s-%s", province.getAreaName(), city.getAreaName(), county.getAreaName()));
            // City goes to the city ID, province to the province ID and county to the region ID.
            activity.rescueAddReq.setCityID(city.getAreaId());
            activity.rescueAddReq.setProvinceID(province.getAreaId());
            activity.rescueAddReq.setRegionID(county.getAreaId());
        }).show(cityInfo.getListProvince());
    }

}
