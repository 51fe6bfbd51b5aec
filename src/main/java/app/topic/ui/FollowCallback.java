/*
 * Handles the server reply to a follow or unfollow request for one topic row. On success it writes
 * the requested status into the adapter's backing item and restyles that row's follow button to
 * match. On error it shows the error message as a toast. Both paths close the loading dialog when
 * the adapter's context is a BaseActivity.
 */
package app.topic.ui;

import com.selreria.crosscountry.bean.TopicListRes;
import com.selreria.crosscountry.topic.adapter.TopicListAdapter;
import com.netease.nim.uikit.common.activity.BaseActivity;
import com.yueyexia.app.R;

import app.http.SimpleCallback;
import app.util.AppUtils;

public class FollowCallback extends SimpleCallback {

    public final TopicListAdapter.ViewHolder holder;
    public final int position;
    /**
     * The follow status that was requested; 1 is shown as followed, and any other value as not
     * followed.
     */
    public final int status;

    public FollowCallback(TopicListAdapter.ViewHolder holder, int position, int status) {
        this.holder = holder;
        this.position = position;
        this.status = status;
    }

    @Override
    public void onSuccess(int result) {
        // The position captured when the request was made indexes adapter.items directly.
        TopicListRes res = holder.adapter.items.get(position);
        res.setFollowStatus(status);
        // Status 1 gives a selected button, the followed text and the grey colour; any other
        // value, such as 0, gives an unselected button, the follow text and the yellow colour.
        if (res.getFollowStatus() == 1) {
            holder.keep.setSelected(true);
            holder.keep.setText("已关注");
            holder.keep.setTextColor(TopicListAdapter.getContext(holder.adapter).getResources().getColor(R.color.textcolor_c7c7cb));
        } else {
            holder.keep.setSelected(false);
            holder.keep.setText("+关注");
            holder.keep.setTextColor(TopicListAdapter.getContext(holder.adapter).getResources().getColor(R.color.yellow_bar_f6ae23));
        }
        if (TopicListAdapter.getContext(holder.adapter) instanceof BaseActivity) {
            ((BaseActivity) TopicListAdapter.getContext(holder.adapter)).dismissLoadingDialog();
        }
    }

    @Override
    public void onError(int errorCode, String errorMsg, Throwable throwable) {
        AppUtils.showErrorToast((CharSequence) errorMsg);
        if (TopicListAdapter.getContext(holder.adapter) instanceof BaseActivity) {
            ((BaseActivity) TopicListAdapter.getContext(holder.adapter)).dismissLoadingDialog();
        }
    }
}
