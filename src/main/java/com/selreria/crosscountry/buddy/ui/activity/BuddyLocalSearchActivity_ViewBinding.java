/*
 * Binds the search screen's field, empty view and list into the activity, adds a text watcher to
 * the search field, and adds click listeners to back and cancel. The binding keeps the exact
 * watcher instance so unbind can remove that same object from the field.
 */
package com.selreria.crosscountry.buddy.ui.activity;

import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.netease.nim.uikit.common.ui.widget.ClearEditTextWithIcon;
import com.yueyexia.app.R;

import app.buddy.friend.LocalSearchTextWatcher;
import app.buddy.friend.LocalSearchClickListener;
import app.buddy.friend.LocalSearchClickListener2;

public class BuddyLocalSearchActivity_ViewBinding implements Unbinder {
  public BuddyLocalSearchActivity target;

  public View searchView;
  /**
   * The same instance must be passed to removeTextChangedListener, because removal only detaches
   * the object that was added.
   */
  public TextWatcher searchTextWatcher;
  public View backView;
  public View cancelView;

  @UiThread
  public BuddyLocalSearchActivity_ViewBinding(BuddyLocalSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuddyLocalSearchActivity_ViewBinding(final BuddyLocalSearchActivity target, View source) {
    this.target = target;

    View view;
    // The search field is found and cast separately so it can be stored both in the activity and
    // in searchView.
    view = Utils.findRequiredView(source, R.id.cet_search_buddy, "field 'cetSearchBuddy' and method 'onTextChange'");
    target.cetSearchBuddy = Utils.castView(view, R.id.cet_search_buddy, "field 'cetSearchBuddy'", ClearEditTextWithIcon.class);
    searchView = view;
    searchTextWatcher = new LocalSearchTextWatcher(this, target);
    ((TextView) view).addTextChangedListener(searchTextWatcher);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.ui_tip_view, "field 'emptyView'", UIEmptyView.class);
    target.rvBuddySearchList = Utils.findRequiredViewAsType(source, R.id.rv_buddy_search_list, "field 'rvBuddySearchList'", RecyclerView.class);
    // Back and cancel have no activity fields and are held only here so their listeners can be
    // cleared.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new LocalSearchClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    cancelView = view;
    view.setOnClickListener(new LocalSearchClickListener2(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    BuddyLocalSearchActivity target = this.target;
    // Calling unbind twice throws, since target was already nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cetSearchBuddy = null;
    target.emptyView = null;
    target.rvBuddySearchList = null;

    ((TextView) searchView).removeTextChangedListener(searchTextWatcher);
    searchTextWatcher = null;
    searchView = null;
    backView.setOnClickListener(null);
    backView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
