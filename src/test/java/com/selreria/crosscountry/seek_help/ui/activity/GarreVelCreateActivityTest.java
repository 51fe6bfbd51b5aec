package com.selreria.crosscountry.seek_help.ui.activity;

import android.app.Activity;
import android.content.Intent;

import com.yueyexia.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.Screens;
import backend.TestBackend;
import backend.TestData;
import backend.TestSession;
import backend.TestViews;

import static com.selreria.crosscountry.seek_help.ui.activity.HelpSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Posting a seek-help (SOS) request from the rescue hub, editing it from its detail, and what a request needs. */
@RunWith(RobolectricTestRunner.class)
public class GarreVelCreateActivityTest {

    @Test
    public void postAHelpRequestFromTheRescueHub() throws Exception {
        TestSession.signIn("13900140001");
        grantLocation();
        RescueAllianceActivity hub = Robolectric.buildActivity(RescueAllianceActivity.class).setup().get();
        Screens.click(hub, R.id.tv_rescue_publish);
        Intent intent = null;
        long end = System.currentTimeMillis() + 30_000;
        while (intent == null && System.currentTimeMillis() < end) {
            TestBackend.waitFor(() -> true);
            intent = shadowOf(hub).getNextStartedActivity();
        }
        assertEquals(GarreVelCreateActivity.class.getName(), intent.getComponent().getClassName());
        GarreVelCreateActivity create = Robolectric.buildActivity(GarreVelCreateActivity.class, intent).setup().get();
        locate(create);
        assertEquals("北京市北京市朝阳区", create.mapHelpArea.getText().toString());
        addPhoto(create);
        create.etHelpCause.setText("446.00");
        create.etHelpInstruction.setText("stuck in the river, need a winch");
        Screens.click(create, R.id.tv_help_submit);
        TestBackend.waitFor(create::isFinishing);
        assertEquals("发布成功", TestViews.toast());

        HelpDetailsActivity details = Robolectric.buildActivity(HelpDetailsActivity.class, Screens.next(create, HelpDetailsActivity.class)).setup().get();
        TestBackend.waitFor(() -> details.mPresenter.getHelpDetailsRes() != null);
        assertEquals("stuck in the river, need a winch", details.mPresenter.getHelpDetailsRes().getContent());
        assertEquals(1, details.mPresenter.getHelpDetailsRes().getListResource().size());
        assertEquals(GarreVelDetailsPresenter_SOS_PENDING, details.mPresenter.getCurrentUserStatus());

        // the hub now sends the user to the ongoing request instead of a new one
        RescueAllianceActivity again = Robolectric.buildActivity(RescueAllianceActivity.class).setup().get();
        Screens.click(again, R.id.tv_rescue_publish);
        TestBackend.waitFor(() -> ShadowDialog.getLatestDialog() != null && TestViews.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "请先完成正在进行中的救援") != null);
    }

    @Test
    public void editTheRequestFromItsDetail() throws Exception {
        TestSession.signIn("13900140002");
        grantLocation();
        int id = posted(me(), "out of fuel");
        HelpDetailsActivity details = open(id);
        shadowOf(details).clickMenuItem(R.id.menu_save);
        TestViews.row(ShadowDialog.getLatestDialog().findViewById(R.id.rv_list), "编辑").performClick();
        Intent edit = Screens.next(details, GarreVelCreateActivity.class);
        GarreVelCreateActivity create = Robolectric.buildActivity(GarreVelCreateActivity.class, edit).setup().get();
        assertEquals("out of fuel", create.etHelpInstruction.getText().toString());
        locate(create);
        create.etHelpInstruction.setText("out of fuel, 20 litres please");
        Screens.click(create, R.id.tv_help_submit);
        TestBackend.waitFor(create::isFinishing);
        assertEquals("修改成功", TestViews.toast());
        shadowOf(details).receiveResult(edit, shadowOf(create).getResultCode(), shadowOf(create).getResultIntent());
        TestBackend.waitFor(() -> "out of fuel, 20 litres please".equals(details.mPresenter.getHelpDetailsRes().getContent()));
        assertEquals(1, TestData.rows("help").size());
    }

    @Test
    public void editingARequestKeepsItsContactNumber() throws Exception {
        TestSession.signIn("13900140004");
        grantLocation();
        int id = posted(me(), "flat tyre"); // its contact number is 13900139999
        HelpDetailsActivity details = open(id);
        GarreVelCreateActivity.startForEdit(details, details.mPresenter.getHelpDetailsRes(), 1);
        GarreVelCreateActivity create = Robolectric.buildActivity(GarreVelCreateActivity.class, Screens.next(details, GarreVelCreateActivity.class)).setup().get();
        assertEquals("13900139999", create.etHelpMobile.getText().toString());
        locate(create);
        Screens.click(create, R.id.tv_help_submit);
        TestBackend.waitFor(create::isFinishing);
        assertEquals("13900139999", TestData.rows("help").get(0).get("mobile").getAsString());
    }

    @Test
    public void aRequestNeedsAnAddressAPhotoAndAnExplanation() throws Exception {
        TestSession.signIn("13900140003");
        grantLocation();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        GarreVelCreateActivity.start(host);
        GarreVelCreateActivity create = Robolectric.buildActivity(GarreVelCreateActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        Screens.click(create, R.id.tv_help_submit);
        assertEquals("详细地址不能为空", TestViews.toast());
        locate(create);
        Screens.click(create, R.id.tv_help_submit);
        assertEquals("请上传现场情况照片", TestViews.toast());
        addPhoto(create);
        Screens.click(create, R.id.tv_help_submit);
        assertEquals("求救信息说明不能为空", TestViews.toast());
        create.etHelpMobile.setText("12345");
        create.etHelpInstruction.setText("help");
        Screens.click(create, R.id.tv_help_submit);
        assertEquals("电话号码不符合规范", TestViews.toast());
        assertFalse(create.isFinishing());
        assertTrue(TestData.rows("help").isEmpty());
    }

    private static final int GarreVelDetailsPresenter_SOS_PENDING = com.selreria.crosscountry.seek_help.presenter.GarreVelDetailsPresenter.SOS_PENDING_RESPONSE;
}
