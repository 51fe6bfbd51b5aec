package rescue.presenter.callback;

import com.selreria.crosscountry.bean.HelpListRes;
import com.selreria.crosscountry.seek_help.presenter.GarreVelListPresenter;

import app.http.JsonCallback;
import app.util.AppUtils;

import java.util.List;

public class HelpListCallback extends JsonCallback<List<HelpListRes>> {
    public final GarreVelListPresenter presenter;
    public final boolean append;

    public HelpListCallback(GarreVelListPresenter presenter, boolean append) {
        this.presenter = presenter;
        this.append = append;
    }

    @Override
    public void onError(int code, String error, Throwable throwable) {
        // On failure the view still gets the same append flag as on success.
        AppUtils.showToastText(error);
        if (append) {
            // Only appends advanced the page index, so only they step it back.
            presenter.req.setPageIndex(presenter.req.getPageIndex() - 1);
        }
        presenter.mView.setChecked(false, append);
    }

    @Override
    public void onSuccess(List<HelpListRes> helpListRes) {
        // Appending onto a null list adopts the response list itself, so later pages are added
        // into it; a refresh replaces it. A null page appended to an existing list adds nothing.
        if (append) {
            if (presenter.listResList == null) {
                presenter.listResList = helpListRes;
            }
            else if (helpListRes != null) {
                presenter.listResList.addAll(helpListRes);
            }
        }
        else {
            presenter.listResList = helpListRes;
        }
        presenter.mView.setChecked(true, append);
    }
}
