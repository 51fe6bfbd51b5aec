/*
 * Looks up each view that a RescueListAdapter row holder needs inside its inflated item layout and
 * stores it in the holder's public fields, then clears those fields again on unbind. The
 * constructor must finish before the holder's fields are read, and unbind may run only once per
 * binding.
 */
package com.selreria.crosscountry.seek_help.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.yueyexia.app.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class RescueListAdapter$HolderView_ViewBinding implements Unbinder {
  public RescueListAdapter.HolderView target;

  @UiThread public RescueListAdapter$HolderView_ViewBinding(RescueListAdapter.HolderView target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the quoted field when the id is missing
    // from the layout or the view is not the requested type, so a layout change fails at row
    // creation instead of leaving a null that breaks later.
    target.head = Utils.findRequiredViewAsType(source, R.id.hiv_head, "field 'head'", HeadImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.tv_rescue_name, "field 'name'", TextView.class);
    target.summary = Utils.findRequiredViewAsType(source, R.id.tv_rescue_summary, "field 'summary'", TextView.class);
    target.label = Utils.findRequiredViewAsType(source, R.id.fl_rescue_label, "field 'label'", TagFlowLayout.class);
    target.commont = Utils.findRequiredViewAsType(source, R.id.tv_rescue_comment_count, "field 'commont'", TextView.class);
    target.praise = Utils.findRequiredViewAsType(source, R.id.tv_rescue_praise_count, "field 'praise'", TextView.class);
    target.follow = Utils.findRequiredViewAsType(source, R.id.tv_rescue_follow_count, "field 'follow'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.yard_address_distance, "field 'address'", TextView.class);
    target.cover = Utils.findRequiredViewAsType(source, R.id.iv_rescue_cover, "field 'cover'", ImageView.class);
  }

  @Override @CallSuper public void unbind() {
    RescueListAdapter.HolderView target = this.target;
    // Because the first unbind nulls target, a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head = null;
    target.name = null;
    target.summary = null;
    target.label = null;
    target.commont = null;
    target.praise = null;
    target.follow = null;
    target.address = null;
    target.cover = null;
  }
}
