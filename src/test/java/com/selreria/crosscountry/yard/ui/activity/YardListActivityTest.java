package com.selreria.crosscountry.yard.ui.activity;

import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.selreria.crosscountry.bean.YardListInfo;
import com.yueyexia.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import backend.Screens;
import backend.TestBackend;
import backend.TestSession;
import backend.TestViews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The yard list: browse, filter by type, pick a city. */
@RunWith(RobolectricTestRunner.class)
public class YardListActivityTest {

    @Before
    public void freshEventBus() throws ReflectiveOperationException {
        YardSteps.freshEventBus();
    }

    @Test
    public void filterByType() {
        TestSession.signIn("13800009201");
        YardSteps.publish("Dune Sea 9201", 110000, 110100, "北京市", "1");
        YardSteps.publish("Rock Top 9201", 110000, 110100, "北京市", "2");
        YardListActivity list = YardSteps.openList();
        assertTrue(names(list).containsAll(List.of("Dune Sea 9201", "Rock Top 9201")));
        Screens.click(list, R.id.yard_screening_status);
        View filter = list.filterPopup.getContentView();
        Screens.click(TestViews.row((RecyclerView) filter.findViewById(R.id.rl_yard_type), "山地"));
        Screens.click(filter.findViewById(R.id.tv_submit));
        TestBackend.waitFor(() -> !names(list).contains("Dune Sea 9201"));
        assertTrue(names(list).contains("Rock Top 9201"));
        assertTrue(list.mPresenter.getYardList().stream().allMatch(y -> y.getPlaceTypeName().equals("山地")));
    }

    @Test
    public void pickACity() {
        TestSession.signIn("13800009202");
        YardSteps.publish("Bamboo Trail 9202", 510000, 510100, "成都市");
        YardSteps.publish("Great Wall Track 9202");
        YardListActivity list = YardSteps.openList();
        Screens.click(list.msvSelectCity);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View content = popup.getContentView();
        Screens.click(row(content, "四川省"));
        Screens.click(row(content, "成都市"));
        TestBackend.waitFor(() -> !names(list).contains("Great Wall Track 9202"));
        assertTrue(names(list).contains("Bamboo Trail 9202"));
        assertTrue(list.mPresenter.getYardList().stream().allMatch(y -> y.getCityName().equals("成都市")));
    }

    @Test
    public void noYardsShowsThePromptToCreateOne() {
        TestSession.signIn("13800009203");
        YardListActivity list = YardSteps.openList();
        Screens.click(list.msvSelectCity);
        View content = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        Screens.click(row(content, "内蒙古自治区"));
        Screens.click(row(content, "锡林郭勒盟"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        TestBackend.waitFor(() -> list.mPresenter.getYardList().isEmpty());
        assertEquals(View.GONE, list.smartRefreshLayout.getVisibility());
        assertEquals(View.VISIBLE, list.emptyViewContent.getVisibility());
    }

    @Test
    public void nearbyListsTheClosestYardFirst() {
        TestSession.signIn("13800009204");
        app.util.UserPrefs.setLatitude("30.66"); // the user is in Chengdu
        app.util.UserPrefs.setLongitude("104.06");
        YardSteps.publish("Near Ridge 9204", 30.70, 104.10);
        YardSteps.publish("Far Dunes 9204", 40.0, 116.3);
        YardListActivity list = YardSteps.openList();
        assertTrue(names(list).indexOf("Far Dunes 9204") < names(list).indexOf("Near Ridge 9204")); // newest first
        Screens.click(list.msvSelectSort);
        RecyclerView sorts = (RecyclerView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        Screens.click(TestViews.row(sorts, "附近"));
        TestBackend.waitFor(() -> names(list).indexOf("Near Ridge 9204") == 0);
        assertTrue(names(list).indexOf("Far Dunes 9204") > 0);
    }

    private static List<String> names(YardListActivity list) {
        return list.mPresenter.getYardList().stream().map(YardListInfo::getPlaceName).collect(Collectors.toList());
    }

    /** The row of the area picker showing the text. */
    private static View row(View picker, String text) {
        return (View) TestViews.findText(laidOut(picker), text).getParent();
    }

    private static View laidOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 2000);
        return view;
    }
}
