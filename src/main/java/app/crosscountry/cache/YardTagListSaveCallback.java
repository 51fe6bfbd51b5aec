/*
 * Group-type handler for loadDictionaries: fills the in-memory yard tag list so a later
 * loadYardTagList skips its request; errors are only logged.
 */
package app.crosscountry.cache;

import android.util.Log;

import com.selreria.crosscountry.bean.YardTagInfo;

import java.util.List;

import app.http.JsonCallback;

public final class YardTagListSaveCallback extends JsonCallback<List<YardTagInfo>> {

    @Override
    public void onError(int code, String msg, Throwable e) {

        Log.e("error", msg);
    }

    @Override
    public void onSuccess(List<YardTagInfo> yardTagInfos) {

        CrossCountryDataCache.setYardTagList(yardTagInfos);
    }
}
