package com.selreria.crosscountry.exercise.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.selreria.crosscountry.bean.ExerciseListInfoRes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ExerciseSelectActivityTest {

    @Test
    public void pickAnExerciseOfTheCity() {
        int id = ExerciseSteps.createExercise("13911000601", "城郊穿越").mPresenter.getExerciseId();
        ExerciseSelectActivity.Option option = new ExerciseSelectActivity.Option();
        option.provinceID = 110000;
        option.cityID = 110100;
        option.CityName = "北京市";
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ExerciseSelectActivity.start(host, option, 7);
        ExerciseSelectActivity select = ExerciseSteps.next(host, ExerciseSelectActivity.class);
        ExerciseSteps.until(() -> select.adapter.getItemCount() > 0);
        int row = -1;
        for (int i = 0; i < select.mPresenter.getListInfoRes().size(); i++) {
            if (select.mPresenter.getListInfoRes().get(i).id == id) row = i;
        }
        select.rlvExerciseList.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        select.rlvExerciseList.layout(0, 0, 720, select.rlvExerciseList.getMeasuredHeight());
        select.rlvExerciseList.findViewHolderForAdapterPosition(row).itemView.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());
        Intent result = shadowOf(select).getResultIntent();
        assertEquals("城郊穿越", ((ExerciseListInfoRes) result.getSerializableExtra(ExerciseSelectActivity.EXTRA_RESULT_DATA)).activityName);
    }

    @Test
    public void anotherCityListsNone() {
        int id = ExerciseSteps.createExercise("13911000602", "近郊穿越").mPresenter.getExerciseId();
        ExerciseSelectActivity.Option option = new ExerciseSelectActivity.Option();
        option.provinceID = 510000;
        option.cityID = 510100;
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ExerciseSelectActivity.start(host, option, 7);
        ExerciseSelectActivity select = ExerciseSteps.next(host, ExerciseSelectActivity.class);
        ExerciseSteps.until(() -> select.mPresenter.getListInfoRes() != null);
        for (ExerciseListInfoRes res : select.mPresenter.getListInfoRes()) assertFalse(res.id == id);
    }
}
