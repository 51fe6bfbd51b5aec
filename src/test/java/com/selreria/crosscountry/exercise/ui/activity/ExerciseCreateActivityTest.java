package com.selreria.crosscountry.exercise.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;

import com.selreria.crosscountry.bean.ExerciseListInfoRes;
import com.selreria.crosscountry.bean.Route;
import com.selreria.crosscountry.bean.request.ExerciseCreateReq;
import com.yueyexia.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import backend.TestSession;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The legacy create steps: the info form, the leader step that publishes, and the done page. */
@RunWith(RobolectricTestRunner.class)
public class ExerciseCreateActivityTest {

    @Test
    public void infoFormNeedsAName() {
        TestSession.signIn("13911001501");
        ExerciseCreateActivity form = open();
        form.findViewById(R.id.btn_exercise_next).performClick();
        ExerciseSteps.settle();
        assertEquals("活动名称不能为空", ExerciseSteps.toast());
        assertEquals(null, shadowOf(form).getNextStartedActivity());
    }

    @Test
    public void leaderStepPublishesThenTheDonePageOpensTheExercise() {
        TestSession.signIn("13911001502");
        ExerciseCreateActivity form = open();
        ExerciseCreateReq req = new ExerciseCreateReq();
        req.activityName = "旧版穿越";
        req.limitCount = 20;
        req.startTime = "2030-05-01 08:00";
        req.endTime = "2030-05-02 18:00";
        req.deadline = "2030-04-30 08:00";
        req.setTime = "2030-05-01 07:00";
        req.provinceID = 110000;
        req.cityID = 110100;
        req.regionID = 110108;
        req.address = "北京市海淀区集合点";
        req.jsonDescription = "[]";
        req.imgUrl = "a.jpg";
        ExerciseCreateLeaderActivity.start(form, req, false, 1026);
        ExerciseCreateLeaderActivity leader = ExerciseSteps.next(form, ExerciseCreateLeaderActivity.class);
        leader.etName.setText("");
        leader.findViewById(R.id.btn_exercise_complete).performClick();
        ExerciseSteps.settle();
        assertEquals("请输入领队名称", ExerciseSteps.toast());

        leader.etName.setText("老张");
        leader.etMobile.setText("13911001503");
        leader.findViewById(R.id.btn_exercise_complete).performClick();
        ExerciseSteps.until(leader::isFinishing);
        assertTrue(shadowOf(leader).getResultIntent().getBooleanExtra(ExerciseCreateLeaderActivity.IS_UPDATE_EXTRA, false));
        shadowOf(form).receiveResult(new Intent(form, ExerciseCreateLeaderActivity.class), Activity.RESULT_OK, shadowOf(leader).getResultIntent());
        assertTrue(form.isFinishing());

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ExerciseListActivity.start(host);
        ExerciseListActivity list = ExerciseSteps.next(host, ExerciseListActivity.class);
        int[] id = {0};
        ExerciseSteps.until(() -> {
            for (Object item : list.adapter.getItems()) {
                if ("旧版穿越".equals(((ExerciseListInfoRes) item).activityName)) id[0] = ((ExerciseListInfoRes) item).id;
            }
            return id[0] > 0;
        });

        ExerciseCreateStep4Activity.start(host, id[0], 1, false);
        ExerciseCreateStep4Activity done = ExerciseSteps.next(host, ExerciseCreateStep4Activity.class);
        done.findViewById(R.id.tv_look).performClick();
        ExerciseDetailActivity detail = ExerciseSteps.next(done, ExerciseDetailActivity.class);
        ExerciseSteps.until(() -> detail.mPresenter.getDetailsRes() != null);
        assertEquals("旧版穿越", detail.tvExerciseName.getText().toString());
        assertEquals("老张", detail.mPresenter.getDetailsRes().getInitiatorName());
        assertTrue(done.isFinishing());
    }

    @Test
    public void clearingTheYardsThenGoingBackClosesTheForm() {
        TestSession.signIn("13911001505");
        ExerciseCreateActivity form = open();
        form.findViewById(R.id.ll_exercise_create_yard).performClick();
        com.selreria.crosscountry.yard.ui.activity.YardSelectActivity yards =
                ExerciseSteps.next(form, com.selreria.crosscountry.yard.ui.activity.YardSelectActivity.class);
        yards.tvEmpty.performClick();
        assertTrue(yards.isFinishing());
        shadowOf(form).receiveResult(new Intent(form, com.selreria.crosscountry.yard.ui.activity.YardSelectActivity.class),
                shadowOf(yards).getResultCode(), shadowOf(yards).getResultIntent());
        form.onBackPressed();
        assertTrue(form.isFinishing());
    }

    @Test
    public void aRouteNameHoldingACommaShowsAsOneChip() {
        TestSession.signIn("13911001506");
        ExerciseCreateActivity form = open();
        form.findViewById(R.id.ll_exercise_create_route).performClick();
        Intent picker = shadowOf(form).getNextStartedActivity();
        shadowOf(form).receiveResult(picker, Activity.RESULT_OK, pickedRoutes("Lake, North", "Hill"));
        assertEquals(2, form.llShowRoute.getChildCount());
        assertEquals("Lake, North", ((Button) form.llShowRoute.getChildAt(0).findViewById(R.id.bt_route)).getText().toString());
    }

    /** The route picker's answer: routes of these names, in this order. */
    public static Intent pickedRoutes(String... names) {
        ArrayList<Route> routes = new ArrayList<>();
        for (String name : names) {
            Route route = new Route();
            route.id = 5 + routes.size();
            route.routeName = name;
            routes.add(route);
        }
        return new Intent().putExtra("select_route", routes);
    }

    private static ExerciseCreateActivity open() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ExerciseCreateActivity.start(host);
        return ExerciseSteps.next(host, ExerciseCreateActivity.class);
    }
}
