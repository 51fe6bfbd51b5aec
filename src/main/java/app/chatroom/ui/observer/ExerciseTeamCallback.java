/*
 * One-shot callback for a team query on an ExerciseChatActivity: only a RES_SUCCESS code passes
 * the returned team to applyTeamUpdate, and any other code, with or without an exception, is
 * ignored.
 */
package app.chatroom.ui.observer;

import com.selreria.crosscountry.chatRoom.ui.activity.ExerciseChatActivity;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.team.model.Team;

public class ExerciseTeamCallback extends RequestCallbackWrapper<Team> {

    public final ExerciseChatActivity activity;

    public ExerciseTeamCallback(ExerciseChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(int code, Team result, Throwable exception) {
        if (code == ResponseCode.RES_SUCCESS) {
            ExerciseChatActivity.applyTeamUpdate(activity, result);
        }
    }

}
