package com.selreria.crosscountry.exercise.ui.activity;

import android.app.Activity;
import android.content.Intent;

import com.netease.nim.uikit.api.NimUIKit;
import com.selreria.crosscountry.bean.request.ExerciseCreateReq;
import com.yueyexia.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SchedulingEditActivityTest {

    @Test
    public void planADayStopThenPreviewIt() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        SchedulingEditActivity.start(host, new ArrayList<>(Arrays.asList("2030/5/1", "2030/5/2")), 9);
        SchedulingEditActivity edit = ExerciseSteps.next(host, SchedulingEditActivity.class);
        assertEquals(2, edit.dateAdapter.getItemCount());

        ExerciseSteps.row(edit.rvSchedulingList, 0).findViewById(R.id.tv_scheduling_add_address).performClick();
        ExerciseSchedulingAddActivity add = ExerciseSteps.next(edit, ExerciseSchedulingAddActivity.class);
        NimUIKit.setLocationProvider(new ExerciseSteps.FixedPlace());
        add.findViewById(R.id.tv_yard_entrance_address).performClick();
        ExerciseSteps.settle();
        add.etYardEntrance.setText("长城脚下");
        add.findViewById(R.id.btn_save).performClick();
        shadowOf(edit).receiveResult(new Intent(edit, ExerciseSchedulingAddActivity.class), shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        assertEquals("长城脚下", ((com.selreria.crosscountry.bean.ExerciseSchedulingItemBean) edit.listAdapter.getItems().get(0)).getItemName());

        shadowOf(edit).clickMenuItem(R.id.menu_save);
        SchedulingPreviewActivity preview = ExerciseSteps.next(edit, SchedulingPreviewActivity.class);
        assertEquals(3, preview.dayListAdapter.getItemCount()); // the overview and one tab a day
        assertEquals("长城脚下", preview.itinerary.getDays().get(0).getItems().get(0).getItemName());

        Saved saved = new Saved();
        org.greenrobot.eventbus.EventBus.getDefault().register(saved);
        edit.findViewById(R.id.btn_save).performClick();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(saved);
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        assertEquals(2, saved.itinerary.getDayCount());
        assertEquals("长城脚下", saved.itinerary.getDays().get(0).getItems().get(0).getItemName());
    }

    /** Where the caller of the itinerary screen receives it (it is posted on the event bus). */
    public static class Saved {
        ExerciseCreateReq.Itnerary itinerary;

        @org.greenrobot.eventbus.Subscribe
        public void on(ExerciseCreateReq.Itnerary itinerary) {
            this.itinerary = itinerary;
        }
    }

    @Test
    public void previewNeedsAStop() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        SchedulingEditActivity.start(host, new ArrayList<>(Arrays.asList("2030/5/1")), 9);
        SchedulingEditActivity edit = ExerciseSteps.next(host, SchedulingEditActivity.class);
        shadowOf(edit).clickMenuItem(R.id.menu_save);
        assertEquals("您还未添加行程", ExerciseSteps.toast());
    }
}
