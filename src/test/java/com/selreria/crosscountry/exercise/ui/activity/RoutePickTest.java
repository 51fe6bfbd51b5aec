package com.selreria.crosscountry.exercise.ui.activity;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.selreria.crosscountry.bean.Route;
import com.selreria.crosscountry.route.ui.RouteListTest;
import com.selreria.crosscountry.route.ui.RouteRecordTest;
import com.selreria.crosscountry.travels.ui.activity.TravelsSelectRouteActivity;
import com.yueyexia.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import backend.TestSession;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Picking one of my routes for an exercise, a yard, a diary or a travels post. */
@RunWith(RobolectricTestRunner.class)
public class RoutePickTest {

    @Before
    public void guards() {
        RouteRecordTest.freshStatics();
    }

    @Test
    public void pickForAnExercise() {
        TestSession.signIn("13900009301");
        RouteListTest.saveLocalRoute("Pick me");
        RouteListTest.upload(RouteListTest.openLocalRow(0));
        ExerciseAssociationRouteActivity.Option option = new ExerciseAssociationRouteActivity.Option();
        option.maxSelect = 1;
        Intent intent = new Intent().putExtra(ExerciseAssociationRouteActivity.OPTION_DATA_KEY, option);
        ExerciseAssociationRouteActivity picker = Robolectric.buildActivity(ExerciseAssociationRouteActivity.class, intent).setup().get();
        RecyclerView rows = picker.findViewById(R.id.rv_route_list);
        RouteListTest.settle(() -> rows.getAdapter().getItemCount() == 1);
        RouteListTest.layout(rows);
        rows.getChildAt(0).performClick();
        shadowOf(picker).clickMenuItem(R.id.menu_save);
        assertEquals("Pick me", picked(picker).routeName);
    }

    @Test
    public void pickForATravelsPost() {
        TestSession.signIn("13900009302");
        RouteListTest.saveLocalRoute("Travel line");
        RouteListTest.upload(RouteListTest.openLocalRow(0));
        Intent intent = new Intent().putExtra(TravelsSelectRouteActivity.OPTION_DATA, new ExerciseAssociationRouteActivity.Option());
        TravelsSelectRouteActivity picker = Robolectric.buildActivity(TravelsSelectRouteActivity.class, intent).setup().get();
        RecyclerView rows = picker.findViewById(R.id.rv_route_list);
        RouteListTest.settle(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        RouteListTest.layout(rows);
        rows.getChildAt(0).performClick();
        assertEquals("Travel line", picked(picker).routeName);
    }

    @SuppressWarnings("unchecked")
    static Route picked(Activity picker) {
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        ArrayList<Route> routes = (ArrayList<Route>) shadowOf(picker).getResultIntent().getSerializableExtra("select_route");
        assertEquals(1, routes.size());
        return routes.get(0);
    }
}
