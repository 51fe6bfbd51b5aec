package com.selreria.crosscountry.travels.ui.activity;

import android.content.Intent;
import android.os.Looper;

import com.yueyexia.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import backend.TestBackend;
import backend.TestData;
import backend.TestSession;
import backend.TestViews;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Tying a new post to an exercise that has started, and untying it. */
@RunWith(RobolectricTestRunner.class)
public class TravelsSelectExerciseActivityTest {

    @Test
    public void pickAnExerciseThenNone() {
        TestSession.signIn("13900120181");
        int exercise = TestData.add("activity", "{\"activityName\":\"spring rally\",\"startTime\":\"2026-04-01 08:00:00\",\"endTime\":\"2026-04-03 18:00:00\"}").get("id").getAsInt();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TravelsCreateActivity.class).putExtra("type", 1);
        TravelsCreateActivity create = Robolectric.buildActivity(TravelsCreateActivity.class, intent).setup().get();

        create.findViewById(R.id.tv_select_exercise).performClick();
        Intent pick = shadowOf(create).getNextStartedActivity();
        TravelsSelectExerciseActivity picker = Robolectric.buildActivity(TravelsSelectExerciseActivity.class, pick).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the list loads through its refresh animation
        TestBackend.waitFor(() -> TestViews.row(picker.rvExerciseList, "spring rally") != null);
        TestViews.row(picker.rvExerciseList, "spring rally").performClick();
        shadowOf(create).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("spring rally", create.tvSelectExercise.getText().toString());
        assertEquals(exercise, create.travelsData.activityID);

        TestBackend.waitFor(() -> true);
        create.findViewById(R.id.tv_select_exercise).performClick();
        Intent again = shadowOf(create).getNextStartedActivity();
        TravelsSelectExerciseActivity second = Robolectric.buildActivity(TravelsSelectExerciseActivity.class, again).setup().get();
        second.findViewById(R.id.tv_empty).performClick();
        shadowOf(create).receiveResult(again, shadowOf(second).getResultCode(), shadowOf(second).getResultIntent());
        assertEquals(0, create.travelsData.activityID);
        TestBackend.waitFor(() -> true);
    }
}
