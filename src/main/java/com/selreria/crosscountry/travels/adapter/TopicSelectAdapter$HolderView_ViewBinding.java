/*
 * Binds the six views of one topic-select row into a TopicSelectAdapter.HolderView and nulls them
 * on unbind. The constructor throws if any id is missing from the row or has the wrong view type.
 * A second unbind throws because target is cleared first.
 */
package com.selreria.crosscountry.travels.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

public class TopicSelectAdapter$HolderView_ViewBinding implements Unbinder {
  public TopicSelectAdapter.HolderView target;

  @UiThread
  public TopicSelectAdapter$HolderView_ViewBinding(TopicSelectAdapter.HolderView target, View source) {
    // Only fields are set here and no listeners are attached, so unbind has nothing to detach.
    this.target = target;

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
    TopicSelectAdapter.HolderView target = this.target;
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
