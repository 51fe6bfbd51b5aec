/*
 * Handles a follow action from a fans-list row. If the fragment's auto-login check fails, it opens
 * the login screen and sends no request. Otherwise it shows a loading dialog and fills the
 * fragment's single shared like request with the type and target user id. It then hands that
 * request and the row position to the presenter.
 */
package user.profile;

import com.selreria.crosscountry.session.ui.LoginActivity;
import com.selreria.crosscountry.user.adapter.FansListAdapter;
import com.selreria.crosscountry.user.ui.fragment.MyFollowFragment;

public class FollowLikeListener implements FansListAdapter.FollowListener{

    public final MyFollowFragment fragment;
    public FollowLikeListener(MyFollowFragment fragment){
        this.fragment = fragment;
    }
    @Override
    public void onFollowAction(int type, int userId, int position) {
        if (!MyFollowFragment.checkAutoLogin(fragment)) {
            LoginActivity.start(fragment.getActivity());
            return;
        }
        fragment.showLoadingDialog();
        // The same request object is reused on every tap, so its type and user id are overwritten
        // each time before the call.
        MyFollowFragment.fansLikeReq(fragment).setType(type);
        MyFollowFragment.fansLikeReq(fragment).setLikeUserID(userId);
        MyFollowFragment.getBasePresenter(fragment).isLike(MyFollowFragment.fansLikeReq(fragment), position);
    }
}
