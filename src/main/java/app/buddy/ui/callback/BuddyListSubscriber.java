/*
 * Handles the buddy-list HTTP response for one BuddyFragment. On success, when the fragment
 * reports the list as changed, it first refills the fragment's items from the held container and
 * then pushes the new list with the true flag. On failure it clears the pinyin index map, appends
 * a false placeholder item and refreshes the adapter.
 */
package app.buddy.ui.callback;

import com.selreria.crosscountry.bean.BuddyListInfo;
import com.selreria.crosscountry.bean.ListBeanContainer;
import com.selreria.crosscountry.buddy.ui.fragment.BuddyFragment;

import app.http.JsonCallback;
import app.util.AppUtils;

import java.util.ArrayList;

/**
 * 好友列表的请求回调
 */
public class BuddyListSubscriber extends JsonCallback<ArrayList<BuddyListInfo>> {

    public final BuddyFragment fragment;
    /**
     * Container handed to fillItemsOf on every changed success; it is kept as given.
     */
    public final ListBeanContainer container;

    public BuddyListSubscriber(BuddyFragment handler, ListBeanContainer container) {
        this.fragment = handler;
        this.container = container;
    }

    @Override
    public void onSuccess(ArrayList<BuddyListInfo> arrayList) {
        // An unchanged list leaves the current items and adapter untouched.
        if (BuddyFragment.isListChangedOf(fragment, arrayList)) {
            BuddyFragment.fillItemsOf(fragment, container);
            BuddyFragment.updateListOf(fragment, arrayList, true);
        }
    }

    @Override
    public void onError(int code, String msg, Throwable t) {
        BuddyFragment.pyIndexMapOf(fragment).clear();
        BuddyFragment.itemsOf(fragment).add(false);
        BuddyFragment.adapterOf(fragment).notifyDataSetChanged();
        // The failure toast appears only when canAutoLoginOf returns true.
        if (BuddyFragment.canAutoLoginOf(fragment)) {
            AppUtils.showToastText("获取通讯录失败");
        }
    }

}
