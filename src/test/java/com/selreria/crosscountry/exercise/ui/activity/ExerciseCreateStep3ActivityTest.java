package com.selreria.crosscountry.exercise.ui.activity;

import android.app.Activity;
import android.content.Intent;

import com.selreria.crosscountry.bean.ClubInfo;
import com.selreria.crosscountry.bean.ExerciseListInfoRes;
import com.selreria.crosscountry.bean.request.ClubCreateReq;
import com.selreria.crosscountry.bean.request.ExerciseCreateReq;
import com.selreria.crosscountry.club.activity.ClubDetailActivity;
import com.selreria.crosscountry.club.activity.ClubSteps;
import com.yueyexia.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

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
        ClubInfo club = club("沙漠车队");
        // the request as the create screens hand it on: a name, times, a place and the club picked
        ExerciseCreateReq req = request("腾格里穿越");
        req.clubListInfo = club;
        req.setClubID(club.getId());
        ExerciseCreateStep3Activity preview = preview(req);
        ExerciseSteps.row(preview.rvExercisePreview, 0);
        assertNotNull(ExerciseSteps.find(preview.rvExercisePreview, "两天一夜沙漠穿越"));
        assertEquals("腾格里穿越", ExerciseSteps.openDetail(publish(preview)).tvExerciseName.getText().toString());
    }

    /** A personal exercise (no club id) and one of two clubs (ids "a,b") preview and publish too; both clubs' 活动 tabs list the latter, a one-club exercise only its club's. */
    @Test
    public void personalAndTwoClubExercisesPreviewAndPublish() {
        TestSession.signIn("13911000232");
        assertEquals("独自穿越", ExerciseSteps.openDetail(publish(preview(request("独自穿越")))).tvExerciseName.getText().toString());

        ClubInfo first = club("沙漠车队"), second = club("越野联盟");
        ExerciseCreateReq req = request("联合穿越");
        req.clubListInfo = first;
        req.selectedClubList.add(first);
        req.selectedClubList.add(second);
        req.setClubID(first.getId() + "," + second.getId());
        assertEquals("联合穿越", ExerciseSteps.openDetail(publish(preview(req))).tvExerciseName.getText().toString());

        ExerciseCreateReq single = request("腾格里穿越");
        single.clubListInfo = first;
        single.setClubID(first.getId());
        publish(preview(single));
        assertEquals(List.of("腾格里穿越", "联合穿越"), clubTab(first));
        assertEquals(List.of("联合穿越"), clubTab(second));
    }

    /** The names the club page's 活动 tab lists, once answered (an empty answer leaves its empty row). */
    private static List<String> clubTab(ClubInfo club) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ClubDetailActivity.start(host, club.getId());
        ClubDetailActivity page = ExerciseSteps.next(host, ClubDetailActivity.class);
        page.vpClubDetail.setCurrentItem(1);
        ExerciseSteps.until(() -> !page.fragments.get(1).mItems.isEmpty());
        List<String> names = new ArrayList<>();
        for (Object item : page.fragments.get(1).mItems) {
            if (item instanceof ExerciseListInfoRes) names.add(((ExerciseListInfoRes) item).activityName);
        }
        return names;
    }

    private static ClubInfo club(String name) {
        ClubCreateReq create = new ClubCreateReq();
        create.clubName = name;
        create.provinceID = 110000;
        create.cityID = 110100;
        ClubInfo club = new ClubInfo();
        club.setId(ClubSteps.post("Club/Add", GsonUtils.toJson3(create), Integer.class));
        club.setClubName(name);
        return club;
    }

    private static ExerciseCreateReq request(String name) {
        ExerciseCreateReq req = new ExerciseCreateReq();
        req.activityName = name;
        req.startTime = "2027-01-10 08:00";
        req.endTime = "2027-01-11 18:00";
        req.setTime = "2027-01-10 07:00";
        req.deadline = "2027-01-08 20:00";
        req.provinceName = "内蒙古";
        req.cityName = "阿拉善盟";
        req.regionName = "阿拉善左旗";
        req.address = "月亮湖";
        req.activityDescripition = "两天一夜沙漠穿越";
        return req;
    }

    private static ExerciseCreateStep3Activity preview(ExerciseCreateReq req) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExerciseCreateStep3Activity.class)
                .putExtra("activity_create_info_tag", req);
        ExerciseCreateStep3Activity preview = Robolectric.buildActivity(ExerciseCreateStep3Activity.class, intent).setup().get();
        ExerciseSteps.settle();
        assertEquals(req.activityName, preview.tvName.getText().toString());
        return preview;
    }

    /** Publishes from the preview; the id of the exercise step 4 opens with. */
    private static int publish(ExerciseCreateStep3Activity preview) {
        shadowOf(preview).clickMenuItem(R.id.menu_save);
        return ExerciseSteps.next(preview, ExerciseCreateStep4Activity.class).getIntent().getIntExtra("EXERCISE_ID", 0);
    }
}
