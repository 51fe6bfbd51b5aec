/*
 * Binds the child views of a DiaryCreateResourceListAdapter.ViewHolder to its fields and clears
 * them again. The constructor looks up each view by id in the row's root view and stores it on the
 * holder. unbind() then nulls those same fields. It must run at most once per instance, because a
 * second call throws.
 */
package com.selreria.crosscountry.diary.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

public class DiaryCreateResourceListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; set to null by unbind(), which is how a repeated unbind is
   * detected.
   */
  public DiaryCreateResourceListAdapter.ViewHolder target;

  @UiThread
  public DiaryCreateResourceListAdapter$ViewHolder_ViewBinding(
      DiaryCreateResourceListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing from the layout or
    // the view is of another type, so the layout must contain every id listed here.
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    target.tvImgText = Utils.findRequiredViewAsType(source, R.id.tv_img_text, "field 'tvImgText'", TextView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvChange = Utils.findRequiredViewAsType(source, R.id.tv_change, "field 'tvChange'", TextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.ll_img_layout, "field 'layout'", LinearLayout.class);
    target.iv_video_icon = Utils.findRequiredViewAsType(source, R.id.iv_video_icon, "field 'iv_video_icon'", ImageView.class);
    target.rl_layout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rl_layout'", RelativeLayout.class);
    // The view with id iv_diary_progress must be a TextView, since it is stored in a TextView
    // field.
    target.tvUploadProgress = Utils.findRequiredViewAsType(source, R.id.iv_diary_progress, "field 'tvUploadProgress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiaryCreateResourceListAdapter.ViewHolder target = this.target;
    // A second unbind() lands here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the instance counts as unbound from this point on.
    this.target = null;

    target.tvText = null;
    target.tvImgText = null;
    target.ivImg = null;
    target.tvChange = null;
    target.layout = null;
    target.iv_video_icon = null;
    target.rl_layout = null;
    target.tvUploadProgress = null;
  }
}
