/*
 * Confirm action for a DoneRightDialog that toggles following on one topic: on submit it requests
 * the opposite of the item's current follow status for that topic's id.
 */
package app.topic.ui;

import com.selreria.crosscountry.bean.TopicListRes;
import com.selreria.crosscountry.topic.adapter.TopicListAdapter;
import com.selreria.crosscountry.wiget.DoneRightDialog;

public class FollowClickListener implements DoneRightDialog.SubmitListener {

    public final int position;
    public final TopicListAdapter adapter;
    public final TopicListAdapter.ViewHolder holder;
    public final TopicListRes res;

    public FollowClickListener(TopicListAdapter adapter, TopicListAdapter.ViewHolder holder, TopicListRes res, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.res = res;
        this.position = position;
    }

    @Override
    public void onSubmitClick() {
        // Status 0 maps to 1, and every other value maps to 0, so a current status of 1 requests
        // 0.
        TopicListAdapter.ViewHolder.follow(holder, res.getId(), res.getFollowStatus() == 0 ? 1 : 0, position);
    }
}
