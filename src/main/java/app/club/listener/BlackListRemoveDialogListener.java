/*
 * Confirmation handler for the blacklist removal dialog: on submit it checks the viewer's rights,
 * then either sends the request for member.value or shows a toast.
 */
package app.club.listener;

import com.selreria.crosscountry.club.activity.ClubBlackListActivity;
import com.selreria.crosscountry.wiget.transformer.NoTitleDialog;

import app.club.event.ClubRoleEvent;
import app.util.AppUtils;

public class BlackListRemoveDialogListener implements NoTitleDialog.SubmitListener {
    public final ClubBlackListActivity activity;
    public final ClubRoleEvent member;

    public BlackListRemoveDialogListener(ClubBlackListActivity activity, ClubRoleEvent member) {
        this.activity = activity;
        this.member = member;
    }

    @Override
    public void onSubmitClick() {
        // Permission code 3 gates this action; without it no request is sent and the list is left
        // unchanged.
        if (ClubBlackListActivity.getUserRight(activity).isHasPermission(3)) {
            ClubBlackListActivity.requestAddItemToBlacklist(activity, member.value);
        } else {
            AppUtils.showToast("暂无移出权限");
        }
    }
}
