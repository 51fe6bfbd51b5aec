package com.selreria.crosscountry.club.activity;

import android.app.Activity;
import android.view.View;

import com.selreria.crosscountry.bean.ClubInfo;
import com.selreria.crosscountry.exercise.ui.activity.ExerciseCreateDialogActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.TestSession;

import static com.selreria.crosscountry.club.activity.ClubDetailActivityTest.openClub;
import static com.selreria.crosscountry.club.activity.ClubSteps.*;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ClubExerciseActivityTest {

    private static ClubExerciseActivity openExercises(ClubInfo club) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ClubExerciseActivity.start(host, club);
        return follow(host, ClubExerciseActivity.class);
    }

    @Test
    public void clubExercisesAndTheCreateEntryForItsManagers() {
        TestSession.signIn("13806000181");
        int id = createClub("Exercise Club 6181", 0);
        send("Activity/Add", "\"clubID\":\"" + id + "\",\"activityName\":\"Desert loop\"");
        send("Activity/Add", "\"clubID\":\"999999\",\"activityName\":\"Someone else's drive\"");
        ClubInfo club = openClub(id).mPresenter.getClubDetailInfo().getClubInfo();

        ClubExerciseActivity list = openExercises(club);
        settle(() -> list.exerciseList.size() == 1 && list.ibClubAddExercise.getVisibility() == View.VISIBLE);
        assertEquals("Desert loop", list.exerciseList.get(0).getActivityName());
        list.ibClubAddExercise.performClick();
        follow(list, ExerciseCreateDialogActivity.class);

        switchUser("13806000182");
        ClubExerciseActivity visitor = openExercises(club);
        settle(() -> visitor.exerciseList.size() == 1);
        idle();
        assertEquals(View.GONE, visitor.ibClubAddExercise.getVisibility());
    }
}
