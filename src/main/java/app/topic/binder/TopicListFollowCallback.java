/*
 * Updates one topic row's follow button after a follow or unfollow request answers. The status is
 * stored on the row's TopicListRes, and the button's selected state, label and colour are set from
 * that stored value; errors show a toast and leave the row unchanged.
 */
package app.topic.binder;

import app.http.SimpleCallback;
import app.util.AppUtils;

import com.selreria.crosscountry.bean.TopicListRes;
import com.selreria.crosscountry.topic.binder.TopicListViewBinder;
import com.yueyexia.app.R;

public class TopicListFollowCallback extends SimpleCallback {
    public final TopicListViewBinder.ViewHolder holder;
    public final TopicListRes res;
    public final int followStatus;

    public TopicListFollowCallback(TopicListViewBinder.ViewHolder holder, TopicListRes res, int followStatus) {
        this.holder = holder;
        this.res = res;
        this.followStatus = followStatus;
    }

    @Override
    public void onSuccess(int r) {
        res.setFollowStatus(followStatus);
        // The stored value is read back, so any status other than 1 gets the unfollowed look: for
        // example 0 shows the "+关注" label in the yellow colour.
        if (res.getFollowStatus() == 1) {
            holder.keep.setSelected(true);
            holder.keep.setText("已关注");
            holder.keep.setTextColor(TopicListViewBinder.getActivity(holder.binder).getResources().getColor(R.color.textcolor_c7c7cb));
        } else {
            holder.keep.setSelected(false);
            holder.keep.setText("+关注");
            holder.keep.setTextColor(TopicListViewBinder.getActivity(holder.binder).getResources().getColor(R.color.yellow_bar_f6ae23));
        }
    }

    @Override
    public void onError(int code, String msg, Throwable e) {
        AppUtils.showErrorToast(msg);
    }
}
