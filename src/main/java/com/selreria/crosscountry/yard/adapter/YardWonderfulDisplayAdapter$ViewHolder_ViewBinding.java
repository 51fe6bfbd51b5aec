/*
 * Finds the image view and play-icon view of a YardWonderfulDisplayAdapter row and stores them in
 * its ViewHolder. unbind nulls both fields again, and it throws if called a second time.
 */
package com.selreria.crosscountry.yard.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

public class YardWonderfulDisplayAdapter$ViewHolder_ViewBinding implements Unbinder {
  public YardWonderfulDisplayAdapter.ViewHolder target;

  @UiThread
  public YardWonderfulDisplayAdapter$ViewHolder_ViewBinding(YardWonderfulDisplayAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Both lookups throw if the id is missing from source or the view found is not an ImageView.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_yard_wonderful_display_image, "field 'ivImage'", ImageView.class);
    target.ivVideoPlay = Utils.findRequiredViewAsType(source, R.id.iv_yard_wonderful_display_video_play, "field 'ivVideoPlay'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YardWonderfulDisplayAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.ivVideoPlay = null;
  }
}
