/*
 * Receives one page of topics for the topic list presenter, adds it to the presenter's list and
 * tells the view. A page shorter than the requested page size ends paging.
 */
package app.topic.presenter;

import app.http.JsonCallback;
import app.util.AppUtils;

import com.selreria.crosscountry.bean.TopicListRes;
import com.selreria.crosscountry.topic.presenter.TopicListPresenter;

import java.util.List;

public class TopicListCallback extends JsonCallback<List<TopicListRes>> {
    public final TopicListPresenter presenter;
    public final boolean refresh;

    public TopicListCallback(TopicListPresenter presenter, boolean refresh) {
        this.presenter = presenter;
        this.refresh = refresh;
    }

    @Override
    public void onSuccess(List<TopicListRes> data) {
        // With a page size of 20, a reply of 12 items sets haveNext to false, so no further page
        // is expected; a full 20 leaves haveNext as it was.
        if (data.size() < presenter.req.getPageSize()) {
            presenter.haveNext = false;
        }
        // When refresh is false the old items are dropped first, so the list holds only this
        // reply; when it is true the reply is appended.
        if (!refresh)
            presenter.topicListRes.clear();
        presenter.topicListRes.addAll(data);
        presenter.mView.showTopicList(true);
    }

    @Override
    public void onError(int code, String msg, Throwable e) {
        if (refresh) {
            // When refresh is true the page index is stepped back by one, so the next request asks
            // for the same page again.
            presenter.req.setPageIndex(presenter.req.getPageIndex() - 1);
        }
        AppUtils.showToastText(msg);
        presenter.mView.showTopicList(false);
    }
}
