package com.selreria.crosscountry.comment;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.selreria.crosscountry.bean.CommentInfo;
import com.selreria.crosscountry.travels.ui.activity.TravelsDetailsActivity;
import com.selreria.crosscountry.wiget.CommonCommentContainer;
import com.yueyexia.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.util.UserPrefs;
import backend.TestBackend;
import backend.TestData;
import backend.TestSession;

import static backend.TestViews.find;
import static backend.TestViews.findText;
import static com.selreria.crosscountry.travels.ui.activity.TravelsDetailsActivityTest.open;
import static com.selreria.crosscountry.travels.ui.activity.TravelsDetailsActivityTest.post;
import static backend.TestViews.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A post's comments: like one, open its thread, reply there, delete one's own comment. */
@RunWith(RobolectricTestRunner.class)
public class CommentListActivityTest {

    @Test
    public void openThreadAndReply() {
        TestSession.signIn("13900120021");
        int author = TestData.add("user", "{\"nickName\":\"rider twentyone\",\"mobile\":\"13900129021\"}").get("id").getAsInt();
        int id = post(author, "mud pit");
        TestData.add("travelscomment", "{\"travelsID\":" + id + ",\"content\":\"how deep?\",\"userName\":\"rider twentyone\",\"userID\":" + author + "}");
        TravelsDetailsActivity detail = open(id);
        View row = commentRow(detail);
        find(row, CommonCommentContainer.class).performClick();
        Intent intent = shadowOf(detail).getNextStartedActivity();
        assertEquals(CommentListActivity.class.getName(), intent.getComponent().getClassName());
        CommentListActivity thread = Robolectric.buildActivity(CommentListActivity.class, intent).setup().get();
        TestBackend.waitFor(() -> CommentListActivity.getComments(thread).size() == 1);

        thread.findViewById(R.id.tv_comment).performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        find(input.getWindow().getDecorView(), EditText.class).setText("knee deep");
        findText(input.getWindow().getDecorView(), "发送").performClick();
        TestBackend.waitFor(() -> CommentListActivity.getComments(thread).size() == 2);
        assertEquals("评论成功", toast());

        TravelsDetailsActivity again = open(id);
        TestBackend.waitFor(() -> comment(again) != null);
        assertEquals(1, comment(again).getListChildren().size());
        assertEquals("knee deep", comment(again).getListChildren().get(0).getContent());
    }

    @Test
    public void likeAndDeleteOwnComment() {
        TestSession.signIn("13900120022");
        int id = post(UserPrefs.getUserId(), "rock garden");
        TestData.add("travelscomment", "{\"travelsID\":" + id + ",\"content\":\"mine\",\"userName\":\"me\",\"userID\":" + UserPrefs.getUserId() + "}");
        TravelsDetailsActivity detail = open(id);
        View row = commentRow(detail);
        row.findViewById(R.id.ll_comment_praise).performClick();
        TestBackend.waitFor(() -> TestData.rows("travelscomment").stream().anyMatch(c -> c.get("travelsID").getAsInt() == id && c.has("praiseCount") && c.get("praiseCount").getAsInt() == 1));
        TravelsDetailsActivity again = open(id);
        TestBackend.waitFor(() -> comment(again) != null);
        assertEquals(1, comment(again).getPraiseStatus());

        commentRow(again).findViewById(R.id.tv_comment_content).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_delete).performClick();
        TestBackend.waitFor(() -> comment(again) == null);
        assertTrue(TestData.rows("travelscomment").stream().noneMatch(c -> c.get("travelsID").getAsInt() == id));
    }

    @Test
    public void openAnExerciseCommentThreadFromAMessage() {
        TestSession.signIn("13900120023");
        int author = TestData.add("user", "{\"nickName\":\"rider twentythree\",\"mobile\":\"13900129023\"}").get("id").getAsInt();
        int exercise = TestData.add("activity", "{\"activityName\":\"desert week\"}").get("id").getAsInt();
        int comment = TestData.add("activitycomment", "{\"activityID\":" + exercise + ",\"content\":\"who brings the winch?\",\"userName\":\"rider twentythree\",\"userID\":" + author + "}").get("id").getAsInt();
        // a like/comment message opens the thread by its comment id (type 2: an exercise)
        android.app.Activity host = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        CommentListActivity.startWithComment(comment, host, 2, exercise, 0);
        CommentListActivity thread = Robolectric.buildActivity(CommentListActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        TestBackend.waitFor(() -> CommentListActivity.getComments(thread).size() == 1);
        assertEquals("who brings the winch?", CommentListActivity.getComments(thread).get(0).getContent());

        thread.findViewById(R.id.tv_comment).performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        find(input.getWindow().getDecorView(), EditText.class).setText("I do");
        findText(input.getWindow().getDecorView(), "发送").performClick();
        TestBackend.waitFor(() -> CommentListActivity.getComments(thread).size() == 2);
        assertTrue(TestData.rows("activitycomment.children").stream().anyMatch(c -> c.get("commentID").getAsInt() == comment
                && c.get("activityID").getAsInt() == exercise && c.get("content").getAsString().equals("I do")));
        TestBackend.waitFor(() -> true);
    }

    @Test
    public void reopenedWithAJourneyCommentAsksTheJourneyComments() {
        TestSession.signIn("13900120024");
        int author = TestData.add("user", "{\"nickName\":\"rider twentyfour\",\"mobile\":\"13900129024\"}").get("id").getAsInt();
        int exercise = TestData.add("activity", "{\"activityName\":\"forest loop\"}").get("id").getAsInt();
        int first = TestData.add("activitycomment", "{\"activityID\":" + exercise + ",\"content\":\"start at dawn?\",\"userName\":\"rider twentyfour\",\"userID\":" + author + "}").get("id").getAsInt();
        int journey = post(author, "river crossing");
        int second = TestData.add("travelscomment", "{\"travelsID\":" + journey + ",\"content\":\"how cold?\",\"userName\":\"rider twentyfour\",\"userID\":" + author + "}").get("id").getAsInt();
        android.app.Activity host = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        CommentListActivity.startWithComment(first, host, 2, exercise, 0);
        org.robolectric.android.controller.ActivityController<CommentListActivity> controller =
                Robolectric.buildActivity(CommentListActivity.class, shadowOf(host).getNextStartedActivity()).setup();
        CommentListActivity thread = controller.get();
        try {
            TestBackend.waitFor(() -> CommentListActivity.getComments(thread).size() == 1);

            // the screen is on top (singleTop) when a message about a journey's comment opens it again
            CommentListActivity.startWithComment(second, host, 3, journey, 0);
            controller.newIntent(shadowOf(host).getNextStartedActivity());
            TestBackend.waitFor(() -> CommentListActivity.getComments(thread).size() == 1
                    && "how cold?".equals(CommentListActivity.getComments(thread).get(0).getContent()));

            thread.findViewById(R.id.tv_comment).performClick();
            Dialog input = ShadowDialog.getLatestDialog();
            find(input.getWindow().getDecorView(), EditText.class).setText("ice cold");
            findText(input.getWindow().getDecorView(), "发送").performClick();
            TestBackend.waitFor(() -> CommentListActivity.getComments(thread).size() == 2);
            assertTrue(TestData.rows("travelscomment.children").stream().anyMatch(c -> c.get("commentID").getAsInt() == second
                    && c.get("travelsID").getAsInt() == journey && c.get("content").getAsString().equals("ice cold")));
        } finally {
            // closed, so it no longer takes the comment events the next thread screen is opened with
            controller.destroy();
        }
    }

    @Test
    public void reopenedWithAnotherThreadShowsOnlyItsOwnReplies() {
        TestSession.signIn("13900120025");
        int author = TestData.add("user", "{\"nickName\":\"rider twentyfive\",\"mobile\":\"13900129025\"}").get("id").getAsInt();
        int exercise = TestData.add("activity", "{\"activityName\":\"dune run\"}").get("id").getAsInt();
        int first = TestData.add("activitycomment", "{\"activityID\":" + exercise + ",\"content\":\"tyre pressure?\",\"userName\":\"rider twentyfive\",\"userID\":" + author + "}").get("id").getAsInt();
        TestData.add("activitycomment.children", "{\"commentID\":" + first + ",\"activityID\":" + exercise + ",\"content\":\"one bar\",\"userName\":\"rider twentyfive\",\"userID\":" + author + "}");
        int second = TestData.add("activitycomment", "{\"activityID\":" + exercise + ",\"content\":\"meeting point?\",\"userName\":\"rider twentyfive\",\"userID\":" + author + "}").get("id").getAsInt();
        android.app.Activity host = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        CommentListActivity.startWithComment(first, host, 2, exercise, 0);
        org.robolectric.android.controller.ActivityController<CommentListActivity> controller =
                Robolectric.buildActivity(CommentListActivity.class, shadowOf(host).getNextStartedActivity()).setup();
        CommentListActivity thread = controller.get();
        try {
            TestBackend.waitFor(() -> CommentListActivity.getComments(thread).size() == 2);

            // a message about the other comment opens the screen again while it is on top
            CommentListActivity.startWithComment(second, host, 2, exercise, 0);
            controller.newIntent(shadowOf(host).getNextStartedActivity());
            TestBackend.waitFor(() -> "meeting point?".equals(CommentListActivity.getComments(thread).get(0).getContent()));
            assertEquals(1, CommentListActivity.getComments(thread).size());
        } finally {
            // closed, so it no longer takes the comment events the next thread screen is opened with
            controller.destroy();
        }
    }

    private static CommentInfo comment(TravelsDetailsActivity screen) {
        for (Object item : screen.items) if (item instanceof CommentInfo) return (CommentInfo) item;
        return null;
    }

    /** The list row showing the post's first comment. */
    private static View commentRow(TravelsDetailsActivity screen) {
        TestBackend.waitFor(() -> comment(screen) != null);
        RecyclerView list = screen.rvTravelDetail;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        int position = screen.items.indexOf(comment(screen));
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder.itemView;
    }
}
