/*
 * Connects the row views of ExerciseCostSecondViewBinder.ViewHolder to the inflated layout and
 * later undoes that link. The constructor looks up the avatar, name, member-count and money views
 * by id and stores them in the holder's fields. It also attaches a CostSecondTextWatcher to the
 * money field. unbind clears the same fields and detaches that watcher.
 */
package com.selreria.crosscountry.exercise.adapter.viewBinder;

import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.yueyexia.app.R;

import app.exercise.adapter.listener.CostSecondTextWatcher;

public class ExerciseCostSecondViewBinder$ViewHolder_ViewBinding implements Unbinder {
  public ExerciseCostSecondViewBinder.ViewHolder holder;

  /**
   * Kept apart from holder.etMoney so that unbind can still detach the watcher after the holder's
   * field has been set to null.
   */
  public View viewEtMoney;

  public TextWatcher viewEtMoneyTextWatcher;

  @UiThread
  public ExerciseCostSecondViewBinder$ViewHolder_ViewBinding(
      final ExerciseCostSecondViewBinder.ViewHolder holder, View source) {
    this.holder = holder;

    holder.ivUserHead = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'ivUserHead'", HeadImageView.class);
    holder.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    holder.tvMember = Utils.findRequiredViewAsType(source, R.id.tv_member, "field 'tvMember'", TextView.class);
    // The field is looked up as a plain View first, so one reference both fills holder.etMoney and
    // receives the watcher.
    viewEtMoney = Utils.findRequiredView(source, R.id.et_money, "field 'etMoney' and method 'onTextChange'");
    holder.etMoney = Utils.castView(viewEtMoney, R.id.et_money, "field 'etMoney'", EditText.class);
    viewEtMoneyTextWatcher = new CostSecondTextWatcher(this,holder);
    ((TextView) viewEtMoney).addTextChangedListener(viewEtMoneyTextWatcher);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExerciseCostSecondViewBinder.ViewHolder holder = this.holder;
    if (holder == null) {
      // unbind can run only once per binding; a second call fails because the first one set holder
      // to null.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.ivUserHead = null;
    holder.tvUserName = null;
    holder.tvMember = null;
    holder.etMoney = null;

    ((TextView) viewEtMoney).removeTextChangedListener(viewEtMoneyTextWatcher);
    viewEtMoneyTextWatcher = null;
    viewEtMoney = null;
  }
}
