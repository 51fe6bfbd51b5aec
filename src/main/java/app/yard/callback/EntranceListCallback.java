/*
 * Callback for a request that returns a list of yard entrances on behalf of the yard detail
 * presenter.
 */
package app.yard.callback;

import com.selreria.crosscountry.bean.YardEntranceInfo;
import com.selreria.crosscountry.yard.presenter.YardDetailPresenter;

import java.util.List;

import app.http.JsonCallback;
import app.util.AppUtils;

public class EntranceListCallback extends JsonCallback<List<YardEntranceInfo>> {
    private final YardDetailPresenter presenter;

    public EntranceListCallback(YardDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<YardEntranceInfo> res) {

    }

    @Override
    public void onError(int errCode, String msg, Throwable e) {
        // A failure only shows the message passed in as a toast; no presenter state is touched.
        AppUtils.showToastText(msg);
    }
}
