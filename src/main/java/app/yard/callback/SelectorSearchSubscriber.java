/*
 * Collects yard search results into the presenter's yardList and hands the view the whole
 * accumulated list. The view is reached by casting mView to YardListView.
 */
package app.yard.callback;

import com.selreria.crosscountry.bean.YardListInfo;
import com.selreria.crosscountry.bean.request.BaseSearchRequest;
import com.selreria.crosscountry.yard.presenter.YardSelectorSearchPresenter;

import app.yard.view.YardListView;
import app.http.JsonCallback;

import java.util.List;

public class SelectorSearchSubscriber extends JsonCallback<List<YardListInfo>> {

    public final YardSelectorSearchPresenter presenter;
    public final BaseSearchRequest request;

    public SelectorSearchSubscriber(YardSelectorSearchPresenter presenter, BaseSearchRequest searchRequest) {
        this.presenter = presenter;
        this.request = searchRequest;
    }

    @Override
    public void onError(int errorCode, String errorMessage, Throwable e) {
        ((YardListView) presenter.mView).onYardListLoaded(false, null);
    }

    @Override
    public void onSuccess(List<YardListInfo> data) {
        // The page index is read when the reply arrives, from the request object passed in. A
        // page-0 reply starts a new list and any later page is appended.
        if (request.getPageIndex() == 0) {
            presenter.yardList.clear();
        }
        presenter.yardList.addAll(data);
        ((YardListView) presenter.mView).onYardListLoaded(true, presenter.yardList);
    }
}
