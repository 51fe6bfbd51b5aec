package com.selreria.crosscountry.seek_help.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.selreria.crosscountry.bean.RescueInfo;
import com.yueyexia.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import rescue.presenter.callback.RescueListCallback;

import java.time.Duration;
import java.util.List;

import backend.Screens;
import backend.TestBackend;
import backend.TestData;
import backend.TestSession;
import backend.TestViews;

import static com.selreria.crosscountry.seek_help.ui.activity.HelpSteps.me;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Rescue cards: browse them, open one, follow and like it, comment on it from its detail; its "wonderful moments". */
@RunWith(RobolectricTestRunner.class)
public class RescueListActivityTest {

    @Test
    public void browseCardsOpenOneFollowLikeAndComment() {
        TestSession.signIn("13900140041");
        int card = card(me() + 1000, "Tow Truck Zhang");
        RescueListActivity list = Robolectric.buildActivity(RescueListActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the list loads through its refresh animation
        TestBackend.waitFor(() -> list.adapter.getItemCount() > 0);
        TestViews.row(list.rlvRescueList, "Tow Truck Zhang").performClick();
        RescueDetailActivity detail = open(Screens.next(list, RescueDetailActivity.class));
        assertEquals("Tow Truck Zhang", detail.tvName.getText().toString());

        detail.tvFollow.performClick();
        // the button turns at the tap, before the backend has the follow
        TestBackend.waitFor(() -> "已关注".contentEquals(detail.tvFollow.getText())
                && TestData.rows("helpman").stream().anyMatch(h -> h.get("id").getAsInt() == card && h.has("followCount") && h.get("followCount").getAsInt() == 1));
        detail.tvPraise.performClick();
        TestBackend.waitFor(() -> "1".contentEquals(detail.tvPraise.getText()));
        detail.etComment.setText("pulled me out in ten minutes");
        detail.tvSend.performClick();
        TestBackend.waitFor(() -> "评论成功".equals(TestViews.toast()));

        RescueDetailActivity again = open(detail.getIntent());
        assertTrue(again.mPresenter.isUserFollow());
        assertTrue(again.mPresenter.isUserPrise());
        assertEquals(1, again.mPresenter.getRescueDetailsRes().praiseCount);
        assertEquals(1, again.adapter.getItemCount());
        assertEquals(card, TestData.rows("helpman.comment").get(0).get("helpManID").getAsInt());
    }

    @Test
    public void anEmptyFurtherPageKeepsTheCards() {
        TestSession.signIn("13900140044");
        card(me() + 1000, "Sand Ladder Wu");
        RescueListActivity list = Robolectric.buildActivity(RescueListActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the list loads through its refresh animation
        TestBackend.waitFor(() -> list.adapter.getItemCount() > 0);
        new RescueListCallback(list.mPresenter, true).onSuccess((List<RescueInfo>) null); // the server's answer to an empty further page
        assertEquals(1, list.adapter.getItemCount());
    }

    @Test
    public void anEmptyCommentIsNotSent() {
        TestSession.signIn("13900140042");
        int card = card(me() + 1000, "Winch Li");
        RescueDetailActivity detail = open(new Intent(RuntimeEnvironment.getApplication(), RescueDetailActivity.class).putExtra(RescueDetailActivity.EXTRA_ID, card));
        detail.tvSend.performClick();
        assertEquals("请输入评论内容", TestViews.toast());
        assertTrue(TestData.rows("helpman.comment").isEmpty());
    }

    @Test
    public void wonderfulMomentsShowImagesThenVideos() {
        TestSession.signIn("13900140043");
        int card = card(me() + 1000, "Desert Fox");
        String url = TestBackend.start().url() + "/files/";
        TestData.add("helpman.moment", "{\"helpManID\":" + card + ",\"flag\":1,\"fileName\":\"" + url + "a.jpg\"}");
        TestData.add("helpman.moment", "{\"helpManID\":" + card + ",\"flag\":1,\"fileName\":\"" + url + "b.jpg\"}");
        TestData.add("helpman.moment", "{\"helpManID\":" + card + ",\"flag\":2,\"fileName\":\"" + url + "c.mp4\"}");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RescueMomentActivity.start(host, card, false);
        RescueMomentActivity moments = Robolectric.buildActivity(RescueMomentActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        TestBackend.waitFor(() -> moments.mPresenter.getMediaList().size() == 2);
        Screens.click(moments, R.id.tv_wonderful_display_video);
        TestBackend.waitFor(() -> moments.mPresenter.getMediaList().size() == 1);
        assertEquals(2, moments.mPresenter.getMediaList().get(0).getFlag());
    }

    static int card(int owner, String name) {
        return TestData.add("helpman", "{\"userID\":" + owner + ",\"nickName\":\"" + name + "\",\"summary\":\"ten years of recoveries\",\"tags\":\"winch,tow\""
                + ",\"mobile\":\"13900148888\",\"coverImgUrl\":\"https://cdn.example/cover.jpg\",\"sex\":1,\"experience\":2,\"experienceValue\":\"3年\""
                + ",\"provinceID\":110000,\"cityID\":110100,\"regionID\":110105,\"provinceName\":\"北京市\",\"cityName\":\"北京市\",\"regionName\":\"朝阳区\"}").get("id").getAsInt();
    }

    static RescueDetailActivity open(Intent intent) {
        RescueDetailActivity detail = Robolectric.buildActivity(RescueDetailActivity.class, intent).setup().get();
        TestBackend.waitFor(() -> detail.mPresenter.getRescueDetailsRes() != null);
        TestBackend.waitFor(() -> true);
        return detail;
    }
}
