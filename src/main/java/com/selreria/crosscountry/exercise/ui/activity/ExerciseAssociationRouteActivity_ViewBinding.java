/*
 * Looks up the route list, refresh layout and empty view of ExerciseAssociationRouteActivity by
 * ID, assigns them to its public fields, and clears them on unbind.
 */
package com.selreria.crosscountry.exercise.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yueyexia.app.R;

public class ExerciseAssociationRouteActivity_ViewBinding implements Unbinder {
    public ExerciseAssociationRouteActivity activity;

    @UiThread
    public ExerciseAssociationRouteActivity_ViewBinding(ExerciseAssociationRouteActivity activity) {
        // The decor view serves as the root for all lookups.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public ExerciseAssociationRouteActivity_ViewBinding(ExerciseAssociationRouteActivity activity, View source) {
        this.activity = activity;
        // A missing view or one of the wrong type makes the lookup fail with a message naming the
        // field.
        activity.rvRouteList = Utils.findRequiredViewAsType(source, R.id.rv_route_list, "field 'rvRouteList'", RecyclerView.class);
        activity.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_route_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        activity.emptyView = Utils.findRequiredViewAsType(source, R.id.ui_tip_view_content, "field 'emptyView'", UIEmptyView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ExerciseAssociationRouteActivity target = this.activity;
        // Unbinding twice throws, because the first call nulls the activity reference.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The reference and the three view fields are nulled so nothing here keeps the views
        // alive.
        this.activity = null;
        target.rvRouteList = null;
        target.smartRefreshLayout = null;
        target.emptyView = null;
    }
}
