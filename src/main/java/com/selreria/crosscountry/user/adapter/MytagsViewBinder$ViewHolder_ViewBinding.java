/*
 * Finds a tag row's position label, name and follow button by id and stores them on the holder. It
 * keeps the follow button's view so that a click listener built from this binder and the holder
 * can be attached now and removed in unbind(). unbind() clears the holder fields and the listener,
 * and it throws on a second call because the first call sets target to null.
 */
package com.selreria.crosscountry.user.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

import app.user.adapter.MytagsViewHolderClickListener;

public class MytagsViewBinder$ViewHolder_ViewBinding implements Unbinder {
  public MytagsViewBinder.ViewHolder target;

  /**
   * Held so unbind() can detach the follow button's listener.
   */
  public View flagView;

  @UiThread
  public MytagsViewBinder$ViewHolder_ViewBinding(MytagsViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTagsPosition = Utils.findRequiredViewAsType(source, R.id.tv_tags_position, "field 'tvTagsPosition'", TextView.class);
    target.tvTagsName = Utils.findRequiredViewAsType(source, R.id.tv_tags_name, "field 'tvTagsName'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_flag, "field 'tvFlag' and method 'onClick'");
    target.tvFlag = Utils.castView(view, R.id.tv_flag, "field 'tvFlag'", TextView.class);
    flagView = view;
    view.setOnClickListener(new MytagsViewHolderClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    MytagsViewBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTagsPosition = null;
    target.tvTagsName = null;
    target.tvFlag = null;

    flagView.setOnClickListener(null);
    flagView = null;
  }
}
