/*
 * Network branch of loadYardTag. The fetched tag becomes currentYardTag, so the next load answers
 * from memory, and the caller receives it read back from that field; errors are forwarded
 * unchanged.
 */
package app.crosscountry.cache;

import android.app.Activity;

import com.selreria.crosscountry.bean.YardTagInfo;

import app.http.ProgressCallback;

public final class YardTagLoadCallback extends ProgressCallback<YardTagInfo> {

    public final CrossCountryDataCache.YardTagCallback callback;

    public YardTagLoadCallback(Activity activity, CrossCountryDataCache.YardTagCallback callback) {

        super(activity);
        this.callback = callback;
    }

    @Override
    public void onError(int code, String msg, Throwable e) {

        callback.onFailure(code, msg, e);
    }

    @Override
    public void onSuccess(YardTagInfo yardTagInfo) {

        CrossCountryDataCache.setCurrentYardTag(yardTagInfo);
        callback.onSuccess(CrossCountryDataCache.getCurrentYardTag());
    }
}
