package com.selreria.crosscountry.systemmsg.ui.activity;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.yueyexia.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.util.UserPrefs;
import backend.TestBackend;
import backend.TestData;
import backend.TestSession;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Audit system messages (nothing in the app starts the list, so it opens by its intent) and their detail. */
@RunWith(RobolectricTestRunner.class)
public class SystemMessageActivityTest {

    static SystemMsgDetailActivity openDetail(SystemMessageActivity list, int position) {
        list.mMsgListView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.mMsgListView.layout(0, 0, 1080, 6000);
        list.mMsgListView.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.system_msg_count_tv).performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(SystemMsgDetailActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(SystemMsgDetailActivity.class, intent).setup().get();
    }

    @Test
    public void anAuditMessageOpensItsDetail() {
        TestSession.signIn("13900130801");
        String me = "{\"userID\":" + UserPrefs.getUserId() + ",";
        TestData.add("auditingpush", me + "\"title\":\"游记审核通过\",\"content\":\"你的游记《沙漠》已通过审核\"}");
        TestData.add("auditingpush", me + "\"title\":\"场地审核未通过\",\"content\":\"\"}");
        TestData.add("auditingpush", "{\"userID\":999999,\"title\":\"别人的消息\"}");

        SystemMessageActivity list = Robolectric.buildActivity(SystemMessageActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the list loads through its refresh animation
        TestBackend.waitFor(() -> list.adapter.getItemCount() == 2);

        SystemMsgDetailActivity passed = openDetail(list, 1);
        assertEquals("你的游记《沙漠》已通过审核", passed.mMsgTv.getText().toString());
        // a message without content shows its title
        SystemMsgDetailActivity refused = openDetail(list, 0);
        assertEquals("场地审核未通过", refused.mMsgTv.getText().toString());
        assertTrue(list.adapter.items.get(0).getTitle().startsWith("场地"));
    }
}
