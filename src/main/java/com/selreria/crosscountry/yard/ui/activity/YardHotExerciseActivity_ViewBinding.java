/*
 * Looks up the three views that YardHotExerciseActivity uses by id in a source view, casts each
 * one, and stores it in the matching activity field. unbind() clears the fields again. The fields
 * stay null until the constructor runs, and unbind() may run only once.
 */
package com.selreria.crosscountry.yard.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yueyexia.app.R;

public class YardHotExerciseActivity_ViewBinding implements Unbinder {
    public YardHotExerciseActivity target;

    @UiThread
    public YardHotExerciseActivity_ViewBinding(YardHotExerciseActivity target) {
        // The window's decor view is the source, so the lookups cover the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public YardHotExerciseActivity_ViewBinding(YardHotExerciseActivity target, View source) {
        this.target = target;

        // Each lookup fails with an error naming the quoted field if the id is missing or the view
        // is of another class.
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rlv_yard_list, "field 'recyclerView'", RecyclerView.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.ui_tip_view_content, "field 'emptyView'", UIEmptyView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        YardHotExerciseActivity target = this.target;
        // target is cleared first, so a second unbind() throws here instead of clearing the fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.smartRefreshLayout = null;
        target.recyclerView = null;
        target.emptyView = null;
    }
}
