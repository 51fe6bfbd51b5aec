/*
 * Once city data loads, opens a province/city/county picker with two-column mode off and writes
 * the chosen area into the step-1 fragment's create info and address label. A load failure shows a
 * short toast instead.
 */
package app.yard.create.listener;

import android.text.TextUtils;
import android.widget.Toast;

import cn.addapp.pickers.entity.City;
import cn.addapp.pickers.entity.County;
import cn.addapp.pickers.entity.Province;

import com.selreria.crosscountry.bean.CityInfo;
import com.selreria.crosscountry.yard.ui.fragment.YardCreateStep1Fragment;

import app.crosscountry.cache.CityInfoManager;
import app.crosscountry.cache.PickerBuilder;

public class YardCityPickListener implements CityInfoManager.CityInfoCallback {

    public final YardCreateStep1Fragment fragment;

    public YardCityPickListener(YardCreateStep1Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(CityInfo data) {
        new PickerBuilder(YardCreateStep1Fragment.contextOf(fragment)).setTwoColumn(false).setListener((Province province, City city, County county) -> {
            // The third part of the title is the county name when the county exists and has a
            // non-empty name; otherwise it is the city name.
            String tempTitle = city.getAreaName();
            if (county != null && !TextUtils.isEmpty(county.getAreaName())) {
                tempTitle = county.getAreaName();
            }
            fragment.tvSelectAddress.setText(String.format("%s-%s-%s", province.getAreaName(), city.getAreaName(), tempTitle));
            YardCreateStep1Fragment.createInfoOf(fragment).setProvinceID(province.getAreaId());
            YardCreateStep1Fragment.createInfoOf(fragment).setCityID(city.getAreaId());
            YardCreateStep1Fragment.createInfoOf(fragment).setCityName(city.getAreaName());
            int cityId = city.getAreaId();
            int id = cityId;
            // Region ID falls back to the city ID unless the county has a positive ID; for
            // example, county ID 0 with city ID 42 stores 42.
            if (county != null && county.getAreaId() > 0) {
                id = county.getAreaId();
            }
            YardCreateStep1Fragment.createInfoOf(fragment).setRegionID(id);
            YardCreateStep1Fragment.createInfoOf(fragment).regionName = tempTitle;
            // regionName must be set before this line because the address is built from it;
            // province P and city C with no county give P--C--C.
            YardCreateStep1Fragment.createInfoOf(fragment).setAddress(province.getAreaName() + "--" + city.getAreaName() + "--" + YardCreateStep1Fragment.createInfoOf(fragment).regionName);
        }).show(data.getListProvince(), new String[0]);
    }

    @Override
    public void onFailure(int code, String message, Throwable error) {
        Toast.makeText(YardCreateStep1Fragment.currentContext(fragment), "城市列表未获取失败", Toast.LENGTH_SHORT).show();
    }
}
