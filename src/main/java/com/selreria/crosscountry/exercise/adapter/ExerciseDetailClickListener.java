package com.selreria.crosscountry.exercise.adapter;

import android.app.Activity;
import android.view.View;

import com.selreria.crosscountry.bean.ExerciseListInfoRes;
import com.selreria.crosscountry.exercise.ui.activity.ExerciseDetailActivity;

/**
 * Opens the detail screen of the exercise shown in this row.
 */
public class ExerciseDetailClickListener implements View.OnClickListener {

    public final ExerciseListAdapter adapter;
    public final ExerciseListInfoRes info;

    public ExerciseDetailClickListener(ExerciseListAdapter adapter, ExerciseListInfoRes info) {
        this.adapter = adapter;
        this.info = info;
    }

    @Override
    public void onClick(View v) {
        ExerciseDetailActivity.start((Activity) adapter.context, info.getExerciseId());
    }
}
