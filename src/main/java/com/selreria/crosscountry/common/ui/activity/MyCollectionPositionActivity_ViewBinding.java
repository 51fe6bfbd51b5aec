/*
 * Binds the title bar, list, empty view and refresh layout of a MyCollectionPositionActivity and
 * attaches click listeners to the back icon and the title. The binding keeps its own references to
 * the two clickable views so unbind can remove their listeners after the activity fields are
 * cleared. Each required lookup throws when its id is missing, and unbind throws if the target was
 * already cleared.
 */
package com.selreria.crosscountry.common.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yueyexia.app.R;

import app.position.activityhandlers.MyCollectionFirstClickListener;
import app.position.activityhandlers.MyCollectionSecondClickListener;

public class MyCollectionPositionActivity_ViewBinding implements Unbinder {
  public MyCollectionPositionActivity target;

  /**
   * The back icon and the title are stored here, rather than only on the activity, so unbind can
   * detach their listeners once the activity fields are null.
   */
  public View viewTitleBack;

  public View viewTitle;

  @UiThread
  public MyCollectionPositionActivity_ViewBinding(MyCollectionPositionActivity target) {
    // The decor view is used as the search root, so these ids must be found anywhere in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCollectionPositionActivity_ViewBinding(final MyCollectionPositionActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_title_back, "field 'ivTitleBack' and method 'onViewClicked'");
    target.ivTitleBack = Utils.castView(view, R.id.iv_title_back, "field 'ivTitleBack'", ImageView.class);
    viewTitleBack = view;
    view.setOnClickListener(new MyCollectionFirstClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onViewClicked'");
    target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    viewTitle = view;
    // Only these two views are clickable; the list, empty view and refresh layout below are looked
    // up without listeners.
    view.setOnClickListener(new MyCollectionSecondClickListener(this,target));
    target.rvCollectionList = Utils.findRequiredViewAsType(source, R.id.rv_collection_list, "field 'rvCollectionList'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", UIEmptyView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCollectionPositionActivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleBack = null;
    target.tvTitle = null;
    target.rvCollectionList = null;
    target.emptyView = null;
    target.smartRefreshLayout = null;

    // Removing the listeners means the two views no longer hold this binding or the activity
    // through them.
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
    viewTitle.setOnClickListener(null);
    viewTitle = null;
  }
}
