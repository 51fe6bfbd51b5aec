/*
 * Connects the activity's views and listeners by id and undoes that in unbind. The one-argument
 * constructor binds against the window's decor view. Each required view that is missing makes the
 * lookup throw. The clickable view and the search view are both kept so unbind can detach exactly
 * the listeners attached here. unbind works once: it nulls the target's view fields and removes
 * the listeners, and a second call throws.
 */
package com.selreria.crosscountry.exercise.ui.activity;

import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.yueyexia.app.R;

import app.exercise.listener.ExerciseCostMembersClick;
import app.exercise.listener.ExerciseCostMembersTextWatcher;

public class ExerciseCostMembersActivity_ViewBinding implements Unbinder {
  public ExerciseCostMembersActivity target;

  public View viewSelect;

  public View viewSearch;

  /**
   * The watcher instance is kept because removeTextChangedListener needs the same object that was
   * added.
   */
  public TextWatcher viewSearchTextWatcher;

  @UiThread
  public ExerciseCostMembersActivity_ViewBinding(ExerciseCostMembersActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExerciseCostMembersActivity_ViewBinding(final ExerciseCostMembersActivity target,
      View source) {
    this.target = target;

    View view;
    target.rvMembersList = Utils.findRequiredViewAsType(source, R.id.rv_exercise_cost_members_list, "field 'rvMembersList'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.ui_tip_view, "field 'emptyView'", UIEmptyView.class);
    // One lookup serves both the tvSelect field and its click handler, so the same view gets the
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_select, "field 'tvSelect' and method 'onViewClicked'");
    target.tvSelect = Utils.castView(view, R.id.tv_select, "field 'tvSelect'", TextView.class);
    viewSelect = view;
    // The click listener receives both this binding and the target activity.
    view.setOnClickListener(new ExerciseCostMembersClick(this, target));
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_exercise_cost_members_search, "method 'onTextChange'");
    viewSearch = view;
    viewSearchTextWatcher = new ExerciseCostMembersTextWatcher(this, target);
    ((TextView) view).addTextChangedListener(viewSearchTextWatcher);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExerciseCostMembersActivity target = this.target;
    // target is nulled before anything else, so a repeated unbind fails fast instead of touching
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMembersList = null;
    target.emptyView = null;
    target.tvSelect = null;
    target.tvTotal = null;

    viewSelect.setOnClickListener(null);
    viewSelect = null;
    ((TextView) viewSearch).removeTextChangedListener(viewSearchTextWatcher);
    viewSearchTextWatcher = null;
    viewSearch = null;
  }
}
