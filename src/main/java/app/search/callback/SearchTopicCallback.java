/*
 * Takes one page of topic results for the search presenter and merges it into the presenter's
 * shared item list. The view's setLoading is then called with true on success and with false when
 * the request fails.
 */
package app.search.callback;

import com.selreria.crosscountry.bean.TopicListRes;
import com.selreria.crosscountry.search.presenter.SearchPresenter;

import app.http.JsonCallback;

import java.util.List;

public class SearchTopicCallback extends JsonCallback<List<TopicListRes>> {
    public final SearchPresenter presenter;

    public SearchTopicCallback(SearchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(int code, String msg, Throwable throwable) {
        presenter.mView.setLoading(false);
    }

    @Override
    public void onSuccess(List<TopicListRes> res) {
        // Only index 0 clears earlier topics; later pages extend the list, so pages 0 and 1
        // together fill it.
        if (presenter.request.getPageIndex() == 0) {
            presenter.items.clear();
        }
        presenter.items.addAll(res);
        presenter.mView.setLoading(true);
    }
}
