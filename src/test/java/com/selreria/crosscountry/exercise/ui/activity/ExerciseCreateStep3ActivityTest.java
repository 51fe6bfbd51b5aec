package com.selreria.crosscountry.exercise.ui.activity;

import android.content.Intent;

import com.selreria.crosscountry.bean.ClubInfo;
import com.selreria.crosscountry.bean.request.ClubCreateReq;
import com.selreria.crosscountry.bean.request.ExerciseCreateReq;
import com.selreria.crosscountry.club.activity.ClubSteps;
import com.yueyexia.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.http.GsonUtils;
import backend.TestSession;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ExerciseCreateStep3ActivityTest {

    @Test
    public void previewPublishesTheClubExerciseAndOpensStepFour() {
        TestSession.signIn("13911000231");
        ClubCreateReq create = new ClubCreateReq();
        create.clubName = "沙漠车队";
        create.provinceID = 110000;
        create.cityID = 110100;
        ClubInfo club = new ClubInfo();
        club.setId(ClubSteps.post("Club/Add", GsonUtils.toJson3(create), Integer.class));
        club.setClubName("沙漠车队");

        // the request as the create screens hand it on: a name, times, a place and the club picked
        ExerciseCreateReq req = new ExerciseCreateReq();
        req.activityName = "腾格里穿越";
        req.startTime = "2027-01-10 08:00";
        req.endTime = "2027-01-11 18:00";
        req.setTime = "2027-01-10 07:00";
        req.deadline = "2027-01-08 20:00";
        req.provinceName = "内蒙古";
        req.cityName = "阿拉善盟";
        req.regionName = "阿拉善左旗";
        req.address = "月亮湖";
        req.activityDescripition = "两天一夜沙漠穿越";
        req.clubListInfo = club;
        req.setClubID(club.getId());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExerciseCreateStep3Activity.class)
                .putExtra("activity_create_info_tag", req);
        ExerciseCreateStep3Activity preview = Robolectric.buildActivity(ExerciseCreateStep3Activity.class, intent).setup().get();
        ExerciseSteps.settle();
        assertEquals("腾格里穿越", preview.tvName.getText().toString());
        ExerciseSteps.row(preview.rvExercisePreview, 0);
        assertNotNull(ExerciseSteps.find(preview.rvExercisePreview, "两天一夜沙漠穿越"));

        shadowOf(preview).clickMenuItem(R.id.menu_save);
        ExerciseCreateStep4Activity done = ExerciseSteps.next(preview, ExerciseCreateStep4Activity.class);
        int id = done.getIntent().getIntExtra("EXERCISE_ID", 0);
        ExerciseDetailActivity detail = ExerciseSteps.openDetail(id);
        assertEquals("腾格里穿越", detail.tvExerciseName.getText().toString());
    }
}
