/*
 * Looks up the three bound views of HotExerciseActivity by id under a root view, casts them to
 * their field types and assigns them. unbind later clears those fields and is allowed only once.
 */
package com.selreria.crosscountry.exercise.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yueyexia.app.R;

public class HotExerciseActivity_ViewBinding implements Unbinder {
    public HotExerciseActivity target;


    @UiThread
    public HotExerciseActivity_ViewBinding(HotExerciseActivity target) {
        // With no root given, the activity window's decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HotExerciseActivity_ViewBinding(HotExerciseActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted field name appears in that message.
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rlv_yard_list, "field 'recyclerView'", RecyclerView.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.ui_tip_view_content, "field 'emptyView'", UIEmptyView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        HotExerciseActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is dropped first, then each bound field is nulled so the activity no longer
        // holds the views.
        this.target = null;
        target.smartRefreshLayout = null;
        target.recyclerView = null;
        target.emptyView = null;
    }
}
