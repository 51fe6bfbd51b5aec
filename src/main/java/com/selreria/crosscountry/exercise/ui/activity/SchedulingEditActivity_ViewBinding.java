/*
 * Binds the scheduling edit screen's two RecyclerViews onto the activity and attaches a click
 * listener to the btn_save view. That view has no activity field and is kept only here, so unbind
 * can detach its listener. unbind may run once; a second call throws.
 */
package com.selreria.crosscountry.exercise.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

import app.exercise.listener.SchedulingClickListener;

public class SchedulingEditActivity_ViewBinding implements Unbinder {
    public SchedulingEditActivity target;
    /**
     * The only view this binding keeps, because it is the only one carrying a listener.
     */
    public View btnSaveView;

    @UiThread
    public SchedulingEditActivity_ViewBinding(SchedulingEditActivity schedulingEditActivity) {
        // Searches the whole window's decor view, so the content view must already be set.
        this(schedulingEditActivity, schedulingEditActivity.getWindow().getDecorView());
    }

    @Override
    @CallSuper
    public void unbind() {
        SchedulingEditActivity schedulingEditActivity = this.target;
        if (schedulingEditActivity != null) {
            this.target = null;
            schedulingEditActivity.rvSchedulingDate = null;
            schedulingEditActivity.rvSchedulingList = null;
            this.btnSaveView.setOnClickListener(null);
            this.btnSaveView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }

    @UiThread
    public SchedulingEditActivity_ViewBinding(final SchedulingEditActivity schedulingEditActivity, View view) {
        this.target = schedulingEditActivity;
        schedulingEditActivity.rvSchedulingDate = Utils.findRequiredViewAsType(view, R.id.rv_scheduling_date, "field 'rvSchedulingDate'", RecyclerView.class);
        schedulingEditActivity.rvSchedulingList = Utils.findRequiredViewAsType(view, R.id.rv_scheduling_list, "field 'rvSchedulingList'", RecyclerView.class);
        // Looked up only to attach a listener; the description names onViewClicked, which the
        // activity handles by saving and leaving.
        View findRequiredView = Utils.findRequiredView(view, R.id.btn_save, "method 'onViewClicked'");
        this.btnSaveView = findRequiredView;
        findRequiredView.setOnClickListener(new SchedulingClickListener(this, schedulingEditActivity));
    }
}
