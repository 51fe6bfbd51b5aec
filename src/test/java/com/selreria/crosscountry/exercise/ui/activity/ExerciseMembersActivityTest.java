package com.selreria.crosscountry.exercise.ui.activity;

import com.selreria.crosscountry.bean.MemberManagerRes;
import com.yueyexia.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import backend.TestSession;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ExerciseMembersActivityTest {

    @Test
    public void participantsAreListedForOtherUsers() {
        int id = ExerciseSteps.createExercise("13911000501", "丛林穿越").mPresenter.getExerciseId();
        ExerciseSteps.join("13911000502", id);
        TestSession.signIn("13911000503");
        ExerciseDetailActivity detail = ExerciseSteps.openDetail(id);
        detail.findViewById(R.id.tv_already_sign_up_all).performClick();
        ExerciseMembersActivity members = ExerciseSteps.next(detail, ExerciseMembersActivity.class);
        ExerciseSteps.until(() -> members.adapter.getItemCount() == 2);
        List<String> phones = new ArrayList<>();
        for (Object item : members.adapter.getItems()) phones.add(((MemberManagerRes) item).phoneNum);
        assertTrue(phones.contains("13911000502"));
        assertEquals(1, ((MemberManagerRes) members.adapter.getItems().get(0)).isMaster);
    }
}
