/*
 * Fills the presenter's message list page by page and reports the outcome to the view through
 * onResult.
 */
package rescue.presenter.callback;

import com.selreria.crosscountry.bean.HelpListRes;
import com.selreria.crosscountry.seek_help.presenter.HelpMsgListPresenter;

import app.http.JsonCallback;
import app.util.AppUtils;

import java.util.List;

public class HelpMsgListCallback extends JsonCallback<List<HelpListRes>> {
    public final HelpMsgListPresenter presenter;
    public final boolean append;

    public HelpMsgListCallback(HelpMsgListPresenter presenter, boolean append) {
        this.presenter = presenter;
        this.append = append;
    }

    @Override
    public void onError(int code, String error, Throwable t) {
        AppUtils.showToastText(error);
        presenter.mView.onResult(false);
    }

    @Override
    public void onSuccess(List<HelpListRes> helpListRes) {
        // The page index advances on every success, even with a null body, so the next request
        // asks for the next page.
        presenter.req.setPageIndex(presenter.req.getPageIndex() + 1);
        // A non-append load clears the list first, so a null body during a refresh leaves it empty
        // and reports false.
        if (!append){
            presenter.helpMsgListRes.clear();
        }
        if (helpListRes != null) {
            presenter.helpMsgListRes.addAll(helpListRes);
            presenter.mView.onResult(true);
        }
        else {
            presenter.mView.onResult(false);
        }
    }
}
