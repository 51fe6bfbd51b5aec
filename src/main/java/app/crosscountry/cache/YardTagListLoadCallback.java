/*
 * Network branch of loadYardTagList. The fetched list is saved in the static yardTagList, so later
 * loads answer from memory, and the caller receives that stored reference; errors pass straight
 * through with their code.
 */
package app.crosscountry.cache;

import android.app.Activity;

import com.selreria.crosscountry.bean.YardTagInfo;

import java.util.List;

import app.http.ProgressCallback;

public final class YardTagListLoadCallback extends ProgressCallback<List<YardTagInfo>> {

    public final CrossCountryDataCache.YardTagListCallback callback;

    public YardTagListLoadCallback(Activity activity, CrossCountryDataCache.YardTagListCallback callback) {

        super(activity);
        this.callback = callback;
    }

    @Override
    public void onError(int code, String msg, Throwable e) {

        callback.onFailure(code, msg, e);
    }

    @Override
    public void onSuccess(List<YardTagInfo> yardTagInfos) {

        CrossCountryDataCache.setYardTagList(yardTagInfos);
        callback.onSuccess(CrossCountryDataCache.getYardTagList());
    }
}
