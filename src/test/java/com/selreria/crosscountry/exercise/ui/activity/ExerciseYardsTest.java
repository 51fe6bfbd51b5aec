package com.selreria.crosscountry.exercise.ui.activity;

import android.app.Activity;

import com.selreria.crosscountry.bean.YardListInfo;
import com.selreria.crosscountry.yard.ui.activity.ExerciseYardListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ExerciseYardsTest {

    @Test
    public void yardsChosenAtCreationAreShownAndListed() {
        ArrayList<YardListInfo> yards = new ArrayList<>();
        yards.add(yard(31, "白河峡谷"));
        yards.add(yard(32, "京西古道"));
        int id = ExerciseSteps.createExercise("13911001201", "场地穿越", System.currentTimeMillis() + 10 * 24 * 3600_000L, "08:00", yards)
                .mPresenter.getExerciseId();
        ExerciseDetailActivity detail = ExerciseSteps.openDetail(id);
        assertEquals(2, detail.mPresenter.getDetailsRes().getActivityPlaceList().size());
        assertEquals("白河峡谷", detail.mPresenter.getDetailsRes().getActivityPlaceList().get(0).getPlaceName());

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ExerciseYardListActivity.start(host, id);
        ExerciseYardListActivity list = ExerciseSteps.next(host, ExerciseYardListActivity.class);
        ExerciseSteps.until(() -> list.mPresenter.getYardList().size() == 2);
        assertEquals("京西古道", list.mPresenter.getYardList().get(1).getPlaceName());
    }

    /** A yard as the yard picker hands it back (a row of its yard list). */
    private static YardListInfo yard(int id, String name) {
        YardListInfo yard = new YardListInfo(id, name);
        yard.icon = "";
        yard.provinceName = "北京市";
        yard.cityName = "北京市";
        return yard;
    }
}
