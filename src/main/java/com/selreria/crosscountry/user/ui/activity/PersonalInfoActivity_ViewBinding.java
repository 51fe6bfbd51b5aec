/*
 * Binds the personal-info screen's views to a PersonalInfoActivity and attaches click handling,
 * then undoes both in unbind. The constructor looks up seven display fields on the target and
 * seven row views that it keeps in its own fields. Each row gets its own listener, built from this
 * binding and the target. unbind may run only once after construction: it clears the target's view
 * fields and each row's click listener, so the activity and its views are no longer held through
 * this binding.
 */
package com.selreria.crosscountry.user.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.yueyexia.app.R;

import app.listeners.PersonalInfoClickListener1;
import app.listeners.PersonalInfoClickListener2;
import app.listeners.PersonalInfoClickListener3;
import app.listeners.PersonalInfoClickListener4;
import app.listeners.PersonalInfoClickListener5;
import app.listeners.PersonalInfoClickListener6;
import app.listeners.PersonalInfoClickListener7;

public class PersonalInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value here is how unbind detects a second
   * call.
   */
  public PersonalInfoActivity target;

  /**
   * Row views are held here rather than on the target so that unbind can detach their listeners;
   * each is non-null from construction until unbind.
   */
  public View avatarView;

  public View nameView;

  public View sexView;

  public View birthView;

  public View addressView;

  public View mobileView;

  public View signatureView;

  @UiThread
  public PersonalInfoActivity_ViewBinding(PersonalInfoActivity target) {
    // Binds against the window's decor view, so the activity's content must already be set or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalInfoActivity_ViewBinding(final PersonalInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.hivAvatar = Utils.findRequiredViewAsType(source, R.id.hiv_user_info_avatar, "field 'hivAvatar'", HeadImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_user_info_name, "field 'tvName'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_user_info_sex, "field 'tvSex'", TextView.class);
    target.tvBirth = Utils.findRequiredViewAsType(source, R.id.tv_user_info_birth, "field 'tvBirth'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_user_info_address, "field 'tvAddress'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_user_info_mobile, "field 'tvMobile'", TextView.class);
    target.tvSignature = Utils.findRequiredViewAsType(source, R.id.tv_user_info_signature, "field 'tvSignature'", TextView.class);
    // Each row is found, stored for unbind, then given a listener holding both this binding and
    // the target; all seven rows repeat this pattern in the same order.
    view = Utils.findRequiredView(source, R.id.ll_user_info_avatar, "method 'onViewClicked'");
    avatarView = view;
    view.setOnClickListener(new PersonalInfoClickListener1(this,target));
    view = Utils.findRequiredView(source, R.id.ll_user_info_name, "method 'onViewClicked'");
    nameView = view;
    view.setOnClickListener(new PersonalInfoClickListener2(this,target));
    view = Utils.findRequiredView(source, R.id.ll_user_info_sex, "method 'onViewClicked'");
    sexView = view;
    view.setOnClickListener(new PersonalInfoClickListener3(this,target));
    view = Utils.findRequiredView(source, R.id.ll_user_info_birth, "method 'onViewClicked'");
    birthView = view;
    view.setOnClickListener(new PersonalInfoClickListener4(this,target));
    view = Utils.findRequiredView(source, R.id.ll_user_info_address, "method 'onViewClicked'");
    addressView = view;
    view.setOnClickListener(new PersonalInfoClickListener5(this,target));
    view = Utils.findRequiredView(source, R.id.ll_user_info_mobile, "method 'onViewClicked'");
    mobileView = view;
    view.setOnClickListener(new PersonalInfoClickListener6(this,target));
    view = Utils.findRequiredView(source, R.id.ll_user_info_signature, "method 'onViewClicked'");
    signatureView = view;
    view.setOnClickListener(new PersonalInfoClickListener7(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalInfoActivity target = this.target;
    // A second unbind throws instead of running again, because the target reference is already
    // gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hivAvatar = null;
    target.tvName = null;
    target.tvSex = null;
    target.tvBirth = null;
    target.tvAddress = null;
    target.tvMobile = null;
    target.tvSignature = null;

    // Each listener is removed before its field is nulled, since afterwards the view can no longer
    // be reached to detach it.
    avatarView.setOnClickListener(null);
    avatarView = null;
    nameView.setOnClickListener(null);
    nameView = null;
    sexView.setOnClickListener(null);
    sexView = null;
    birthView.setOnClickListener(null);
    birthView = null;
    addressView.setOnClickListener(null);
    addressView = null;
    mobileView.setOnClickListener(null);
    mobileView = null;
    signatureView.setOnClickListener(null);
    signatureView = null;
  }
}
