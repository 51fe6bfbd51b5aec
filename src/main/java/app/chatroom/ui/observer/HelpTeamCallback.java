/*
 * One-shot callback for a team query on a HelpChatActivity: only a RES_SUCCESS code passes the
 * returned team to applyTeamUpdate, and any other code, with or without an exception, is ignored.
 */
package app.chatroom.ui.observer;

import com.selreria.crosscountry.chatRoom.ui.activity.HelpChatActivity;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.team.model.Team;

public class HelpTeamCallback extends RequestCallbackWrapper<Team> {

    public final HelpChatActivity activity;

    public HelpTeamCallback(HelpChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(int code, Team result, Throwable exception) {
        if (code == ResponseCode.RES_SUCCESS) {
            HelpChatActivity.applyTeamUpdate(activity, result);
        }
    }

}
