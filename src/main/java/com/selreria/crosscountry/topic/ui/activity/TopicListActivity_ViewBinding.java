/*
 * Looks up the topic list screen's five views by id, assigns them to the activity's fields, and
 * clears them again on unbind. A missing or mistyped view makes the constructor throw. Unbind
 * throws if it is called after the bindings are already cleared.
 */
package com.selreria.crosscountry.topic.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yueyexia.app.R;

public class TopicListActivity_ViewBinding implements Unbinder {
  public TopicListActivity target;

  @UiThread
  public TopicListActivity_ViewBinding(TopicListActivity target) {
    // Searches the window's decor view, so the ids may sit anywhere in the activity's layout tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TopicListActivity_ViewBinding(TopicListActivity target, View source) {
    this.target = target;

    target.rvTopicList = Utils.findRequiredViewAsType(source, R.id.rv_topic_list, "field 'rvTopicList'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_exercise_members_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.ui_tip_view, "field 'emptyView'", UIEmptyView.class);
    target.tvRescueListSearch = Utils.findRequiredViewAsType(source, R.id.tv_rescue_list_search, "field 'tvRescueListSearch'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'back'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first marks the binding as spent before the fields are cleared.
    this.target = null;

    target.rvTopicList = null;
    target.smartRefreshLayout = null;
    target.emptyView = null;
    target.tvRescueListSearch = null;
    target.back = null;

  }
}
