/*
 * Takes a fetched topic's details, stores them on the detail presenter and tells its view whether
 * loading worked.
 */
package app.topic.presenter;

import app.http.JsonCallback;
import app.util.AppUtils;

import com.selreria.crosscountry.bean.TopicListRes;
import com.selreria.crosscountry.topic.presenter.TopicDetailPresenter;

public class TopicDetailCallback extends JsonCallback<TopicListRes> {
    public final TopicDetailPresenter presenter;

    public TopicDetailCallback(TopicDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(TopicListRes r) {
        // The topic is stored before showTopicInfo(true), so the view can read topicRes from the
        // presenter inside that call.
        presenter.topicRes = r;
        presenter.mView.showTopicInfo(true);
    }

    @Override
    public void onError(int code, String msg, Throwable e) {
        AppUtils.showToastText(msg);
        presenter.mView.showTopicInfo(false);
    }
}
