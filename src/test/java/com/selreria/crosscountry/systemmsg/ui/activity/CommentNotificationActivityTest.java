package com.selreria.crosscountry.systemmsg.ui.activity;

import android.content.Intent;
import android.os.Looper;

import com.selreria.crosscountry.activity.MyHomeActivity;
import com.selreria.crosscountry.comment.CommentListActivity;
import com.selreria.crosscountry.travels.ui.activity.TravelsDetailsActivity;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;

import app.util.UserPrefs;
import backend.TestBackend;
import backend.TestData;
import backend.TestSession;
import backend.TestViews;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Comment notifications, opened from the comment account's chat notification: a comment opens the post, a reply its thread. */
@RunWith(RobolectricTestRunner.class)
public class CommentNotificationActivityTest {

    @Test
    public void aCommentOpensThePostAndAReplyItsThread() {
        TestSession.signIn("13900130701");
        String me = "{\"userID\":" + UserPrefs.getUserId() + ",";
        TestData.add("message.comment", me + "\"type\":2,\"itemID\":15,\"itemName\":\"沙漠游记\",\"commentID\":21,\"commentContent\":\"写得好\",\"fromNickName\":\"老王\"}");
        TestData.add("message.comment", me + "\"type\":1,\"itemID\":16,\"itemName\":\"草原活动\",\"commentID\":22,\"commentChildrenID\":23,\"commentChildrenContent\":\"我也去\",\"fromNickName\":\"小李\"}");

        ArrayList<IMMessage> notice = new ArrayList<>();
        notice.add(MessageBuilder.createTextMessage("yueyexia_comment", SessionTypeEnum.P2P, "新评论"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyHomeActivity.class).putExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT", notice);
        MyHomeActivity home = Robolectric.buildActivity(MyHomeActivity.class, intent).setup().get();
        Intent next;
        do {
            next = shadowOf(home).getNextStartedActivity();
        } while (next != null && next.getComponent() == null); // the permission requests come first
        assertEquals(CommentNotificationActivity.class.getName(), next.getComponent().getClassName());

        CommentNotificationActivity comments = Robolectric.buildActivity(CommentNotificationActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the list loads through its refresh animation
        TestBackend.waitFor(() -> comments.adapter.getItemCount() == 2);

        TestViews.row(comments.mMsgListView, "写得好").performClick();
        Intent post = shadowOf(comments).getNextStartedActivity();
        assertEquals(TravelsDetailsActivity.class.getName(), post.getComponent().getClassName());

        TestViews.row(comments.mMsgListView, "回复您:我也去").performClick();
        Intent thread = shadowOf(comments).getNextStartedActivity();
        assertEquals(CommentListActivity.class.getName(), thread.getComponent().getClassName());
        assertEquals(true, thread.getExtras().toString().contains("22"));
    }
}
