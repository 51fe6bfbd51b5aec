/*
 * Caches the nearby yard tag and service response. On success the whole object is serialized with
 * toJson3 and saved through UserCache. Errors do nothing, so whatever was cached before is left in
 * place.
 */
package app.main.presenter.callback;

import com.selreria.crosscountry.bean.YardNearTagAndServiceInfo;
import com.selreria.crosscountry.main.presenter.MainPresenter;
import com.netease.nim.demo.config.preference.UserCache;

import app.http.GsonUtils;
import app.http.JsonCallback;

public class YardNearTagSubscriber extends JsonCallback<YardNearTagAndServiceInfo> {

    public final MainPresenter presenter;

    public YardNearTagSubscriber(MainPresenter inPresenter) {
        presenter = inPresenter;
    }

    @Override
    public void onError(int errorCode, String errorMsg, Throwable throwable) {

    }

    @Override
    public void onSuccess(YardNearTagAndServiceInfo inObj) {
        // 缓存
        UserCache.saveYardNearTagCache(GsonUtils.toJson3(inObj));
    }
}
