/*
 * Binds the activity's nine annotated view fields from a source view and clears them again. The
 * one-argument constructor uses the activity's decor view as that source.
 */
package com.selreria.crosscountry.buddy.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.netease.nim.uikit.common.ui.widget.ClearEditTextWithIcon;
import com.yueyexia.app.R;

public class SearchFriendAndCommunityActivity_ViewBinding implements Unbinder {
  public SearchFriendAndCommunityActivity target;

  @UiThread
  public SearchFriendAndCommunityActivity_ViewBinding(
      SearchFriendAndCommunityActivity target) {
    // Looking up views from the decor view means the content view must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchFriendAndCommunityActivity_ViewBinding(SearchFriendAndCommunityActivity target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is missing or the view has another type,
    // so the layout must contain all nine ids.
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.ui_tip_view, "field 'emptyView'", UIEmptyView.class);
    target.rvSearchCommunityResult = Utils.findRequiredViewAsType(source, R.id.rv_search_community_result, "field 'rvSearchCommunityResult'", RecyclerView.class);
    target.rvSearchFriendResult = Utils.findRequiredViewAsType(source, R.id.rv_search_friend_result, "field 'rvSearchFriendResult'", RecyclerView.class);
    target.rvSearchExerciseResult = Utils.findRequiredViewAsType(source, R.id.rv_search_exercise_result, "field 'rvSearchExerciseResult'", RecyclerView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", ClearEditTextWithIcon.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvMyCommunity = Utils.findRequiredViewAsType(source, R.id.tv_my_community, "field 'tvMyCommunity'", TextView.class);
    target.tvMyFriend = Utils.findRequiredViewAsType(source, R.id.tv_my_friend, "field 'tvMyFriend'", TextView.class);
    target.tvMyExercise = Utils.findRequiredViewAsType(source, R.id.tv_my_exercise, "field 'tvMyExercise'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchFriendAndCommunityActivity target = this.target;
    // Clearing target first means a second unbind throws here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyView = null;
    target.rvSearchCommunityResult = null;
    target.rvSearchFriendResult = null;
    target.rvSearchExerciseResult = null;
    target.etSearch = null;
    target.toolbar = null;
    target.tvMyCommunity = null;
    target.tvMyFriend = null;
    target.tvMyExercise = null;
  }
}
