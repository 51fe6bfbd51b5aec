/*
 * Wires the three view fields of the recommended-topic ViewHolder to views found by id in the
 * source view. unbind clears them so the holder no longer references those views. The constructor
 * must run first, and unbind works only once.
 */
package com.netease.nim.demo.main.adapter.binder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.demo.R;

public class HomeRecommendTopicViewBinder$ViewHolder_ViewBinding implements Unbinder {
  public HomeRecommendTopicViewBinder.ViewHolder target;

  @UiThread
  public HomeRecommendTopicViewBinder$ViewHolder_ViewBinding(HomeRecommendTopicViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes findRequiredViewAsType throw with the field
    // name in its message.
    target.ivTopicCover = Utils.findRequiredViewAsType(source, R.id.iv_topic_cover, "field 'ivTopicCover'", ImageView.class);
    target.ivTopicShadow = Utils.findRequiredViewAsType(source, R.id.iv_topic_shadow, "field 'ivTopicShadow'", ImageView.class);
    target.tvTopicName = Utils.findRequiredViewAsType(source, R.id.tv_topic_name, "field 'tvTopicName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeRecommendTopicViewBinder.ViewHolder target = this.target;
    // Because target is cleared here, calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTopicCover = null;
    target.ivTopicShadow = null;
    target.tvTopicName = null;
  }
}
