/*
 * Fills and clears the three view fields of a member-avatar row holder. The constructor looks each
 * view up by id in the row and casts it to its field type, and fails when one is missing or
 * mistyped. unbind releases them once; a second call throws because target is already null.
 */
package com.selreria.crosscountry.exercise.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.yueyexia.app.R;

public class ExerciseMembersAdapter$ViewHolder_ViewBinding implements Unbinder {
  public ExerciseMembersAdapter.ViewHolder target;

  @UiThread
  public ExerciseMembersAdapter$ViewHolder_ViewBinding(ExerciseMembersAdapter.ViewHolder target, View source) {
    this.target = target;

    target.hvContactHead = Utils.findRequiredViewAsType(source, R.id.hv_contact_head, "field 'hvContactHead'", HeadImageView.class);
    target.tvContactName = Utils.findRequiredViewAsType(source, R.id.tv_contact_name, "field 'tvContactName'", TextView.class);
    target.ivContactDelete = Utils.findRequiredViewAsType(source, R.id.iv_contact_delete, "field 'ivContactDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExerciseMembersAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on, any use of the holder's views meets null.
    target.hvContactHead = null;
    target.tvContactName = null;
    target.ivContactDelete = null;
  }
}
