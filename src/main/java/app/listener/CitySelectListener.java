/*
 * Callback for a city-info lookup that hands a successful result to the city-selection activity
 * through its static loader. A failure does nothing, so the screen is left as it was.
 */
package app.listener;

import com.selreria.crosscountry.activity.SelectCityActivity;
import com.selreria.crosscountry.bean.CityInfo;

import app.crosscountry.cache.CityInfoManager;

public class CitySelectListener implements CityInfoManager.CityInfoCallback {
    public final SelectCityActivity activity;

    public CitySelectListener(SelectCityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(CityInfo cityInfo) {
        SelectCityActivity.onCityInfoLoaded(activity, cityInfo);
    }

    @Override
    public void onFailure(int code, String msg, Throwable e) {

    }
}
