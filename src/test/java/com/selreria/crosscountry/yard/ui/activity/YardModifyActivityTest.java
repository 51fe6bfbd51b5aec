package com.selreria.crosscountry.yard.ui.activity;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.selreria.crosscountry.yard.test.YardDetailTestActivity;
import com.yueyexia.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Screens;
import backend.TestBackend;
import backend.TestData;
import backend.TestSession;

import static com.selreria.crosscountry.travels.ui.activity.TravelsCreateActivityTest.photos;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Sending a correction of a yard's information. */
@RunWith(RobolectricTestRunner.class)
public class YardModifyActivityTest {

    @Before
    public void freshEventBus() throws ReflectiveOperationException {
        YardSteps.freshEventBus();
    }

    @Test
    public void sendCorrection() {
        TestSession.signIn("13800008501");
        YardDetailTestActivity detail = YardSteps.publishAndOpen("Gravel Pit 8501");
        Screens.click(detail, R.id.tv_revise_content);
        YardModifyActivity modify = Robolectric.buildActivity(YardModifyActivity.class, Screens.next(detail, YardModifyActivity.class)).setup().get();
        modify.gridViewType.performItemClick(null, 2, 2);
        modify.count.setText("The guide's phone number has changed.");
        shadowOf(modify).clickMenuItem(R.id.menu_save);
        TestBackend.waitFor(modify::isFinishing);
        int yardId = detail.mPresenter.getYardDetailInfo().getId();
        assertTrue(TestData.rows("place.feedback").stream().anyMatch(r -> r.get("placeID").getAsInt() == yardId
                && r.get("content").getAsString().equals("The guide's phone number has changed.") && r.get("tag").getAsInt() == 2));
    }

    @Test
    public void correctionNeedsContent() {
        TestSession.signIn("13800008502");
        int before = TestData.rows("place.feedback").size();
        YardModifyActivity modify = Robolectric.buildActivity(YardModifyActivity.class, new Intent().putExtra("yard_id_key", 1)).setup().get();
        modify.count.setText("   ");
        shadowOf(modify).clickMenuItem(R.id.menu_save);
        assertEquals("内容不能为空！", Screens.toast());
        TestBackend.waitFor(() -> true);
        assertFalse(modify.isFinishing());
        assertEquals(before, TestData.rows("place.feedback").size());
    }

    @Test
    public void describingPhotosKeepsTheAddButtons() throws Exception {
        TestSession.signIn("13800008503");
        YardModifyActivity modify = Robolectric.buildActivity(YardModifyActivity.class, new Intent().putExtra("yard_id_key", 1)).setup().get();
        modify.onActivityResult(37700, Activity.RESULT_OK, new Intent().putExtra("image_switcher_list", photos(1)));
        // back from the description screen with the described photo
        modify.onActivityResult(0x1001, Activity.RESULT_OK, new Intent().putExtra("yard_upload_detail_image", modify.mediaSelector.getAllVideos()));
        assertEquals(1, modify.mediaSelector.getAllVideos().size());
        int size = modify.mediaSelector.getItems().size();
        assertEquals("拍照", modify.mediaSelector.getItems().get(size - 1));
        modify.onActivityResult(37700, Activity.RESULT_OK, new Intent().putExtra("image_switcher_list", photos(1)));
        assertEquals("拍照", modify.mediaSelector.getItems().get(modify.mediaSelector.getItems().size() - 1));
    }
}
