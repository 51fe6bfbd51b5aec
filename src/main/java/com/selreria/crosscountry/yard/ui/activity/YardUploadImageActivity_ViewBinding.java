/*
 * Connects YardUploadImageActivity to its layout. It fills the grid field from the given root view
 * and sets the field back to null on unbind.
 */
package com.selreria.crosscountry.yard.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

public class YardUploadImageActivity_ViewBinding implements Unbinder {
  public YardUploadImageActivity target;

  @UiThread
  public YardUploadImageActivity_ViewBinding(YardUploadImageActivity target) {
    // Uses the window's decor view as the search root. The layout must therefore already be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YardUploadImageActivity_ViewBinding(YardUploadImageActivity target, View source) {
    this.target = target;

    target.rvImages = Utils.findRequiredViewAsType(source, R.id.rv_yard_upload_images, "field 'rvImages'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YardUploadImageActivity target = this.target;
    // A second unbind throws, because target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvImages = null;
  }
}
