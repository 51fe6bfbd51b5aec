/*
 * Runs when the user confirms the follow dialog on the topic detail screen, sending a follow
 * change for that topic.
 */
package app.topic.ui2;

import com.selreria.crosscountry.bean.TopicListRes;
import com.selreria.crosscountry.topic.ui.activity.TopicDetailActivity;
import com.selreria.crosscountry.wiget.DoneRightDialog;

public class TopicDetailFollowDialogListener implements DoneRightDialog.SubmitListener {
    public final TopicDetailActivity activity;
    public final TopicListRes res;

    public TopicDetailFollowDialogListener(TopicDetailActivity activity, TopicListRes res) {
        this.activity = activity;
        this.res = res;
    }

    @Override
    public void onSubmitClick() {
        // Flips the status: 0 becomes 1, and any other value becomes 0.
        TopicDetailActivity.follow(activity, res.getId(), res.getFollowStatus() == 0 ? 1 : 0);
    }
}
