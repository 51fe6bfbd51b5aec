package com.selreria.crosscountry.travels.ui.activity;

import android.content.Intent;
import android.widget.EditText;

import com.yueyexia.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.TestBackend;
import backend.TestData;
import backend.TestSession;

import static com.selreria.crosscountry.travels.ui.activity.TravelsDetailsActivityTest.open;
import static com.selreria.crosscountry.travels.ui.activity.TravelsDetailsActivityTest.post;
import static backend.TestViews.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ComplaintActivityTest {

    @Test
    public void reportAPostFromItsDetail() {
        TestSession.signIn("13900120031");
        int author = TestData.add("user", "{\"nickName\":\"rider thirtyone\",\"mobile\":\"13900129031\"}").get("id").getAsInt();
        int id = post(author, "spam spam");
        TravelsDetailsActivity detail = open(id);
        detail.findViewById(R.id.iv_complain).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_complaint_share).performClick();
        Intent intent = shadowOf(detail).getNextStartedActivity();
        ComplaintActivity screen = Robolectric.buildActivity(ComplaintActivity.class, intent).setup().get();
        screen.findViewById(R.id.tv_3).performClick();
        TestBackend.waitFor(() -> true);
        ((EditText) screen.findViewById(R.id.et_content)).setText("advert");
        screen.findViewById(R.id.tv_submit).performClick();
        TestBackend.waitFor(screen::isFinishing);
        assertEquals("举报成功等待工作人员处理！", toast());
        assertTrue(TestData.rows("complaint").stream().anyMatch(c -> c.get("itemID").getAsInt() == id
                && c.get("title").getAsString().equals(screen.tv_3.getText().toString()) && c.get("content").getAsString().equals("advert")));
    }

    @Test
    public void aReasonIsRequired() {
        TestSession.signIn("13900120032");
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), ComplaintActivity.class).putExtra(ComplaintActivity.TRAVELS_ID_KEY, 99999);
        ComplaintActivity screen = Robolectric.buildActivity(ComplaintActivity.class, intent).setup().get();
        int before = TestData.rows("complaint").size();
        screen.findViewById(R.id.tv_submit).performClick();
        TestBackend.waitFor(() -> true);
        assertEquals("请选择举报原因", toast());
        assertFalse(screen.isFinishing());
        assertEquals(before, TestData.rows("complaint").size());
    }
}
