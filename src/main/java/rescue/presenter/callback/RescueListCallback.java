/*
 * Loads a page of rescue entries into the presenter, replacing its list on a refresh or appending
 * to it when more is loaded. It then tells the view, setting mode 256 on success or 1048576 on
 * error. The append flag fixed at construction picks the path, and also decides whether the page
 * index is rolled back on failure.
 */
package rescue.presenter.callback;

import com.selreria.crosscountry.bean.RescueInfo;
import com.selreria.crosscountry.seek_help.presenter.RescueListPresenter;

import app.http.JsonCallback;

import java.util.ArrayList;
import java.util.List;

public class RescueListCallback extends JsonCallback<List<RescueInfo>> {


    public final RescueListPresenter presenter;
    public final boolean append;

    public RescueListCallback(RescueListPresenter rescueListPresenter, boolean append) {
        this.presenter = rescueListPresenter;
        this.append = append;
    }

    @Override
    public void onError(int code, String msg, Throwable cause) {
        // The page index is stepped back only for appends, so a failed refresh leaves it
        // unchanged.
        if (append) {
            presenter.rescueListReq.setPageIndex(presenter.rescueListReq.getPageIndex() - 1);
        }
        presenter.mView.onToggle(false, append);
        presenter.mView.setMode(1048576);
    }

    @Override
    public void onSuccess(List<RescueInfo> rescueInfos) {
        // Creating an empty list first gives the append path a list to add to.
        if (presenter.rescueInfos == null) {
            presenter.rescueInfos = new ArrayList<>();
        }
        // A null or short page clears haveNext. With a page size of 20, a page of 12 ends paging,
        // while a page of 20 leaves it set.
        if (rescueInfos == null || rescueInfos.size() < presenter.rescueListReq.getPageSize()) {
            presenter.haveNext = false;
        }
        if (append) {
            if (rescueInfos != null) {
                presenter.rescueInfos.addAll(rescueInfos);
            }
        } else {
            presenter.rescueInfos = rescueInfos;
        }
        presenter.mView.onToggle(true, append);
        presenter.mView.setMode(256);
    }

}
