/*
 * Place-type handler for loadDictionaries: sets currentYardTag so a later loadYardTag returns
 * without a request; errors are only logged.
 */
package app.crosscountry.cache;

import android.util.Log;

import com.selreria.crosscountry.bean.YardTagInfo;

import app.http.JsonCallback;

public final class YardTagSaveCallback extends JsonCallback<YardTagInfo> {

    @Override
    public void onError(int code, String msg, Throwable e) {

        Log.e("error", msg);
    }

    @Override
    public void onSuccess(YardTagInfo yardTagInfo) {

        CrossCountryDataCache.setCurrentYardTag(yardTagInfo);
    }
}
