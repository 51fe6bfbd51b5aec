/*
 * Collects topic search results into TopicSelectorSearchActivity's shared results list and hands
 * that list to onTopicsLoaded. A request at page index 0 clears earlier results first, so a new
 * search starts fresh while later pages append. Failure reports false with no list and leaves the
 * results untouched.
 */
package app.travels.listener;

import com.selreria.crosscountry.bean.SearchTopicListRequest;
import com.selreria.crosscountry.bean.TopicListRes;
import com.selreria.crosscountry.travels.ui.activity.TopicSelectorSearchActivity;

import app.http.JsonCallback;

import java.util.List;

public class TopicSearchObserver extends JsonCallback<List<TopicListRes>> {

    public final TopicSelectorSearchActivity activity;
    /**
     * Read only when the reply arrives, so its page index must still describe the page that was
     * requested.
     */
    public final SearchTopicListRequest request;

    public TopicSearchObserver(TopicSelectorSearchActivity activity, SearchTopicListRequest request) {
        this.activity=activity;
        this.request = request;
    }

    @Override
    public void onError(int code, String msg, Throwable t) {
        activity.onTopicsLoaded(false, null);
    }

    @Override
    public void onSuccess(List<TopicListRes> value) {
        if (request.getPageIndex() == 0) {
            TopicSelectorSearchActivity.getResults(activity).clear();
        }
        TopicSelectorSearchActivity.getResults(activity).addAll(value);
        activity.onTopicsLoaded(true, TopicSelectorSearchActivity.getResults(activity));
    }
}
