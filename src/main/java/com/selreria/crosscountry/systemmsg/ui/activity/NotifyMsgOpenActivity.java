/*
 * Settings screen with three switches: new-message alerts, alert sound and vibration. initData
 * sets each switch from UserPreferences. Tapping a row flips its switch, passes the new value to
 * the presenter and logs a statistics event. The new-message row stays disabled until the
 * presenter calls setToggled with the outcome. The sound and shake rows have no such callback.
 */
package com.selreria.crosscountry.systemmsg.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.selreria.crosscountry.systemmsg.presenter.NotifyMsgOpenPresenter;
import com.telbelix.MVPBaseActivity;
import com.netease.nim.demo.config.preference.UserPreferences;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.yueyexia.app.R;

import app.comment.StatisticsTracker;
import app.ui.listener.OnToggleChanged;

/**
 * 消息提醒
 */

public class NotifyMsgOpenActivity extends MVPBaseActivity<NotifyMsgOpenPresenter> implements OnToggleChanged {

    @BindView(R.id.switch_new_msg_notify)
    public SwitchCompat switchNewMsgNotify;

    @BindView(R.id.ll_new_msg_notify)
    public LinearLayout llNewMsgNotify;

    @BindView(R.id.switch_msg_notify_sound)
    public SwitchCompat switchMsgNotifySound;

    @BindView(R.id.ll_msg_notify_sound)
    public LinearLayout llMsgNotifySound;

    @BindView(R.id.switch_msg_notify_shake)
    public SwitchCompat switchMsgNotifyShake;

    @BindView(R.id.ll_msg_notify_shake)
    public LinearLayout llMsgNotifyShake;
    @BindView(R.id.tv_open)
    public TextView tvOpen;

    /**
     * Opens this screen from the given activity; no extras are passed.
     */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, NotifyMsgOpenActivity.class));
    }


    @Override
    public int getContentID() {
        return R.layout.activity_notify_msg_open;
    }

    @Override
    public void initData() {
        setToolBar(new NimToolBarOptions("新消息提醒"));
        // Preferences are read only here, once per initData call, to set the starting state of
        // each switch.
        switchNewMsgNotify.setChecked(UserPreferences.getNotificationToggle());
        switchMsgNotifySound.setChecked(UserPreferences.getRingToggle());
        switchMsgNotifyShake.setChecked(UserPreferences.getShake());
    }

    /**
     * Handles taps on the three rows only, not on the switches themselves. The switch is updated
     * before the presenter call, so the screen shows the new state at once. Example: shake is
     * checked, so it becomes unchecked and setVibrate(false) is called. "mine_set_msg_shake" is
     * logged whichever way the switch moved.
     */
    @OnClick({R.id.ll_msg_notify_shake, R.id.ll_msg_notify_sound, R.id.ll_new_msg_notify})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_msg_notify_shake:
                if (switchMsgNotifyShake.isChecked()) {
                    switchMsgNotifyShake.setChecked(false);
                    mPresenter.setVibrate(false);
                } else {
                    switchMsgNotifyShake.setChecked(true);
                    mPresenter.setVibrate(true);
                }
                StatisticsTracker.onEvent("mine_set_msg_shake");
                break;
            case R.id.ll_msg_notify_sound:
                if (switchMsgNotifySound.isChecked()) {
                    switchMsgNotifySound.setChecked(false);
                    mPresenter.setRingToggle(false);
                } else {
                    switchMsgNotifySound.setChecked(true);
                    mPresenter.setRingToggle(true);
                }
                StatisticsTracker.onEvent("mine_set_msg_receive_voice");
                break;
            case R.id.ll_new_msg_notify:
                // Blocks further taps on this row until setToggled re-enables it, so only one
                // new-message change is pending at a time.
                llNewMsgNotify.setEnabled(false);
                if (switchNewMsgNotify.isChecked()) {
                    switchNewMsgNotify.setChecked(false);
                    mPresenter.setMessageNotify(false);
                } else {
                    switchNewMsgNotify.setChecked(true);
                    mPresenter.setMessageNotify(true);
                }
                StatisticsTracker.onEvent("mine_set_msg_receive");
                break;
            default:
                break;
        }
    }

    /**
     * On failure only the new-message switch is flipped back. For example, a tap turns it on,
     * success is false, and it returns to off. The row is re-enabled whatever the outcome.
     */
    @Override
    public void setToggled(boolean success) {
        // revert the switch when the server did not accept the change
        if (!success) {
            switchNewMsgNotify.setChecked(!switchNewMsgNotify.isChecked());
        }
        llNewMsgNotify.setEnabled(true);
    }
}
