/*
 * Handles the nearby-users response for a BuddyFragment and then chains into the friend-list
 * request, passing the nearby results along in a fresh ListBeanContainer. On failure it resets the
 * items to a single false placeholder and shows the server message only to a logged-in user.
 */
package app.buddy.ui.callback;

import com.selreria.crosscountry.bean.BuddyNearListRes;
import com.selreria.crosscountry.bean.ListBeanContainer;
import com.selreria.crosscountry.buddy.ui.fragment.BuddyFragment;
import com.netease.nim.demo.MyApplication;

import app.http.JsonCallback;
import app.util.AppUtils;

import java.util.List;

/**
 * 附近用户列表的请求回调
 */
public class NearListSubscriber extends JsonCallback<List<BuddyNearListRes>> {

    public final BuddyFragment fragment;

    public NearListSubscriber(BuddyFragment handler) {
        fragment = handler;
    }

    @Override
    public void onError(int code, String msg, Throwable t) {
        // Clearing before the add leaves exactly one element, the false placeholder.
        BuddyFragment.itemsOf(fragment).clear();
        BuddyFragment.itemsOf(fragment).add(false);
        BuddyFragment.adapterOf(fragment).notifyDataSetChanged();
        if(MyApplication.getInstance().isLogin())
            AppUtils.showToastText(msg);
    }

    @Override
    public void onSuccess(List<BuddyNearListRes> responds) {
        ListBeanContainer container = new ListBeanContainer();
        container.mList = responds;
        // Items are filled from the nearby results only while fewer than 4 are present; with 4 or
        // more the existing items stay and only the friend-list request runs.
        if (BuddyFragment.itemsOf(fragment).size() < 4) {
            BuddyFragment.fillItemsOf(fragment, container);
        }
        BuddyFragment.requestFriendListOf(fragment, container);
    }
}
