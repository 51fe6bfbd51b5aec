/*
 * Binds the select screen's city label, title and list into the activity's fields and attaches
 * click listeners to the city label and back icon; unbind reverses this. The city label is both a
 * field and a click target, so one looked-up view serves both. The back icon has only a listener,
 * so this class holds its only reference. A second unbind throws.
 */
package com.selreria.crosscountry.exercise.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yueyexia.app.R;

import app.exercise.listener.SelectClickListenerFirst;
import app.exercise.listener.SelectClickListenerSecond;

public class ExerciseSelectActivity_ViewBinding implements Unbinder {
    public ExerciseSelectActivity target;

    public View city_name;

    public View img_back;
    @UiThread
    public ExerciseSelectActivity_ViewBinding(ExerciseSelectActivity target) {
        // Searches the whole window from the decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ExerciseSelectActivity_ViewBinding(final ExerciseSelectActivity target, View source) {
        this.target = target;

        View view = Utils.findRequiredView(source, R.id.city_name, "field 'cityName' and method 'onViewClicked'");
        target.cityName = Utils.castView(view, R.id.city_name, "field 'cityName'", TextView.class);
        city_name = view;
        // The listener receives both this binding and the activity.
        view.setOnClickListener(new SelectClickListenerFirst( this,target));
        target.actionBarTitleTv = Utils.findRequiredViewAsType(source, R.id.action_bar_title_tv, "field 'actionBarTitleTv'", TextView.class);
        target.rlvExerciseList = Utils.findRequiredViewAsType(source, R.id.rlv_exercise_list, "field 'rlvExerciseList'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
        img_back = view;
        view.setOnClickListener(new SelectClickListenerSecond(this,target));
    }

    @Override
    @CallSuper
    public void unbind() {
        ExerciseSelectActivity target = this.target;
        // Stops a repeated unbind before it reaches the already-nulled view references.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cityName = null;
        target.actionBarTitleTv = null;
        target.rlvExerciseList = null;

        // Detached before nulling, since target.cityName was cleared above and this is the last
        // handle on the view.
        city_name.setOnClickListener(null);
        city_name = null;

        img_back.setOnClickListener(null);
        img_back = null;
    }
}
