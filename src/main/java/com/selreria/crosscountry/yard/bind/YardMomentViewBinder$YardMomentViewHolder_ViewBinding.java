/*
 * Binds the three views of a yard moment holder and clears them again. The constructor copies the
 * video grid, the "more" text and the empty-state text from source into the holder, and unbind
 * nulls them. The first unbind clears target, so a second call throws.
 */
package com.selreria.crosscountry.yard.bind;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selreria.crosscountry.wiget.MyGridView;
import com.yueyexia.app.R;

public class YardMomentViewBinder$YardMomentViewHolder_ViewBinding implements Unbinder {
  public YardMomentViewBinder.YardMomentViewHolder target;

  @UiThread
  public YardMomentViewBinder$YardMomentViewHolder_ViewBinding(YardMomentViewBinder.YardMomentViewHolder target,
      View source) {
    this.target = target;

    // Every id must be present in source; a missing one makes the lookup fail, naming the quoted
    // field.
    target.mVideoListView = Utils.findRequiredViewAsType(source, R.id.rlv_wonderful_display_video, "field 'mVideoListView'", MyGridView.class);
    target.tvWonderfulDisplayMore = Utils.findRequiredViewAsType(source, R.id.tv_wonderful_display_more, "field 'tvWonderfulDisplayMore'", TextView.class);
    target.tvWonderfulDefault = Utils.findRequiredViewAsType(source, R.id.tv_wonderful_default, "field 'tvWonderfulDefault'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YardMomentViewBinder.YardMomentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVideoListView = null;
    target.tvWonderfulDisplayMore = null;
    target.tvWonderfulDefault = null;
  }
}
