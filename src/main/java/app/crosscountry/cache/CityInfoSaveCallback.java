/*
 * Used by CityInfoManager.fetchCityInfo to refresh the city in memory and in the database without
 * notifying anyone; errors are only logged.
 */
package app.crosscountry.cache;

import android.util.Log;

import com.selreria.crosscountry.bean.CityInfo;

import app.http.JsonCallback;

public final class CityInfoSaveCallback extends JsonCallback<CityInfo> {

    @Override
    public void onError(int code, String msg, Throwable e) {

        Log.e("error", msg);
    }

    @Override
    public void onSuccess(CityInfo cityInfo) {

        CityInfoManager.setCityInfo(cityInfo);

        CityInfoManager.cacheCity(cityInfo);
    }
}
