/*
 * Stateless Rx mapping step, shared through a single instance. It passes each directory list
 * response to the address activity's assignPyTitle helper and then returns that same object rather
 * than a new one.
 */
package app.buddy.friend;

import com.selreria.crosscountry.bean.DirectoryListRes;
import com.selreria.crosscountry.buddy.ui.activity.BuddyAddressActivity;

import rx.functions.Func1;

public final class DirectoryListMapper implements Func1<DirectoryListRes, DirectoryListRes> {
    public static final DirectoryListMapper INSTANCE = new DirectoryListMapper();

    private DirectoryListMapper(){}

    @Override
    public final DirectoryListRes call(DirectoryListRes obj) {
        DirectoryListRes res = obj;
        BuddyAddressActivity.assignPyTitle(res);
        return res;
    }
}
