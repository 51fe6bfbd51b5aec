package com.selreria.crosscountry.user.ui.activity;

import android.app.Activity;

import com.selreria.crosscountry.bean.ExerciseListInfoRes;
import com.selreria.crosscountry.exercise.ui.activity.ExerciseSteps;
import com.selreria.crosscountry.user.ui.fragment.UserContentFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class MyJoinExerciseActivityTest {

    @Test
    public void joinedExercisesAreListed() {
        int joined = ExerciseSteps.createExercise("13911000801", "参加的穿越").mPresenter.getExerciseId();
        ExerciseSteps.createExercise("13911000802", "没参加的穿越");
        ExerciseSteps.join("13911000803", joined);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MyJoinExerciseActivity.start(host);
        MyJoinExerciseActivity mine = ExerciseSteps.next(host, MyJoinExerciseActivity.class);
        UserContentFragment list = (UserContentFragment) mine.getSupportFragmentManager().getFragments().get(0);
        ExerciseSteps.until(() -> list.exerciseAdapter != null && list.exerciseAdapter.getItemCount() > 0);
        List<String> names = new ArrayList<>();
        for (Object item : list.exerciseAdapter.getItems()) names.add(((ExerciseListInfoRes) item).activityName);
        assertEquals(List.of("参加的穿越"), names);
    }
}
