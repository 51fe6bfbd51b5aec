package com.selreria.crosscountry.travels.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.selreria.crosscountry.bean.CommentInfo;
import com.yueyexia.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.util.UserPrefs;
import backend.TestBackend;
import backend.TestData;
import backend.TestSession;

import static backend.TestViews.find;
import static backend.TestViews.findText;
import static backend.TestViews.toast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TravelsDetailsActivityTest {

    @Test
    public void readPostAndComment() {
        TestSession.signIn("13900120011");
        int author = TestData.add("user", "{\"nickName\":\"rider eleven\",\"mobile\":\"13900129011\"}").get("id").getAsInt();
        int id = post(author, "river crossing");
        TestData.add("travelscomment", "{\"travelsID\":" + id + ",\"content\":\"nice line\",\"userName\":\"rider eleven\",\"userID\":" + author + "}");
        TravelsDetailsActivity screen = open(id);
        assertEquals("river crossing", screen.tvTravelsImgTitle.getText().toString());
        assertEquals("rider eleven", screen.tvNickname.getText().toString());
        TestBackend.waitFor(() -> comments(screen) == 1);

        screen.findViewById(R.id.tv_comment).performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        EditText text = find(input.getWindow().getDecorView(), EditText.class);
        text.setText("see you there");
        findText(input.getWindow().getDecorView(), "发送").performClick();
        TestBackend.waitFor(() -> comments(screen) == 2);
        assertEquals("评论成功", toast());

        TravelsDetailsActivity again = open(id);
        TestBackend.waitFor(() -> comments(again) == 2);
    }

    @Test
    public void aPhotoPostWithOnlyATopicShowsTheTopic() {
        TestSession.signIn("13900120017");
        int author = TestData.add("user", "{\"nickName\":\"rider seventeen\",\"mobile\":\"13900129017\"}").get("id").getAsInt();
        int topic = TestData.add("topic", "{\"topicName\":\"night rides\",\"summary\":\"dark\"}").get("id").getAsInt();
        String image = TestBackend.start().url() + "/files/none.jpg";
        int id = TestData.add("travels", "{\"topicID\":" + topic + ",\"topicName\":\"night rides\",\"clubID\":0,\"userID\":" + author
                + ",\"nickName\":\"rider seventeen\",\"journalType\":0,\"auditing\":1,\"listTravelsResource\":[{\"flag\":1,\"fileName\":\"" + image + "\"}]}").get("id").getAsInt();
        TravelsDetailsActivity screen = open(id);
        assertEquals("#night rides# ", screen.tvTravelsImgTitle.getText().toString());
        assertEquals("rider seventeen", screen.tvNickname.getText().toString());
    }

    @Test
    public void thePhotoGridInAWrapContentParentShowsItsThumbnails() {
        String image = TestBackend.start().url() + "/files/none.jpg";
        com.selreria.crosscountry.wiget.MultiImageViewLayout grid = new com.selreria.crosscountry.wiget.MultiImageViewLayout(
                Robolectric.buildActivity(Activity.class).setup().get());
        grid.setList(java.util.Arrays.asList(new com.common.info.VideoInfo(1, image), new com.common.info.VideoInfo(1, image), new com.common.info.VideoInfo(1, image)));
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        assertEquals(1, grid.getChildCount());
        assertTrue("a row of thumbnails, not the measuring placeholder", grid.getChildAt(0) instanceof ViewGroup);
        assertEquals(3, ((ViewGroup) grid.getChildAt(0)).getChildCount());
    }

    @Test
    public void likeCollectAndFollowTheAuthor() {
        TestSession.signIn("13900120012");
        int author = TestData.add("user", "{\"nickName\":\"rider twelve\",\"mobile\":\"13900129012\"}").get("id").getAsInt();
        int id = post(author, "dunes at dawn");
        TravelsDetailsActivity screen = open(id);
        assertEquals(View.VISIBLE, screen.tvUserFollow.getVisibility());

        screen.findViewById(R.id.ll_approve).performClick();
        TestBackend.waitFor(() -> "1".contentEquals(screen.tvApprove.getText()));
        TestBackend.waitFor(() -> true);
        screen.findViewById(R.id.tv_follow).performClick();
        TestBackend.waitFor(() -> "已收藏".contentEquals(screen.tvFollow.getText()));
        TestBackend.waitFor(() -> true);
        screen.findViewById(R.id.tv_user_follow).performClick();
        TestBackend.waitFor(() -> "关注成功".equals(toast()));

        TravelsDetailsActivity again = open(id);
        assertEquals(1, again.mPresenter.getTravelsDetailsRes().getPariseStatus());
        assertEquals(1, again.mPresenter.getTravelsDetailsRes().getPraiseCount());
        assertEquals(1, again.mPresenter.getTravelsDetailsRes().getFollowStatus());
        assertTrue(again.ivPrase.isSelected());
        assertEquals(View.GONE, again.tvUserFollow.getVisibility()); // the author is followed
    }

    @Test
    public void deleteOwnPost() {
        TestSession.signIn("13900120013");
        int id = post(UserPrefs.getUserId(), "my own post");
        TravelsDetailsActivity screen = open(id);
        assertEquals(View.GONE, screen.tvUserFollow.getVisibility());
        screen.findViewById(R.id.iv_complain).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.label_submit).performClick();
        TestBackend.waitFor(screen::isFinishing);
        assertEquals("删除成功", toast());

        TravelsDetailsActivity again = open(id);
        assertNull(again.mPresenter.getTravelsDetailsRes());
        assertEquals(View.VISIBLE, again.emptyView.getVisibility());
    }

    @Test
    public void notInterestedTakesThePostOutOfTheHomeFeed() {
        TestSession.signIn("13900120015");
        int author = TestData.add("user", "{\"nickName\":\"rider fifteen\",\"mobile\":\"13900129015\"}").get("id").getAsInt();
        int id = post(author, "not for me");
        androidx.recyclerview.widget.RecyclerView feed = homeFeed(id);
        feed.findViewHolderForAdapterPosition(row(feed, id)).itemView.findViewById(R.id.iv_delete).performClick();
        com.selreria.crosscountry.wiget.ListPopupWindow menu = (com.selreria.crosscountry.wiget.ListPopupWindow) shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        menu.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        menu.recyclerView.layout(0, 0, 400, 400);
        assertEquals("不感兴趣", ((TextView) menu.recyclerView.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        menu.recyclerView.getChildAt(0).performClick();
        TestBackend.waitFor(() -> row(feed, id) < 0);
        assertTrue(TestData.rows("travels").stream().anyMatch(t -> t.get("id").getAsInt() == id && t.has("_notlike")
                && t.getAsJsonArray("_notlike").contains(new com.google.gson.JsonPrimitive(UserPrefs.getUserId()))));
    }

    @Test
    public void commentOnAPostFromTheHomeFeed() {
        TestSession.signIn("13900120016");
        int author = TestData.add("user", "{\"nickName\":\"rider sixteen\",\"mobile\":\"13900129016\"}").get("id").getAsInt();
        int id = post(author, "talk about it");
        TestData.add("travelscomment", "{\"travelsID\":" + id + ",\"content\":\"first!\",\"userName\":\"rider sixteen\",\"userID\":" + author + "}");
        androidx.recyclerview.widget.RecyclerView feed = homeFeed(id);
        feed.findViewHolderForAdapterPosition(row(feed, id)).itemView.findViewById(R.id.tv_comment_count).performClick();
        TestBackend.waitFor(() -> true);
        com.selreria.crosscountry.wiget.CommentDialog comments = (com.selreria.crosscountry.wiget.CommentDialog) ((Activity) feed.getContext())
                .getFragmentManager().findFragmentByTag("comment");
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS); // the list loads through its refresh animation
        TestBackend.waitFor(() -> comments.items.stream().filter(c -> c instanceof CommentInfo).count() == 1);

        comments.getView().findViewById(R.id.tv_comment).performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        find(input.getWindow().getDecorView(), EditText.class).setText("second");
        findText(input.getWindow().getDecorView(), "发送").performClick();
        TestBackend.waitFor(() -> comments.items.stream().filter(c -> c instanceof CommentInfo).count() == 2);
        assertTrue(TestData.rows("travelscomment").stream().anyMatch(c -> c.get("travelsID").getAsInt() == id && "second".equals(c.get("content").getAsString())));
    }

    /** The home tab's recommend feed, laid out, once it lists the post. */
    private static androidx.recyclerview.widget.RecyclerView homeFeed(int id) {
        app.util.UserPrefs.setFirstInstall(true);
        com.selreria.crosscountry.activity.MyHomeActivity home = Robolectric.buildActivity(com.selreria.crosscountry.activity.MyHomeActivity.class, new Intent()).setup().get();
        com.netease.nim.demo.main.fragment.home.HomeFragment page = (com.netease.nim.demo.main.fragment.home.HomeFragment) home.pagerAdapter.getItem(0);
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS); // the first pull-to-refresh
        androidx.recyclerview.widget.RecyclerView feed = page.mHomeRecommendFragment.rvHomeRecommed;
        TestBackend.waitFor(() -> row(feed, id) >= 0);
        feed.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        feed.layout(0, 0, 1080, 20000);
        return feed;
    }

    private static int row(androidx.recyclerview.widget.RecyclerView feed, int id) {
        java.util.List<?> items = ((me.drakeet.multitype.MultiTypeAdapter) feed.getAdapter()).getItems();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof com.selreria.crosscountry.bean.HomeTravelsRes && ((com.selreria.crosscountry.bean.HomeTravelsRes) items.get(i)).id == id) return i;
        }
        return -1;
    }

    @Test
    public void commentOnAPostAwaitingAuditIsRefused() {
        TestSession.signIn("13900120014");
        JsonObject record = TestData.add("travels", "{\"topicID\":0,\"clubID\":0,\"userID\":" + UserPrefs.getUserId() + ",\"summarize\":\"waiting\",\"journalType\":0,\"auditing\":0}");
        TravelsDetailsActivity screen = open(record.get("id").getAsInt());
        Dialog before = ShadowDialog.getLatestDialog();
        screen.findViewById(R.id.tv_comment).performClick();
        TestBackend.waitFor(() -> true);
        assertEquals(before, ShadowDialog.getLatestDialog());
        assertEquals(screen.getString(R.string.travels_audit_wait_tag), toast());
    }

    public static int post(int userId, String summarize) {
        JsonObject user = TestData.rows("user").stream().filter(u -> u.get("id").getAsInt() == userId).findFirst().get();
        String image = TestBackend.start().url() + "/files/none.jpg";
        return TestData.add("travels", "{\"topicID\":0,\"clubID\":0,\"userID\":" + userId + ",\"nickName\":\"" + user.get("nickName").getAsString() + "\",\"summarize\":\"" + summarize
                + "\",\"journalType\":0,\"auditing\":1,\"listTravelsResource\":[{\"flag\":1,\"fileName\":\"" + image + "\"}]}").get("id").getAsInt();
    }

    /** Opens a post's detail the way the feeds do, through TravelsDetailsActivity.start. */
    public static TravelsDetailsActivity open(int id) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        TravelsDetailsActivity.start(host, id, 0);
        Intent intent = shadowOf(host).getNextStartedActivity();
        TravelsDetailsActivity screen = Robolectric.buildActivity(TravelsDetailsActivity.class, intent).setup().get();
        TestBackend.waitFor(() -> screen.mPresenter.getTravelsDetailsRes() != null || screen.emptyView.isShowing() && !screen.emptyView.isLoading());
        TestBackend.waitFor(() -> true);
        return screen;
    }

    private static int comments(TravelsDetailsActivity screen) {
        int n = 0;
        for (Object item : screen.items) if (item instanceof CommentInfo) n++;
        return n;
    }
}
