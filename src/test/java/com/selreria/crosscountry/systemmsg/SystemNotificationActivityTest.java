package com.selreria.crosscountry.systemmsg;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.demo.main.activity.NimSystemMessageActivity;
import com.selreria.crosscountry.activity.MyHomeActivity;
import com.selreria.crosscountry.buddy.ui.activity.BuddyAskActivity;
import com.selreria.crosscountry.exercise.ui.activity.ExerciseDetailActivity;
import com.selreria.crosscountry.exercise.ui.activity.ExerciseSteps;
import com.selreria.crosscountry.travels.ui.activity.TravelsDetailsActivityTest;
import com.selreria.crosscountry.user.ui.activity.MyCollectActivity;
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
import backend.TestViews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The notification centre (its badge counts) and the exercise messages it opens. */
@RunWith(RobolectricTestRunner.class)
public class SystemNotificationActivityTest {

    /** A message the server leaves for the signed-in user. */
    static int message(String table, String json) {
        return TestData.add(table, "{\"userID\":" + UserPrefs.getUserId() + "," + json.substring(1)).get("id").getAsInt();
    }

    static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // lists load through their refresh animation
        TestBackend.waitFor(() -> true);
    }

    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The notification centre's row with this title. */
    static View notice(SystemNotificationActivity notices, String title) {
        return (View) TestViews.findText(notices.binding.getRoot(), title).getParent();
    }

    @Test
    public void badgeCountsThenTheExerciseMessagesOpenTheExercise() {
        TestSession.signIn("13900130501");
        message("message.activity", "{\"itemID\":41,\"title\":\"报名成功\",\"content\":\"你已报名沙漠穿越\"}");
        message("message.activity", "{\"itemID\":42,\"title\":\"活动提醒\",\"content\":\"明天出发\"}");
        message("message.help", "{\"helpID\":7,\"content\":\"附近有人求救\"}");
        message("message.message", "{\"type\":10,\"itemID\":3,\"title\":\"俱乐部活动\"}");
        TestData.add("message.activity", "{\"userID\":999999,\"itemID\":43,\"title\":\"别人的\"}");

        SystemNotificationActivity notices = Robolectric.buildActivity(SystemNotificationActivity.class).setup().get();
        TestBackend.waitFor(() -> notices.exerciseCount.get() == 2);
        assertEquals(1, notices.sosCount.get());
        assertEquals(1, notices.pushCount.get());
        View root = notices.binding.getRoot();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        int top = 0;
        for (String title : new String[]{"活动消息", "审核消息", "救援消息", "推送消息"}) { // each row shows, one under the other
            View row = notice(notices, title);
            assertTrue(title, row.getHeight() > 0 && row.getTop() >= top && row.getBottom() <= 1920);
            top = row.getBottom();
        }
        for (ImageView icon : new ImageView[]{notices.binding.ivExerciseNotificationIcon, notices.binding.ivSystemNotificationIcon,
                notices.binding.ivMessageNotificationIcon, notices.binding.ivCommentNotificationIcon}) { // each row shows its picture
            assertTrue(icon.getDrawable() != null && icon.getWidth() > 0);
        }

        notice(notices, "活动消息").performClick();
        assertEquals(0, notices.exerciseCount.get());
        Intent next = shadowOf(notices).getNextStartedActivity();
        assertEquals(ExerciseMessageActivity.class.getName(), next.getComponent().getClassName());

        ExerciseMessageActivity messages = Robolectric.buildActivity(ExerciseMessageActivity.class, next).setup().get();
        settle();
        TestBackend.waitFor(() -> messages.adapter != null);
        assertEquals(2, messages.adapter.getItemCount());
        row(messages.rvExerciseMessage, 1).performClick(); // the older one, newest first
        Intent exercise = shadowOf(messages).getNextStartedActivity();
        assertEquals(ExerciseDetailActivity.class.getName(), exercise.getComponent().getClassName());
        assertTrue(exercise.toUri(0).contains("41"));
    }

    @Test
    public void anOrganizerMessageOpensTheSignUps() {
        TestSession.signIn("13900130502");
        message("message.activity", "{\"itemID\":51,\"title\":\"有人报名\",\"joinStatus\":1,\"isMaster\":1}");
        ExerciseMessageActivity messages = Robolectric.buildActivity(ExerciseMessageActivity.class).setup().get();
        settle();
        TestBackend.waitFor(() -> messages.adapter != null);
        row(messages.rvExerciseMessage, 0).performClick();
        assertEquals(MyCollectActivity.class.getName(), shadowOf(messages).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void noMessagesShowTheEmptyViewAndAFailedLoadTheError() {
        TestSession.signIn("13900130503");
        ExerciseMessageActivity empty = Robolectric.buildActivity(ExerciseMessageActivity.class).setup().get();
        settle();
        TestBackend.waitFor(() -> TestViews.findText(empty.emptyView, "暂无活动消息") != null);
        assertEquals(null, empty.adapter);

        String backend = System.getProperty("app.backend");
        System.setProperty("app.backend", "http://127.0.0.1:9"); // nothing listens there
        try {
            ExerciseMessageActivity failed = Robolectric.buildActivity(ExerciseMessageActivity.class).setup().get();
            settle();
            TestBackend.waitFor(() -> TestViews.findText(failed.emptyView, "页面找不到了,请点击重试") != null);
            assertEquals(View.VISIBLE, failed.emptyView.getVisibility());
        } finally {
            System.setProperty("app.backend", backend);
        }
    }

    /** The other user sends a friend request to the one with the given name extension, with a text. */
    static void askFriend(String toUserNameExtend, String text) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        BuddyAskActivity.start(host, toUserNameExtend, BuddyAskActivity.TYPE_FRIEND);
        BuddyAskActivity ask = Robolectric.buildActivity(BuddyAskActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        ask.etAskMessage.setText(text);
        shadowOf(ask).clickMenuItem(R.id.menu_save);
        TestBackend.waitFor(ask::isFinishing);
    }

    @Test
    public void aFriendRequestACommentAndASignUpRaiseTheCountsTillRead() {
        int exercise = ExerciseSteps.createExercise("13900130511", "戈壁穿越").mPresenter.getExerciseId();
        int owner = UserPrefs.getUserId();
        String ownerExt = UserPrefs.getUserNameExtend();
        int post = TravelsDetailsActivityTest.post(owner, "戈壁游记");
        ExerciseSteps.join("13900130512", exercise);
        TravelsDetailsActivityTest.open(post).mPresenter.comment("景色真好");
        askFriend(ownerExt, "一起越野吧");

        TestSession.signIn("13900130511");
        MyHomeActivity home = Robolectric.buildActivity(MyHomeActivity.class).setup().get();
        ImageView badge = home.buttonTab4.findViewById(R.id.tab_new_indicator);
        TestBackend.waitFor(() -> badge.getVisibility() == View.VISIBLE);
        SystemNotificationActivity notices = Robolectric.buildActivity(SystemNotificationActivity.class).setup().get();
        TestBackend.waitFor(() -> notices.exerciseCount.get() == 1);
        assertEquals(1, notices.systemMessageCount.get());
        assertEquals(1, notices.binding.getInfo().commentNotifyCount);
        assertEquals("报名了您的活动", notices.binding.getInfo().activityNotifyContent);

        notice(notices, "活动消息").performClick();
        ExerciseMessageActivity messages = Robolectric.buildActivity(ExerciseMessageActivity.class, shadowOf(notices).getNextStartedActivity()).setup().get();
        settle();
        TestBackend.waitFor(() -> messages.adapter != null);
        assertEquals("用户0512", messages.adapter.getItems().get(0).fromNickName);
        SystemNotificationActivity again = Robolectric.buildActivity(SystemNotificationActivity.class).setup().get();
        TestBackend.waitFor(() -> again.binding.getInfo() != null);
        assertEquals(0, again.exerciseCount.get());
        assertEquals(1, again.systemMessageCount.get());
    }

    @Test
    public void aFriendRequestShowsItsSenderAndTextInTheVerificationsTillRead() {
        TestSession.signIn("13900130521");
        String ext = UserPrefs.getUserNameExtend();
        TestSession.signIn("13900130522");
        askFriend(ext, "周末同行");

        TestSession.signIn("13900130521");
        NimSystemMessageActivity verifications = Robolectric.buildActivity(NimSystemMessageActivity.class).setup().get();
        TestBackend.waitWithClock(() -> !verifications.systemMessageReslist.isEmpty() && verifications.rvList.getChildCount() > 0);
        View row = verifications.rvList.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("用户0522", ((TextView) row.findViewById(R.id.from_account_text)).getText().toString());
        assertEquals("周末同行", ((TextView) row.findViewById(R.id.content_text)).getText().toString());
        SystemNotificationActivity notices = Robolectric.buildActivity(SystemNotificationActivity.class).setup().get();
        TestBackend.waitFor(() -> notices.binding.getInfo() != null);
        assertEquals(0, notices.systemMessageCount.get());
    }
}
