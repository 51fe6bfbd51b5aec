/*
 * Stores one page of system messages in SystemMessageListPresenter's infoList and reports the
 * outcome to its view through setFlag.
 */
package app.systemmsg.callback;

import com.selreria.crosscountry.bean.SystemMessageInfo;
import com.selreria.crosscountry.systemmsg.presenter.SystemMessageListPresenter;

import app.http.JsonCallback;

import java.util.List;

public class SystemMessageListCallback extends JsonCallback<List<SystemMessageInfo>> {

    public final SystemMessageListPresenter presenter;
    public final boolean loadMore;

    public SystemMessageListCallback(SystemMessageListPresenter presenter, boolean loadMore) {
        this.presenter = presenter;
        this.loadMore = loadMore;
    }

    @Override
    public void onError(int code, String msg, Throwable e) {
        // Failure only signals false; infoList keeps the items it had.
        presenter.mView.setFlag(false);
    }

    @Override
    public void onSuccess(List<SystemMessageInfo> infos) {
        // A fresh load clears earlier items so the page replaces them; with loadMore true the page
        // is appended.
        if (!loadMore) {
            presenter.infoList.clear();
        }
        presenter.infoList.addAll(infos);
        presenter.mView.setFlag(true);
    }
}
