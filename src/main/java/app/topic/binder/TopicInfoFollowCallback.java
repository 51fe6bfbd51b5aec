/*
 * Marks the topic shown at the top of the topic info list as followed or unfollowed once the
 * follow request succeeds, then redraws that row; on failure it only shows the server message.
 */
package app.topic.binder;

import app.http.SimpleCallback;
import app.util.AppUtils;

import com.selreria.crosscountry.bean.TopicListRes;
import com.selreria.crosscountry.topic.binder.TopicInfoViewBinder;

public class TopicInfoFollowCallback extends SimpleCallback {
    public final TopicInfoViewBinder binder;
    public final int followStatus;

    public TopicInfoFollowCallback(TopicInfoViewBinder binder, int followStatus) {
        this.binder = binder;
        this.followStatus = followStatus;
    }

    @Override
    public void onSuccess(int r) {
        // The topic header must sit at index 0 of the binder's adapter items as a TopicListRes, or
        // this cast fails.
        TopicListRes res = (TopicListRes) TopicInfoViewBinder.binderAdapter(binder).getItems().get(0);
        res.setFollowStatus(followStatus);
        // Only row 0 is redrawn, because that is the only item whose follow status changed.
        TopicInfoViewBinder.binderAdapterCopy(binder).notifyItemChanged(0);
    }

    @Override
    public void onError(int code, String msg, Throwable e) {
        AppUtils.showErrorToast(msg);
    }
}
