/*
 * Handles the reply to quitting a club's team. On success it shows the success string and removes
 * the club group's recent chat entry from the NIM message service. It then posts a
 * VideoDeletedEvent carrying the club id and closes the intro screen. Errors only show the
 * message.
 */
package app.club.listener;

import com.selreria.crosscountry.club.activity.ClubIntroduceActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.yueyexia.app.R;

import app.club.event.VideoDeletedEvent;
import app.http.SimpleCallback;
import app.util.AppUtils;

import org.greenrobot.eventbus.EventBus;

public class QuitTeamCallback extends SimpleCallback {
    public final ClubIntroduceActivity activity;
    public final int clubId;

    public QuitTeamCallback(ClubIntroduceActivity activity, int clubId) {
        this.activity = activity;
        this.clubId = clubId;
    }

    @Override
    public void onSuccess(int errorCode) {
        AppUtils.showToastResId(R.string.quit_normal_team_success);
        // The team session is found by the club info's extended group id, which takes that
        // conversation out of the recent contacts list.
        NIMClient.getService(MsgService.class).deleteRecentContact2(ClubIntroduceActivity.getClubInfo(activity).getGroupIDExtend(), SessionTypeEnum.Team);
        EventBus.getDefault().post(new VideoDeletedEvent(clubId));
        activity.finish();
    }

    @Override
    public void onError(int errorCode, String msg, Throwable e) {
        AppUtils.showToast(msg);
    }
}
