/*
 * Fills the image view field of EmptyViewHolder from its row view when constructed, and clears
 * that field again in unbind.
 */
package com.selreria.crosscountry.adapter.binder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

public class EmptyViewBinder$EmptyViewHolder_ViewBinding implements Unbinder {
  private EmptyViewBinder.EmptyViewHolder target;

  @UiThread
  public EmptyViewBinder$EmptyViewHolder_ViewBinding(EmptyViewBinder.EmptyViewHolder target,
      View source) {
    this.target = target;

    // Throws with a message naming the field if the id is absent from the layout or the view there
    // is not an ImageView.
    target.tvEmptyText = Utils.findRequiredViewAsType(source, R.id.tv_empty_text, "field 'tvEmptyText'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmptyViewBinder.EmptyViewHolder target = this.target;
    // unbind may run only once; target is nulled below, so a second call ends up here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEmptyText = null;
  }
}
