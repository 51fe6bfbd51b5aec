/*
 * Connects an ExerciseCostSecondMembersActivity to its layout. The constructor finds the members
 * list, empty view, select button and total text by id and stores them in the activity's fields.
 * It gives the select button an ExerciseCostSecondMembersClickListener built with this binding and
 * the activity. unbind() reverses this by clearing those fields and the listener, and may run only
 * once per binding.
 */
package com.selreria.crosscountry.exercise.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.exercise.listener.ExerciseCostSecondMembersClickListener;

import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.yueyexia.app.R;

public class ExerciseCostSecondMembersActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind(), which uses its null state to detect a repeated
     * call.
     */
    public ExerciseCostSecondMembersActivity target;
    public View tvSelectView;

    @UiThread
    public ExerciseCostSecondMembersActivity_ViewBinding(ExerciseCostSecondMembersActivity target) {
        // Searches the whole window through its decor view, so the activity's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ExerciseCostSecondMembersActivity_ViewBinding(ExerciseCostSecondMembersActivity target, View source) {
        this.target = target;
        target.rvMembersList = Utils.findRequiredViewAsType(source, R.id.rv_exercise_cost_members_list, "field 'rvMembersList'", RecyclerView.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.ui_tip_view, "field 'emptyView'", UIEmptyView.class);
        View view = Utils.findRequiredView(source, R.id.tv_select, "field 'tvSelect' and method 'onViewClicked'");
        target.tvSelect = Utils.castView(view, R.id.tv_select, "field 'tvSelect'", TextView.class);
        this.tvSelectView = view;
        view.setOnClickListener(new ExerciseCostSecondMembersClickListener(this, target));
        target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        ExerciseCostSecondMembersActivity target = this.target;
        // A second call finds target already null and throws.
        if (target != null) {
            this.target = null;
            target.rvMembersList = null;
            target.emptyView = null;
            target.tvSelect = null;
            target.tvTotal = null;
            this.tvSelectView.setOnClickListener(null);
            this.tvSelectView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
