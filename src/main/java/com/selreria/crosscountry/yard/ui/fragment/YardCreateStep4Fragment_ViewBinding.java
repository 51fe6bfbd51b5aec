/*
 * Butter Knife binding for YardCreateStep4Fragment: the constructor finds each view in source,
 * assigns it to the fragment's field and attaches click listeners to the back, add-guide and
 * submit views. unbind reverses that by nulling the fragment's fields and detaching those
 * listeners, and may only run once per binding.
 */
package com.selreria.crosscountry.yard.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

import app.yard.create.listener.YardCreateStep4ClickListener;
import app.yard.create.listener.YardCreateStep4SecondClickListener;
import app.yard.create.listener.YardCreateStep4ThirdClickListener;

public class YardCreateStep4Fragment_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value marks the binding as already released.
   */
  public YardCreateStep4Fragment target;

  /**
   * Kept only so unbind can remove the back view's listener.
   */
  public View view2131297490;

  /**
   * Kept only so unbind can remove the add-guide view's listener.
   */
  public View view2131299460;

  /**
   * Kept only so unbind can remove the submit button's listener.
   */
  public View view2131296601;

  @UiThread
  public YardCreateStep4Fragment_ViewBinding(final YardCreateStep4Fragment target, View source) {
    this.target = target;

    View view;
    // Butter Knife throws if the id is missing or the view has another type; the quoted text goes
    // into that error message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Lookup and cast are split so the same View can be stored in the field, kept for unbind and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.iv_title_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_title_back, "field 'ivBack'", ImageView.class);
    view2131297490 = view;
    // Each listener gets this binding and the fragment, which is why unbind must detach it.
    view.setOnClickListener(new YardCreateStep4ClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onViewClicked'");
    target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    view2131299460 = view;
    view.setOnClickListener(new YardCreateStep4SecondClickListener(this, target));
    target.rlvYardGuide = Utils.findRequiredViewAsType(source, R.id.rlv_yard_guide, "field 'rlvYardGuide'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_next_or_submit, "field 'btNextSubmit' and method 'onViewClicked'");
    target.btNextSubmit = Utils.castView(view, R.id.bt_next_or_submit, "field 'btNextSubmit'", Button.class);
    view2131296601 = view;
    view.setOnClickListener(new YardCreateStep4ThirdClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    YardCreateStep4Fragment target = this.target;
    // Calling unbind twice is an error rather than a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivBack = null;
    target.tvTitleRight = null;
    target.rlvYardGuide = null;
    target.btNextSubmit = null;

    // Listeners hold the binding and fragment, so detaching them stops the views from keeping
    // those objects reachable.
    view2131297490.setOnClickListener(null);
    view2131297490 = null;
    view2131299460.setOnClickListener(null);
    view2131299460 = null;
    view2131296601.setOnClickListener(null);
    view2131296601 = null;
  }
}
