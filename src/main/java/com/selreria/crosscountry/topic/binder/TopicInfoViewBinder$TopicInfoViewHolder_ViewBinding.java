/*
 * Looks up the seven views of the topic detail info row by id and stores them on the holder's
 * fields, and unbind later nulls them. The tv_count, tv_read and tv_keep ids also appear in the
 * list row bindings, but here they are resolved within this row's own source view.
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

public class TopicInfoViewBinder$TopicInfoViewHolder_ViewBinding implements Unbinder {
  public TopicInfoViewBinder.TopicInfoViewHolder target;

  @UiThread
  public TopicInfoViewBinder$TopicInfoViewHolder_ViewBinding(TopicInfoViewBinder.TopicInfoViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the named type, so every one of
    // the seven ids must exist in the inflated layout.
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvRead = Utils.findRequiredViewAsType(source, R.id.tv_read, "field 'tvRead'", TextView.class);
    target.tvKeep = Utils.findRequiredViewAsType(source, R.id.tv_keep, "field 'tvKeep'", TextView.class);
    target.tvJoin = Utils.findRequiredViewAsType(source, R.id.tv_join, "field 'tvJoin'", TextView.class);
    target.tvSummary = Utils.findRequiredViewAsType(source, R.id.tv_summary, "field 'tvSummary'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicInfoViewBinder.TopicInfoViewHolder target = this.target;
    // A second unbind throws because target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCover = null;
    target.tvName = null;
    target.tvCount = null;
    target.tvRead = null;
    target.tvKeep = null;
    target.tvJoin = null;
    target.tvSummary = null;
  }
}
