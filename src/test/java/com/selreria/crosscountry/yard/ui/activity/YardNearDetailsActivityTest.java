package com.selreria.crosscountry.yard.ui.activity;

import android.content.Intent;

import com.selreria.crosscountry.bean.CommentInfo;
import com.yueyexia.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Screens;
import backend.TestBackend;
import backend.TestSession;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The standalone facility page and comment screen (nothing in the app starts them; opened by their intents). */
@RunWith(RobolectricTestRunner.class)
public class YardNearDetailsActivityTest {

    @Before
    public void freshEventBus() throws ReflectiveOperationException {
        YardSteps.freshEventBus();
    }

    @Test
    public void seeAndRecommendAFacilityThenCommentOnIt() {
        TestSession.signIn("13800008801");
        YardSteps.publish("Pebble Beach 8801");
        int yardId = YardSteps.openList().mPresenter.getYardList().get(0).getId();
        YardSteps.addFacility(yardId, 3, "Camp Inn");
        int shopId = backend.TestData.rows("place.nearby").stream().filter(r -> r.get("name").getAsString().equals("Camp Inn")).findFirst().get().get("id").getAsInt();

        YardNearDetailsActivity page = Robolectric.buildActivity(YardNearDetailsActivity.class,
                new Intent().putExtra("near_detail_key", shopId).putExtra("yard_near_type", 3)).setup().get();
        TestBackend.waitFor(() -> page.detailInfo != null);
        assertEquals("Camp Inn", page.mName.getText().toString());
        Screens.click(page.mFocusImage);
        TestBackend.waitFor(() -> page.detailInfo.getFollowStatus() == 1);
        assertEquals("1", page.mPeopleNum.getText().toString());

        YardNearCommentActivity comment = Robolectric.buildActivity(YardNearCommentActivity.class,
                new Intent().putExtra(YardNearCommentActivity.typeKey, shopId).putExtra(YardNearCommentActivity.installationTypeKey, 3)).setup().get();
        comment.etContent.setText("Warm rooms and a big yard for the cars.");
        shadowOf(comment).clickMenuItem(R.id.menu_save);
        TestBackend.waitFor(comment::isFinishing);

        // the facility, seen again, is recommended and carries the comment
        YardNearHotelActivity again = Robolectric.buildActivity(YardNearHotelActivity.class, new Intent().putExtra(YardNearActivity.idKey, shopId)).setup().get();
        TestBackend.waitFor(() -> again.items.stream().anyMatch(i -> i instanceof CommentInfo));
        assertEquals(1, again.detailInfo.getFollowStatus());
        assertTrue(again.items.stream().anyMatch(i -> i instanceof CommentInfo && "Warm rooms and a big yard for the cars.".equals(((CommentInfo) i).getContent())));
    }

    @Test
    public void commentNeedsText() {
        TestSession.signIn("13800008802");
        YardNearCommentActivity comment = Robolectric.buildActivity(YardNearCommentActivity.class,
                new Intent().putExtra(YardNearCommentActivity.typeKey, 1).putExtra(YardNearCommentActivity.installationTypeKey, 1)).setup().get();
        shadowOf(comment).clickMenuItem(R.id.menu_save);
        assertEquals("您还没有评价", Screens.toast());
        assertFalse(comment.isFinishing());
    }
}
