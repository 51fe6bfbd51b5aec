/*
 * Binds CitySelectorActivity's list, letter index and hit-letter views from a root view, and
 * attaches click listeners to the search and back views. The constructor fills the activity's
 * fields and keeps both clickable views so unbind can detach their listeners. unbind may run only
 * once; a second call throws.
 */
package com.selreria.crosscountry.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.common.ui.liv.LetterIndexView;
import com.yueyexia.app.R;

import app.listener.CitySelectorViewClick;
import app.listener.CitySelectorViewClick2;

public class CitySelectorActivity_ViewBinding implements Unbinder {
  public CitySelectorActivity target;

  public View viewSearch;

  public View viewBack;

  @UiThread
  public CitySelectorActivity_ViewBinding(CitySelectorActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CitySelectorActivity_ViewBinding(final CitySelectorActivity target, View source) {
    this.target = target;

    View view;
    // Every lookup is required; the quoted text only names the field or method in the error raised
    // if the view is missing.
    target.rvSelectCity = Utils.findRequiredViewAsType(source, R.id.rv_select_city, "field 'rvSelectCity'", RecyclerView.class);
    target.imgHitLetter = Utils.findRequiredViewAsType(source, R.id.img_select_city_hit_letter, "field 'imgHitLetter'", ImageView.class);
    target.tvHitLetter = Utils.findRequiredViewAsType(source, R.id.tv_select_city_hit_letter, "field 'tvHitLetter'", TextView.class);
    target.livIndex = Utils.findRequiredViewAsType(source, R.id.liv_select_city_index, "field 'livIndex'", LetterIndexView.class);
    view = Utils.findRequiredView(source, R.id.tv_exercise_list_search, "method 'onViewClicked'");
    viewSearch = view;
    // Both the search and back views get listener objects that hold this binding and the activity.
    view.setOnClickListener(new CitySelectorViewClick(this, target));
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new CitySelectorViewClick2(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    CitySelectorActivity target = this.target;
    // A second unbind throws because target was set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSelectCity = null;
    target.imgHitLetter = null;
    target.tvHitLetter = null;
    target.livIndex = null;

    // Listeners are removed so the views stop referencing listener objects that hold the activity.
    viewSearch.setOnClickListener(null);
    viewSearch = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
