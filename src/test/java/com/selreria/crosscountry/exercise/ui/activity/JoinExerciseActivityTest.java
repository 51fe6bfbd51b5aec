package com.selreria.crosscountry.exercise.ui.activity;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.TestSession;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class JoinExerciseActivityTest {

    @Test
    public void signUpFromTheDetailThenGiveUp() {
        int id = ExerciseSteps.createExercise("13911000201", "沙漠穿越").mPresenter.getExerciseId();
        TestSession.signIn("13911000202");
        ExerciseDetailActivity detail = ExerciseSteps.openDetail(id);
        assertEquals("立即报名", detail.tvSignUp.getText().toString());

        detail.flSignUp.performClick();
        JoinExerciseActivity join = ExerciseSteps.next(detail, JoinExerciseActivity.class);
        join.tvRemarks.setText("两台车");
        ExerciseSteps.settle();
        join.findViewById(com.yueyexia.app.R.id.tv_submit).performClick();
        ExerciseSteps.until(join::isFinishing);
        shadowOf(detail).receiveResult(new Intent(detail, JoinExerciseActivity.class), Activity.RESULT_OK, new Intent());
        assertEquals("审核中", detail.tvSignUp.getText().toString());

        // the backend keeps the sign-up: a fresh detail screen shows it pending; giving up clears it
        ExerciseDetailActivity again = ExerciseSteps.openDetail(id);
        assertEquals("审核中", again.tvSignUp.getText().toString());
        again.flSignUp.performClick();
        ShadowDialog.getLatestDialog().findViewById(com.yueyexia.app.R.id.label_submit).performClick();
        ExerciseSteps.until(() -> "立即报名".equals(ExerciseSteps.openDetail(id).tvSignUp.getText().toString()));
    }

    @Test
    public void emptyNameSendsNothing() {
        int id = ExerciseSteps.createExercise("13911000203", "戈壁穿越").mPresenter.getExerciseId();
        TestSession.signIn("13911000204");
        ExerciseDetailActivity detail = ExerciseSteps.openDetail(id);
        detail.flSignUp.performClick();
        JoinExerciseActivity join = ExerciseSteps.next(detail, JoinExerciseActivity.class);
        join.tvName.setText("");
        ExerciseSteps.settle();
        join.findViewById(com.yueyexia.app.R.id.tv_submit).performClick();
        ExerciseSteps.settle();
        assertEquals("姓名不能为空", ExerciseSteps.toast());
        assertFalse(join.isFinishing());
        assertEquals("立即报名", ExerciseSteps.openDetail(id).tvSignUp.getText().toString());
    }
}
