/*
 * When city data loads, opens a two-column province and city picker that starts at the names
 * already held in the activity's createData. It then writes the user's pick back into createData
 * and the address label. A failure only shows the message as a toast.
 */
package app.community.callback2;

import cn.addapp.pickers.entity.City;
import cn.addapp.pickers.entity.County;
import cn.addapp.pickers.entity.Province;

import app.crosscountry.cache.CityInfoManager;
import app.crosscountry.cache.PickerBuilder;
import app.util.AppUtils;

import com.selreria.crosscountry.bean.CityInfo;
import com.selreria.crosscountry.community.ui.activity.CommunityCreateActivity;

public class CityPickerCallback implements CityInfoManager.CityInfoCallback {

    public final CommunityCreateActivity activity;

    public CityPickerCallback(CommunityCreateActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onSuccess(CityInfo cityInfo) {
        // The listener reads only the province and city. The county argument is left untouched.
        new PickerBuilder(activity)
                .setTwoColumn(true)
                .setListener((Province selectedProvince, City selectedCity, County selectedCounty) -> {
                    // Slot 0 holds the province name and slot 1 the city name. The same two slots
                    // seed the picker's starting selection on the next show, so the order must
                    // match.
                    activity.createData.selectCityName[0] = selectedProvince.getAreaName();
                    activity.createData.selectCityName[1]= selectedCity.getAreaName();
                    // For example, province "Zhejiang" and city "Hangzhou" give the label
                    // "Zhejiang-Hangzhou".
                    activity.tvSelectAddress.setText(String.format("%s-%s",activity.createData.selectCityName[0],activity.createData.selectCityName[1]));
                    activity.createData.provinceID = selectedProvince.getAreaId();
                    activity.createData.cityID = selectedCity.getAreaId();
                })
                .show(cityInfo.getListProvince(),activity.createData.selectCityName[0],activity.createData.selectCityName[1]);
    }

    @Override
    public void onFailure(int errorNo, String strMsg, Throwable t) {
        AppUtils.showToastText(strMsg);
    }

}
