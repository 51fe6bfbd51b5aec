package com.selreria.crosscountry.seek_help.ui.activity;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.bellebex.kit.conversation.ConversationActivity;
import com.bellebex.kit.conversation.ConversationActivityTest;
import com.bellebex.kit.conversation.ConversationFragment;
import com.google.gson.JsonObject;
import com.yueyexia.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import backend.Screens;
import backend.TestBackend;
import backend.TestData;
import backend.TestSession;
import backend.TestViews;

import static com.selreria.crosscountry.seek_help.presenter.GarreVelDetailsPresenter.*;
import static com.selreria.crosscountry.seek_help.ui.activity.HelpSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Following a help request from its detail: a rescuer joins, posts their position, arrives or gives up; the publisher reads and answers the rescuer in the group chat, marks it solved, sees the rescuers, or deletes it. */
@RunWith(RobolectricTestRunner.class)
public class HelpDetailsActivityTest {

    @Test
    public void joinAsRescuerPostPositionAndArrive() {
        TestSession.signIn("13900140011");
        grantLocation();
        int id = posted(me() + 1000, "axle broken");
        HelpDetailsActivity details = open(id);
        assertEquals(NOT_PARTICIPATE, details.mPresenter.getCurrentUserStatus());
        details.mapViewHelper.onLocationChanged(fix(LAT + 0.02, LNG)); // about 2 km away
        button(details, "立即救援").performClick();
        TestBackend.waitFor(() -> true);
        Screens.clickInDialog(R.id.label_submit);
        TestBackend.waitFor(() -> details.mPresenter.getCurrentUserStatus() == PARTICIPATE_NOT_ARRIVE);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11)); // the rescuer's position goes out every 10 s
        TestBackend.waitFor(() -> rescuer(id).has("lat") && rescuer(id).get("lat").getAsDouble() > LAT + 0.01);
        // the answer to that post (the rescuers as they were) is in before the arrival, which it would undo
        TestBackend.waitFor(TestBackend::allAnswered);
        TestBackend.waitFor(() -> true);
        button(details, "我已到达").performClick(); // still too far
        assertNotNull(TestViews.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "您与求救位置距离大于1km,无法确认到达"));
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById(R.id.label_cancel).getVisibility()); // a notice: only its 确定
        Screens.clickInDialog(R.id.label_submit);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        details.mapViewHelper.onLocationChanged(fix(LAT, LNG + 0.001));
        button(details, "我已到达").performClick();
        TestBackend.waitFor(() -> details.mPresenter.getCurrentUserStatus() == PARTICIPATE_ARRIVE);
        assertEquals(PARTICIPATE_ARRIVE, open(id).mPresenter.getCurrentUserStatus());
        assertEquals(1, rescuer(id).get("isArrived").getAsInt());
    }

    @Test
    public void giveUpAfterJoining() {
        TestSession.signIn("13900140012");
        grantLocation();
        int id = posted(me() + 1000, "flat tyres");
        TestData.add("help.user", "{\"helpID\":" + id + ",\"userID\":" + me() + ",\"role\":2,\"isArrived\":0}");
        HelpDetailsActivity details = open(id);
        assertEquals(PARTICIPATE_NOT_ARRIVE, details.mPresenter.getCurrentUserStatus());
        shadowOf(details).clickMenuItem(R.id.menu_save);
        TestViews.row(ShadowDialog.getLatestDialog().findViewById(R.id.rv_list), "放弃救援").performClick();
        Screens.clickInDialog(R.id.label_submit);
        TestBackend.waitFor(() -> details.mPresenter.getCurrentUserStatus() == NOT_PARTICIPATE);
        assertEquals(NOT_PARTICIPATE, open(id).mPresenter.getCurrentUserStatus());
    }

    @Test
    public void thePublisherChatsMarksItSolvedAndSeesTheRescuers() {
        TestSession.signIn("13900140015");
        int helper = me();
        TestSession.signIn("13900140013");
        grantLocation();
        int id = posted(me(), "bogged down");
        TestData.add("help.user", "{\"helpID\":" + id + ",\"userID\":" + helper + ",\"userName\":\"helper\",\"role\":2,\"isArrived\":1}");

        // the rescuer speaks before the publisher first opens the group chat; the publisher reads it and answers
        TestSession.signIn("13900140015");
        ConversationActivityTest.send(chat(open(id)), "我十分钟后到");
        TestSession.signIn("13900140013");
        ConversationFragment chat = chat(open(id));
        TestBackend.waitFor(() -> ConversationActivityTest.shows(chat, "我十分钟后到"));
        ConversationActivityTest.send(chat, "我在河滩等你");
        TestSession.signIn("13900140015");
        ConversationFragment rescuerChat = chat(open(id));
        TestBackend.waitFor(() -> ConversationActivityTest.shows(rescuerChat, "我在河滩等你"));

        TestSession.signIn("13900140013");
        HelpDetailsActivity details = open(id);
        assertEquals(SOS_RESPONSE_ARRIVE, details.mPresenter.getCurrentUserStatus());
        button(details, "完成救援").performClick();
        Screens.clickInDialog(R.id.label_submit);
        TestBackend.waitFor(() -> details.mPresenter.getCurrentUserStatus() == SOS_COMPLETE);
        assertEquals(2, help(id).get("status").getAsInt());
        button(details, "救援名单").performClick();
        HelpRescueListActivity list = Robolectric.buildActivity(HelpRescueListActivity.class, Screens.next(details, HelpRescueListActivity.class)).setup().get();
        assertEquals(1, list.arrivedList.size());
        assertEquals("helper", list.arrivedList.get(0).getUserName());
    }

    @Test
    public void thePublisherDeletesTheRequest() {
        TestSession.signIn("13900140014");
        grantLocation();
        int id = posted(me(), "lost in the dunes");
        HelpDetailsActivity details = open(id);
        shadowOf(details).clickMenuItem(R.id.menu_save);
        TestViews.row(ShadowDialog.getLatestDialog().findViewById(R.id.rv_list), "取消求救").performClick();
        Screens.clickInDialog(R.id.label_submit);
        TestBackend.waitFor(() -> details.mPresenter.getCurrentUserStatus() == SOS_CANCEL);
        assertNotNull(button(details, "已取消"));
        assertNull(help(id));
        HelpDetailsActivity gone = Robolectric.buildActivity(HelpDetailsActivity.class, details.getIntent()).setup().get();
        TestBackend.waitFor(() -> "记录不存在".equals(TestViews.toast()));
        assertNull(gone.mPresenter.getHelpDetailsRes());
    }

    @Test
    public void closeTheDetailWithoutLocationPermission() {
        TestSession.signIn("13900140016");
        int id = posted(me() + 1000, "stuck in the mud");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        HelpDetailsActivity.startWithId(host, id);
        ActivityController<HelpDetailsActivity> screen =
                Robolectric.buildActivity(HelpDetailsActivity.class, shadowOf(host).getNextStartedActivity()).setup();
        TestBackend.waitFor(() -> screen.get().mPresenter.getHelpDetailsRes() != null);
        screen.pause().stop().destroy(); // location was never started, and leaving must not crash
        assertNull(screen.get().mapViewHelper.locationClient);
    }

    /** The group chat the detail's 群聊 button opens. */
    private static ConversationFragment chat(HelpDetailsActivity details) {
        button(details, "群聊").performClick();
        TestBackend.waitFor(() -> true);
        ConversationActivity chat = Robolectric.buildActivity(ConversationActivity.class, Screens.next(details, ConversationActivity.class)).setup().get();
        TestBackend.waitFor(() -> true);
        return (ConversationFragment) chat.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    /** The button of the detail's bottom row showing the text. */
    private static View button(HelpDetailsActivity details, String text) {
        View found = TestViews.findText(details.llRescueMenuContainer, text);
        assertNotNull("no button " + text, found);
        return found;
    }

    private static JsonObject rescuer(int help) {
        return TestData.rows("help.user").stream().filter(u -> u.get("helpID").getAsInt() == help && u.get("userID").getAsInt() == me()).findFirst().get();
    }
}
