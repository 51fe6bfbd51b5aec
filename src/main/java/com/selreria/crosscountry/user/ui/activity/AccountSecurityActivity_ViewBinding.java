/*
 * Butter Knife binding for the account security screen. It fills the four status text views and
 * attaches click listeners from app.listeners, each built with this binding and the activity, to
 * the mobile row and the two platform layouts. unbind nulls the activity's fields and detaches
 * each listener, and can run only once.
 */
package com.selreria.crosscountry.user.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

import app.listeners.AccountSecurityClickListener1;
import app.listeners.AccountSecurityClickListener2;
import app.listeners.AccountSecurityClickListener3;

public class AccountSecurityActivity_ViewBinding implements Unbinder {
  public AccountSecurityActivity target;

  /**
   * These views are kept only so unbind can remove the listeners attached to them.
   */
  public View modifyMobileView;
  public View wechatLayoutView;
  public View qqLayoutView;

  @UiThread
  public AccountSecurityActivity_ViewBinding(AccountSecurityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountSecurityActivity_ViewBinding(AccountSecurityActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or names a view of another type, so a layout change
    // fails when the screen is created rather than on first use.
    target.tvOauthWechatStatus = Utils.findRequiredViewAsType(source, R.id.tv_oauth_wechat_status, "field 'tvOauthWechatStatus'", TextView.class);
    target.tvOauthQqStatus = Utils.findRequiredViewAsType(source, R.id.tv_oauth_qq_status, "field 'tvOauthQqStatus'", TextView.class);
    target.tvOauthMobileStatus = Utils.findRequiredViewAsType(source, R.id.tv_oauth_mobile_status, "field 'tvOauthMobileStatus'", TextView.class);
    target.tvModifyMobile = Utils.findRequiredViewAsType(source, R.id.tv_modify_mobile, "field 'tvModifyMobile'", TextView.class);
    // One View variable is reused for all three clickable views; each is saved to its field before
    // its listener is set.
    view = Utils.findRequiredView(source, R.id.rl_modify_mobile, "method 'onViewClicked'");
    modifyMobileView = view;
    view.setOnClickListener(new AccountSecurityClickListener1(this,target));
    view = Utils.findRequiredView(source, R.id.ll_oauth_wechat_layout, "method 'onViewClicked'");
    wechatLayoutView = view;
    view.setOnClickListener(new AccountSecurityClickListener2(this,target));
    view = Utils.findRequiredView(source, R.id.ll_oauth_qq_layout, "method 'onViewClicked'");
    qqLayoutView = view;
    view.setOnClickListener(new AccountSecurityClickListener3(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountSecurityActivity target = this.target;
    // A repeated unbind throws here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOauthWechatStatus = null;
    target.tvOauthQqStatus = null;
    target.tvOauthMobileStatus = null;
    target.tvModifyMobile = null;

    // Clearing the listeners drops their references to this binding and to the activity.
    modifyMobileView.setOnClickListener(null);
    modifyMobileView = null;
    wechatLayoutView.setOnClickListener(null);
    wechatLayoutView = null;
    qqLayoutView.setOnClickListener(null);
    qqLayoutView = null;
  }
}
