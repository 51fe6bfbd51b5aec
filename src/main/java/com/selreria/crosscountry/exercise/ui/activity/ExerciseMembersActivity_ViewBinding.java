/*
 * Binds the five view fields of ExerciseMembersActivity to their layout views by id and clears
 * them again on unbind. No click listeners are attached here, so unbind only has fields to reset.
 */
package com.selreria.crosscountry.exercise.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yueyexia.app.R;

public class ExerciseMembersActivity_ViewBinding implements Unbinder {
    public ExerciseMembersActivity target;

    @UiThread
    public ExerciseMembersActivity_ViewBinding(ExerciseMembersActivity target) {
        // Searches from the window's decor view, so the activity's content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ExerciseMembersActivity_ViewBinding(ExerciseMembersActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.action_bar_title_tv, "field 'title'", TextView.class);
        target.rvMembersList = Utils.findRequiredViewAsType(source, R.id.rv_exercise_members_list, "field 'rvMembersList'", RecyclerView.class);
        target.srlRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_exercise_members_refresh_layout, "field 'srlRefreshLayout'", SmartRefreshLayout.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.ui_tip_view, "field 'emptyView'", UIEmptyView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ExerciseMembersActivity target = this.target;
        // Unbinding twice throws instead of silently clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.title = null;
        target.rvMembersList = null;
        target.srlRefreshLayout = null;
        target.emptyView = null;
    }
}
