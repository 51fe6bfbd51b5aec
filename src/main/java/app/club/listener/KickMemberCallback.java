package app.club.listener;

import com.selreria.crosscountry.club.activity.ClubMemberManageActivity;
import com.selreria.crosscountry.club.widget.ClubExitDialog;

/**
 * 确认踢出所选成员，勾选时同时禁止其再次加入
 */
public class KickMemberCallback implements ClubExitDialog.ConfirmListener {

    public final ClubMemberManageActivity activity;

    public KickMemberCallback(ClubMemberManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(Boolean isAll) {
        ClubMemberManageActivity.forwardRemoveMember(activity, ClubMemberManageActivity.getSelectedMember(activity).userID, isAll);
    }
}
