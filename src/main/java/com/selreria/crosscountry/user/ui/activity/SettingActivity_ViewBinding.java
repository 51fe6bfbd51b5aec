/*
 * Binds SettingActivity's two view fields and attaches a click listener to each of its eleven
 * clickable rows, keeping every clickable view in a field of its own so unbind can detach it
 * later. The one-argument constructor searches the activity's window decor view; the two-argument
 * one searches any root it is given. unbind reverses all of this once, clearing the target first
 * so that a second call fails instead of repeating the work.
 */
package com.selreria.crosscountry.user.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

import app.listeners.SettingClickListener1;
import app.listeners.SettingClickListener10;
import app.listeners.SettingClickListener11;
import app.listeners.SettingClickListener2;
import app.listeners.SettingClickListener3;
import app.listeners.SettingClickListener4;
import app.listeners.SettingClickListener5;
import app.listeners.SettingClickListener6;
import app.listeners.SettingClickListener7;
import app.listeners.SettingClickListener8;
import app.listeners.SettingClickListener9;

public class SettingActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled; unbind sets it to null, and that null value marks the
     * bindings as cleared.
     */
    public SettingActivity target;

    @UiThread
    public SettingActivity_ViewBinding(SettingActivity target) {
        // Uses the whole window as the lookup root, so the activity's layout must already be set
        // when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SettingActivity_ViewBinding(SettingActivity target, View source) {
        this.target = target;

        // The findRequired lookups fail with the quoted description when the id is absent from
        // source, so every bound id must exist in the layout.
        target.ivVersionUpdatePrompt = Utils.findRequiredViewAsType(source, R.id.iv_version_update_prompt, "field 'ivVersionUpdatePrompt'", ImageView.class);
        // The exit view is looked up once and serves both as the tvExitAccount field, after a cast
        // to TextView, and as a click source, which is why the description names both.
        View exitAccount = Utils.findRequiredView(source, R.id.tv_exit_account, "field 'tvExitAccount' and method 'onViewClicked'");
        target.tvExitAccount = Utils.castView(exitAccount, R.id.tv_exit_account, "field 'tvExitAccount'", TextView.class);
        // Each clickable view is kept in a field only so that unbind can remove its listener; the
        // field and the listener are set together for each view.
        this.exitAccountView = exitAccount;
        // Each row gets its own listener object, built from this binding and the target activity.
        exitAccount.setOnClickListener(new SettingClickListener3(this, target));
        View oauthStatus = Utils.findRequiredView(source, R.id.ll_user_oauth_status, "method 'onViewClicked'");
        this.oauthStatusView = oauthStatus;
        oauthStatus.setOnClickListener(new SettingClickListener4(this, target));
        View modifyPwd = Utils.findRequiredView(source, R.id.ll_setting_modify_pwd, "method 'onViewClicked'");
        this.modifyPwdView = modifyPwd;
        modifyPwd.setOnClickListener(new SettingClickListener5(this, target));
        View feedback = Utils.findRequiredView(source, R.id.ll_setting_feedback, "method 'onViewClicked'");
        this.feedbackView = feedback;
        feedback.setOnClickListener(new SettingClickListener6(this, target));
        View appUpgrade = Utils.findRequiredView(source, R.id.ll_setting_app_upgrade, "method 'onViewClicked'");
        this.appUpgradeView = appUpgrade;
        appUpgrade.setOnClickListener(new SettingClickListener7(this, target));
        View aboutUs = Utils.findRequiredView(source, R.id.ll_setting_about_us, "method 'onViewClicked'");
        this.aboutUsView = aboutUs;
        aboutUs.setOnClickListener(new SettingClickListener8(this, target));
        View messageNotify = Utils.findRequiredView(source, R.id.ll_message_notify, "method 'onViewClicked'");
        this.messageNotifyView = messageNotify;
        messageNotify.setOnClickListener(new SettingClickListener9(this, target));
        View offlineMap = Utils.findRequiredView(source, R.id.ll_offline_map, "method 'onViewClicked'");
        this.offlineMapView = offlineMap;
        offlineMap.setOnClickListener(new SettingClickListener10(this, target));
        View urlType = Utils.findRequiredView(source, R.id.ll_setting_url_type, "method 'onViewClicked'");
        this.urlTypeView = urlType;
        urlType.setOnClickListener(new SettingClickListener11(this, target));
        View route = Utils.findRequiredView(source, R.id.ll_setting_route, "method 'onViewClicked'");
        this.routeView = route;
        route.setOnClickListener(new SettingClickListener1(this, target));
        View payPassword = Utils.findRequiredView(source, R.id.tv_pay_password, "method 'onViewClicked'");
        // Assigned without the this. prefix, but it still refers to the same payPasswordView
        // field.
        payPasswordView = payPassword;
        payPassword.setOnClickListener(new SettingClickListener2(this, target));
    }

    public View exitAccountView;

    public View oauthStatusView;

    public View modifyPwdView;

    public View feedbackView;

    public View appUpgradeView;

    public View aboutUsView;

    public View messageNotifyView;

    public View offlineMapView;

    public View urlTypeView;

    public View routeView;

    public View payPasswordView;

    @Override
    @CallSuper
    public void unbind() {
        // Local copy, so the activity's fields can still be cleared after this.target is set to
        // null.
        SettingActivity target = this.target;
        if (target == null) {
            // A second unbind ends here, because the first call already set target to null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before any other work, so the bindings count as released even if a later step
        // throws.
        this.target = null;

        target.ivVersionUpdatePrompt = null;
        target.tvExitAccount = null;

        // Listeners are removed before the view references are dropped, so the views no longer
        // call into listeners built around this binding and the activity.
        exitAccountView.setOnClickListener(null);
        exitAccountView = null;
        oauthStatusView.setOnClickListener(null);
        oauthStatusView = null;
        modifyPwdView.setOnClickListener(null);
        modifyPwdView = null;
        feedbackView.setOnClickListener(null);
        feedbackView = null;
        appUpgradeView.setOnClickListener(null);
        appUpgradeView = null;
        aboutUsView.setOnClickListener(null);
        aboutUsView = null;
        messageNotifyView.setOnClickListener(null);
        messageNotifyView = null;
        offlineMapView.setOnClickListener(null);
        offlineMapView = null;
        urlTypeView.setOnClickListener(null);
        urlTypeView = null;
        routeView.setOnClickListener(null);
        routeView = null;
        payPasswordView.setOnClickListener(null);
        payPasswordView = null;
    }
}
