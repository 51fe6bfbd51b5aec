/*
 * Reacts to the permission result for the address-book screen. When granted, it shows a loading
 * dialog and starts reading contacts through the activity's static helper; when denied, it shows a
 * toast and puts the empty view into its no-data state.
 */
package app.buddy.friend;

import com.selreria.crosscountry.buddy.ui.activity.BuddyAddressActivity;

import app.util.AppUtils;

import app.media.permission.PermissionEvent;

import rx.functions.Action1;

public class AddressPermissionCallback implements Action1<PermissionEvent> {
    public final BuddyAddressActivity activity;

    public AddressPermissionCallback(BuddyAddressActivity activity){
        this.activity = activity;
    }

    @Override
    public void call(PermissionEvent permissionEvent) {
        if (permissionEvent.granted) {
            activity.showLoadingDialog();
            BuddyAddressActivity.startReadContacts(activity);
        } else {
            AppUtils.showToastText("未获得通讯录权限");
            activity.emptyView.showNotData("当前暂无通讯录数据");
        }
    }
}
