/*
 * Looks up YardListActivity's view fields by id and attaches a click listener to each of the
 * search, back and filter views. It keeps those three views in fields so unbind() can detach the
 * listeners. Each listener is built with this binding and the activity. unbind() may run only
 * once: it clears the activity's fields and then removes the listeners.
 */
package com.selreria.crosscountry.yard.ui.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.selreria.crosscountry.wiget.multilevel.MultilevelSelectView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yueyexia.app.R;

import app.yard.listener.YardListClickListenerOne;
import app.yard.listener.YardListClickListenerTwo;
import app.yard.listener.YardListClickListenerThree;

public class YardListActivity_ViewBinding implements Unbinder {
    public YardListActivity target;
    public View backView;
    public View searchView;
    public View screeningView;

    @UiThread
    public YardListActivity_ViewBinding(YardListActivity target) {
        // The decor view makes the whole window the lookup source.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public YardListActivity_ViewBinding(final YardListActivity target, View source) {
        this.target = target;

        View view;
        // llSelectBar, viewBg and viewBg1 are bound as plain Views with no cast, while the others
        // are cast to their field types. A missing id fails with an error naming the quoted field.
        target.llSelectBar = Utils.findRequiredView(source, R.id.ll_select_bar, "field 'llSelectBar'");
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.msvSelectSort = Utils.findRequiredViewAsType(source, R.id.msv_select_sort, "field 'msvSelectSort'", MultilevelSelectView.class);
        target.msvSelectCity = Utils.findRequiredViewAsType(source, R.id.msv_select_city, "field 'msvSelectCity'", MultilevelSelectView.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.ui_tip_view, "field 'emptyView'", UIEmptyView.class);
        target.emptyViewContent = Utils.findRequiredViewAsType(source, R.id.ui_tip_view_content, "field 'emptyViewContent'", UIEmptyView.class);
        target.rlvYardList = Utils.findRequiredViewAsType(source, R.id.rlv_yard_list, "field 'rlvYardList'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.viewBg = Utils.findRequiredView(source, R.id.view_bg, "field 'viewBg'");
        target.viewBg1 = Utils.findRequiredView(source, R.id.view_bg_1, "field 'viewBg1'");
        // Each clickable view is found, stored in its field and given its own listener class.
        // unbind() later uses the stored reference.
        view = Utils.findRequiredView(source, R.id.tv_yard_list_search, "method 'onViewClicked'");
        searchView = view;
        view.setOnClickListener(new YardListClickListenerOne(this,target));
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new YardListClickListenerTwo(this,target));
        view = Utils.findRequiredView(source, R.id.yard_screening_status, "method 'onViewClicked'");
        screeningView = view;
        view.setOnClickListener(new YardListClickListenerThree(this,target));
    }

    @Override
    @CallSuper
    public void unbind() {
        YardListActivity target = this.target;
        // target is nulled before anything else, so a repeated unbind() throws instead of reaching
        // views that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llSelectBar = null;
        target.toolbar = null;
        target.msvSelectSort = null;
        target.msvSelectCity = null;
        target.emptyView = null;
        target.emptyViewContent = null;
        target.rlvYardList = null;
        target.smartRefreshLayout = null;
        target.viewBg = null;
        target.viewBg1 = null;

        // Clearing the listeners stops the views from calling into listener objects that were
        // built with this binding and the activity.
        searchView.setOnClickListener(null);
        searchView = null;
        backView.setOnClickListener(null);
        backView = null;
        screeningView.setOnClickListener(null);
        screeningView = null;
    }
}
