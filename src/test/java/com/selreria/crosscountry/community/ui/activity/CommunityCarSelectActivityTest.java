package com.selreria.crosscountry.community.ui.activity;

import android.app.Activity;
import android.content.Intent;

import com.yueyexia.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Screens;
import backend.TestBackend;
import backend.TestSession;
import backend.TestViews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Picking car types for a community: the picker opened from the create screen's car type row with the car tag group, its result shown there. */
@RunWith(RobolectricTestRunner.class)
public class CommunityCarSelectActivityTest {

    @Test
    public void pickACarTypeForACommunity() {
        TestSession.signIn("13900130031");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CommunityCreateActivity.launch(host, false);
        CommunityCreateActivity create = Robolectric.buildActivity(CommunityCreateActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        TestBackend.waitFor(() -> create.yardTags != null);

        CommunityCarSelectActivity.startSingleSelect(create, false, create.yardTags.get(1), create.createData.selectCarTagInfos, 0x3F3);
        Intent intent = Screens.next(create, CommunityCarSelectActivity.class);
        CommunityCarSelectActivity picker = Robolectric.buildActivity(CommunityCarSelectActivity.class, intent).setup().get();
        TestBackend.waitFor(() -> picker.carTypeAdapter.getItemCount() > 0);

        shadowOf(picker).clickMenuItem(R.id.menu_save); // nothing picked yet
        assertEquals("至少选择一个车型", TestViews.toast());
        assertFalse(picker.isFinishing());

        TestViews.row(picker.rlvCarTypeList, "Jeep").performClick();
        TestBackend.waitFor(() -> picker.childTypeAdapter.getItemCount() > 1);
        TestViews.row(picker.rlvTypeListChild, "大切诺基").performClick();
        shadowOf(picker).clickMenuItem(R.id.menu_save);
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        shadowOf(create).receiveResult(intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        assertEquals("大切诺基", create.tvSelectCarType.getText().toString());
        assertEquals(1, create.createData.selectCarTagInfos.size());
    }

    @Test
    public void theCarTypeRowOfTheCreateFormOpensTheCarPicker() {
        TestSession.signIn("13900130033");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CommunityCreateActivity.launch(host, false);
        CommunityCreateActivity create = Robolectric.buildActivity(CommunityCreateActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        TestBackend.waitFor(() -> create.yardTags != null);

        Screens.click(create, R.id.tv_select_car_type);
        Intent intent = Screens.next(create, CommunityCarSelectActivity.class);
        CommunityCarSelectActivity picker = Robolectric.buildActivity(CommunityCarSelectActivity.class, intent).setup().get();
        TestBackend.waitFor(() -> picker.carTypeAdapter.getItemCount() > 0);
        TestViews.row(picker.rlvCarTypeList, "丰田").performClick();
        TestBackend.waitFor(() -> picker.childTypeAdapter.getItemCount() > 1);
        TestViews.row(picker.rlvTypeListChild, "普拉多").performClick();
        shadowOf(picker).clickMenuItem(R.id.menu_save);
        shadowOf(create).receiveResult(intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        assertEquals("普拉多", create.tvSelectCarType.getText().toString());
    }

    @Test
    public void aBrandRowDoesNotPassTheLimit() {
        TestSession.signIn("13900130032");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CommunityCreateActivity.launch(host, false);
        CommunityCreateActivity create = Robolectric.buildActivity(CommunityCreateActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        TestBackend.waitFor(() -> create.yardTags != null);

        CommunityCarSelectActivity.startWithMaxNum(create, 1, create.yardTags.get(1), create.createData.selectCarTagInfos, 0x3F3);
        CommunityCarSelectActivity picker = Robolectric.buildActivity(CommunityCarSelectActivity.class, Screens.next(create, CommunityCarSelectActivity.class)).setup().get();
        TestBackend.waitFor(() -> picker.carTypeAdapter.getItemCount() > 0);

        TestViews.row(picker.rlvCarTypeList, "热门").performClick();
        TestBackend.waitFor(() -> picker.childTypeAdapter.getItemCount() > 1);
        TestViews.row(picker.rlvTypeListChild, "牧马人").performClick();
        TestViews.row(picker.rlvTypeListChild, "丰田").performClick(); // the one allowed is taken
        assertEquals("最多可选择1个", TestViews.toast());
        assertEquals(1, picker.childTypeAdapter.selectedIds.size());
    }
}
