package com.netease.nim.demo.main.fragment.home;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.netease.nim.demo.main.activity.HomeVideoPlayActivity;
import com.netease.nim.demo.main.adapter.binder.HomeVideoPlayViewbinder;
import com.selreria.crosscountry.activity.MyHomeActivity;
import com.selreria.crosscountry.bean.HomeTravelsRes;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAudioManager;

import java.time.Duration;

import backend.Screens;
import backend.PastTheGuide;
import backend.TestBackend;
import backend.TestData;
import backend.TestSession;
import backend.TestViews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The short-video feed (a fragment nothing in the app adds, hosted here by the main screen) and its full-screen player. */
@RunWith(RobolectricTestRunner.class)
public class HomeVideoFragmentTest {

    @Rule
    public final PastTheGuide app = new PastTheGuide();

    private static int indexOf(java.util.List<?> items, String name) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof HomeTravelsRes && name.equals(((HomeTravelsRes) items.get(i)).travelsName)) return i;
        }
        return -1;
    }

    @Test
    public void videoFromTheFeedPlaysFullScreenAndTakesALike() {
        TestSession.signIn("13900000541");
        JsonObject video = TestData.add("travels", "{\"travelsName\":\"冰河涉水\",\"journalType\":2,"
                + "\"listResource\":[{\"flag\":2,\"fileName\":\"vid-ice-river\",\"thumFileName\":\"\"}]}");

        MyHomeActivity home = Robolectric.buildActivity(MyHomeActivity.class, new Intent()).setup().get();
        HomeVideoFragment feed = new HomeVideoFragment();
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, feed).commitNow();
        TestBackend.waitFor(() -> indexOf(feed.mItems, "冰河涉水") >= 0);

        TestViews.row(feed.rvHomeVideo, "冰河涉水").performClick();
        Intent intent = Screens.next(home, HomeVideoPlayActivity.class);
        HomeVideoPlayActivity player = Robolectric.buildActivity(HomeVideoPlayActivity.class, intent).setup().get();
        int position = indexOf(player.mItems, "冰河涉水");
        assertEquals(indexOf(feed.mItems, "冰河涉水"), position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)); // the tapped video starts
        TestBackend.waitFor(() -> true);

        HomeVideoPlayViewbinder.HomeVideoPlayViewHolder holder =
                (HomeVideoPlayViewbinder.HomeVideoPlayViewHolder) player.rvVideoList.findViewHolderForAdapterPosition(position);
        assertEquals(1, holder.videoPlayerView.getChildCount()); // the player's surface, after Video/GetPlayAuth
        Screens.click(holder.tvTravelPraise);
        TestBackend.waitFor(() -> ((HomeTravelsRes) player.mItems.get(position)).praiseStatus == 1);
        assertTrue(holder.tvTravelPraise.isSelected());
        JsonObject stored = null;
        for (JsonObject row : TestData.rows("travels")) {
            if (row.get("id").getAsInt() == video.get("id").getAsInt()) stored = row;
        }
        assertEquals(1, stored.get("praiseCount").getAsInt());
    }

    @Test
    public void closingThePlayerGivesUpItsAudioFocus() {
        ShadowAudioManager audio = shadowOf((AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE));
        ActivityController<HomeVideoPlayActivity> player = Robolectric.buildActivity(HomeVideoPlayActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeVideoPlayActivity.class)).setup();
        AudioManager.OnAudioFocusChangeListener held = audio.getLastAudioFocusRequest().listener;
        assertNotNull(held);
        player.pause().stop().destroy();
        assertSame(held, audio.getLastAbandonedAudioFocusListener());
    }
}
