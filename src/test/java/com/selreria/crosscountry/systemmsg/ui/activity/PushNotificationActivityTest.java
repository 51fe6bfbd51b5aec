package com.selreria.crosscountry.systemmsg.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.selreria.crosscountry.club.activity.ClubDetailActivity;
import com.selreria.crosscountry.seek_help.ui.activity.HelpDetailsActivity;
import com.selreria.crosscountry.systemmsg.SystemNotificationActivity;
import com.selreria.crosscountry.travels.ui.activity.TravelsDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.util.UserPrefs;
import backend.TestBackend;
import backend.TestData;
import backend.TestSession;
import backend.TestViews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Push messages, opened from the notification centre: each opens its target. */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationActivityTest {

    static void push(String json) {
        TestData.add("message.message", "{\"userID\":" + UserPrefs.getUserId() + "," + json.substring(1));
    }

    static PushNotificationActivity openFromNotices() {
        SystemNotificationActivity notices = Robolectric.buildActivity(SystemNotificationActivity.class).setup().get();
        TestBackend.waitFor(() -> true);
        notices.onPushClick(null);
        Intent intent = shadowOf(notices).getNextStartedActivity();
        assertEquals(PushNotificationActivity.class.getName(), intent.getComponent().getClassName());
        PushNotificationActivity push = Robolectric.buildActivity(PushNotificationActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the list loads through its refresh animation
        TestBackend.waitFor(() -> true);
        return push;
    }

    static String opened(Activity from, android.view.View row) {
        row.performClick();
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void eachPushOpensItsTarget() {
        TestSession.signIn("13900130601");
        push("{\"type\":10,\"itemID\":3,\"title\":\"俱乐部招新\",\"content\":\"欢迎加入\"}");
        push("{\"type\":2,\"itemID\":5,\"title\":\"精选游记\",\"content\":\"去看看\"}");
        push("{\"type\":12,\"itemID\":7,\"title\":\"附近求救\",\"content\":\"请求支援\"}");
        push("{\"type\":0,\"itemID\":9,\"title\":\"新场地\",\"content\":\"来玩\"}");
        PushNotificationActivity push = openFromNotices();
        TestBackend.waitFor(() -> push.adapter.getItemCount() == 4);
        assertEquals(ClubDetailActivity.class.getName(), opened(push, TestViews.row(push.mMsgListView, "俱乐部招新")));
        assertEquals(TravelsDetailsActivity.class.getName(), opened(push, TestViews.row(push.mMsgListView, "精选游记")));
        assertEquals(HelpDetailsActivity.class.getName(), opened(push, TestViews.row(push.mMsgListView, "附近求救")));
        assertEquals(com.selreria.crosscountry.yard.test.YardDetailTestActivity.class.getName(), opened(push, TestViews.row(push.mMsgListView, "新场地")));
    }

    @Test
    public void noPushShowsTheEmptyView() {
        TestSession.signIn("13900130602");
        TestData.add("message.message", "{\"userID\":999999,\"type\":10,\"itemID\":3,\"title\":\"别人的推送\"}");
        PushNotificationActivity push = openFromNotices();
        TestBackend.waitFor(() -> TestViews.findText(push.emptyView, "暂无推送") != null);
        assertEquals(0, push.adapter.getItemCount());
    }
}
