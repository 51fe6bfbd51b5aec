/*
 * Network branch of CityInfoManager.loadCityInfo. A fetched CityInfo becomes the in-memory value
 * and is written to the database before the caller gets it, so later loads hit memory or disk;
 * errors are logged and forwarded.
 */
package app.crosscountry.cache;

import android.app.Activity;
import android.util.Log;

import com.selreria.crosscountry.bean.CityInfo;

import app.http.ProgressCallback;

public final class CityInfoLoadCallback extends ProgressCallback<CityInfo> {

    public final CityInfoManager.CityInfoCallback callback;

    public CityInfoLoadCallback(Activity activity, CityInfoManager.CityInfoCallback callback) {

        super(activity);
        this.callback = callback;
    }

    @Override
    public void onError(int code, String msg, Throwable e) {

        Log.e("error", msg);
        callback.onFailure(code, msg, e);
    }

    @Override
    public void onSuccess(CityInfo cityInfo) {

        CityInfoManager.setCityInfo(cityInfo);
        CityInfoManager.cacheCity(cityInfo);
        callback.onSuccess(CityInfoManager.getCityInfo());
    }
}
