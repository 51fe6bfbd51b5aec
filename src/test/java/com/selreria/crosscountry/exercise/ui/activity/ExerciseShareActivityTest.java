package com.selreria.crosscountry.exercise.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.selreria.crosscountry.bean.request.ExerciseCreateReq;
import com.selreria.crosscountry.buddy.ui.activity.MineFriendActivity;
import com.yueyexia.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import com.selreria.crosscountry.bean.request.SerializableHashMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ExerciseShareActivityTest {

    @Test
    public void publishedExerciseIsSharedToFriends() {
        ExerciseDetailActivity created = ExerciseSteps.createExercise("13911001301", "分享穿越");
        ExerciseCreateReq req = new ExerciseCreateReq();
        req.activityName = "分享穿越";
        req.coverImgUrl = "cover.jpg";
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ExerciseShareActivity.launch(host, created.mPresenter.getExerciseId(), req);
        ExerciseShareActivity share = ExerciseSteps.next(host, ExerciseShareActivity.class);

        share.findViewById(R.id.tv_exercise_share_friends).performClick();
        Intent friends = shadowOf(share).getNextStartedActivity();
        assertEquals(MineFriendActivity.class.getName(), friends.getComponent().getClassName());
        Bundle info = friends.getBundleExtra("shareInfo");
        Map<?, ?> card = ((SerializableHashMap) info.getSerializable("shareInfo")).getMap();
        assertEquals(101, card.get("type"));
        assertEquals(created.mPresenter.getExerciseId(), card.get("id"));
        assertEquals("分享穿越", card.get("activityName"));

        ExerciseSteps.settle();
        shadowOf(share).clickMenuItem(R.id.menu_save); // 跳过
        assertTrue(share.isFinishing());
    }
}
