package app.column.presenter.callback;

import com.selreria.crosscountry.bean.ColumnListInfoRes;
import com.selreria.crosscountry.column.presenter.ColumnListPresenter;

import java.util.List;

import app.http.JsonCallback;
import app.util.AppUtils;

public class ColumnListCallback extends JsonCallback<List<ColumnListInfoRes>> {

    public final ColumnListPresenter presenter;

    public ColumnListCallback(ColumnListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<ColumnListInfoRes> list) {
        presenter.columnListInfoRes.clear();
        if (list.isEmpty()) {
            // The view reads the first column on success, so an empty list is reported as a failure.
            presenter.mView.showColumnList(false);
            return;
        }
        // For a non-empty list, the first column is marked selected, and its items are
        // requested at once.
        list.get(0).isSelect = true;
        presenter.columnListInfoRes.addAll(list);
        presenter.setColumnItemList(false, list.get(0).getId());
        presenter.mView.showColumnList(true);
    }

    @Override
    public void onError(int errorCode, String message, Throwable error) {
        AppUtils.showToastText(message);
        presenter.mView.showColumnList(false);
    }
}
