/*
 * Binds MainActivity's views and clicks. The constructor looks up each required view by id in the
 * source view and stores it in the activity's field. Clicks on the four tab buttons and the add
 * button all go to onViewClicked through DebouncingOnClickListener, so that method has to tell
 * them apart by the clicked view. The clickable views are also kept in this object, so unbind can
 * detach their listeners after it has cleared the activity's fields. unbind can succeed only once;
 * a second call throws.
 */
package com.netease.nim.demo.main.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.demo.R;
import com.netease.nim.uikit.common.ui.drop.DropCover;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View viewTab1;
  private View viewTab2;
  private View viewTab3;
  private View viewTab4;
  private View viewAdd;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Binding against the window's decor view means the ids are searched across the activity's
    // whole content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type; the
    // description string names the field in that error.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.main_tab_pager, "field 'viewPager'", ViewPager.class);
    target.unreadCover = Utils.findRequiredViewAsType(source, R.id.unread_cover, "field 'unreadCover'", DropCover.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.button_tab_1, "field 'buttonTab1' and method 'onViewClicked'");
    target.buttonTab1 = Utils.castView(view, R.id.button_tab_1, "field 'buttonTab1'", FrameLayout.class);
    // Kept here because unbind clears target.buttonTab1 before it removes this view's listener.
    viewTab1 = view;
    // The debouncing listener drops rapid repeat clicks, so a quick double tap does not run
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_tab_2, "field 'buttonTab2' and method 'onViewClicked'");
    target.buttonTab2 = Utils.castView(view, R.id.button_tab_2, "field 'buttonTab2'", FrameLayout.class);
    viewTab2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_tab_3, "field 'buttonTab3' and method 'onViewClicked'");
    target.buttonTab3 = Utils.castView(view, R.id.button_tab_3, "field 'buttonTab3'", FrameLayout.class);
    viewTab3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_tab_4, "field 'buttonTab4' and method 'onViewClicked'");
    target.buttonTab4 = Utils.castView(view, R.id.button_tab_4, "field 'buttonTab4'", FrameLayout.class);
    viewTab4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_tab_add, "field 'ivAdd' and method 'onViewClicked'");
    target.ivAdd = Utils.castView(view, R.id.button_tab_add, "field 'ivAdd'", ImageView.class);
    viewAdd = view;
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
    MainActivity target = this.target;
    // A null target marks bindings that were already cleared, so a second unbind fails with
    // IllegalStateException instead of running silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.unreadCover = null;
    target.toolbar = null;
    target.buttonTab1 = null;
    target.buttonTab2 = null;
    target.buttonTab3 = null;
    target.buttonTab4 = null;
    target.ivAdd = null;

    // Removing the listeners drops the anonymous classes that hold the activity, and then the view
    // references are cleared.
    viewTab1.setOnClickListener(null);
    viewTab1 = null;
    viewTab2.setOnClickListener(null);
    viewTab2 = null;
    viewTab3.setOnClickListener(null);
    viewTab3 = null;
    viewTab4.setOnClickListener(null);
    viewTab4 = null;
    viewAdd.setOnClickListener(null);
    viewAdd = null;
  }
}
