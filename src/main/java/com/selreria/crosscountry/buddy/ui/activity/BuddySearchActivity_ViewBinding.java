/*
 * Wires BuddySearchActivity's views and event methods. It fills the six @BindView fields, forwards
 * each text change of the search box to onTextChange, and sends clicks on the search row, back and
 * cancel to onViewClicked. Views that carry listeners are also kept in fields here, so that unbind
 * can detach those listeners and then drop every reference. After unbind, the activity's view
 * fields are null.
 */
package com.selreria.crosscountry.buddy.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.netease.nim.uikit.common.ui.widget.ClearEditTextWithIcon;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yueyexia.app.R;

public class BuddySearchActivity_ViewBinding implements Unbinder {
  public BuddySearchActivity target;

  public View viewSearchContent;

  public View viewSearchBuddy;

  /**
   * Held so unbind can remove exactly this watcher from the search box.
   */
  public TextWatcher viewSearchBuddyTextWatcher;

  public View viewCancel;

  public View viewBack;

  @UiThread
  public BuddySearchActivity_ViewBinding(BuddySearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuddySearchActivity_ViewBinding(BuddySearchActivity target, View source) {
    this.target = target;

    View view;
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_search_list, "field 'rvList'", RecyclerView.class);
    // Looked up as a plain View first, because the same view needs both the field cast and a text
    // listener; castView throws if it is not a ClearEditTextWithIcon.
    view = Utils.findRequiredView(source, R.id.cet_search_buddy, "field 'cetSearchBuddy' and method 'onTextChange'");
    target.cetSearchBuddy = Utils.castView(view, R.id.cet_search_buddy, "field 'cetSearchBuddy'", ClearEditTextWithIcon.class);
    viewSearchBuddy = view;
    // Only onTextChanged is forwarded, with the whole current text; the before and after hooks do
    // nothing.
    viewSearchBuddyTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onTextChange(s);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(viewSearchBuddyTextWatcher);
    target.tvSearchContent = Utils.findRequiredViewAsType(source, R.id.tv_search_content, "field 'tvSearchContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_search_content, "field 'llSearchContent' and method 'onViewClicked'");
    target.llSearchContent = Utils.castView(view, R.id.ll_search_content, "field 'llSearchContent'", LinearLayout.class);
    viewSearchContent = view;
    // DebouncingOnClickListener passes the first click to doClick and ignores further clicks until
    // a re-enable, posted to the main thread, has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.emptySearchHint = Utils.findRequiredViewAsType(source, R.id.empty_search, "field 'emptySearchHint'", UIEmptyView.class);
    // Back and cancel have no fields of their own; they are looked up only to attach the click
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BuddySearchActivity target = this.target;
    // A second unbind throws, since the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.rvList = null;
    target.cetSearchBuddy = null;
    target.tvSearchContent = null;
    target.llSearchContent = null;
    target.emptySearchHint = null;

    ((TextView) viewSearchBuddy).removeTextChangedListener(viewSearchBuddyTextWatcher);
    viewSearchBuddyTextWatcher = null;
    viewSearchBuddy = null;
    viewSearchContent.setOnClickListener(null);
    viewSearchContent = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
