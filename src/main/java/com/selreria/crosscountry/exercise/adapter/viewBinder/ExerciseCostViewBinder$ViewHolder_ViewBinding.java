/*
 * Connects ExerciseCostViewBinder.ViewHolder to its inflated row and detaches everything again in
 * unbind. The constructor fills the holder's select, avatar, name, adult-count and child-count
 * fields. It registers one text watcher on each count field and one click listener on the select
 * view and on each of the four plus and minus buttons. Each listener receives this binding and the
 * holder. unbind clears the holder's fields and removes every listener that was added.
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

import app.exercise.adapter.listener.CostItemClickListener;
import app.exercise.adapter.listener.CostTextWatcher;
import app.exercise.adapter.listener.CostRangeTextWatcher;
import app.exercise.adapter.listener.CostFieldClickListener;
import app.exercise.adapter.listener.CostRowClickListener;
import app.exercise.adapter.listener.CostLabelClickListener;
import app.exercise.adapter.listener.CostUnitClickListener;

public class ExerciseCostViewBinder$ViewHolder_ViewBinding implements Unbinder {
  public ExerciseCostViewBinder.ViewHolder holder;

  /**
   * Raw view references are kept only so that unbind can remove their listeners. The four button
   * views have no matching holder field.
   */
  public View viewSelect;

  public View viewNumJia;

  public View viewNumJian;

  public View viewKidNumJia;

  public View viewKidNumJian;

  public View viewEtNum;

  /**
   * Each watcher instance is stored because removeTextChangedListener needs the same object that
   * was added.
   */
  public TextWatcher viewEtNumTextWatcher;

  public View viewEtKidNum;

  public TextWatcher viewEtKidNumTextWatcher;

  @UiThread
  public ExerciseCostViewBinder$ViewHolder_ViewBinding(final ExerciseCostViewBinder.ViewHolder holder,
      View source) {
    this.holder = holder;

    // Looked up as a View and then cast, so the same reference both fills tvSelect and receives
    // the click listener.
    viewSelect = Utils.findRequiredView(source, R.id.tv_select, "field 'tvSelect' and method 'onClick'");
    holder.tvSelect = Utils.castView(viewSelect, R.id.tv_select, "field 'tvSelect'", TextView.class);
    viewSelect.setOnClickListener(new CostItemClickListener(this,holder));
    holder.ivUserHead = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'ivUserHead'", HeadImageView.class);
    holder.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    viewEtNum = Utils.findRequiredView(source, R.id.et_num, "field 'etNum' and method 'onTextChange'");
    holder.etNum = Utils.castView(viewEtNum, R.id.et_num, "field 'etNum'", EditText.class);
    viewEtNumTextWatcher = new CostTextWatcher(this,holder);
    ((TextView) viewEtNum).addTextChangedListener(viewEtNumTextWatcher);
    viewEtKidNum = Utils.findRequiredView(source, R.id.et_kid_num, "field 'etKidNum' and method 'onTextChange'");
    holder.etKidNum = Utils.castView(viewEtKidNum, R.id.et_kid_num, "field 'etKidNum'", EditText.class);
    viewEtKidNumTextWatcher = new CostRangeTextWatcher(this,holder);
    ((TextView) viewEtKidNum).addTextChangedListener(viewEtKidNumTextWatcher);
    // The plus and minus buttons are found by id only to receive click listeners; each button gets
    // its own listener class.
    viewNumJia = Utils.findRequiredView(source, R.id.iv_num_jia, "method 'onClick'");
    viewNumJia.setOnClickListener(new CostFieldClickListener(this,holder));
    viewNumJian = Utils.findRequiredView(source, R.id.iv_num_jian, "method 'onClick'");
    viewNumJian.setOnClickListener(new CostRowClickListener(this,holder));
    viewKidNumJia = Utils.findRequiredView(source, R.id.iv_kid_num_jia, "method 'onClick'");
    viewKidNumJia.setOnClickListener(new CostLabelClickListener(this,holder));
    viewKidNumJian = Utils.findRequiredView(source, R.id.iv_kid_num_jian, "method 'onClick'");
    viewKidNumJian.setOnClickListener(new CostUnitClickListener(this,holder));
  }

  @Override
  @CallSuper
  public void unbind() {
    ExerciseCostViewBinder.ViewHolder holder = this.holder;
    // Calling unbind twice fails here, because holder is set to null on the first call.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.tvSelect = null;
    holder.ivUserHead = null;
    holder.tvUserName = null;
    holder.etNum = null;
    holder.etKidNum = null;

    // Listeners are detached before the view references are dropped, because a reference that is
    // already null could no longer be reached to detach them.
    viewSelect.setOnClickListener(null);
    viewSelect = null;
    ((TextView) viewEtNum).removeTextChangedListener(viewEtNumTextWatcher);
    viewEtNumTextWatcher = null;
    viewEtNum = null;
    ((TextView) viewEtKidNum).removeTextChangedListener(viewEtKidNumTextWatcher);
    viewEtKidNumTextWatcher = null;
    viewEtKidNum = null;
    viewNumJia.setOnClickListener(null);
    viewNumJia = null;
    viewNumJian.setOnClickListener(null);
    viewNumJian = null;
    viewKidNumJia.setOnClickListener(null);
    viewKidNumJia = null;
    viewKidNumJian.setOnClickListener(null);
    viewKidNumJian = null;
  }
}
