package com.selreria.crosscountry.travels.ui.fragment;

import android.os.Looper;
import android.view.View;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import com.selreria.crosscountry.diary.ui.activity.DiaryCreateStep1Activity;
import com.yueyexia.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import backend.TestBackend;
import backend.TestSession;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A community's travels list (a fragment nothing in the tree hosts yet): its load and the create menu. */
@RunWith(RobolectricTestRunner.class)
public class CommunityTravelsListFragmentTest {

    /** A plain screen of the app's kind to hold the fragment. */
    public static class Host extends RxAppCompatActivity {
    }

    @Test
    public void listOffersToWriteOne() {
        TestSession.signIn("13900120131");
        backend.TestData.add("activity", "{\"activityName\":\"别的社区\",\"variety\":2,\"groupIDExtend\":\"g-132\",\"startTime\":\"2024-06-01 08:00:00\",\"deadline\":\"2024-05-30 08:00:00\"}");
        backend.TestData.add("activity", "{\"activityName\":\"社区穿越\",\"variety\":2,\"groupIDExtend\":\"g-131\",\"startTime\":\"2024-06-01 08:00:00\",\"deadline\":\"2024-05-30 08:00:00\"}");
        // the app's screens are RxAppCompatActivity; its presenters attach only to those
        org.robolectric.android.controller.ActivityController<Host> controller = Robolectric.buildActivity(Host.class);
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        RxAppCompatActivity host = controller.setup().get();
        CommunityTravelsListFragment list = CommunityTravelsListFragment.newInstance("g-131");
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the list loads through its refresh animation
        // the list shows the community's entry, not another community's
        TestBackend.waitFor(() -> list.adapter.getItemCount() == 1);
        assertEquals("社区穿越", ((com.selreria.crosscountry.bean.ExerciseListInfoRes) list.adapter.getItems().get(0)).getActivityName());
        assertEquals(View.VISIBLE, list.smartRefreshLayout.getVisibility());

        list.flIcon.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.rl_article_exercise_container).performClick();
        assertEquals(DiaryCreateStep1Activity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }
}
