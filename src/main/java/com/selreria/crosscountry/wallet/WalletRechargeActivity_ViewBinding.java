/*
 * Wires the recharge screen's views to its fields and handlers. The constructor looks up each
 * required view under the source root and assigns it to the activity. It attaches debounced click
 * listeners that forward to onViewClicked, and a TextWatcher that forwards the amount text. unbind
 * reverses all of this and may be called only once.
 */
package com.selreria.crosscountry.wallet;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

public class WalletRechargeActivity_ViewBinding implements Unbinder {
  public WalletRechargeActivity target;

  public View rechargeTypeView;

  public View rechargeAmountView;

  public TextWatcher rechargeAmountTextWatcher;

  public View rechargeButtonView;

  @UiThread
  public WalletRechargeActivity_ViewBinding(WalletRechargeActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletRechargeActivity_ViewBinding(final WalletRechargeActivity target, View source) {
    this.target = target;

    View view;
    // The description string is what ButterKnife puts in its exception if the id is absent from
    // the layout.
    view = Utils.findRequiredView(source, R.id.tv_recharge_type, "field 'tvRechargeType' and method 'onViewClicked'");
    target.tvRechargeType = Utils.castView(view, R.id.tv_recharge_type, "field 'tvRechargeType'", TextView.class);
    rechargeTypeView = view;
    // ButterKnife's debouncing listener drops a click that arrives while another debounced click
    // is still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_recharge_amount, "field 'etRechargeAmount' and method 'onTextChangged'");
    target.etRechargeAmount = Utils.castView(view, R.id.et_recharge_amount, "field 'etRechargeAmount'", EditText.class);
    rechargeAmountView = view;
    // Only onTextChanged forwards anything, passing the whole current text rather than the changed
    // range.
    rechargeAmountTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onTextChangged(s);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(rechargeAmountTextWatcher);
    // The prompt gets a field but no listener, so no reference to it is kept for unbind.
    target.tvRechargeAmountPrompt = Utils.findRequiredViewAsType(source, R.id.tv_recharge_amount_prompt, "field 'tvRechargeAmountPrompt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_recharge, "field 'btnRecharge' and method 'onViewClicked'");
    target.btnRecharge = Utils.castView(view, R.id.btn_recharge, "field 'btnRecharge'", Button.class);
    rechargeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletRechargeActivity target = this.target;
    // A second unbind fails fast here, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRechargeType = null;
    target.etRechargeAmount = null;
    target.tvRechargeAmountPrompt = null;
    target.btnRecharge = null;

    // Detaching the listeners stops them from calling back into an activity whose fields are now
    // null.
    rechargeTypeView.setOnClickListener(null);
    rechargeTypeView = null;
    ((TextView) rechargeAmountView).removeTextChangedListener(rechargeAmountTextWatcher);
    rechargeAmountTextWatcher = null;
    rechargeAmountView = null;
    rechargeButtonView.setOnClickListener(null);
    rechargeButtonView = null;
  }
}
