package app.diary.presenter.callback;

import com.selreria.crosscountry.diary.presenter.DiaryCreatePresenter;

import app.http.SimpleCallback;
import app.util.AppUtils;

/**
 * Both outcomes end in setEditable. On error the server message is shown as a toast first,
 * then the view is told the create failed.
 */
public class CreateStatusCallback extends SimpleCallback {
    public final DiaryCreatePresenter presenter;

    public CreateStatusCallback(final DiaryCreatePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(int status) {
        presenter.mView.setEditable(true);
    }

    @Override
    public void onError(int status, final String errMSg, Throwable e) {
        AppUtils.showToastText(errMSg);
        presenter.mView.setEditable(false);
    }
}
