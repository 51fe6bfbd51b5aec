package com.selreria.crosscountry.systemmsg;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.selreria.crosscountry.exercise.ui.activity.ExerciseDetailActivity;
import com.selreria.crosscountry.user.ui.activity.MyCollectActivity;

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

        ((ViewGroup) notices.binding.getRoot()).getChildAt(0).performClick(); // the exercise messages row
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
}
