/*
 * Applies the result of a follow or unfollow request on the topic detail screen. It writes the new
 * status onto the presenter's topic, sets the follow button's selected state and label from it,
 * and shows a toast saying whether following or unfollowing worked.
 */
package app.topic.ui2;

import app.http.SimpleCallback;
import app.util.AppUtils;

import com.selreria.crosscountry.bean.TopicListRes;
import com.selreria.crosscountry.topic.presenter.TopicDetailPresenter;
import com.selreria.crosscountry.topic.ui.activity.TopicDetailActivity;

public class TopicDetailFollowCallback extends SimpleCallback {
    public final TopicDetailActivity activity;
    public final int followStatus;

    public TopicDetailFollowCallback(TopicDetailActivity activity, int followStatus) {
        this.activity = activity;
        this.followStatus = followStatus;
    }

    @Override
    public void onSuccess(int r) {
        TopicDetailPresenter presenter = TopicDetailActivity.presenterOf(activity);
        // The presenter's topic must already be loaded here, because its status is changed in
        // place.
        TopicListRes res = presenter.getTopicRes();
        res.setFollowStatus(followStatus);
        // The status is read back after it is set, and any value other than 1 takes the unfollow
        // branch.
        if (res.getFollowStatus() == 1) {
            activity.tvKeep.setSelected(true);
            activity.tvKeep.setText("已关注");
            AppUtils.showToastText("关注成功");
        } else {
            activity.tvKeep.setSelected(false);
            activity.tvKeep.setText("+关注");
            AppUtils.showToastText("取消关注成功");
        }
    }

    @Override
    public void onError(int code, String msg, Throwable e) {
        AppUtils.showErrorToast(msg);
    }
}
