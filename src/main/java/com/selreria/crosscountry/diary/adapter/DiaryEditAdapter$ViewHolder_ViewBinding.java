/*
 * Binds the three child views of a DiaryEditAdapter.ViewHolder to its fields and clears them
 * again. The constructor finds each view by id in the row and assigns it. unbind() nulls the same
 * three fields and throws if it is called a second time.
 */
package com.selreria.crosscountry.diary.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

public class DiaryEditAdapter$ViewHolder_ViewBinding implements Unbinder {
  public DiaryEditAdapter.ViewHolder target;

  @UiThread
  public DiaryEditAdapter$ViewHolder_ViewBinding(DiaryEditAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type fails here with an exception naming the field.
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.iv_video_icon = Utils.findRequiredViewAsType(source, R.id.iv_video_icon, "field 'iv_video_icon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiaryEditAdapter.ViewHolder target = this.target;
    // target is null only after an earlier unbind(), which this check turns into an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvText = null;
    target.ivImg = null;
    target.iv_video_icon = null;
  }
}
