/*
 * Binds the two views of a HistotyViewBinder.ViewHolder row, the address TextView and the delete
 * Button, each looked up by id and cast to its type, failing if either is missing. unbind() clears
 * both fields and the target, and a repeated call throws IllegalStateException.
 */
package com.selreria.crosscountry.common.adapter.viewbinder;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

public class HistotyViewBinder$ViewHolder_ViewBinding implements Unbinder {
  public HistotyViewBinder.ViewHolder target;

  @UiThread
  public HistotyViewBinder$ViewHolder_ViewBinding(HistotyViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_adress, "field 'tvAddress'", TextView.class);
    target.btDetele = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btDetele'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistotyViewBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAddress = null;
    target.btDetele = null;
  }
}
