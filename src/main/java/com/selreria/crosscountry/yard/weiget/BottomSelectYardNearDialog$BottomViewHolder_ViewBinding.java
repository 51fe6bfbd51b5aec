/*
 * Binds the bottom-sheet holder's text view and picker by resource id and wires the cancel and
 * confirm buttons. It keeps the two button views so that unbind can detach their listeners.
 * ButterKnife.bind on the holder reaches this class, and unbind reverses the constructor's work.
 */
package com.selreria.crosscountry.yard.weiget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

import app.yard.widget.BottomDialogClickListener;

public class BottomSelectYardNearDialog$BottomViewHolder_ViewBinding implements Unbinder {
  public BottomSelectYardNearDialog.BottomViewHolder target;

  public View cancelView;

  public View confirmView;

  @UiThread
  public BottomSelectYardNearDialog$BottomViewHolder_ViewBinding(BottomSelectYardNearDialog.BottomViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_bottom_no_data, "field 'tvNoData'", TextView.class);
    target.selector_picker = Utils.findRequiredViewAsType(source, R.id.selector_picker, "field 'selector_picker'", NearSelectPicker.class);
    // Each required lookup throws if its id is absent from source, so the layout must contain all
    // four ids.
    view = Utils.findRequiredView(source, R.id.tv_bottom_cancel, "method 'onClick'");
    cancelView = view;
    view.setOnClickListener(new BottomDialogClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_bottom_confirm, "method 'onClick'");
    confirmView = view;
    view.setOnClickListener(new BottomDialogClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    BottomSelectYardNearDialog.BottomViewHolder target = this.target;
    // A second unbind fails here instead of clearing the listeners twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNoData = null;
    target.selector_picker = null;

    // Detaching the listeners drops their references back to this binding and the holder.
    cancelView.setOnClickListener(null);
    cancelView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
