package com.selreria.crosscountry.yard.ui.activity;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.selreria.crosscountry.bean.ExerciseListInfoRes;
import com.selreria.crosscountry.bean.YardDetailInfo;
import com.selreria.crosscountry.bean.YardListInfo;
import com.selreria.crosscountry.yard.test.YardDetailTestActivity;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.yueyexia.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import backend.Screens;
import backend.TestBackend;
import backend.TestData;
import backend.TestSession;
import backend.TestViews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What a yard's page leads to: its hot exercises, yards like it, communities near it. */
@RunWith(RobolectricTestRunner.class)
public class YardRelatedTest {

    @Before
    public void freshEventBus() throws ReflectiveOperationException {
        YardSteps.freshEventBus();
    }

    @Test
    public void hotExercisesOfTheYard() {
        TestSession.signIn("13800008901");
        YardSteps.publish("Oak Hill 8901");
        int yardId = YardSteps.openList().mPresenter.getYardList().get(0).getId();
        // an exercise held at the yard (made on the exercise screens)
        TestData.add("activity", "{\"activityName\": \"Winter run 8901\", \"placeIDs\": \"" + yardId + "\", \"cityID\": 110100,"
                + " \"startTime\": \"2030-01-05 08:00\", \"endTime\": \"2030-01-06 18:00\", \"deadline\": \"2030-01-04 20:00\"}");
        YardDetailTestActivity detail = YardSteps.openDetail(YardSteps.openList(), "Oak Hill 8901");
        assertTrue(detail.items.stream().anyMatch(i -> i instanceof ExerciseListInfoRes && "Winter run 8901".equals(((ExerciseListInfoRes) i).getActivityName())));
        Screens.click(TestViews.row(detail.rvYardDetail, "热门活动").findViewById(R.id.tv_yard_title_more));
        YardHotExerciseActivity hot = Robolectric.buildActivity(YardHotExerciseActivity.class, Screens.next(detail, YardHotExerciseActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestBackend.waitFor(() -> hot.mPresenter.getmHotExerciseList() != null && !hot.mPresenter.getmHotExerciseList().isEmpty());
        assertEquals("Winter run 8901", hot.mPresenter.getmHotExerciseList().get(0).getActivityName());
        assertEquals(1, hot.mPresenter.getmHotExerciseList().size());
    }

    @Test
    public void hotExercisesLoadTheNextPageAfterTheRefreshAndAgainAfterAFailedLoad() {
        TestSession.signIn("13800008904");
        for (int i = 1; i <= 25; i++) {
            TestData.add("activity", "{\"activityName\": \"Run " + i + " 8904\", \"placeIDs\": \"8904\", \"cityID\": 110100,"
                    + " \"startTime\": \"2030-01-05 08:00\", \"endTime\": \"2030-01-06 18:00\", \"deadline\": \"2030-01-04 20:00\"}");
        }
        YardDetailInfo yard = new YardDetailInfo();
        yard.id = 8904;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), YardHotExerciseActivity.class).putExtra("yard_detail_key", yard);
        YardHotExerciseActivity hot = Robolectric.buildActivity(YardHotExerciseActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Screens.waitFor(() -> hot.mPresenter.getmHotExerciseList().size() == 10 && hot.smartRefreshLayout.getState() == RefreshState.None);
        // pulled down, then up: the refresh reloads the first page and the pull-up brings the second
        hot.smartRefreshLayout.autoRefresh();
        Screens.waitFor(() -> hot.smartRefreshLayout.getState() == RefreshState.None);
        hot.smartRefreshLayout.autoLoadMore();
        Screens.waitFor(() -> hot.mPresenter.getmHotExerciseList().size() == 20 && hot.smartRefreshLayout.getState() == RefreshState.None);
        String backend = System.getProperty("app.backend");
        System.setProperty("app.backend", "http://127.0.0.1:9"); // nothing listens there
        try {
            hot.smartRefreshLayout.autoLoadMore();
            Screens.waitFor(() -> Screens.toasted(hot.getString(R.string.network_is_not_available)) && hot.smartRefreshLayout.getState() == RefreshState.None);
        } finally {
            System.setProperty("app.backend", backend);
        }
        // the page that failed comes with the next pull
        hot.smartRefreshLayout.autoLoadMore();
        Screens.waitFor(() -> hot.mPresenter.getmHotExerciseList().size() == 25);
        assertEquals(25, hot.mPresenter.getmHotExerciseList().stream().map(e -> e.getActivityName()).distinct().count());
    }

    @Test
    public void yardsLikeThisOne() {
        TestSession.signIn("13800008902");
        YardSteps.publish("Twin Lake A 8902");
        YardDetailTestActivity detail = YardSteps.publishAndOpen("Twin Lake B 8902");
        assertTrue(detail.items.stream().anyMatch(i -> i instanceof YardListInfo && "Twin Lake A 8902".equals(((YardListInfo) i).getPlaceName())));
        Screens.click(TestViews.row(detail.rvYardDetail, "猜你喜欢").findViewById(R.id.tv_yard_title_more));
        YardGuessLikeActivity like = Robolectric.buildActivity(YardGuessLikeActivity.class, Screens.next(detail, YardGuessLikeActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestBackend.waitFor(() -> like.mPresenter.getmHotExerciseList() != null && !like.mPresenter.getmHotExerciseList().isEmpty());
        assertTrue(like.mPresenter.getmHotExerciseList().stream().noneMatch(y -> y.getPlaceName().equals("Twin Lake B 8902")));
        // a tap opens that yard
        Screens.click(TestViews.row(like.recyclerView, "Twin Lake A 8902").findViewById(R.id.yard_list_item_view));
        YardDetailTestActivity other = YardSteps.openDetail(Screens.next(like, YardDetailTestActivity.class));
        assertEquals("Twin Lake A 8902", other.mPresenter.getYardDetailInfo().getPlaceName());
    }

    @Test
    public void yardsLikeThisOneLoadTheNextPageAfterARetry() {
        TestSession.signIn("13800008905");
        for (int i = 1; i <= 15; i++) {
            TestData.add("place", "{\"placeName\": \"Dune " + i + " 8905\", \"cityID\": 110905, \"auditing\": 1, \"icon\": [{\"fileName\": \"dune.jpg\"}]}");
        }
        YardDetailInfo yard = new YardDetailInfo();
        yard.id = 8905;
        yard.cityID = 110905;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), YardGuessLikeActivity.class).putExtra("yard_detail_key", yard);
        String backend = System.getProperty("app.backend");
        System.setProperty("app.backend", "http://127.0.0.1:9"); // nothing listens there
        YardGuessLikeActivity like;
        try {
            YardGuessLikeActivity opened = Robolectric.buildActivity(YardGuessLikeActivity.class, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Screens.waitFor(() -> opened.emptyView.findViewById(R.id.iv_error_img).getVisibility() == View.VISIBLE && opened.smartRefreshLayout.getState() == RefreshState.None);
            like = opened;
        } finally {
            System.setProperty("app.backend", backend);
        }
        Screens.click(like.emptyView.findViewById(R.id.iv_error_img));
        Screens.waitFor(() -> like.mPresenter.getmHotExerciseList().size() == 10 && like.smartRefreshLayout.getState() == RefreshState.None);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the retry's spinner closes
        like.smartRefreshLayout.autoLoadMore();
        Screens.waitFor(() -> like.mPresenter.getmHotExerciseList().size() == 15);
    }

    @Test
    public void hotCommunitiesNearTheYard() {
        TestSession.signIn("13800008903");
        // a community in the yard's city (made on the community screens)
        TestData.add("group", "{\"groupName\": \"Beijing 4x4 8903\", \"cityID\": 110100, \"cityName\": \"北京市\"}");
        YardDetailTestActivity detail = YardSteps.publishAndOpen("Cliff Road 8903");
        YardDetailInfo yard = detail.mPresenter.getYardDetailInfo();
        Intent intent = new Intent(detail, YardHotCommuntyActivity.class).putExtra("yard_detail_key", yard);
        YardHotCommuntyActivity hot = Robolectric.buildActivity(YardHotCommuntyActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestBackend.waitFor(() -> hot.mPresenter.getmHotExerciseList() != null && !hot.mPresenter.getmHotExerciseList().isEmpty());
        assertTrue(hot.mPresenter.getmHotExerciseList().stream().anyMatch(g -> "Beijing 4x4 8903".equals(g.getGroupName())));
    }
}
