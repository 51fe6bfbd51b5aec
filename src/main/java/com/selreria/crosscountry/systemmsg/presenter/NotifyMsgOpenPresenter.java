/*
 * Applies the app's notification settings both to local preferences and to the NIM SDK.
 * setMessageNotify switches the mixed push service. It applies the toggle at once only when the
 * service is already in the requested state; otherwise the change is asynchronous and
 * NotifyMsgOpenCallback gets the result. The ring and vibrate setters follow one order: save the
 * flag, read the stored status-bar config, change one field, store it, then push it to the SDK.
 */
package com.selreria.crosscountry.systemmsg.presenter;

import com.netease.nim.demo.config.preference.UserPreferences;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.mixpush.MixPushService;

import common.mvp.BasePresenter;
import app.systemmsg.callback.NotifyMsgOpenCallback;
import app.ui.listener.OnToggleChanged;

/**
 * des : 全局消息开关
 * function : 全局消息开关
 */

public class NotifyMsgOpenPresenter extends BasePresenter<OnToggleChanged> {

    /**
     * Saves the choice first and then applies it to the SDK, so the stored and active states
     * agree.
     */
    public final void setToggleNotification(boolean checked) {
        UserPreferences.setNotificationToggle(checked);
        NIMClient.toggleNotification(checked);
    }

    public void setMessageNotify(final boolean checkState) {
        final MixPushService service = NIMClient.getService(MixPushService.class);
        final boolean serviceEnable = service.isEnable();
        // When push is already in the requested state, no change is needed: the view is told the
        // toggle succeeded and the in-app notification flag is applied directly.
        if (serviceEnable == checkState) {
            mView.setToggled(true);
            setToggleNotification(checkState);
            return;
        }
        // enable returns a pending call; the view and the local toggle are updated later through
        // the callback, not here.
        service.enable(checkState).setCallback(new NotifyMsgOpenCallback(this, checkState));
    }

    public void setRingToggle(boolean checkState) {
        UserPreferences.setRingToggle(checkState);
        // The config is read after the ring flag is saved and written back before the SDK update,
        // so the stored and active settings match.
        StatusBarNotificationConfig config = UserPreferences.getStatusConfig();
        config.ring = checkState;
        UserPreferences.setStatusConfig(config);
        NIMClient.updateStatusBarNotificationConfig(config);
    }

    public void setVibrate(boolean checkState) {
        UserPreferences.setShake(checkState);
        StatusBarNotificationConfig config = UserPreferences.getStatusConfig();
        config.vibrate = checkState;
        UserPreferences.setStatusConfig(config);
        NIMClient.updateStatusBarNotificationConfig(config);
    }
}
