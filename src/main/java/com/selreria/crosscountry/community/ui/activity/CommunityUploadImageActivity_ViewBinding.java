/*
 * Binds the upload activity's image RecyclerView into its rvImages field and sets it back to null
 * on unbind, under ButterKnife's Unbinder contract.
 */
package com.selreria.crosscountry.community.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

public class CommunityUploadImageActivity_ViewBinding implements Unbinder {
  public CommunityUploadImageActivity target;

  @UiThread
  public CommunityUploadImageActivity_ViewBinding(CommunityUploadImageActivity target) {
    // The decor view is the search root, so the layout must be inflated before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommunityUploadImageActivity_ViewBinding(CommunityUploadImageActivity target,
      View source) {
    this.target = target;

    // Throws if R.id.rv_yard_upload_images is missing or is not a RecyclerView, naming 'rvImages'
    // in the message.
    target.rvImages = Utils.findRequiredViewAsType(source, R.id.rv_yard_upload_images, "field 'rvImages'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityUploadImageActivity target = this.target;
    // Unbinding twice throws, because target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvImages = null;
  }
}
