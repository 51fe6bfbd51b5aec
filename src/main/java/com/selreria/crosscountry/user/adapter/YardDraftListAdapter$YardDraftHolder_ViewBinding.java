/*
 * Binds the delete button, cover image, name and time views of a draft row to
 * YardDraftListAdapter.YardDraftHolder, and releases them in unbind. Lookups throw when an id is
 * missing or the view has another type. unbind throws if it has already run, since it clears its
 * holder reference first.
 */
package com.selreria.crosscountry.user.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

public class YardDraftListAdapter$YardDraftHolder_ViewBinding implements Unbinder {
  public YardDraftListAdapter.YardDraftHolder target;

  @UiThread
  public YardDraftListAdapter$YardDraftHolder_ViewBinding(YardDraftListAdapter.YardDraftHolder target,
      View source) {
    this.target = target;

    // btn_delete must be an ImageView in the layout. The holder toggles its visibility and sets
    // its click listener on every bind.
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btnDelete'", ImageView.class);
    target.yardDraftImg = Utils.findRequiredViewAsType(source, R.id.yard_draft_img, "field 'yardDraftImg'", ImageView.class);
    target.yardDraftName = Utils.findRequiredViewAsType(source, R.id.yard_draft_name, "field 'yardDraftName'", TextView.class);
    target.yardDraftTime = Utils.findRequiredViewAsType(source, R.id.yard_draft_time, "field 'yardDraftTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YardDraftListAdapter.YardDraftHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnDelete = null;
    target.yardDraftImg = null;
    target.yardDraftName = null;
    target.yardDraftTime = null;
  }
}
