/*
 * Attaches the list and the add button of the title management screen to a ClubJobManageActivity,
 * with a click listener on the add button. The add button is also kept here so unbind can clear
 * its listener after the activity's fields are nulled. unbind throws if it is called again.
 */
package com.selreria.crosscountry.club.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

import app.club.listener.ClubJobManageClickListener;

public class ClubJobManageActivity_ViewBinding implements Unbinder {
    public ClubJobManageActivity target;
    public View viewBtAddJob;

    @UiThread
    public ClubJobManageActivity_ViewBinding(ClubJobManageActivity target) {
        // The decor view is the search root, so the activity's layout must be set before this
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ClubJobManageActivity_ViewBinding(ClubJobManageActivity target, View source) {
        this.target = target;

        View view;
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        // Throws IllegalStateException if bt_add_job is missing; that same view fills the
        // activity's tvAdd field.
        view = Utils.findRequiredView(source, R.id.bt_add_job, "field 'tvAdd' and method 'onViewClicked'");
        target.tvAdd = Utils.castView(view, R.id.bt_add_job, "field 'tvAdd'", TextView.class);
        viewBtAddJob = view;
        // The listener is built with this binding and the activity.
        view.setOnClickListener(new ClubJobManageClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        ClubJobManageActivity target = this.target;
        // A null target means unbind already ran once; nulling it below makes any later call throw
        // here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rvList = null;
        target.tvAdd = null;

        // Clears the add button's listener so the view stops referencing this binding and the
        // activity.
        viewBtAddJob.setOnClickListener(null);
        viewBtAddJob = null;
    }
}
