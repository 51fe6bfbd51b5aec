package com.netease.nim.demo.main.fragment.home;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.amap.api.location.AMapLocation;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.selreria.crosscountry.activity.MyHomeActivity;
import com.selreria.crosscountry.activity.WebViewActivity;
import com.selreria.crosscountry.bean.HomeInfo;
import com.selreria.crosscountry.bean.HomeTravelsRes;
import com.selreria.crosscountry.exercise.ui.activity.ExerciseListActivity;
import com.yueyexia.app.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

import backend.Screens;
import backend.PastTheGuide;
import backend.TestBackend;
import backend.TestData;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home tab: banner, picks, the recommend/travels lists and the quick entries. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    @Rule
    public final PastTheGuide app = new PastTheGuide();

    private static HomeFragment openHome() {
        MyHomeActivity home = Robolectric.buildActivity(MyHomeActivity.class, new Intent()).setup().get();
        HomeFragment page = (HomeFragment) home.pagerAdapter.getItem(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the first pull-to-refresh
        return page;
    }

    private static boolean hasTravels(List<?> items, String name) {
        for (Object item : items) {
            if (item instanceof HomeTravelsRes && name.equals(((HomeTravelsRes) item).travelsName)) return true;
        }
        return false;
    }

    @Test
    public void feedShowsBannerPicksAndPublishedTravels() {
        TestData.add("common.home", "{\"listBanner\":[{\"id\":1,\"type\":5,\"title\":\"春季穿越报名\",\"url\":\"https://www.example.com/spring\"}],"
                + "\"jingxuanBanner\":[{\"id\":2,\"type\":1,\"title\":\"精选场地\"},{\"id\":3,\"type\":2,\"title\":\"精选活动\"}]}");
        TestData.add("travels", "{\"travelsName\":\"沙漠穿越记\",\"summarize\":\"三天两夜\",\"journalType\":1}");
        HomeFragment page = openHome();
        TestBackend.waitFor(() -> hasTravels(page.mHomeRecommendFragment.mVideoListAdapter.getItems(), "沙漠穿越记"));
        TestBackend.waitFor(() -> page.banner.getImageUrls().size() == 1);
        assertEquals(2, page.mHomeSelectedAdapter.getItemCount());
        assertEquals(1, page.vpHome.getCurrentItem());

        // the banner opens its web page
        ViewGroup pager = (ViewGroup) page.banner.getChildAt(0);
        pager.getChildAt(0).performClick();
        Intent web = shadowOf(page.getActivity()).getNextStartedActivity();
        while (web != null && web.getComponent() == null) web = shadowOf(page.getActivity()).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://www.example.com/spring", ((HomeInfo.BannerInfo) web.getSerializableExtra(WebViewActivity.BANNER_EXTRA)).getUrl());
    }

    @Test
    public void travelsTabLoadsOnPullToRefresh() {
        TestData.add("travels", "{\"travelsName\":\"川藏线游记\",\"summarize\":\"十天\",\"journalType\":1}");
        TestData.add("travels", "{\"travelsName\":\"川藏线视频\",\"journalType\":2}");
        HomeFragment page = openHome();
        TestBackend.waitFor(() -> hasTravels(page.mHomeRecommendFragment.mVideoListAdapter.getItems(), "川藏线游记"));
        // a refresh asked for while the first pull still closes is ignored, and the first pull's other answer ends the next pull
        TestBackend.waitWithClock(() -> page.mPresenter.getHomeInfo() != null && page.refreshLayout.getState() == RefreshState.None);
        page.tabHome.mLinearLayout.getChildAt(4).findViewById(R.id.tv_tab_title).performClick();
        assertEquals(4, page.vpHome.getCurrentItem());
        page.refreshLayout.autoRefresh();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestBackend.waitFor(() -> page.mHomeTravelsFragment.mVideoListAdapter != null
                && hasTravels(page.mHomeTravelsFragment.mVideoListAdapter.getItems(), "川藏线游记"));
        assertFalse(hasTravels(page.mHomeTravelsFragment.mVideoListAdapter.getItems(), "川藏线视频"));
    }

    @Test
    public void quickEntryOpensExercises() {
        HomeFragment page = openHome();
        TestBackend.waitFor(() -> true);
        page.tvExerciseTab.performClick();
        Intent next = shadowOf(page.getActivity()).getNextStartedActivity();
        while (next != null && next.getComponent() == null) next = shadowOf(page.getActivity()).getNextStartedActivity();
        assertEquals(ExerciseListActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void unreachableServerShowsError() {
        String backend = System.getProperty("app.backend");
        System.setProperty("app.backend", "http://127.0.0.1:1");
        try {
            HomeFragment page = openHome();
            TestBackend.waitFor(() -> Screens.toast() != null);
            assertTrue(page.mHomeRecommendFragment.mVideoListAdapter.getItems().isEmpty());
        } finally {
            System.setProperty("app.backend", backend);
        }
    }

    @Test
    public void fixWithoutDistrictCodeIsTreatedAsFailedLocation() {
        HomeFragment page = openHome();
        TestBackend.waitFor(() -> true);
        AMapLocation fix = new AMapLocation("gps");
        fix.setLatitude(35.68);
        fix.setLongitude(139.69);
        fix.setErrorCode(0);
        fix.setAdCode("");
        page.mPresenter.onLocationChanged(fix);
        assertEquals("定位失败", Screens.toast());
    }
}
