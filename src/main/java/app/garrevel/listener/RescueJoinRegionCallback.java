/*
 * Once the region data loads, opens a linked picker over the province list. A pick writes the
 * province's area name into the region label and stores its area ID as the provinceID on the
 * shared join request, the same object RescueJoinConfirmListener later submits.
 */
package app.garrevel.listener;

import cn.addapp.pickers.entity.City;
import cn.addapp.pickers.entity.County;
import cn.addapp.pickers.entity.Province;

import com.selreria.crosscountry.bean.CityInfo;
import com.selreria.crosscountry.seek_help.ui.activity.RescueJoinActivity;

import app.crosscountry.cache.PickerBuilder;
import app.crosscountry.cache.CityInfoManager;
import app.util.AppUtils;

/**
 * 加入救援页面的地区数据回调
 */
public class RescueJoinRegionCallback implements CityInfoManager.CityInfoCallback {
    public final RescueJoinActivity activity;

    public RescueJoinRegionCallback(RescueJoinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(CityInfo cityInfo) {
        new PickerBuilder(activity)
                .setLinkage(true)
                .setListener((Province province, City city, County county) -> {
                    // Only the province is used here: the label shows its name and the request
                    // gets its ID.
                    activity.tvRegion.setText(province.getAreaName());
                    RescueJoinActivity.getRequest(activity).setProvinceID(province.getAreaId());
                })
                .show(cityInfo.getListProvince(), new String[0]);
    }

    @Override
    public void onFailure(int code, String msg, Throwable e) {
        // Shows the failure message, and no picker opens.
        AppUtils.showMessage(msg);
    }
}
