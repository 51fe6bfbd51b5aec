/*
 * Takes one page of topic results for the home search presenter and merges it into the presenter's
 * shared item list. It then calls the view's setSearching with true when a page arrives and with
 * false when the request fails.
 */
package app.search.callback;

import com.selreria.crosscountry.bean.TopicListRes;
import com.selreria.crosscountry.search.presenter.HomeSearchTypePresenter;

import app.http.JsonCallback;

import java.util.List;

public class HomeSearchTopicCallback extends JsonCallback<List<TopicListRes>> {
    public final HomeSearchTypePresenter presenter;

    public HomeSearchTopicCallback(HomeSearchTypePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(int code, String msg, Throwable throwable) {
        presenter.mView.setSearching(false);
    }

    @Override
    public void onSuccess(List<TopicListRes> res) {
        // Index 0 starts over, clearing old topics; any higher index, such as 1 or 2, keeps them
        // and adds the new page after them.
        if (presenter.request.getPageIndex() == 0) {
            presenter.items.clear();
        }
        presenter.items.addAll(res);
        presenter.mView.setSearching(true);
    }
}
