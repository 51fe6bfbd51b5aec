/*
 * Binds the activity's toolbar, grid and delete label to their views under a root view, and routes
 * clicks on the delete label to an EmojiViewClickListener. unbind clears those fields and the
 * click listener, and can run only once.
 */
package com.selreria.crosscountry.emoji;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selreria.crosscountry.wiget.MyGridView;
import com.yueyexia.app.R;

import app.emoji.callback.EmojiViewClickListener;

public class EmojiSelectorActivity_ViewBinding implements Unbinder {
  public EmojiSelectorActivity target;

  public View tvDeleteView;

  @UiThread
  public EmojiSelectorActivity_ViewBinding(EmojiSelectorActivity target) {
    // Uses the window's decor view as the root in which the IDs are searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EmojiSelectorActivity_ViewBinding(final EmojiSelectorActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridView'", MyGridView.class);
    // Required lookups throw when the ID is missing from the layout, so a renamed view fails at
    // bind time instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    // Kept so unbind can detach the click listener later.
    tvDeleteView = view;
    view.setOnClickListener(new EmojiViewClickListener(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    EmojiSelectorActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.gridView = null;
    target.tvDelete = null;

    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
  }
}
