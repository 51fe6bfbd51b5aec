/*
 * Connects the views of a ForgetPasswordActivity to its fields, hooks up their listeners, and
 * later undoes both. The constructor finds each view by id under a root view and casts it into the
 * matching target field. For the four edit fields and the four clickable views, it also keeps the
 * view and its listener in this object. unbind nulls the target fields, detaches each stored
 * listener from its stored view and drops both references, so a second call finds no target and
 * throws.
 */
package com.selreria.crosscountry.session.ui;

import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

import app.session.listener.ForgetPasswordTextWatcher;
import app.session.listener.ForgetPasswordButtonListener;
import app.session.listener.ForgetPasswordPhoneWatcher;
import app.session.listener.ForgetPasswordCodeWatcher;
import app.session.listener.ForgetPasswordPasswordWatcher;
import app.session.listener.ForgetPasswordSubmitListener;
import app.session.listener.ForgetPasswordBackListener;
import app.session.listener.ForgetPasswordHelpListener;

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind uses a null here to detect that bindings
   * are already cleared.
   */
  public ForgetPasswordActivity target;

  /**
   * Each view is kept with its watcher because removeTextChangedListener needs the same watcher
   * instance that was added.
   */
  public View mobileView;
  public TextWatcher mobileWatcher;
  public View captchaButtonView;
  public View captchaView;
  public TextWatcher captchaWatcher;
  public View passwordView;
  public TextWatcher passwordWatcher;
  public View newPasswordView;
  public TextWatcher newPasswordWatcher;
  /**
   * Clickable views are kept so unbind can clear their click listeners.
   */
  public View submitView;
  public View passwordToggleView;
  public View newPasswordToggleView;

  @UiThread
  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
    // Uses the window's decor view as root, so ids are searched across the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
    this.target = target;

    View view;
    // The description strings name the field and method being bound and appear in the exception
    // when a required view is absent or of the wrong type.
    target.rlMobileLayout = Utils.findRequiredViewAsType(source, R.id.rl_mobile_layout, "field 'rlMobileLayout'", RelativeLayout.class);
    target.tvForgetPwdMobile = Utils.findRequiredViewAsType(source, R.id.tv_forget_pwd_mobile, "field 'tvForgetPwdMobile'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_forget_pwd_mobile, "field 'etForgetPwdMobile' and method 'onTextChange'");
    target.etForgetPwdMobile = Utils.castView(view, R.id.et_forget_pwd_mobile, "field 'etForgetPwdMobile'", AppCompatEditText.class);
    mobileView = view;
    // Each listener receives both this binding and the activity; the watcher is added to the same
    // view it was looked up from.
    mobileWatcher = new ForgetPasswordTextWatcher(this, target);
    ((TextView) view).addTextChangedListener(mobileWatcher);
    view = Utils.findRequiredView(source, R.id.tv_forget_pwd_get_captcha, "field 'tvGetCaptcha' and method 'onViewClicked'");
    target.tvGetCaptcha = Utils.castView(view, R.id.tv_forget_pwd_get_captcha, "field 'tvGetCaptcha'", TextView.class);
    captchaButtonView = view;
    view.setOnClickListener(new ForgetPasswordButtonListener(this, target));
    view = Utils.findRequiredView(source, R.id.et_forget_pwd_captcha, "field 'etForgetPwdCaptcha' and method 'onTextChange'");
    target.etForgetPwdCaptcha = Utils.castView(view, R.id.et_forget_pwd_captcha, "field 'etForgetPwdCaptcha'", AppCompatEditText.class);
    captchaView = view;
    // The captcha, password and new-password fields each get a separate watcher class,
    // ForgetPasswordPhoneWatcher, ForgetPasswordCodeWatcher and ForgetPasswordPasswordWatcher, so
    // each field's changes go through its own listener.
    captchaWatcher = new ForgetPasswordPhoneWatcher(this, target);
    ((TextView) view).addTextChangedListener(captchaWatcher);
    view = Utils.findRequiredView(source, R.id.et_forget_pwd_password, "field 'etForgetPwdPassword' and method 'onTextChange'");
    target.etForgetPwdPassword = Utils.castView(view, R.id.et_forget_pwd_password, "field 'etForgetPwdPassword'", AppCompatEditText.class);
    passwordView = view;
    passwordWatcher = new ForgetPasswordCodeWatcher(this, target);
    ((TextView) view).addTextChangedListener(passwordWatcher);
    view = Utils.findRequiredView(source, R.id.et_new_forget_pwd_password, "field 'etNewForgetPwdPassword' and method 'onTextChange'");
    target.etNewForgetPwdPassword = Utils.castView(view, R.id.et_new_forget_pwd_password, "field 'etNewForgetPwdPassword'", AppCompatEditText.class);
    newPasswordView = view;
    newPasswordWatcher = new ForgetPasswordPasswordWatcher(this, target);
    ((TextView) view).addTextChangedListener(newPasswordWatcher);
    view = Utils.findRequiredView(source, R.id.tv_forget_pwd_submit_state, "field 'tvForgetPwdSubmitState' and method 'onViewClicked'");
    target.tvForgetPwdSubmitState = Utils.castView(view, R.id.tv_forget_pwd_submit_state, "field 'tvForgetPwdSubmitState'", TextView.class);
    submitView = view;
    // Submit and the two eye icons each get their own click listener class, as the get-captcha
    // view does.
    view.setOnClickListener(new ForgetPasswordSubmitListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_password, "field 'ivPassword' and method 'onViewClicked'");
    target.ivPassword = Utils.castView(view, R.id.iv_password, "field 'ivPassword'", ImageView.class);
    passwordToggleView = view;
    view.setOnClickListener(new ForgetPasswordBackListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_new_password, "field 'ivNewPassword' and method 'onViewClicked'");
    target.ivNewPassword = Utils.castView(view, R.id.iv_new_password, "field 'ivNewPassword'", ImageView.class);
    newPasswordToggleView = view;
    view.setOnClickListener(new ForgetPasswordHelpListener(this, target));
    // Bound as a field only; no listener is attached, so unbind just nulls it.
    target.rlNewPasswordLayout = Utils.findRequiredViewAsType(source, R.id.rl_new_password_layout, "field 'rlNewPasswordLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPasswordActivity target = this.target;
    // Throws on a second call, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All target fields are cleared first so the activity holds no stale view references after
    // unbinding.
    target.rlMobileLayout = null;
    target.tvForgetPwdMobile = null;
    target.etForgetPwdMobile = null;
    target.tvGetCaptcha = null;
    target.etForgetPwdCaptcha = null;
    target.etForgetPwdPassword = null;
    target.etNewForgetPwdPassword = null;
    target.tvForgetPwdSubmitState = null;
    target.ivPassword = null;
    target.ivNewPassword = null;
    target.rlNewPasswordLayout = null;

    ((TextView) mobileView).removeTextChangedListener(mobileWatcher);
    // The watcher was removed from the stored view just above; both references are then dropped,
    // and the same pattern follows for each remaining view.
    mobileWatcher = null;
    mobileView = null;
    captchaButtonView.setOnClickListener(null);
    captchaButtonView = null;
    ((TextView) captchaView).removeTextChangedListener(captchaWatcher);
    captchaWatcher = null;
    captchaView = null;
    ((TextView) passwordView).removeTextChangedListener(passwordWatcher);
    passwordWatcher = null;
    passwordView = null;
    ((TextView) newPasswordView).removeTextChangedListener(newPasswordWatcher);
    newPasswordWatcher = null;
    newPasswordView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    passwordToggleView.setOnClickListener(null);
    passwordToggleView = null;
    newPasswordToggleView.setOnClickListener(null);
    newPasswordToggleView = null;
  }
}
