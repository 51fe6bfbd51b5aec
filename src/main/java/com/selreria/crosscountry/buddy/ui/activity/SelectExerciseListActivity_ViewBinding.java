/*
 * Binds the three views of SelectExerciseListActivity to its fields by id, and clears them again
 * on unbind. The one-argument constructor searches the activity's decor view, while the other
 * searches the view it is given. unbind nulls the target and every bound field, so a second call
 * throws IllegalStateException.
 */
package com.selreria.crosscountry.buddy.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yueyexia.app.R;

public class SelectExerciseListActivity_ViewBinding implements Unbinder {
    public SelectExerciseListActivity target;

    @UiThread
    public SelectExerciseListActivity_ViewBinding(SelectExerciseListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectExerciseListActivity_ViewBinding(SelectExerciseListActivity target, View source) {
        this.target = target;

        // Each lookup throws when the id is missing or the view has the wrong type, and the error
        // message names the field.
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.rlvCommunityList = Utils.findRequiredViewAsType(source, R.id.rlv_community_list, "field 'rlvCommunityList'", RecyclerView.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.ui_tip_view, "field 'emptyView'", UIEmptyView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectExerciseListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.smartRefreshLayout = null;
        target.rlvCommunityList = null;
        target.emptyView = null;
    }
}
