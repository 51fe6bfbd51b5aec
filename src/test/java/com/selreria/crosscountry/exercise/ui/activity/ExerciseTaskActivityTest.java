package com.selreria.crosscountry.exercise.ui.activity;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.yueyexia.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ExerciseTaskActivityTest {

    @Test
    public void organizerAssignsATaskThenRemovesIt() {
        int id = ExerciseSteps.createExercise("13911001001", "任务穿越").mPresenter.getExerciseId();
        ExerciseSteps.join("13911001002", id);
        ExerciseSteps.approveAll("13911001001", id);

        ExerciseTaskActivity tasks = open(id, true);
        ExerciseSteps.until(() -> tasks.userAdapter.getItemCount() == 2);
        ExerciseSteps.row(tasks.rlvUser, 0).performClick();
        ExerciseSteps.row(tasks.rlvUser, 1).performClick();
        tasks.etContent.setText("负责收队");
        tasks.submit.performClick();
        ExerciseSteps.until(() -> tasks.taskAdapter.getItemCount() == 1);

        ExerciseTaskActivity shown = open(id, false);
        ExerciseSteps.until(() -> shown.taskAdapter.getItemCount() == 1);
        assertEquals("负责收队", shown.mPresenter.getRes().getJobs().get(0).content);
        assertEquals(2, shown.mPresenter.getRes().getJobs().get(0).users.size());

        ExerciseSteps.row(tasks.rlvList, 0).findViewById(R.id.iv_more).performClick();
        RecyclerView choices = ShadowDialog.getLatestDialog().findViewById(R.id.rv_list);
        ExerciseSteps.row(choices, 1).performClick(); // 移除任务
        ShadowDialog.getLatestDialog().findViewById(R.id.label_submit).performClick();
        ExerciseSteps.until(() -> tasks.taskNullLayout.getVisibility() == View.VISIBLE);
        ExerciseTaskActivity after = open(id, false);
        ExerciseSteps.until(() -> after.mPresenter.getRes() != null);
        assertEquals(0, after.mPresenter.getRes().getJobCount());
    }

    @Test
    public void aTaskNeedsItsUsers() {
        int id = ExerciseSteps.createExercise("13911001003", "空任务穿越").mPresenter.getExerciseId();
        ExerciseTaskActivity tasks = open(id, true);
        ExerciseSteps.until(() -> tasks.userAdapter.getItemCount() == 1);
        tasks.etContent.setText("带队");
        tasks.submit.performClick();
        ExerciseSteps.settle();
        assertEquals("请选择任务用户", ExerciseSteps.toast());
    }

    private static ExerciseTaskActivity open(int id, boolean create) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ExerciseTaskActivity.start(host, id, create);
        return ExerciseSteps.next(host, ExerciseTaskActivity.class);
    }
}
