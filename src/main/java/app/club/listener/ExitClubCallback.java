package app.club.listener;

import com.selreria.crosscountry.club.activity.ClubMemberManageActivity;
import com.selreria.crosscountry.wiget.transformer.NoTitleDialog;

/**
 * 确认退出俱乐部
 */
public class ExitClubCallback implements NoTitleDialog.SubmitListener {

    public final ClubMemberManageActivity activity;

    public ExitClubCallback(ClubMemberManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubmitClick() {
        ClubMemberManageActivity.forwardQuitClub(activity);
    }
}
