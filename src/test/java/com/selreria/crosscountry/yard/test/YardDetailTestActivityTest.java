package com.selreria.crosscountry.yard.test;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.selreria.crosscountry.yard.ui.activity.YardIntroduceActivity;
import android.widget.EditText;

import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.selreria.crosscountry.activity.VideoImageBrowserActivity;
import com.selreria.crosscountry.bean.ClubInfo;
import com.selreria.crosscountry.bean.CommentInfo;
import com.selreria.crosscountry.bean.YardEntranceInfo;
import com.selreria.crosscountry.yard.ui.activity.YardCommentCreatedActivity;
import com.selreria.crosscountry.yard.ui.activity.YardSteps;
import com.yueyexia.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import app.share.CommonShareDialog;
import backend.Screens;
import backend.TestData;
import backend.TestBackend;
import backend.TestSession;
import backend.TestViews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class YardDetailTestActivityTest {

    @Before
    public void freshEventBus() throws ReflectiveOperationException {
        YardSteps.freshEventBus();
    }

    @Test
    public void viewYardFromTheList() {
        TestSession.signIn("13800008101");
        TestData.add("club", "{\"clubName\": \"Dune Riders 8101\", \"cityID\": 110100, \"cityName\": \"北京市\"}");
        YardDetailTestActivity detail = YardSteps.publishAndOpen("Rock Hill 8101");
        assertEquals("Rock Hill 8101", detail.tvTitle.getText().toString());
        assertEquals("沙漠", detail.mPresenter.getYardDetailInfo().getPlaceTypeName());
        YardEntranceInfo gate = (YardEntranceInfo) detail.items.stream().filter(i -> i instanceof YardEntranceInfo).findFirst().get();
        assertEquals("North gate", gate.getEntryName());
        assertNotNull(TestViews.row(detail.rvYardDetail, "Rock Hill 8101"));
        assertNotNull(TestViews.row(detail.rvYardDetail, "评论(0)"));
        // the clubs of the yard's city
        int club = detail.items.indexOf(detail.items.stream().filter(i -> i instanceof ClubInfo).findFirst().get());
        assertNotNull(TestViews.findText(Screens.item(detail.rvYardDetail, club), "Dune Riders 8101"));
    }

    @Test
    public void followYard() {
        TestSession.signIn("13800008102");
        YardDetailTestActivity detail = YardSteps.publishAndOpen("Sand Lake 8102");
        shadowOf(detail).clickMenuItem(R.id.menu_yard_star);
        assertTrue(detail.mPresenter.isUserFollow());
        int yard = detail.mPresenter.getYardDetailInfo().getId();
        TestBackend.waitFor(() -> TestData.rows("place").stream().anyMatch(p -> p.get("id").getAsInt() == yard && p.has("followCount") && p.get("followCount").getAsInt() == 1));
        // seen again from the list, the yard is followed
        YardDetailTestActivity again = YardSteps.openDetail(YardSteps.openList(), "Sand Lake 8102");
        assertTrue(again.mPresenter.isUserFollow());
    }

    @Test
    public void introductionPage() {
        TestSession.signIn("13800008104");
        YardDetailTestActivity detail = YardSteps.publishAndOpen("Sun Valley 8104");
        // nothing in the app opens it; its intent carries the yard
        YardIntroduceActivity intro = Robolectric.buildActivity(YardIntroduceActivity.class,
                new Intent(detail, YardIntroduceActivity.class).putExtra("yard_detail_key", detail.mPresenter.getYardDetailInfo())).setup().get();
        assertEquals("Sun Valley 8104", ((TextView) intro.findViewById(R.id.tv_yard_introduce_title)).getText().toString());
    }

    @Test
    public void unknownYardShowsTheError() {
        TestSession.signIn("13800008105");
        YardDetailTestActivity detail = Robolectric.buildActivity(YardDetailTestActivity.class,
                new Intent().putExtra("yard_detail_key", 987654)).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestBackend.waitFor(() -> detail.flTitleBack.getVisibility() == View.VISIBLE);
        assertNull(detail.mPresenter.getYardDetailInfo());
        // nothing to comment on
        Screens.click(detail, R.id.tv_write_comment);
        assertNull(shadowOf(detail).getNextStartedActivity());
    }

    @Test
    public void yardUnderReviewCannotBeFollowedOrCommented() {
        TestSession.signIn("13800008106");
        // a yard the operators have not passed yet
        JsonObject yard = TestData.add("place", "{\"placeName\": \"Pending Park 8106\", \"auditing\": 0, \"icon\": []}");
        YardDetailTestActivity detail = YardSteps.openDetail(new Intent().putExtra("yard_detail_key", yard.get("id").getAsInt()));
        Screens.click(detail, R.id.tv_write_comment);
        assertEquals(detail.getString(R.string.yard_audit_wait_tag), Screens.toast());
        assertNull(shadowOf(detail).getNextStartedActivity());
        shadowOf(detail).clickMenuItem(R.id.menu_yard_star);
        assertFalse(detail.mPresenter.isUserFollow());
    }

    @Test
    public void commentOnYard() {
        TestSession.signIn("13800008103");
        YardDetailTestActivity detail = YardSteps.publishAndOpen("Mud Valley 8103");
        Screens.click(detail, R.id.tv_write_comment);
        Intent intent = Screens.next(detail, YardCommentCreatedActivity.class);
        YardCommentCreatedActivity comment = Robolectric.buildActivity(YardCommentCreatedActivity.class, intent).setup().get();
        comment.svYardCommentSource.setRating(4);
        comment.svYardDiffSource.setRating(2);
        ((EditText) comment.etContent).setText("Deep ruts after the rain, bring a winch.");
        shadowOf(comment).clickMenuItem(R.id.menu_save);
        TestBackend.waitFor(comment::isFinishing);
        // the detail shows it at once, and again when reopened
        assertTrue(detail.items.stream().anyMatch(i -> i instanceof CommentInfo && "Deep ruts after the rain, bring a winch.".equals(((CommentInfo) i).getContent())));
        YardDetailTestActivity again = YardSteps.openDetail(YardSteps.openList(), "Mud Valley 8103");
        TestBackend.waitFor(() -> again.items.stream().anyMatch(i -> i instanceof CommentInfo));
        assertNotNull(TestViews.row(again.rvYardDetail, "评论(1)"));
        assertNotNull(TestViews.row(again.rvYardDetail, "Deep ruts after the rain, bring a winch."));
    }

    @Test
    public void commentsLoadPageAfterPage() {
        TestSession.signIn("13800008107");
        JsonObject yard = TestData.add("place", "{\"placeName\": \"Long Talk 8107\", \"auditing\": 1}");
        for (int i = 1; i <= 12; i++) { // two pages of 10
            TestData.add("placecomment", "{\"placeID\": " + yard.get("id").getAsInt() + ", \"userName\": \"Rider\", \"content\": \"Rut " + i + "\"}");
        }
        YardDetailTestActivity detail = YardSteps.openDetail(new Intent().putExtra("yard_detail_key", yard.get("id").getAsInt()));
        TestBackend.waitFor(() -> comments(detail) == 10);
        TestBackend.waitWithClock(() -> detail.smartRefreshLayout.getState() == RefreshState.None); // the first refresh ends
        detail.smartRefreshLayout.autoLoadMore();
        TestBackend.waitWithClock(() -> comments(detail) == 12);
    }

    @Test
    public void yardWithoutPhotosCanBeSharedAndItsMomentsOpened() {
        TestSession.signIn("13800008108");
        JsonObject yard = TestData.add("place", "{\"placeName\": \"Bare Hill 8108\", \"auditing\": 1, \"icon\": [], \"summary\": \"Bare rock.\"}");
        TestData.add("place.display", "{\"placeID\": " + yard.get("id").getAsInt() + ", \"flag\": 1, \"fileName\": \"" + TestBackend.start().url() + "/files/moment.jpg\"}");
        YardDetailTestActivity detail = YardSteps.openDetail(new Intent().putExtra("yard_detail_key", yard.get("id").getAsInt()));
        shadowOf(detail).clickMenuItem(R.id.menu_yard_share);
        assertTrue(ShadowDialog.getLatestDialog() instanceof CommonShareDialog && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        GridView moments = (GridView) YardSteps.inList(detail.rvYardDetail, R.id.rlv_wonderful_display_video);
        moments.performItemClick(moments, 0, 0);
        Screens.next(detail, VideoImageBrowserActivity.class);
    }

    private static long comments(YardDetailTestActivity detail) {
        return detail.items.stream().filter(i -> i instanceof CommentInfo).count();
    }
}
