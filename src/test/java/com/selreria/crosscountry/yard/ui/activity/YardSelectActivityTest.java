package com.selreria.crosscountry.yard.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.selreria.crosscountry.bean.YardListInfo;
import com.yueyexia.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;

import backend.Screens;
import backend.TestBackend;
import backend.TestSession;
import backend.TestViews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Picking a yard for an exercise, a route or a post: from the city's list, or by keyword. */
@RunWith(RobolectricTestRunner.class)
public class YardSelectActivityTest {

    @Before
    public void freshEventBus() throws ReflectiveOperationException {
        YardSteps.freshEventBus();
    }

    @Test
    public void pickFromTheCityList() {
        TestSession.signIn("13800009001");
        YardSteps.publish("Sandy Bay 9001");
        YardSteps.publish("Panda Hill 9001", 510000, 510100, "成都市");
        YardSelectActivity.Option option = new YardSelectActivity.Option();
        option.cityID = 110100;
        option.maxSelect = 1;
        Activity creator = Robolectric.buildActivity(Activity.class).setup().get();
        YardSelectActivity.startForResult(creator, option, 595);
        YardSelectActivity select = open(creator);
        assertTrue(select.adapter.getYards().stream().noneMatch(y -> y.getPlaceName().equals("Panda Hill 9001")));
        Screens.click(TestViews.row(select.rlvYardSelectList, "Sandy Bay 9001"));
        assertTrue(select.isFinishing());
        ArrayList<YardListInfo> picked = (ArrayList<YardListInfo>) shadowOf(select).getResultIntent().getSerializableExtra("select_yard");
        assertEquals("Sandy Bay 9001", picked.get(0).getPlaceName());
    }

    @Test
    public void pickByKeyword() {
        TestSession.signIn("13800009002");
        YardSteps.publish("Panda Hill 9002", 510000, 510100, "成都市");
        YardSelectActivity.Option option = new YardSelectActivity.Option();
        option.maxSelect = 1;
        Activity creator = Robolectric.buildActivity(Activity.class).setup().get();
        YardSelectActivity.start(creator, option, 595);
        YardSelectActivity select = open(creator);
        Screens.click(select, R.id.search_layout);
        Intent searchIntent = Screens.next(select, YardSelectorSearchActivity.class);
        YardSelectorSearchActivity search = Robolectric.buildActivity(YardSelectorSearchActivity.class, searchIntent).setup().get();
        search.etSearch.setText("Panda Hill 9002");
        TestBackend.waitFor(() -> search.adapter.getItemCount() > 0);
        Screens.click(TestViews.row(search.rvSearchResult, "Panda Hill 9002"));
        assertTrue(search.isFinishing());
        shadowOf(select).receiveResult(searchIntent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        assertTrue(select.isFinishing());
        ArrayList<YardListInfo> picked = (ArrayList<YardListInfo>) shadowOf(select).getResultIntent().getSerializableExtra("select_yard");
        assertEquals("Panda Hill 9002", picked.get(0).getPlaceName());
    }

    @Test
    public void aQuickSecondKeywordIsStillSearched() {
        TestSession.signIn("13800009003");
        YardSteps.publish("Panda Hill 9003", 510000, 510100, "成都市");
        YardSteps.publish("Sandy Bay 9003", 510000, 510100, "成都市");
        YardSelectActivity.Option option = new YardSelectActivity.Option();
        option.maxSelect = 1;
        Activity creator = Robolectric.buildActivity(Activity.class).setup().get();
        YardSelectActivity.start(creator, option, 595);
        YardSelectActivity select = open(creator);
        Screens.click(select, R.id.search_layout);
        YardSelectorSearchActivity search = Robolectric.buildActivity(YardSelectorSearchActivity.class, Screens.next(select, YardSelectorSearchActivity.class)).setup().get();
        search.etSearch.setText("Panda Hill 9003");
        TestBackend.waitFor(() -> search.adapter.getItemCount() > 0 && TestBackend.allAnswered());
        // typed again at once, inside the fast-click window: the new keyword is searched all the same
        search.etSearch.setText("Sandy Bay 9003");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestBackend.waitFor(TestBackend::allAnswered);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, search.adapter.getItems().size());
        assertEquals("Sandy Bay 9003", search.adapter.getItems().get(0).getPlaceName());
    }

    private static YardSelectActivity open(Activity creator) {
        YardSelectActivity select = Robolectric.buildActivity(YardSelectActivity.class, Screens.next(creator, YardSelectActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestBackend.waitFor(() -> select.adapter.getYards() != null && !select.adapter.getYards().isEmpty());
        return select;
    }
}
