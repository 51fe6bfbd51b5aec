/*
 * Connects MyPositionFragment's annotated fields to views in its inflated layout and routes the
 * login button's clicks through MyPositionClickListener; unbind reverses every assignment. The
 * constructor must receive the layout root, since each lookup searches source for a fixed id.
 */
package com.selreria.crosscountry.common.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yueyexia.app.R;

import app.position.fragmenthandlers.MyPositionClickListener;

public class MyPositionFragment_ViewBinding implements Unbinder {
  public MyPositionFragment target;
  public View btnToLoginView;

  @UiThread
  public MyPositionFragment_ViewBinding(MyPositionFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is missing or the view has
    // another type, naming the field from the description string.
    target.rlvContentList = Utils.findRequiredViewAsType(source, R.id.rlv_list, "field 'rlvContentList'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.ui_tip_view, "field 'emptyView'", UIEmptyView.class);
    target.flLoginPrompt = Utils.findRequiredViewAsType(source, R.id.fl_login_prompt, "field 'flLoginPrompt'", FrameLayout.class);
    View view = Utils.findRequiredView(source, R.id.btn_to_login, "field 'btnToLogin' and method 'onViewClicked'");
    target.btnToLogin = Utils.castView(view, R.id.btn_to_login, "field 'btnToLogin'", Button.class);
    // The button view is kept here so that unbind can clear its click listener after the target's
    // fields are nulled.
    btnToLoginView = view;
    view.setOnClickListener(new MyPositionClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPositionFragment target = this.target;
    // Because target is cleared first, a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvContentList = null;
    target.smartRefreshLayout = null;
    target.emptyView = null;
    target.flLoginPrompt = null;
    target.btnToLogin = null;

    btnToLoginView.setOnClickListener(null);
    btnToLoginView = null;
  }
}
