package com.selreria.crosscountry.yard.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.selreria.crosscountry.bean.CommentInfo;
import com.selreria.crosscountry.bean.YardNearDetailInfo;
import com.selreria.crosscountry.yard.test.YardDetailTestActivity;
import com.selreria.crosscountry.yard.ui.fragment.YardNearListFragment;
import com.yueyexia.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import backend.Screens;
import backend.TestBackend;
import backend.TestData;
import backend.TestSession;
import backend.TestViews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Facilities near a yard (food, hotel, repair, car wash): add one, list them, see one, follow it, comment on it. */
@RunWith(RobolectricTestRunner.class)
public class YardNearTest {

    @Before
    public void freshEventBus() throws ReflectiveOperationException {
        YardSteps.freshEventBus();
    }

    @Test
    public void addRepairShopThenItIsListed() throws Exception {
        TestSession.signIn("13800008701");
        YardSteps.rememberLocation();
        YardNearActivity near = openNear(YardSteps.publishAndOpen("Dry River 8701"));
        shadowOf(near).clickMenuItem(R.id.menu_save);
        CreateUtilityActivity menu = Robolectric.buildActivity(CreateUtilityActivity.class, Screens.next(near, CreateUtilityActivity.class)).setup().get();
        Screens.click(menu, R.id.tv_add_maintain);
        CreateNearUtilityActivity form = Robolectric.buildActivity(CreateNearUtilityActivity.class, Screens.next(menu, CreateNearUtilityActivity.class)).setup().get();
        TestBackend.waitFor(() -> form.serviceList != null);
        form.near_name.setText("Wang Garage");
        form.near_contacts.setText("Wang");
        form.near_phone.setText("13800008799");
        form.near_experience.setText("Fixed my shock absorber in an hour.");
        YardSteps.pickPhotos(form, form.rv_yard_near_photos, 1);
        TestBackend.waitFor(() -> form.mediaHelper.isAllUploaded() && form.mediaHelper.getPhotos().size() == 1);
        // the repair items are picked on their own screen
        Screens.click(form.near_style);
        Intent pick = Screens.next(form, YardNearSelectActivity.class);
        YardNearSelectActivity select = Robolectric.buildActivity(YardNearSelectActivity.class, pick).setup().get();
        Screens.click(TestViews.row(select.rlvTypeList, "悬挂"));
        shadowOf(select).clickMenuItem(R.id.menu_save);
        shadowOf(form).receiveResult(pick, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        assertEquals("悬挂", form.near_style.getText().toString());
        Screens.click(form.near_location);
        shadowOf(form).clickMenuItem(R.id.menu_save);
        TestBackend.waitFor(form::isFinishing);

        // the facilities screen turns to the repair tab and reloads it
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestBackend.waitFor(() -> near.currentFragment.nearType == 2 && !near.currentFragment.mPresenter.getNearDetailList().isEmpty());
        YardNearDetailInfo shop = near.currentFragment.mPresenter.getNearDetailList().get(0);
        assertEquals("Wang Garage", shop.getName());
        assertEquals("悬挂", shop.getServiceNames());
    }

    @Test
    public void seeFollowAndCommentOnAFacility() {
        TestSession.signIn("13800008702");
        YardSteps.rememberLocation();
        YardDetailTestActivity detail = YardSteps.publishAndOpen("Salt Flat 8702");
        YardSteps.addFacility(detail.mPresenter.getYardDetailInfo().getId(), 1, "Noodle house");
        YardNearActivity near = openNear(detail);
        YardNearListFragment food = near.currentFragment;
        TestBackend.waitFor(() -> !food.mPresenter.getNearDetailList().isEmpty());
        Screens.click(TestViews.row(food.rlvNearList, "Noodle house"));
        YardNearFoodActivity shop = Robolectric.buildActivity(YardNearFoodActivity.class, Screens.next(near, YardNearFoodActivity.class)).setup().get();
        TestBackend.waitFor(() -> shop.detailInfo != null && shop.summaryInfo != null);
        assertEquals("Noodle house", shop.tvTitle.getText().toString());

        Screens.click(shop.llPraise);
        assertEquals(1, shop.detailInfo.getFollowStatus());
        Screens.click(shop.tv_near_comment);
        Dialog input = ShadowDialog.getLatestDialog();
        TestViews.find(input.getWindow().getDecorView(), EditText.class).setText("Big bowls, fair prices.");
        Screens.click(TestViews.findText(input.getWindow().getDecorView(), "发送"));
        TestBackend.waitFor(() -> shop.items.stream().anyMatch(i -> i instanceof CommentInfo));

        // opened again, the facility is followed and shows the comment
        YardNearFoodActivity again = Robolectric.buildActivity(YardNearFoodActivity.class, new Intent().putExtra(YardNearActivity.idKey, shop.detailInfo.getId())).setup().get();
        TestBackend.waitFor(() -> again.items.stream().anyMatch(i -> i instanceof CommentInfo));
        assertEquals(1, again.detailInfo.getFollowStatus());
        assertEquals(1, again.detailInfo.getPraiseCount());
        assertTrue(again.items.stream().anyMatch(i -> i instanceof CommentInfo && "Big bowls, fair prices.".equals(((CommentInfo) i).getContent())));

        // like my comment, then delete it
        View comment = TestViews.row(again.rvComment, "Big bowls, fair prices.");
        Screens.click(comment.findViewById(R.id.ll_comment_praise));
        TestBackend.waitFor(() -> TestData.rows("place.nearbycomment").stream().anyMatch(r -> r.get("content").getAsString().equals("Big bowls, fair prices.")
                && r.has("praiseCount") && r.get("praiseCount").getAsInt() == 1));
        Screens.click(comment.findViewById(R.id.tv_comment_delete));
        Screens.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_delete));
        TestBackend.waitFor(() -> again.items.stream().noneMatch(i -> i instanceof CommentInfo));
        assertTrue(TestData.rows("place.nearbycomment").stream().noneMatch(r -> r.get("content").getAsString().equals("Big bowls, fair prices.")));
    }

    @Test
    public void commentedFacilityKeepsOneDividerInItsNearbyList() {
        TestSession.signIn("13800008704");
        YardSteps.rememberLocation();
        JsonObject yard = TestData.add("place", "{\"placeName\": \"Pine Ridge 8704\"}");
        YardSteps.addFacility(yard.get("id").getAsInt(), 3, "Pine lodge");
        int lodgeId = TestData.rows("place.nearby").stream().filter(r -> r.get("name").getAsString().equals("Pine lodge")).findFirst().get().get("id").getAsInt();
        YardNearHotelActivity lodge = Robolectric.buildActivity(YardNearHotelActivity.class, new Intent().putExtra(YardNearActivity.idKey, lodgeId)).setup().get();
        TestBackend.waitFor(() -> lodge.detailInfo != null && lodge.summaryInfo != null);
        assertNotNull(TestViews.row(lodge.rvComment, "评论(0)"));

        // a comment redraws the page's rows
        Screens.click(lodge.tv_near_comment);
        Dialog input = ShadowDialog.getLatestDialog();
        TestViews.find(input.getWindow().getDecorView(), EditText.class).setText("Warm beds, hot showers.");
        Screens.click(TestViews.findText(input.getWindow().getDecorView(), "发送"));
        TestBackend.waitFor(() -> lodge.items.stream().anyMatch(i -> i instanceof CommentInfo));
        RecyclerView nearby = TestViews.row(lodge.rvComment, "评论(1)").findViewById(R.id.rv_near_more);
        assertEquals(1, nearby.getItemDecorationCount());
    }

    @Test
    public void facilityNeedsPhotoAndDescription() {
        TestSession.signIn("13800008703");
        CreateNearUtilityActivity form = Robolectric.buildActivity(CreateNearUtilityActivity.class,
                new Intent().putExtra(CreateNearUtilityActivity.NEAR_TYPE_EXTRA, 4).putExtra(YardNearActivity.idKey, 1)).setup().get();
        form.near_phone.setText("555");
        shadowOf(form).clickMenuItem(R.id.menu_save);
        assertEquals("手机号码输入有误", Screens.toast());
        form.near_phone.setText("");
        shadowOf(form).clickMenuItem(R.id.menu_save);
        assertEquals("您还没有选择图片", Screens.toast());
        assertFalse(form.isFinishing());
    }

    static YardNearActivity openNear(YardDetailTestActivity detail) {
        Screens.click(TestViews.row(detail.rvYardDetail, detail.mPresenter.getYardDetailInfo().getPlaceName()).findViewById(R.id.tv_nearby_installation));
        YardNearActivity near = Robolectric.buildActivity(YardNearActivity.class, Screens.next(detail, YardNearActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestBackend.waitFor(() -> near.currentFragment != null && near.currentFragment.mPresenter.getNearDetailList() != null);
        assertNotNull(near.currentFragment);
        return near;
    }
}
