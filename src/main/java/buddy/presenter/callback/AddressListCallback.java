/*
 * Presenter-side handler for the address directory request. On success it stores the list on the
 * presenter before telling the view to switch on. On error it tells the view to switch off and
 * toasts the message.
 */
package buddy.presenter.callback;

import com.selreria.crosscountry.bean.DirectoryListRes;
import com.selreria.crosscountry.buddy.presenter.BuddyAddressPresenter;

import app.util.AppUtils;
import app.http.JsonCallback;

import java.util.List;

public class AddressListCallback extends JsonCallback<List<DirectoryListRes>> {
    public final BuddyAddressPresenter presenter;

    public AddressListCallback(BuddyAddressPresenter presenter){
        this.presenter = presenter;
    }

    @Override
    public void onError(int errorCode, String msg, Throwable e) {
        presenter.mView.onSwitchChanged(false);
        AppUtils.showToastText(msg);
    }

    @Override
    public void onSuccess(List<DirectoryListRes> res) {
        presenter.res = res;
        presenter.mView.onSwitchChanged(true);
    }
}
