/*
 * Runs when the user confirms the follow dialog for a topic row, sending a follow change for the
 * row's topic.
 */
package app.topic.binder;

import com.selreria.crosscountry.bean.TopicListRes;
import com.selreria.crosscountry.topic.binder.TopicListViewBinder;
import com.selreria.crosscountry.wiget.DoneRightDialog;

public class TopicListFollowDialogListener implements DoneRightDialog.SubmitListener {
    public final TopicListViewBinder binder;
    public final TopicListViewBinder.ViewHolder holder;
    public final TopicListRes res;

    public TopicListFollowDialogListener(TopicListViewBinder binder, TopicListViewBinder.ViewHolder holder, TopicListRes res) {
        this.binder = binder;
        this.holder = holder;
        this.res = res;
    }

    @Override
    public void onSubmitClick() {
        // Flips the status: 0 becomes 1, and any other value, such as 1, becomes 0.
        TopicListViewBinder.ViewHolder.follow(holder, res, res.getFollowStatus() == 0 ? 1 : 0);
    }
}
