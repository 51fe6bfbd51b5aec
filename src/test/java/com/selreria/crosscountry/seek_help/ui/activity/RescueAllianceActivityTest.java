package com.selreria.crosscountry.seek_help.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.selreria.crosscountry.activity.ImageSelectorActivity;
import com.selreria.crosscountry.bean.HelpListRes;
import com.selreria.crosscountry.bean.HomeTravelsRes;
import com.netease.nim.demo.main.fragment.CommonRecyclerFragment;
import com.yueyexia.app.R;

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

import static com.selreria.crosscountry.seek_help.ui.activity.HelpSteps.*;
import static com.selreria.crosscountry.travels.ui.activity.TravelsCreateActivityTest.photos;
import static com.selreria.crosscountry.travels.ui.activity.TravelsCreateActivityTest.runUploads;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The rescue alliance hub: its help list and rescue travels, joining the alliance (car and licence photos) and the membership status it then shows. */
@RunWith(RobolectricTestRunner.class)
public class RescueAllianceActivityTest {

    @Test
    public void theHubListsHelpRequests() {
        TestSession.signIn("13900140021");
        int id = posted(me() + 1000, "winch needed");
        TestData.add("travels", "{\"travelsName\":\"pulled out at dawn\",\"helpID\":" + id + ",\"journalType\":0}");
        TestData.add("travels", "{\"travelsName\":\"weekend loop\",\"helpID\":0,\"journalType\":0}");
        RescueAllianceActivity hub = openHub();
        CommonRecyclerFragment helps = hub.mFragments.get(0);
        TestBackend.waitFor(() -> !helps.mItems.isEmpty());
        assertEquals("winch needed", ((HelpListRes) helps.mItems.get(0)).getContent());
        hub.vpRescue.setCurrentItem(1); // the rescue travels tab loads when shown
        CommonRecyclerFragment travels = hub.mFragments.get(1);
        TestBackend.waitFor(() -> !travels.mItems.isEmpty());
        assertEquals(1, travels.mItems.size());
        assertEquals("pulled out at dawn", ((HomeTravelsRes) travels.mItems.get(0)).travelsName);
        assertEquals("加入联盟", hub.tvRescueJoin.getText().toString());
    }

    @Test
    public void applyToJoinTheAllianceAndSeeTheStatus() throws Exception {
        TestSession.signIn("13900140022");
        grantLocation();
        RescueAllianceActivity hub = openHub();
        Screens.click(hub, R.id.tv_rescue_join);
        Intent joinIntent = waitForNext(hub);
        assertEquals(RescueJoinActivity.class.getName(), joinIntent.getComponent().getClassName());
        RescueJoinActivity join = Robolectric.buildActivity(RescueJoinActivity.class, joinIntent).setup().get();
        join.etName.setText("Wang Wu");
        join.etCardNum.setText("110105199001011234");
        Screens.click(join, R.id.tv_region);
        String ok = "确定";
        TestBackend.waitFor(() -> ShadowDialog.getLatestDialog() != null && TestViews.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ok) != null);
        TestViews.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ok).performClick();
        assertEquals("北京市", join.tvRegion.getText().toString());
        photo(join, R.id.rl_car_img_layout);
        photo(join, R.id.rl_driving_permit_left_img_layout);
        photo(join, R.id.rl_driving_permit_right_img_layout);
        runUploads();
        TestBackend.waitFor(() -> join.drivingPermitRightImg.getUploadFlag() == 1 && join.carImg.getUploadFlag() == 1);
        Screens.click(join, R.id.action_bar_submit_tv);
        Screens.clickInDialog(R.id.tv_submit);
        TestBackend.waitFor(join::isFinishing);
        Intent state = Screens.next(join, RescueJoinStateActivity.class);
        assertEquals(3, state.getIntExtra(RescueJoinStateActivity.EXTRA_STATE_KEY, 0));
        JsonObject rescuer = TestData.rows("rescuer").get(0);
        assertEquals("Wang Wu", rescuer.get("realName").getAsString());
        assertTrue(rescuer.get("carImgUrl").getAsString().contains("/files/"));

        RescueAllianceActivity again = openHub(); // under review
        Screens.click(again, R.id.tv_rescue_join);
        assertEquals(0, waitForNext(again).getIntExtra(RescueJoinStateActivity.EXTRA_STATE_KEY, -1));

        rescuer.addProperty("status", 1); // the operators approve it
        RescueAllianceActivity member = openHub();
        TestBackend.waitFor(() -> "联盟成员".contentEquals(member.tvRescueJoin.getText()));
        Screens.click(member, R.id.tv_rescue_join);
        RescueJoinStateActivity memberState = Robolectric.buildActivity(RescueJoinStateActivity.class, waitForNext(member)).setup().get();
        Screens.click(memberState, R.id.tv_edit);
        RescueJoinActivity edit = Robolectric.buildActivity(RescueJoinActivity.class, Screens.next(memberState, RescueJoinActivity.class)).setup().get();
        TestBackend.waitFor(() -> "Wang Wu".contentEquals(edit.etName.getText()));
        assertEquals("北京市", edit.tvRegion.getText().toString());
        edit.etPhone.setText("13900149999");
        Screens.click(edit, R.id.action_bar_submit_tv);
        TestBackend.waitFor(edit::isFinishing);
        assertEquals("13900149999", TestData.rows("rescuer").get(0).get("mobile").getAsString());
        assertEquals(1, TestData.rows("rescuer").size());
    }

    @Test
    public void anApplicationNeedsNameAndPhotos() {
        TestSession.signIn("13900140023");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RescueJoinActivity.startForResult(host, 101);
        RescueJoinActivity join = Robolectric.buildActivity(RescueJoinActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        Screens.click(join, R.id.action_bar_submit_tv);
        assertEquals("姓名不能为空！", TestViews.toast());
        join.etName.setText("Li Si");
        join.etCardNum.setText("110105199001011234");
        join.tvRegion.setText("北京市");
        Screens.click(join, R.id.action_bar_submit_tv);
        assertEquals("车辆照片不能为空！", TestViews.toast());
        assertFalse(join.isFinishing());
        assertTrue(TestData.rows("rescuer").isEmpty());
    }

    @Test
    public void aCapstanThatIsNotANumberDoesNotStopTheApplication() throws Exception {
        TestSession.signIn("13900140024");
        grantLocation();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RescueJoinActivity.startForResult(host, 101);
        RescueJoinActivity join = Robolectric.buildActivity(RescueJoinActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        join.etName.setText("Zhao Liu");
        join.etCardNum.setText("110105199001011234");
        Screens.click(join, R.id.tv_region);
        String ok = "确定";
        TestBackend.waitFor(() -> ShadowDialog.getLatestDialog() != null && TestViews.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ok) != null);
        TestViews.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ok).performClick();
        photo(join, R.id.rl_car_img_layout);
        photo(join, R.id.rl_driving_permit_left_img_layout);
        photo(join, R.id.rl_driving_permit_right_img_layout);
        runUploads();
        TestBackend.waitFor(() -> join.drivingPermitRightImg.getUploadFlag() == 1 && join.carImg.getUploadFlag() == 1);
        join.etCapstan.setText(".");
        join.etRope.setText("12");
        Screens.click(join, R.id.action_bar_submit_tv);
        Screens.clickInDialog(R.id.tv_submit);
        TestBackend.waitFor(join::isFinishing);
        assertEquals(12.0, TestData.rows("rescuer").get(0).get("rope").getAsDouble(), 0.0);
    }

    @Test
    public void savingTheMemberDetailsKeepsTheIdentityNumber() {
        TestSession.signIn("13900140025");
        TestData.add("rescuer", "{\"userID\":" + me() + ",\"realName\":\"Sun Qi\",\"identityCard\":\"110105199001011234\",\"mobile\":\"13900140025\""
                + ",\"provinceID\":110000,\"areaName\":\"北京市\",\"status\":1}");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RescueJoinActivity.startForEdit(host, true);
        RescueJoinActivity edit = Robolectric.buildActivity(RescueJoinActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        TestBackend.waitFor(() -> "Sun Qi".contentEquals(edit.etName.getText()));
        assertEquals("11010********011234", edit.etCardNum.getText().toString()); // shown masked
        edit.etRope.setText("15");
        Screens.click(edit, R.id.action_bar_submit_tv);
        TestBackend.waitFor(edit::isFinishing);
        JsonObject rescuer = TestData.rows("rescuer").get(0);
        assertEquals(15.0, rescuer.get("rope").getAsDouble(), 0.0);
        assertEquals("110105199001011234", rescuer.get("identityCard").getAsString());
    }

    private static RescueAllianceActivity openHub() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RescueAllianceActivity.start(host);
        RescueAllianceActivity hub = Robolectric.buildActivity(RescueAllianceActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the lists load through their refresh animation
        TestBackend.waitFor(() -> hub.joinStatus != -1);
        return hub;
    }

    /** The screen the hub starts once the backend has answered. */
    private static Intent waitForNext(Activity from) {
        Intent[] next = new Intent[1];
        TestBackend.waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }

    private static void photo(RescueJoinActivity join, int tile) throws Exception {
        Screens.click(join, tile);
        TestViews.row(ShadowDialog.getLatestDialog().findViewById(R.id.rv_list), "从相册中选取").performClick();
        Intent selector = Screens.next(join, ImageSelectorActivity.class);
        shadowOf(join).receiveResult(selector, Activity.RESULT_OK, new Intent().putExtra("image_switcher_list", photos(1)));
    }
}
