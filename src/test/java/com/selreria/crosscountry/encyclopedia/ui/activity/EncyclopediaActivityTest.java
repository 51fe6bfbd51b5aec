package com.selreria.crosscountry.encyclopedia.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.selreria.crosscountry.diary.ui.activity.DiaryCreateStep1Activity;
import com.selreria.crosscountry.encyclopedia.ui.fragment.EncyclopediaTabFragment;
import com.selreria.crosscountry.encyclopedia.ui.fragment.EncyclopediaTravelsListFragment;
import com.yueyexia.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import backend.TestBackend;
import backend.TestData;
import backend.TestSession;
import backend.TestViews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The off-road encyclopedia: categories as tabs, each with its articles; writing one into a category. */
@RunWith(RobolectricTestRunner.class)
public class EncyclopediaActivityTest {

    @Test
    public void browseACategoryAndWriteInIt() {
        TestSession.signIn("13900120141");
        int category = TestData.add("baike", "{\"name\":\"tyres\",\"topicName\":\"tyres\"}").get("id").getAsInt();
        TestData.add("travels", "{\"travelsName\":\"airing down\",\"journalType\":1,\"auditing\":1,\"topicID\":" + category + "}");
        TestData.add("travels", "{\"travelsName\":\"about winches\",\"journalType\":1,\"auditing\":1,\"topicID\":" + (category + 1000) + "}");

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        EncyclopediaActivity.start(host);
        EncyclopediaActivity screen = Robolectric.buildActivity(EncyclopediaActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        TestBackend.waitFor(() -> screen.tab.getChildCount() > 0);
        assertNotNull(TestViews.findText(screen.tab, "tyres"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the lists load through their refresh animation
        TestBackend.waitFor(() -> articles(screen) != null && articles(screen).items.size() > 0);
        assertEquals(1, articles(screen).items.size());

        shadowOf(screen).clickMenuItem(R.id.menu_save);
        ShadowDialog.getLatestDialog().findViewById(R.id.rl_article_exercise_container).performClick();
        Intent write = shadowOf(screen).getNextStartedActivity();
        assertEquals(DiaryCreateStep1Activity.class.getName(), write.getComponent().getClassName());
        assertEquals(category, write.getIntExtra("topicID", 0));
    }

    @Test
    public void theArticlesTabShowsALinearList() {
        TestSession.signIn("13900120142");
        int category = TestData.add("baike", "{\"name\":\"winches\",\"topicName\":\"winches\"}").get("id").getAsInt();
        TestData.add("travels", "{\"travelsName\":\"snatch blocks\",\"journalType\":1,\"auditing\":1,\"topicID\":" + category + "}");

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        EncyclopediaActivity.start(host);
        EncyclopediaActivity screen = Robolectric.buildActivity(EncyclopediaActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        TestBackend.waitFor(() -> tabs(screen) != null && tabs(screen).pagerAdapter != null);
        EncyclopediaTabFragment tabs = tabs(screen);
        tabs.viewpager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the lists load through their refresh animation
        TestBackend.waitFor(() -> page(tabs, 1) != null && page(tabs, 1).items.size() > 0);
        assertFalse(page(tabs, 1).rvList.getLayoutManager() instanceof GridLayoutManager);
        assertTrue(page(tabs, 0).rvList.getLayoutManager() instanceof GridLayoutManager);
    }

    private static EncyclopediaTabFragment tabs(EncyclopediaActivity screen) {
        for (Fragment tab : screen.getSupportFragmentManager().getFragments()) {
            if (tab instanceof EncyclopediaTabFragment) return (EncyclopediaTabFragment) tab;
        }
        return null;
    }

    /** The list on page position of a category's tabs (推荐, 文章), by the pager's fragment tag. */
    private static EncyclopediaTravelsListFragment page(EncyclopediaTabFragment tabs, int position) {
        return (EncyclopediaTravelsListFragment) tabs.getChildFragmentManager().findFragmentByTag("android:switcher:" + tabs.viewpager.getId() + ":" + position);
    }

    /** The article list of the first category's first page. */
    private static EncyclopediaTravelsListFragment articles(EncyclopediaActivity screen) {
        for (Fragment tab : screen.getSupportFragmentManager().getFragments()) {
            if (!(tab instanceof EncyclopediaTabFragment)) continue;
            for (Fragment list : tab.getChildFragmentManager().getFragments()) {
                if (list instanceof EncyclopediaTravelsListFragment) return (EncyclopediaTravelsListFragment) list;
            }
        }
        return null;
    }
}
