package com.selreria.crosscountry.exercise.ui.activity;

import android.app.Activity;

import com.selreria.crosscountry.bean.ExerciseListInfoRes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class HotExerciseActivityTest {

    @Test
    public void otherExercisesAreListedNotTheOneViewed() {
        int first = ExerciseSteps.createExercise("13911000701", "热门穿越").mPresenter.getExerciseId();
        int second = ExerciseSteps.createExercise("13911000702", "附近穿越").mPresenter.getExerciseId();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        HotExerciseActivity.start(host, second);
        HotExerciseActivity hot = ExerciseSteps.next(host, HotExerciseActivity.class);
        ExerciseSteps.until(() -> {
            for (Object item : hot.adapter.getItems()) if (((ExerciseListInfoRes) item).id == first) return true;
            return false;
        });
        assertTrue(hot.adapter.getItems().stream().noneMatch(item -> ((ExerciseListInfoRes) item).id == second));
    }
}
