/*
 * Looks up the thirteen views of the task screen under source and assigns them to the activity's
 * fields; unbind nulls the same thirteen. No listeners are attached here, since the activity sets
 * up its own, so unbind has nothing to detach and keeps no view references of its own.
 */
package com.selreria.crosscountry.exercise.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yueyexia.app.R;

public class ExerciseTaskActivity_ViewBinding implements Unbinder {
    public ExerciseTaskActivity target;

    @UiThread
    public ExerciseTaskActivity_ViewBinding(ExerciseTaskActivity target) {
        // Searches from the window's decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ExerciseTaskActivity_ViewBinding(ExerciseTaskActivity target, View source) {
        this.target = target;

        // Each lookup fails at once if the id is missing or the view is not of the given class, so
        // the layout must contain all thirteen.
        target.rlvList = Utils.findRequiredViewAsType(source, R.id.rlv_list, "field 'rlvList'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.ui_tip_view, "field 'emptyView'", UIEmptyView.class);
        target.rlvUser = Utils.findRequiredViewAsType(source, R.id.rlv_user, "field 'rlvUser'", RecyclerView.class);
        target.taskNumLayout = Utils.findRequiredViewAsType(source, R.id.ll_task_num_layout, "field 'taskNumLayout'", LinearLayout.class);
        target.taskCount = Utils.findRequiredViewAsType(source, R.id.tv_task_count, "field 'taskCount'", TextView.class);
        target.peopleCount = Utils.findRequiredViewAsType(source, R.id.tv_people_count, "field 'peopleCount'", TextView.class);
        target.peopleLayout = Utils.findRequiredViewAsType(source, R.id.ll_people_layout, "field 'peopleLayout'", LinearLayout.class);
        target.taskNullLayout = Utils.findRequiredViewAsType(source, R.id.ll_task_null_layout, "field 'taskNullLayout'", LinearLayout.class);
        target.addTaskLayout = Utils.findRequiredViewAsType(source, R.id.ll_add_task_layout, "field 'addTaskLayout'", LinearLayout.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        target.submitLayout = Utils.findRequiredViewAsType(source, R.id.rl_submit_layout, "field 'submitLayout'", RelativeLayout.class);
        target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ExerciseTaskActivity target = this.target;
        // A second call throws instead of silently running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears every bound field so the activity holds no views after unbinding.
        target.rlvList = null;
        target.smartRefreshLayout = null;
        target.emptyView = null;
        target.rlvUser = null;
        target.taskNumLayout = null;
        target.taskCount = null;
        target.peopleCount = null;
        target.peopleLayout = null;
        target.taskNullLayout = null;
        target.addTaskLayout = null;
        target.etContent = null;
        target.submitLayout = null;
        target.submit = null;
    }
}
