/*
 * Collects club search results page by page into ClubSelectorSearchPresenter.yardList and hands
 * the whole accumulated list to the view. The request kept from construction decides whether a
 * page replaces or extends the list.
 */
package app.club.callbacks;

import com.selreria.crosscountry.bean.ClubInfo;
import com.selreria.crosscountry.bean.SearchUserClubListRequest;
import com.selreria.crosscountry.club.presenter.ClubSelectorSearchPresenter;

import java.util.List;

import app.http.JsonCallback;

public class ClubSelectorSearchCallback extends JsonCallback<List<ClubInfo>> {

    public final ClubSelectorSearchPresenter presenter;
    public final SearchUserClubListRequest request;

    public ClubSelectorSearchCallback(ClubSelectorSearchPresenter presenter, SearchUserClubListRequest request) {
        this.presenter = presenter;
        this.request = request;
    }

    @Override
    public void onError(int code, String msg, Throwable t) {
        // The presenter's list is left untouched on error, and the view gets null.
        presenter.mView.onClubListLoaded(false, null);
    }

    @Override
    public void onSuccess(List<ClubInfo> t) {
        // Page 0 starts a new search, so earlier results are dropped. Later pages append; e.g.
        // page 1 adds its clubs after those of page 0.
        if (request.getPageIndex() == 0) {
            presenter.yardList.clear();
        }
        presenter.yardList.addAll(t);
        presenter.mView.onClubListLoaded(true, presenter.yardList);
    }
}
