package com.selreria.crosscountry.yard.ui.activity;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.bellebex.kit.conversation.ConversationActivity;
import com.selreria.crosscountry.yard.test.YardDetailTestActivity;
import com.yueyexia.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import backend.Screens;
import backend.TestBackend;
import backend.TestSession;
import backend.TestViews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class YardGuideActivityTest {

    @Before
    public void freshEventBus() throws ReflectiveOperationException {
        YardSteps.freshEventBus();
    }

    @Test
    public void addGuideThenChatWithHim() {
        TestSession.signIn("13800008202"); // the guide has an account
        TestSession.signIn("13800008201");
        YardDetailTestActivity detail = YardSteps.publishAndOpen("Pine Ridge 8201");
        YardGuideActivity guides = openGuides(detail);
        shadowOf(guides).clickMenuItem(R.id.menu_save);
        Intent add = Screens.next(guides, YardNewWizardActivity.class);
        YardNewWizardActivity form = Robolectric.buildActivity(YardNewWizardActivity.class, add).setup().get();
        form.inputName.setText("Old Zhang");
        form.inputContact.setText("13800008202");
        form.summaryInput.setText("Knows every dune of the park.");
        shadowOf(form).clickMenuItem(R.id.menu_save);
        TestBackend.waitFor(form::isFinishing);
        shadowOf(guides).receiveResult(add, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        TestBackend.waitFor(() -> guides.guideList != null && !guides.guideList.isEmpty());
        View row = TestViews.row(guides.mWizardList, "Old Zhang");
        assertNotNull(row);
        assertEquals("13800008202", guides.guideList.get(0).getMobile());
        // chat with the guide
        Screens.click(row.findViewById(R.id.call_phone));
        Intent chat = Screens.next(guides, ConversationActivity.class);
        assertNotNull(chat);
    }

    @Test
    public void guideNeedsNameAndRightMobile() {
        TestSession.signIn("13800008203");
        YardNewWizardActivity form = Robolectric.buildActivity(YardNewWizardActivity.class,
                new Intent().putExtra("yard_id_key", 1)).setup().get();
        shadowOf(form).clickMenuItem(R.id.menu_save);
        assertEquals("请先完善向导信息！", Screens.toast());
        form.inputName.setText("Old Li");
        form.inputContact.setText("12345");
        shadowOf(form).clickMenuItem(R.id.menu_save);
        assertEquals("请输入正确手机号！", Screens.toast());
        TestBackend.waitFor(() -> true);
        assertNull(shadowOf(form).getNextStartedActivity());
        assertEquals(false, form.isFinishing());
    }

    static YardGuideActivity openGuides(YardDetailTestActivity detail) {
        Screens.click(TestViews.row(detail.rvYardDetail, detail.mPresenter.getYardDetailInfo().getPlaceName()).findViewById(R.id.tv_guide_information));
        YardGuideActivity guides = Robolectric.buildActivity(YardGuideActivity.class, Screens.next(detail, YardGuideActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestBackend.waitFor(() -> guides.guideList != null);
        return guides;
    }
}
