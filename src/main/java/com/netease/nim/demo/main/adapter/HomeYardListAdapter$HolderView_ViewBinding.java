/*
 * Finds the cover image, title and count views of a yard list row and assigns them to the holder's
 * fields, then clears those fields on unbind. Each lookup throws if the id is missing or the view
 * is not of the given class. unbind may run only once; a second call throws IllegalStateException.
 */
package com.netease.nim.demo.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.demo.R;

public class HomeYardListAdapter$HolderView_ViewBinding implements Unbinder {
  public HomeYardListAdapter.HolderView target;

  @UiThread
  public HomeYardListAdapter$HolderView_ViewBinding(HomeYardListAdapter.HolderView target,
      View source) {
    this.target = target;

    // The quoted text names the field in the error message if this lookup fails.
    target.ivCoverView = Utils.findRequiredViewAsType(source, R.id.iv_cover_view, "field 'ivCoverView'", ImageView.class);
    target.tvYardTitle = Utils.findRequiredViewAsType(source, R.id.tv_yard_title, "field 'tvYardTitle'", TextView.class);
    target.yardCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_yard_comment_count, "field 'yardCommentNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeYardListAdapter.HolderView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCoverView = null;
    target.tvYardTitle = null;
    target.yardCommentNum = null;
  }
}
