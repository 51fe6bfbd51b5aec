/*
 * Stateless Rx mapping step that runs each BuddyListInfo through MineFriendActivity.assignPyTitle
 * and emits that same object, so the single shared INSTANCE can serve every stream.
 */
package app.buddy.friend;

import com.selreria.crosscountry.bean.BuddyListInfo;
import com.selreria.crosscountry.buddy.ui.activity.MineFriendActivity;

import rx.functions.Func1;

public final class BuddyInfoShowFunction implements Func1<BuddyListInfo, BuddyListInfo> {
    public static final BuddyInfoShowFunction INSTANCE = new BuddyInfoShowFunction();

    private BuddyInfoShowFunction() {
    }

    @Override
    public final BuddyListInfo call(BuddyListInfo obj) {
        BuddyListInfo info = obj;
        MineFriendActivity.assignPyTitle(info);
        return info;
    }
}
