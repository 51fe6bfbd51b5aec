package com.selreria.crosscountry.search.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import com.selreria.crosscountry.bean.CommunityListRes;
import com.selreria.crosscountry.bean.RescueInfo;
import com.selreria.crosscountry.community.ui.activity.CommunityDetailsActivity;
import com.selreria.crosscountry.community.ui.activity.CommunityListActivity;
import com.selreria.crosscountry.seek_help.ui.activity.RescueDetailActivity;
import com.selreria.crosscountry.seek_help.ui.activity.RescueListActivity;
import com.yueyexia.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.util.UserPrefs;
import backend.Screens;
import backend.TestBackend;
import backend.TestData;
import backend.TestSession;
import backend.TestViews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Searching one section from its list's search box: communities, rescue cards; a keyword with no match. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    @Test
    public void searchCommunitiesFromTheirListAndOpenOne() {
        TestSession.signIn("13900150011");
        String team = com.selreria.crosscountry.community.ui.activity.CommunityListActivityTest.community(UserPrefs.getUserId() + 1000, "mud pit crew");
        com.selreria.crosscountry.community.ui.activity.CommunityListActivityTest.community(UserPrefs.getUserId() + 1000, "beach cruisers");
        CommunityListActivity list = Robolectric.buildActivity(CommunityListActivity.class).setup().get();
        Screens.click(list, R.id.tv_community_list_search);
        SearchActivity search = open(Screens.next(list, SearchActivity.class));
        enter(search, "mud");
        TestBackend.waitFor(() -> search.mPresenter.getItems() != null && search.mPresenter.getItems().size() == 1);
        assertEquals("mud pit crew", ((CommunityListRes) search.mPresenter.getItems().get(0)).getGroupName());
        TestViews.row(search.rvSearchResult, "mud pit crew").performClick();
        assertEquals(team, Screens.next(search, CommunityDetailsActivity.class).getStringExtra(CommunityDetailsActivity.TEAM_ID));
    }

    @Test
    public void searchRescueCardsFromTheirList() {
        TestSession.signIn("13900150012");
        int card = TestData.add("helpman", "{\"nickName\":\"Sand Doctor\",\"summary\":\"dunes\",\"tags\":\"sand\"}").get("id").getAsInt();
        TestData.add("helpman", "{\"nickName\":\"Snow Angel\",\"summary\":\"ice\",\"tags\":\"snow\"}");
        RescueListActivity list = Robolectric.buildActivity(RescueListActivity.class).setup().get();
        list.tvRescueListSearch.performClick();
        SearchActivity search = open(Screens.next(list, SearchActivity.class));
        enter(search, "Doctor");
        TestBackend.waitFor(() -> search.mPresenter.getItems() != null && search.mPresenter.getItems().size() == 1);
        assertEquals(card, ((RescueInfo) search.mPresenter.getItems().get(0)).id);
        TestViews.row(search.rvSearchResult, "Sand Doctor").performClick();
        assertEquals(card, Screens.next(search, RescueDetailActivity.class).getIntExtra(RescueDetailActivity.EXTRA_ID, 0));
    }

    @Test
    public void aKeywordWithoutMatchesShowsTheEmptyView() {
        TestSession.signIn("13900150013");
        com.selreria.crosscountry.community.ui.activity.CommunityListActivityTest.community(UserPrefs.getUserId() + 1000, "rock crawlers");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        SearchActivity.start(host, SearchActivity.SearchType.COMMUNITY);
        SearchActivity search = open(shadowOf(host).getNextStartedActivity());
        enter(search, "nowhere");
        TestBackend.waitFor(() -> search.mPresenter.getItems() != null && search.srlSearchRefreshLayout.getVisibility() == View.GONE
                && search.emptyView.getVisibility() == View.VISIBLE);
        assertTrue(search.mPresenter.getItems().isEmpty());
        // a later keyword that matches shows the results and hides the empty view
        enter(search, "rock");
        TestBackend.waitFor(() -> search.mPresenter.getItems() != null && search.mPresenter.getItems().size() == 1);
        assertEquals(View.VISIBLE, search.srlSearchRefreshLayout.getVisibility());
        assertEquals(View.GONE, search.emptyView.getVisibility());
    }

    private static SearchActivity open(Intent intent) {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return search;
    }

    /** Types a keyword and presses the keyboard's enter key. */
    private static void enter(SearchActivity search, String keyword) {
        search.etSearch.setText(keyword);
        search.etSearch.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        search.etSearch.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
    }
}
