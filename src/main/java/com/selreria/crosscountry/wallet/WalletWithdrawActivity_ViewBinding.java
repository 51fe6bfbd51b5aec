/*
 * Binds the withdrawal screen's views to the activity. Required views are looked up under the
 * source root and cast into the activity's fields. Three of them get debounced click listeners
 * that forward to onViewClicked, and the amount field gets a TextWatcher that forwards its text.
 * unbind nulls the fields, removes every listener, and may run only once.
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

public class WalletWithdrawActivity_ViewBinding implements Unbinder {
  public WalletWithdrawActivity target;

  public View withdrawButtonView;

  public View maxAmountView;

  public View announcementView;

  public View withdrawAmountView;

  public TextWatcher withdrawAmountTextWatcher;

  @UiThread
  public WalletWithdrawActivity_ViewBinding(WalletWithdrawActivity target) {
    // The decor view serves as the lookup root, so this must run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletWithdrawActivity_ViewBinding(final WalletWithdrawActivity target, View source) {
    this.target = target;

    View view;
    // The account and name fields are only assigned; no listeners are attached, so nothing extra
    // is stored for them.
    target.etWithdrawAlipayAccount = Utils.findRequiredViewAsType(source, R.id.et_withdraw_alipay_account, "field 'etWithdrawAlipayAccount'", EditText.class);
    target.etWithdrawRealname = Utils.findRequiredViewAsType(source, R.id.et_withdraw_realname, "field 'etWithdrawRealname'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_withdraw_amount, "field 'etWithdrawAmount' and method 'onTextChanged'");
    target.etWithdrawAmount = Utils.castView(view, R.id.et_withdraw_amount, "field 'etWithdrawAmount'", EditText.class);
    withdrawAmountView = view;
    // Only onTextChanged forwards the full current text; the before and after hooks do nothing.
    withdrawAmountTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onTextChanged(s);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(withdrawAmountTextWatcher);
    // The wallet-amount label is the message target of the activity's amount check and has no
    // listener.
    target.tvWithdrawWalletAmount = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_wallet_amount, "field 'tvWithdrawWalletAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_withdraw_max_amount, "field 'tvWithdrawMaxAmount' and method 'onViewClicked'");
    target.tvWithdrawMaxAmount = Utils.castView(view, R.id.tv_withdraw_max_amount, "field 'tvWithdrawMaxAmount'", TextView.class);
    maxAmountView = view;
    // Debounced listener: a repeat click while another debounced click is still being handled is
    // dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_withdraw, "field 'btnWithdraw' and method 'onViewClicked'");
    target.btnWithdraw = Utils.castView(view, R.id.btn_withdraw, "field 'btnWithdraw'", Button.class);
    withdrawButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // The announcement view is bound only for its click. It has no activity field, so the view is
    // kept here solely to be detached in unbind.
    view = Utils.findRequiredView(source, R.id.tv_withdraw_announcement, "method 'onViewClicked'");
    announcementView = view;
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
    WalletWithdrawActivity target = this.target;
    // Throws on a second call, because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field writes makes any re-entry during unbind hit the exception
    // above.
    this.target = null;

    target.etWithdrawAlipayAccount = null;
    target.etWithdrawRealname = null;
    target.etWithdrawAmount = null;
    target.tvWithdrawWalletAmount = null;
    target.tvWithdrawMaxAmount = null;
    target.btnWithdraw = null;

    ((TextView) withdrawAmountView).removeTextChangedListener(withdrawAmountTextWatcher);
    withdrawAmountTextWatcher = null;
    withdrawAmountView = null;
    // Each stored view has its listener removed before the reference is dropped, so no callback
    // reaches the activity after unbinding.
    maxAmountView.setOnClickListener(null);
    maxAmountView = null;
    withdrawButtonView.setOnClickListener(null);
    withdrawButtonView = null;
    announcementView.setOnClickListener(null);
    announcementView = null;
  }
}
