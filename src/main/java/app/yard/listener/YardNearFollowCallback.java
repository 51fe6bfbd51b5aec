/*
 * Applies a successful follow toggle locally. It flips the cached detail's follow status, adjusts
 * the praise count and refreshes the icon and count text, so the screen changes without a reload.
 * Errors only toast the server message and leave all state unchanged.
 */
package app.yard.listener;

import com.selreria.crosscountry.yard.ui.activity.YardNearDetailsActivity;
import com.yueyexia.app.R;

import app.util.AppUtils;
import app.http.SimpleCallback;

/**
 * 收藏接口
 */

public class YardNearFollowCallback extends SimpleCallback {

    public final YardNearDetailsActivity activity;

    public YardNearFollowCallback(YardNearDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int errCode, String errMsg, Throwable tr) {
        AppUtils.showToastText(errMsg);
    }

    @Override
    public void onSuccess(int t) {
        // Relies on the detail having been loaded, because getDetailInfo is dereferenced without a
        // null check. Status 1 counts as followed, and any other value is treated as not followed.
        if (YardNearDetailsActivity.getDetailInfo(activity).getFollowStatus() == 1) {
            YardNearDetailsActivity.getDetailInfo(activity).setFollowStatus(0);
            activity.mFocusImage.setImageResource(R.drawable.img_un_recommend);
            // Unfollowing takes one from the count, for example 5 becomes 4, and the text then
            // shows 4.
            YardNearDetailsActivity.getDetailInfo(activity).setPraiseCount(YardNearDetailsActivity.getDetailInfo(activity).getPraiseCount() - 1);
            activity.mPeopleNum.setText(String.valueOf(YardNearDetailsActivity.getDetailInfo(activity).getPraiseCount()));
        } else {
            YardNearDetailsActivity.getDetailInfo(activity).setFollowStatus(1);
            // Following adds one, for example 4 becomes 5. Both icon and text are updated before
            // returning.
            YardNearDetailsActivity.getDetailInfo(activity).setPraiseCount(YardNearDetailsActivity.getDetailInfo(activity).getPraiseCount() + 1);
            activity.mFocusImage.setImageResource(R.drawable.img_recommend);
            activity.mPeopleNum.setText(String.valueOf(YardNearDetailsActivity.getDetailInfo(activity).getPraiseCount()));
        }
    }
}
