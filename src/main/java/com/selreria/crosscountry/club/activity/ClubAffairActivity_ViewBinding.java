/*
 * Looks up the four views of ClubAffairActivity by id under the given root and stores them in its
 * fields. No listeners are attached here; the activity wires its own in initListener. unbind nulls
 * the fields and may run only once.
 */
package com.selreria.crosscountry.club.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yueyexia.app.R;

public class ClubAffairActivity_ViewBinding implements Unbinder {
  public ClubAffairActivity target;

  @UiThread
  public ClubAffairActivity_ViewBinding(ClubAffairActivity target) {
    // The window's decor view serves as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClubAffairActivity_ViewBinding(ClubAffairActivity target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the field if the id is absent or the view
    // has the wrong type.
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.ui_tip_view_content, "field 'emptyView'", UIEmptyView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rlv_affair_list, "field 'recyclerView'", RecyclerView.class);
    target.addAffair = Utils.findRequiredViewAsType(source, R.id.tv_add_affair, "field 'addAffair'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClubAffairActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeated unbind throw before it touches the fields.
    this.target = null;

    target.emptyView = null;
    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.addAffair = null;
  }
}
