/*
 * Looks up the six views of a topic list row for the MultiType binder's holder and stores them on
 * its fields, and unbind nulls them again. The ids match those used by the RecyclerView adapter's
 * holder.
 */
package com.selreria.crosscountry.topic.binder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

public class TopicListViewBinder$ViewHolder_ViewBinding implements Unbinder {
  public TopicListViewBinder.ViewHolder target;

  @UiThread
  public TopicListViewBinder$ViewHolder_ViewBinding(TopicListViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws when its id is missing or the view is of another type, and the message
    // names the field.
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
    TopicListViewBinder.ViewHolder target = this.target;
    // Target is nulled before the fields, so any later unbind fails at once.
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
