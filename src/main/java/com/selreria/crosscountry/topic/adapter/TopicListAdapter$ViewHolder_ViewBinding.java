/*
 * Looks up the six views of one topic list row by id and stores them on the holder's fields.
 * unbind later nulls those same fields, so the constructor must run first, and unbind may run only
 * once per binding.
 */
package com.selreria.crosscountry.topic.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

public class TopicListAdapter$ViewHolder_ViewBinding implements Unbinder {
  public TopicListAdapter.ViewHolder target;

  @UiThread
  public TopicListAdapter$ViewHolder_ViewBinding(TopicListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or the view is of another type, and the
    // message names the field, so the layout must keep all six ids.
    target.cover = Utils.findRequiredViewAsType(source, R.id.iv_topic_cover, "field 'cover'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'count'", TextView.class);
    target.read = Utils.findRequiredViewAsType(source, R.id.tv_read, "field 'read'", TextView.class);
    target.intro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'intro'", TextView.class);
    target.keep = Utils.findRequiredViewAsType(source, R.id.tv_keep, "field 'keep'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cover = null;
    target.title = null;
    target.count = null;
    target.read = null;
    target.intro = null;
    target.keep = null;
  }
}
