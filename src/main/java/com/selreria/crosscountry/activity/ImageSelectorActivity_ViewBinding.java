/*
 * A ButterKnife binder that sets ImageSelectorActivity.toolbar from the view with id toolbar,
 * searching the activity's decor view unless another root is given. unbind clears the field and
 * the target, so a second unbind call throws IllegalStateException.
 */
package com.selreria.crosscountry.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

public class ImageSelectorActivity_ViewBinding implements Unbinder {
  public ImageSelectorActivity target;

  @UiThread
  public ImageSelectorActivity_ViewBinding(ImageSelectorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImageSelectorActivity_ViewBinding(ImageSelectorActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageSelectorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
