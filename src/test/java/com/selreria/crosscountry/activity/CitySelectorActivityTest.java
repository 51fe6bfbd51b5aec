package com.selreria.crosscountry.activity;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Screens;
import backend.TestBackend;
import backend.TestSession;
import backend.TestViews;
import cn.addapp.pickers.entity.City;

import com.yueyexia.app.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Picking a city from the city list, or by searching it, as the exercise and yard filters open it. */
@RunWith(RobolectricTestRunner.class)
public class CitySelectorActivityTest {

    @Test
    public void pickACityFromTheList() {
        TestSession.signIn("13900150021");
        CitySelectorActivity selector = open();
        tap(selector.rvSelectCity, "锡林郭勒盟");
        assertEquals(Activity.RESULT_OK, shadowOf(selector).getResultCode());
        assertEquals("锡林郭勒盟", picked(selector).getAreaName());
    }

    @Test
    public void searchACity() {
        TestSession.signIn("13900150022");
        CitySelectorActivity selector = open();
        Screens.click(selector, R.id.tv_exercise_list_search);
        CitySearchActivity search = Robolectric.buildActivity(CitySearchActivity.class, Screens.next(selector, CitySearchActivity.class)).setup().get();
        search.cetSearchCity.setText("成");
        TestBackend.waitFor(() -> true);
        assertEquals(1, search.adapter.getItemCount());
        search.cetSearchCity.setText("上海");
        assertNotNull(TestViews.findText(search.emptyView, "没找到对应城市"));
        search.cetSearchCity.setText("成都");
        tap(search.rvCitySearchList, "成都");
        assertEquals("成都", picked(selector).getAreaName());
    }

    private static CitySelectorActivity open() {
        Activity filter = Robolectric.buildActivity(Activity.class).setup().get();
        CitySelectorActivity.start(filter);
        CitySelectorActivity selector = Robolectric.buildActivity(CitySelectorActivity.class, shadowOf(filter).getNextStartedActivity()).setup().get();
        TestBackend.waitFor(() -> selector.adapter.getItemCount() > 3);
        return selector;
    }

    /** Taps the city name in the list (the name, not the row, takes the tap). */
    private static void tap(androidx.recyclerview.widget.RecyclerView list, String name) {
        android.view.View row = TestViews.row(list, name);
        assertNotNull("no row " + name, row);
        TestViews.findText(row, name).performClick();
    }

    private static City picked(CitySelectorActivity selector) {
        Intent result = shadowOf(selector).getResultIntent();
        assertNotNull(result);
        return (City) result.getSerializableExtra(CitySelectorActivity.EXTRA_CITY_KEY);
    }
}
