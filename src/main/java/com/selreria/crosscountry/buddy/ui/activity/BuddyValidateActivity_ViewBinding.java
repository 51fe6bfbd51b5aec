/*
 * Fills BuddyValidateActivity's five display views and sends clicks on the accept and refuse
 * buttons to onViewClicked, which tells them apart by view id. Each lookup throws if the layout
 * lacks the id or the view has another type. Both buttons use the debouncing listener, so a second
 * tap that arrives before the posted re-enable runs is ignored rather than posting the decision
 * twice.
 */
package com.selreria.crosscountry.buddy.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.yueyexia.app.R;

public class BuddyValidateActivity_ViewBinding implements Unbinder {
  public BuddyValidateActivity target;

  public View viewPassBuddy;

  public View viewRefuseBuddy;

  @UiThread
  public BuddyValidateActivity_ViewBinding(BuddyValidateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuddyValidateActivity_ViewBinding(BuddyValidateActivity target, View source) {
    this.target = target;

    View view;
    target.ivBuddyHead = Utils.findRequiredViewAsType(source, R.id.iv_buddy_head, "field 'ivBuddyHead'", HeadImageView.class);
    target.tvBuddyName = Utils.findRequiredViewAsType(source, R.id.tv_buddy_name, "field 'tvBuddyName'", TextView.class);
    target.tvValidate = Utils.findRequiredViewAsType(source, R.id.tv_validate, "field 'tvValidate'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.tvBuddySignatureName = Utils.findRequiredViewAsType(source, R.id.tv_buddy_signature_name, "field 'tvBuddySignatureName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_pass_buddy, "method 'onViewClicked'");
    viewPassBuddy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_Refuse_buddy, "method 'onViewClicked'");
    viewRefuseBuddy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BuddyValidateActivity target = this.target;
    // unbind works once; afterwards target is null and a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBuddyHead = null;
    target.tvBuddyName = null;
    target.tvValidate = null;
    target.tvCity = null;
    target.tvBuddySignatureName = null;

    // Clearing the click listeners stops the buttons from calling into the activity after unbind;
    // the two button fields exist only for this.
    viewPassBuddy.setOnClickListener(null);
    viewPassBuddy = null;
    viewRefuseBuddy.setOnClickListener(null);
    viewRefuseBuddy = null;
  }
}
