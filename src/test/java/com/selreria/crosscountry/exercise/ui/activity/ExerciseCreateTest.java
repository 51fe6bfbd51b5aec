package com.selreria.crosscountry.exercise.ui.activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ExerciseCreateTest {

    @Test
    public void createFromTheCreateMenuOpensItsDetail() {
        ExerciseDetailActivity detail = ExerciseSteps.createExercise("13911000001", "周末穿越");
        ExerciseSteps.until(() -> detail.mPresenter.getDetailsRes() != null);
        assertEquals("周末穿越", detail.tvExerciseName.getText().toString());
    }
}
