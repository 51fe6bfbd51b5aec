/*
 * Binds a ColumnTravelsListHolder to the six views of one travel card: cover, video icon, title,
 * author head, author name and praise count. The constructor looks up each view by id in source
 * and stores it on the holder. unbind drops the target and nulls all six fields.
 */
package com.selreria.crosscountry.column.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selreria.crosscountry.column.widget.RoundImageView;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.yueyexia.app.R;

/**
 * ColumnTravelsListAdapter.ColumnTravelsListHolder_ViewBinding
 *
 */
public class ColumnTravelsListAdapter$ColumnTravelsListHolder_ViewBinding implements Unbinder {
  public ColumnTravelsListAdapter.ColumnTravelsListHolder target;

  @UiThread
  public ColumnTravelsListAdapter$ColumnTravelsListHolder_ViewBinding(
      ColumnTravelsListAdapter.ColumnTravelsListHolder target, View source) {
    this.target = target;

    // Each lookup is required. A layout that lacks one of these ids fails here instead of leaving
    // a null field for the adapter to hit later.
    target.cover = Utils.findRequiredViewAsType(source, R.id.iv_column_cover, "field 'cover'", RoundImageView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.iv_column_video_icon, "field 'icon'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_column_title, "field 'title'", TextView.class);
    target.head = Utils.findRequiredViewAsType(source, R.id.iv_push_head, "field 'head'", HeadImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.tv_column_push_name, "field 'name'", TextView.class);
    target.praise = Utils.findRequiredViewAsType(source, R.id.tv_column_praise, "field 'praise'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ColumnTravelsListAdapter.ColumnTravelsListHolder target = this.target;
    // A second unbind throws, because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cover = null;
    target.icon = null;
    target.title = null;
    target.head = null;
    target.name = null;
    target.praise = null;
  }
}
