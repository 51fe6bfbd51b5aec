/*
 * Finds the five views of the foot row by resource id and stores them in the
 * YardNearFootViewHolder's fields, and unbind nulls those fields and the target. Since target is
 * null after the first unbind, a second call throws IllegalStateException.
 */
package com.selreria.crosscountry.yard.bind;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

public class YardNearFootViewBinder$YardNearFootViewHolder_ViewBinding implements Unbinder {
  public YardNearFootViewBinder.YardNearFootViewHolder target;

  @UiThread
  public YardNearFootViewBinder$YardNearFootViewHolder_ViewBinding(YardNearFootViewBinder.YardNearFootViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, and the quoted field
    // text identifies the field in that error.
    target.rv_near_more = Utils.findRequiredViewAsType(source, R.id.rv_near_more, "field 'rv_near_more'", RecyclerView.class);
    target.near_comment_layout = Utils.findRequiredViewAsType(source, R.id.near_comment_layout, "field 'near_comment_layout'", LinearLayout.class);
    target.near_hot_title = Utils.findRequiredViewAsType(source, R.id.near_hot_title, "field 'near_hot_title'", TextView.class);
    target.tv_comment_count = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'tv_comment_count'", TextView.class);
    target.near_experience = Utils.findRequiredViewAsType(source, R.id.near_experience, "field 'near_experience'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YardNearFootViewBinder.YardNearFootViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the holder's references to the row's views.
    target.rv_near_more = null;
    target.near_comment_layout = null;
    target.near_hot_title = null;
    target.tv_comment_count = null;
    target.near_experience = null;
  }
}
