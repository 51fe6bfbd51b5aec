package com.selreria.crosscountry.seek_help.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.selreria.crosscountry.activity.ImageSelectorActivity;
import com.yueyexia.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import backend.BackendServer;
import backend.Screens;
import backend.TestBackend;
import backend.TestData;
import backend.TestSession;
import backend.TestViews;

import static com.selreria.crosscountry.seek_help.ui.activity.HelpSteps.me;
import static com.selreria.crosscountry.seek_help.ui.activity.RescueListActivityTest.card;
import static com.selreria.crosscountry.travels.ui.activity.TravelsCreateActivityTest.photos;
import static com.selreria.crosscountry.travels.ui.activity.TravelsCreateActivityTest.runUploads;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A rescue card's form (a screen nothing starts, opened by its intent): intro and labels on their own
 * pages, a phone number verified by SMS, saved to the card; and what the form needs.
 */
@RunWith(RobolectricTestRunner.class)
public class CreateRescueCardActivityTest {

    @Test
    public void rewriteACardWithIntroLabelsAndAnSmsVerifiedPhone() {
        TestSession.signIn("13900140061");
        int card = card(me(), "Old Name");
        RescueDetailActivity detail = RescueListActivityTest.open(new Intent(RuntimeEnvironment.getApplication(), RescueDetailActivity.class).putExtra(RescueDetailActivity.EXTRA_ID, card));
        CreateRescueCardActivity.startForEdit(detail, detail.mPresenter.getRescueDetailsRes(), 7);
        CreateRescueCardActivity form = Robolectric.buildActivity(CreateRescueCardActivity.class, Screens.next(detail, CreateRescueCardActivity.class)).setup().get();
        assertEquals("Old Name", form.etRescueName.getText().toString());
        form.etRescueName.setText("Night Recovery");

        Screens.click(form, R.id.tv_rescue_summary);
        Intent introIntent = Screens.next(form, RescueIntroduceActivity.class);
        RescueIntroduceActivity intro = Robolectric.buildActivity(RescueIntroduceActivity.class, introIntent).setup().get();
        intro.etRescueSummary.setText("any hour, any sand");
        shadowOf(intro).clickMenuItem(R.id.menu_save);
        shadowOf(form).receiveResult(introIntent, shadowOf(intro).getResultCode(), shadowOf(intro).getResultIntent());
        assertEquals("any hour, any sand", form.tvRescueSummary.getText().toString());

        Screens.click(form, R.id.ll_rescue_layout);
        Intent labelIntent = Screens.next(form, SelectRescueLabelActivity.class);
        SelectRescueLabelActivity labels = Robolectric.buildActivity(SelectRescueLabelActivity.class, labelIntent).setup().get();
        labels.et_rescue_code.setText("n");
        labels.tv_rescue_set_submit.performClick();
        assertEquals("标签内容需要为2-10个字", TestViews.toast());
        labels.et_rescue_code.setText("nights");
        labels.tv_rescue_set_submit.performClick();
        shadowOf(labels).clickMenuItem(R.id.menu_save);
        shadowOf(form).receiveResult(labelIntent, shadowOf(labels).getResultCode(), shadowOf(labels).getResultIntent());
        assertEquals(3, form.labels.size());

        form.etRescuePhone.setText("13900147777");
        Screens.click(form, R.id.tv_rescue_set_code);
        BackendServer backend = TestBackend.start();
        TestBackend.waitFor(() -> backend.lastSmsCode("13900147777") != null);
        form.etRescueCode.setText("000000".equals(backend.lastSmsCode("13900147777")) ? "000001" : "000000");
        Screens.click(form, R.id.tv_rescue_submit);
        TestBackend.waitFor(() -> "验证码错误".equals(TestViews.toast()));
        assertFalse(form.isFinishing());

        form.etRescueCode.setText(backend.lastSmsCode("13900147777"));
        Screens.click(form, R.id.tv_rescue_submit);
        TestBackend.waitFor(form::isFinishing);
        assertEquals("修改成功", TestViews.toast());
        JsonObject saved = TestData.rows("helpman").get(0);
        assertEquals("Night Recovery", saved.get("nickName").getAsString());
        assertEquals("winch,tow,nights", saved.get("tags").getAsString());
        assertEquals("13900147777", saved.get("mobile").getAsString());
        assertEquals("Night Recovery", RescueListActivityTest.open(detail.getIntent()).tvName.getText().toString());
    }

    @Test
    public void aNewCardWaitsForItsCover() throws Exception {
        TestSession.signIn("13900140062");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CreateRescueCardActivity.start(host);
        CreateRescueCardActivity form = Robolectric.buildActivity(CreateRescueCardActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        Screens.click(form, R.id.tv_rescue_submit);
        assertEquals("封面还未上传成功", TestViews.toast());

        Screens.click(form, R.id.ll_select_cover);
        TestViews.row(ShadowDialog.getLatestDialog().findViewById(R.id.rv_list), "从相册中选取").performClick();
        Intent selector = Screens.next(form, ImageSelectorActivity.class);
        shadowOf(form).receiveResult(selector, Activity.RESULT_OK, new Intent().putExtra("image_switcher_list", photos(1)));
        assertTrue(form.rescueAddReq.getCoverImgUrl().startsWith("/")); // the local file until the upload ends
        Screens.click(form, R.id.tv_rescue_submit);
        assertEquals("封面还未上传成功", TestViews.toast());
        runUploads();
        TestBackend.waitFor(() -> form.rescueAddReq.getCoverImgUrl().contains("/files/"));
        assertTrue(TestData.rows("helpman").isEmpty());
    }
}
