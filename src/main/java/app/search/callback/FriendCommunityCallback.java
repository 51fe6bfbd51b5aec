/*
 * Handles the reply to a friend-and-community search by storing the whole response and its friend,
 * club and activity lists in the presenter's shared fields. It then passes true to the view's
 * setLoading. On error it shows the server message as a toast and passes false instead.
 */
package app.search.callback;

import com.selreria.crosscountry.bean.ShareMembetListRes;
import com.selreria.crosscountry.search.presenter.SearchFriendAndCommunityPresenter;

import app.http.JsonCallback;
import app.util.AppUtils;

public class FriendCommunityCallback extends JsonCallback<ShareMembetListRes> {
    public final SearchFriendAndCommunityPresenter presenter;

    public FriendCommunityCallback(SearchFriendAndCommunityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ShareMembetListRes res) {
        presenter.mView.setLoading(true);
        if (res != null) {
            presenter.shareMembetListRes = res;
            // The three lists are read back from the field just assigned, so they always come from
            // the same response.
            presenter.itemsFriend = presenter.shareMembetListRes.friendList;
            presenter.itemsCommunity = presenter.shareMembetListRes.clubList;
            presenter.itemsExercise = presenter.shareMembetListRes.activityList;
        }
    }

    @Override
    public void onError(int code, String msg, Throwable throwable) {
        AppUtils.showToastText(msg);
        presenter.mView.setLoading(false);
    }
}
