package com.selreria.crosscountry.yard.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.selreria.crosscountry.bean.YardEntranceInfo;
import com.selreria.crosscountry.yard.test.YardDetailTestActivity;
import com.yueyexia.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.stream.Collectors;

import backend.Screens;
import backend.TestBackend;
import backend.TestSession;
import backend.TestViews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Yard entrances: add one from the detail, view one, and the entrance map screen. */
@RunWith(RobolectricTestRunner.class)
public class YardEntranceTest {

    @Before
    public void freshEventBus() throws ReflectiveOperationException {
        YardSteps.freshEventBus();
    }

    @Test
    public void addEntranceThenViewIt() {
        TestSession.signIn("13800008401");
        YardSteps.rememberLocation();
        YardDetailTestActivity detail = YardSteps.publishAndOpen("Lake Shore 8401");
        Screens.click(TestViews.row(detail.rvYardDetail, "添加坐标点").findViewById(R.id.tv_yard_title_more));
        YardNewEntranceActivity add = Robolectric.buildActivity(YardNewEntranceActivity.class, Screens.next(detail, YardNewEntranceActivity.class)).setup().get();
        TestBackend.waitFor(() -> add.stepFragment.entranceList != null);
        View entry = YardSteps.laidOut(add.stepFragment.rlvYardEntrance).getChildAt(0);
        ((EditText) entry.findViewById(R.id.et_yard_entrance)).setText("South gate");
        Screens.click(entry.findViewById(R.id.tv_yard_entrance_address));
        Screens.click(add.stepFragment.btNextOrSubmit);
        TestBackend.waitFor(add::isFinishing);

        YardDetailTestActivity again = YardSteps.openDetail(YardSteps.openList(), "Lake Shore 8401");
        List<String> names = again.items.stream().filter(i -> i instanceof YardEntranceInfo)
                .map(i -> ((YardEntranceInfo) i).getEntryName()).collect(Collectors.toList());
        assertEquals(List.of("North gate", "South gate"), names);

        // a tap on an entrance opens it
        Screens.click(TestViews.row(again.rvYardDetail, "South gate"));
        YardSingleEntranceActivity one = Robolectric.buildActivity(YardSingleEntranceActivity.class, Screens.next(again, YardSingleEntranceActivity.class)).setup().get();
        assertEquals("South gate", one.mTitle.getText().toString());
        assertEquals("Chaoyang Road 1", one.mAddress.getText().toString());
    }

    @Test
    public void entranceNeedsNameAndAddress() {
        TestSession.signIn("13800008402");
        YardNewEntranceActivity add = Robolectric.buildActivity(YardNewEntranceActivity.class, new Intent().putExtra("id", 1)).setup().get();
        TestBackend.waitFor(() -> add.stepFragment.entranceList != null);
        Screens.click(add.stepFragment.btNextOrSubmit);
        assertEquals("场地坐标点名称不能为空", Screens.toast());
        View entry = YardSteps.laidOut(add.stepFragment.rlvYardEntrance).getChildAt(0);
        ((EditText) entry.findViewById(R.id.et_yard_entrance)).setText("East gate");
        Screens.click(add.stepFragment.btNextOrSubmit);
        assertEquals("场地坐标点地址不能为空", Screens.toast());
        assertFalse(add.isFinishing());
    }

    @Test
    public void entranceMapListsTheEntrances() {
        TestSession.signIn("13800008403");
        YardSteps.publish("Stone Field 8403");
        int id = YardSteps.openList().mPresenter.getYardList().get(0).getId();
        YardEntranceActivity map = Robolectric.buildActivity(YardEntranceActivity.class, new Intent().putExtra("yard_id_key", id)).setup().get();
        TestBackend.waitFor(() -> map.entranceList != null);
        assertEquals("North gate", map.entranceList.get(0).getEntryName());
        assertNotNull(TestViews.row(map.rvYardEntrance, "North gate"));
    }
}
