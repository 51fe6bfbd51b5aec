/*
 * Receives the friend-list response for MineFriendActivity. On success the list is stored on the
 * activity and then passed to refreshBuddies with true. On error refreshBuddies receives a fresh
 * empty list with false, and a toast reports that fetching the contacts failed.
 */
package app.buddy.friend;

import com.selreria.crosscountry.bean.BuddyListInfo;
import com.selreria.crosscountry.buddy.ui.activity.MineFriendActivity;

import app.util.AppUtils;
import app.http.JsonCallback;

import java.util.ArrayList;

public class MineFriendListCallback extends JsonCallback<ArrayList<BuddyListInfo>> {
    public final MineFriendActivity activity;

    public MineFriendListCallback(MineFriendActivity mineFriendActivity) {
        this.activity = mineFriendActivity;
    }

    @Override
    public void onSuccess(ArrayList<BuddyListInfo> arrayList) {
        this.activity.buddyList = arrayList;
        MineFriendActivity.refreshBuddies(this.activity, arrayList, true);
    }

    @Override
    public void onError(int code, String msg, Throwable e) {
        MineFriendActivity.refreshBuddies(this.activity, new ArrayList(), false);
        AppUtils.showToastText("获取通讯录失败");
    }
}
