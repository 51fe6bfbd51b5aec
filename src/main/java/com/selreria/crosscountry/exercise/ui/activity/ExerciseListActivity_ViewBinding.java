/*
 * Connects ExerciseListActivity's annotated fields and click targets to the views in its layout,
 * and later undoes the connection. The one-argument constructor searches from the window's decor
 * view, so the activity's content must already be set. The two-argument constructor looks up each
 * required view by id, casts it to the field's type, and attaches a listener object to each of the
 * add, search and back views. It keeps those three views so that unbind can detach their
 * listeners. unbind clears every field it set on the target and can run only once.
 */
package com.selreria.crosscountry.exercise.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.selreria.crosscountry.wiget.multilevel.MultilevelSelectView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yueyexia.app.R;

import app.exercise.listener.ExerciseListClickListenerFirst;
import app.exercise.listener.ExerciseListClickListenerSecond;
import app.exercise.listener.ExerciseListClickListenerThird;

public class ExerciseListActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks this binding as already released.
     */
    public ExerciseListActivity target;

    public View exerciseAddView;
    public View searchView;
    public View backView;

    @UiThread
    public ExerciseListActivity_ViewBinding(ExerciseListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ExerciseListActivity_ViewBinding(ExerciseListActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or has another type; the quoted text
        // names the field in that error message.
        target.rvExerciseList = Utils.findRequiredViewAsType(source, R.id.rv_exercise_list, "field 'rvExerciseList'", RecyclerView.class);
        target.srlRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_exercise_list_refresh_layout, "field 'srlRefreshLayout'", SmartRefreshLayout.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.ui_tip_view, "field 'emptyView'", UIEmptyView.class);
        target.msvSelectSort = Utils.findRequiredViewAsType(source, R.id.msv_select_sort, "field 'msvSelectSort'", MultilevelSelectView.class);
        target.msvSelectType = Utils.findRequiredViewAsType(source, R.id.msv_select_type, "field 'msvSelectType'", MultilevelSelectView.class);
        target.msvSelectCity = Utils.findRequiredViewAsType(source, R.id.msv_select_city, "field 'msvSelectCity'", MultilevelSelectView.class);
        target.view_bg = Utils.findRequiredView(source, R.id.view_bg, "field 'view_bg'");
        // A single lookup serves both the ivExerciseAdd field and the click listener, which is why
        // the description names both.
        View view = Utils.findRequiredView(source, R.id.iv_exercise_add, "field 'ivExerciseAdd' and method 'onViewClicked'");
        target.ivExerciseAdd = Utils.castView(view, R.id.iv_exercise_add, "field 'ivExerciseAdd'", ImageView.class);
        this.exerciseAddView = view;
        // Each listener object receives both this binding and the target activity.
        view.setOnClickListener(new ExerciseListClickListenerFirst(this, target));
        view = Utils.findRequiredView(source, R.id.tv_exercise_list_search, "method 'onViewClicked'");
        this.searchView = view;
        view.setOnClickListener(new ExerciseListClickListenerSecond(this, target));
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
        this.backView = view;
        view.setOnClickListener(new ExerciseListClickListenerThird(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        ExerciseListActivity target = this.target;
        // A second unbind call fails here instead of clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvExerciseList = null;
        target.srlRefreshLayout = null;
        target.emptyView = null;
        target.msvSelectSort = null;
        target.msvSelectType = null;
        target.msvSelectCity = null;
        target.view_bg = null;
        target.ivExerciseAdd = null;

        // Listeners are removed so the views no longer hold references to the binding or the
        // activity.
        this.exerciseAddView.setOnClickListener(null);
        this.exerciseAddView = null;
        this.searchView.setOnClickListener(null);
        this.searchView = null;
        this.backView.setOnClickListener(null);
        this.backView = null;
    }
}
