package com.netease.nim.demo.main.fragment.home;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.netease.nim.demo.main.adapter.HomeTravelsViewpagerAdapter;
import com.netease.nim.demo.main.fragment.CircleRidersFragment;
import com.netease.nim.demo.main.fragment.CircleTabLayout;
import com.netease.nim.demo.main.fragment.CircleTopicFragment;
import com.selreria.crosscountry.activity.MyHomeActivity;
import com.selreria.crosscountry.bean.HomeTravelsRes;
import com.yueyexia.app.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

import app.util.UserPrefs;
import backend.Screens;
import backend.PastTheGuide;
import backend.TestBackend;
import backend.TestData;
import backend.TestSession;
import backend.TestViews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The cross-country circle tab: the square's lists, and following riders and topics to see their posts. */
@RunWith(RobolectricTestRunner.class)
public class CorssCountryCircleFragmentTest {

    @Rule
    public final PastTheGuide app = new PastTheGuide();

    private static void advance(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        TestBackend.waitFor(() -> true);
    }

    /** The main screen with its circle tab shown. */
    private static CorssCountryCircleFragment openCircle() {
        MyHomeActivity home = Robolectric.buildActivity(MyHomeActivity.class, new Intent()).setup().get();
        Screens.click(home.buttonTab3);
        advance(100);
        return (CorssCountryCircleFragment) home.pagerAdapter.getItem(2);
    }

    /** The follow page of the circle, on its riders (0) or topics (1) tab. */
    private static <T> T followPage(CorssCountryCircleFragment circle, int tab, Class<T> type) {
        Screens.click(circle.tvCircleFollow);
        assertEquals(1, circle.vpCircle.getCurrentItem());
        ViewPager pages = circle.getView().findViewById(R.id.vp_club_album_detail);
        pages.setCurrentItem(tab);
        advance(500);
        return type.cast(((FragmentPagerAdapter) pages.getAdapter()).getItem(tab));
    }

    private static boolean has(List<?> items, String name) {
        if (items == null) return false;
        for (Object item : items) {
            if (item instanceof HomeTravelsRes && name.equals(((HomeTravelsRes) item).travelsName)) return true;
        }
        return false;
    }

    @Test
    public void squareListsShowPublishedTravels() {
        TestSession.signIn("13900000550");
        TestData.add("travels", "{\"travelsName\":\"阿拉善英雄会\",\"journalType\":1}");
        CorssCountryCircleFragment circle = openCircle();
        TestBackend.waitFor(() -> has(circle.mPresenter.mHomeTravelsList.get(0), "阿拉善英雄会"));
        TestBackend.waitFor(() -> has(circle.mPresenter.mHomeTravelsList.get(2), "阿拉善英雄会"));
        CircleTabLayout square = TestViews.find(circle.getView(), CircleTabLayout.class);
        assertTrue(has(((HomeTravelsViewpagerAdapter) square.vpCircle.getAdapter()).getPositionAdapter(0).getItems(), "阿拉善英雄会"));
    }

    @Test
    public void followedRidersPostsShowOnTheFollowPage() {
        TestSession.signIn("13900000551");
        int rider = UserPrefs.getUserId();
        TestData.add("travels", "{\"travelsName\":\"车友的库布其穿越\",\"journalType\":1,\"userID\":" + rider + "}");
        TestSession.signIn("13900000552");

        CircleRidersFragment riders = followPage(openCircle(), 0, CircleRidersFragment.class);
        TestBackend.waitFor(() -> {
            for (Object u : riders.mHomeTopicViewbinder.mUserInfos) if (((com.selreria.crosscountry.bean.ColumnItemListRes.UserInfo) u).userID == rider) return true;
            return false;
        });
        assertTrue(!has(riders.mCirclesTravelsItems, "车友的库布其穿越"));
        int index = 0;
        while (riders.mHomeTopicViewbinder.mUserInfos.get(index).userID != rider) index++;
        RecyclerView list = riders.rvTopicList;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        RecyclerView strip = list.getChildAt(0).findViewById(R.id.rv_riders_list);
        strip.scrollToPosition(index);
        strip.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        strip.layout(0, 0, 1080, 600);
        View card = strip.getLayoutManager().findViewByPosition(index);
        assertNotNull(TestViews.findText(card, "13900000551"));
        Screens.click(card.findViewById(R.id.ll_follow));
        TestBackend.waitFor(() -> "关注成功".equals(Screens.toast()));
        assertTrue(TestData.rows("fans").stream().anyMatch(f -> f.get("ouid").getAsInt() == rider && f.get("userID").getAsInt() == UserPrefs.getUserId()));

        CircleRidersFragment again = followPage(openCircle(), 0, CircleRidersFragment.class);
        TestBackend.waitFor(() -> has(again.mCirclesTravelsItems, "车友的库布其穿越"));
    }

    @Test
    public void followedTopicsPostsReplaceTheTopicList() {
        int topic = TestData.add("topic", "{\"topicName\":\"雪地驾驶\",\"summary\":\"冬季冰雪路线\"}").get("id").getAsInt();
        TestData.add("travels", "{\"travelsName\":\"查干湖冰上行\",\"journalType\":1,\"topicID\":" + topic + "}");
        TestSession.signIn("13900000553");

        CircleTopicFragment topics = followPage(openCircle(), 1, CircleTopicFragment.class);
        TestBackend.waitFor(() -> topics.mTopicItems.size() > 0);
        View row = TestViews.row(topics.getView().findViewById(R.id.rv_topic_list), "雪地驾驶");
        assertNotNull(row);
        Screens.click(row.findViewById(R.id.tv_keep));
        TestBackend.waitFor(() -> "已关注".contentEquals(((android.widget.TextView) row.findViewById(R.id.tv_keep)).getText()));

        com.scwang.smart.refresh.layout.SmartRefreshLayout refresh = topics.getView().findViewById(R.id.refresh_layout);
        TestBackend.waitWithClock(() -> refresh.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.None); // a refresh asked for while the first pull still closes is ignored
        refresh.autoRefresh();
        advance(1000);
        TestBackend.waitFor(() -> has(topics.mTopicTravelsItems, "查干湖冰上行"));
        assertEquals(View.VISIBLE, topics.getView().findViewById(R.id.rv_topic_travels).getVisibility());
        assertEquals(View.GONE, topics.getView().findViewById(R.id.nsv_topic_list).getVisibility());
    }

    @Test
    public void followedRidersPostsLoadAPageFurther() {
        TestSession.signIn("13900000554");
        int rider = UserPrefs.getUserId();
        for (int i = 1; i <= 21; i++) {
            TestData.add("travels", "{\"travelsName\":\"乌兰布统第" + i + "天\",\"journalType\":1,\"userID\":" + rider + "}");
        }
        TestSession.signIn("13900000555");
        TestData.add("fans", "{\"ouid\":" + rider + ",\"userID\":" + UserPrefs.getUserId() + "}");

        CircleRidersFragment riders = followPage(openCircle(), 0, CircleRidersFragment.class);
        TestBackend.waitFor(() -> riders.mCirclesTravelsItems.size() == 21);
        advance(2000); // the first refresh ends
        riders.refreshLayout.autoLoadMore();
        advance(1000);
        TestBackend.waitFor(() -> riders.mCirclesTravelsItems.size() == 22);
    }
}
