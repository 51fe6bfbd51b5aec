/*
 * Binds the name text and the selection marker of one province row into its holder by id. unbind()
 * clears both fields and the stored holder reference, and a second call throws.
 */
package com.selreria.crosscountry.club.viewbinder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

public class SelectProvinceViewBinder$ProvinceHolder_ViewBinding implements Unbinder {
  public SelectProvinceViewBinder.ProvinceHolder target;

  @UiThread
  public SelectProvinceViewBinder$ProvinceHolder_ViewBinding(SelectProvinceViewBinder.ProvinceHolder target,
      View source) {
    this.target = target;

    target.tvProvinceName = Utils.findRequiredViewAsType(source, R.id.tv_province_name, "field 'tvProvinceName'", TextView.class);
    // The marker is looked up as a plain View with no type check, which matches the holder's View
    // field.
    target.ivProvinceSelected = Utils.findRequiredView(source, R.id.iv_province_selected, "field 'ivProvinceSelected'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectProvinceViewBinder.ProvinceHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProvinceName = null;
    target.ivProvinceSelected = null;
  }
}
