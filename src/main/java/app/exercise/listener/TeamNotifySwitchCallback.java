/*
 * Result callback for changing the team notification setting from TeamInformationActivity. Success
 * shows a confirmation toast; failure flips the notification switch back and shows a failure
 * toast.
 */
package app.exercise.listener;

import androidx.appcompat.widget.SwitchCompat;

import com.selreria.crosscountry.exercise.ui.activity.TeamInformationActivity;

import app.chat.callback.GroupSettingCallback;
import app.util.AppUtils;

public class TeamNotifySwitchCallback implements GroupSettingCallback {

    public final TeamInformationActivity activity;

    public TeamNotifySwitchCallback(TeamInformationActivity teamInformationActivity) {
        this.activity = teamInformationActivity;
    }

    @Override // app.chat.callback.GroupSettingCallback
    public void onFail(int errorCode) {
        TeamInformationActivity teamInformationActivity = this.activity;
        SwitchCompat switchCompat = teamInformationActivity.switchTeamNotify;
        // Revert the switch because the setting was not saved
        switchCompat.setChecked(!switchCompat.isChecked());
        AppUtils.showToast("设置失败");
    }

    @Override // app.chat.callback.GroupSettingCallback
    public void onSuccess() {
        AppUtils.showToast("设置成功");
    }
}
