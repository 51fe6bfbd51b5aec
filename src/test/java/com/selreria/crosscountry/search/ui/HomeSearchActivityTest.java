package com.selreria.crosscountry.search.ui;

import android.app.Activity;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.selreria.crosscountry.bean.ExerciseListInfoRes;
import com.selreria.crosscountry.bean.HomeTravelsRes;
import com.selreria.crosscountry.search.fragment.HomeSearchTypeFragment;
import com.yueyexia.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.TestBackend;
import backend.TestData;
import backend.TestSession;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home search: hot keywords from the server, my history kept on the phone, results in a tab per kind. */
@RunWith(RobolectricTestRunner.class)
public class HomeSearchActivityTest {

    @Test
    public void searchAHotKeywordAndFindItInHistory() {
        TestSession.signIn("13900150001");
        TestData.add("keyword", "{\"keywords\":\"gobi\",\"type\":9}");
        TestData.add("activity", "{\"activityName\":\"gobi crossing\",\"startTime\":\"2030-01-01 08:00\",\"endTime\":\"2030-01-02 18:00\",\"deadline\":\"2029-12-30 08:00\"}");
        TestData.add("activity", "{\"activityName\":\"forest loop\",\"startTime\":\"2030-01-01 08:00\",\"endTime\":\"2030-01-02 18:00\",\"deadline\":\"2029-12-30 08:00\"}");
        HomeSearchActivity search = open();
        TestBackend.waitFor(() -> search.aflHotLayout.getChildCount() == 1);
        search.aflHotLayout.getChildAt(0).performClick();
        assertEquals(View.VISIBLE, search.llSearchContentLayout.getVisibility());

        search.viewPager.setCurrentItem(1); // the exercises tab
        HomeSearchTypeFragment exercises = tab(search, SearchActivity.SearchType.EXERCISE);
        TestBackend.waitFor(() -> exercises.mPresenter.getItems() != null && !exercises.mPresenter.getItems().isEmpty());
        assertEquals(1, exercises.mPresenter.getItems().size());
        assertEquals("gobi crossing", ((ExerciseListInfoRes) exercises.mPresenter.getItems().get(0)).activityName);

        HomeSearchActivity again = open();
        TestBackend.waitFor(() -> again.aflHistoryLayout.getChildCount() == 1);
        assertEquals("gobi", ((TextView) again.aflHistoryLayout.getChildAt(0).findViewById(R.id.tv_search_tag)).getText().toString());
        again.findViewById(R.id.iv_history_delete).performClick();
        assertEquals(0, again.aflHistoryLayout.getChildCount());
        assertEquals(View.GONE, again.llSearchHistoryTitleLayout.getVisibility());
    }

    @Test
    public void typedKeywordWithNoResultShowsTheEmptyView() {
        TestSession.signIn("13900150002");
        HomeSearchActivity search = open();
        search.viewPager.setCurrentItem(1);
        HomeSearchTypeFragment exercises = tab(search, SearchActivity.SearchType.EXERCISE);
        search.etSearch.setText("nothing like this");
        search.etSearch.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        search.etSearch.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        TestBackend.waitFor(() -> exercises.mPresenter.getItems() != null && exercises.emptyView.getVisibility() == View.VISIBLE
                && exercises.srlSearchRefreshLayout.getVisibility() == View.GONE && "nothing like this".equals(exercises.keyword));
        assertTrue(exercises.mPresenter.getItems().isEmpty());
    }

    @Test
    public void videoAndImageTabsListTheirOwnKindOfPost() {
        TestSession.signIn("13900150003");
        TestData.add("travels", "{\"travelsName\":\"dune video\",\"journalType\":2}");
        TestData.add("travels", "{\"travelsName\":\"dune photos\",\"journalType\":0}");
        HomeSearchActivity search = open();
        search.etSearch.setText("dune");
        search.etSearch.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        search.etSearch.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        search.viewPager.setCurrentItem(2);
        assertEquals(List.of("dune video"), names(tab(search, SearchActivity.SearchType.TRAVELS_VIDEO)));
        search.viewPager.setCurrentItem(3);
        assertEquals(List.of("dune photos"), names(tab(search, SearchActivity.SearchType.TRAVELS_IMAGE)));
    }

    private static List<String> names(HomeSearchTypeFragment travels) {
        TestBackend.waitFor(() -> travels.mPresenter.getItems() != null && !travels.mPresenter.getItems().isEmpty() && "dune".equals(travels.keyword));
        List<String> names = new ArrayList<>();
        for (Object item : travels.mPresenter.getItems()) names.add(((HomeTravelsRes) item).travelsName);
        return names;
    }

    private static HomeSearchActivity open() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        HomeSearchActivity.start(host);
        HomeSearchActivity search = Robolectric.buildActivity(HomeSearchActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return search;
    }

    private static HomeSearchTypeFragment tab(HomeSearchActivity search, SearchActivity.SearchType type) {
        HomeSearchTypeFragment[] found = new HomeSearchTypeFragment[1];
        TestBackend.waitFor(() -> {
            for (Fragment f : search.getSupportFragmentManager().getFragments()) {
                if (f instanceof HomeSearchTypeFragment && ((HomeSearchTypeFragment) f).searchType == type) found[0] = (HomeSearchTypeFragment) f;
            }
            return found[0] != null && found[0].mPresenter != null;
        });
        return found[0];
    }
}
