/*
 * Finishes creating a yard. On success it overwrites the saved yard cache, shows the success
 * string and tells the view true with false.
 */
package app.yard.callback;

import com.selreria.crosscountry.yard.presenter.YardCreatePresenter;
import com.netease.nim.demo.config.preference.UserCache;
import com.yueyexia.app.R;

import app.http.SimpleCallback;
import app.util.AppUtils;

public class YardCreateSubscriber extends SimpleCallback {

    public final YardCreatePresenter presenter;

    public YardCreateSubscriber(YardCreatePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(int data) {
        UserCache.saveYardCache("");
        AppUtils.showToastResId(R.string.yard_create_success);
        presenter.mView.onToggleChanged(true, false);
    }

    @Override
    public void onError(int errorCode, String errorMessage, Throwable e) {
        // The message is always shown. Error code 1 sends false as the second flag, and any other
        // code sends true.
        AppUtils.showToastText(errorMessage);
        if (errorCode == 1)
            presenter.mView.onToggleChanged(false, false);
        else
            presenter.mView.onToggleChanged(false, true);
    }
}
