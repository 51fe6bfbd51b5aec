package com.selreria.crosscountry.seek_help.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.scwang.smart.refresh.layout.constant.RefreshState;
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

import static com.selreria.crosscountry.seek_help.ui.activity.HelpSteps.me;
import static com.selreria.crosscountry.seek_help.ui.activity.RescueListActivityTest.card;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A rescue card's comments (a screen nothing starts, opened by its intent): list them, post one, like one, delete one's own. */
@RunWith(RobolectricTestRunner.class)
public class RescueCommentListActivityTest {

    @Test
    public void postLikeAndDeleteComments() {
        TestSession.signIn("13900140051");
        int card = card(me() + 1000, "Recovery Wang");
        TestData.add("helpman.comment", "{\"helpManID\":" + card + ",\"userID\":" + (me() + 1000) + ",\"nickName\":\"someone\",\"content\":\"quick and kind\"}");
        RescueCommentListActivity list = open(card);
        TestBackend.waitFor(() -> list.adapter.getItemCount() == 1);
        TestBackend.waitWithClock(() -> list.smartRefreshLayout.getState() == RefreshState.None); // the refresh header closes, or the reload on the result is ignored

        shadowOf(list).clickMenuItem(R.id.menu_save);
        Intent write = Screens.next(list, RescueCommentCreatedActivity.class);
        RescueCommentCreatedActivity create = Robolectric.buildActivity(RescueCommentCreatedActivity.class, write).setup().get();
        shadowOf(create).clickMenuItem(R.id.menu_save); // nothing written yet
        assertEquals("您还没有评价", TestViews.toast());
        assertFalse(create.isFinishing());
        create.etContent.setText("came at night, fixed my axle");
        shadowOf(create).clickMenuItem(R.id.menu_save);
        TestBackend.waitFor(create::isFinishing);
        assertEquals("评论成功", TestViews.toast());
        shadowOf(list).receiveResult(write, shadowOf(create).getResultCode(), shadowOf(create).getResultIntent());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestBackend.waitFor(() -> list.adapter.getItemCount() == 2);

        View theirs = TestViews.row(list.rlvYardComment, "quick and kind");
        theirs.findViewById(R.id.tv_comment_praise_num).performClick();
        TestBackend.waitFor(() -> "1".contentEquals(((android.widget.TextView) theirs.findViewById(R.id.tv_comment_praise_num)).getText()));
        assertEquals(1, TestData.rows("helpman.comment").get(0).get("praiseCount").getAsInt());

        View mine = TestViews.row(list.rlvYardComment, "came at night, fixed my axle");
        mine.findViewById(R.id.tv_comment_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_delete).performClick();
        TestBackend.waitFor(() -> TestData.rows("helpman.comment").size() == 1);
        TestBackend.waitFor(() -> TestViews.row(list.rlvYardComment, "came at night, fixed my axle") == null);
        RescueCommentListActivity again = open(card);
        TestBackend.waitFor(() -> again.adapter.getItemCount() == 1);
        assertTrue(TestViews.row(again.rlvYardComment, "came at night, fixed my axle") == null);
    }

    private static RescueCommentListActivity open(int card) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RescueCommentListActivity.start(host, card);
        RescueCommentListActivity list = Robolectric.buildActivity(RescueCommentListActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the list loads through its refresh animation
        return list;
    }
}
