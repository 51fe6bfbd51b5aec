package com.selreria.crosscountry.activity;

import android.app.Activity;
import android.content.Intent;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;

import backend.TestBackend;
import backend.TestSession;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Searching a place on the map by name and picking one of the places the map service finds. */
@RunWith(RobolectricTestRunner.class)
public class MapSearchActivityTest {

    @Test
    public void searchAPlaceAndPickIt() {
        TestSession.signIn("13900150031");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MapSearchActivity.class).putExtra("map_search_city", "北京");
        MapSearchActivity search = Robolectric.buildActivity(MapSearchActivity.class, intent).setup().get();
        search.searchEdit.setText("温榆河");
        assertEquals("温榆河", search.query.getQueryString());
        // the map service's answer to that query
        search.onPoiSearched(found(search.query, "温榆河公园", "Chaoyang"), 1000);
        assertEquals(1, search.adapter.getCount());
        search.searchList.performItemClick(null, 0, 0);
        assertEquals(Activity.RESULT_OK, shadowOf(search).getResultCode());
        assertEquals("温榆河公园", ((PoiItem) shadowOf(search).getResultIntent().getParcelableExtra("map_search_data")).getTitle());
    }

    @Test
    public void anAnswerToAnOlderQueryIsIgnored() {
        TestSession.signIn("13900150032");
        MapSearchActivity search = Robolectric.buildActivity(MapSearchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MapSearchActivity.class).putExtra("map_search_city", "北京")).setup().get();
        search.searchEdit.setText("温");
        PoiSearch.Query older = search.query;
        search.searchEdit.setText("温榆河");
        search.onPoiSearched(found(older, "温泉", "Haidian"), 1000);
        assertEquals(0, search.adapter.getCount());
        TestBackend.waitFor(() -> true);
    }

    @Test
    public void aNewSearchTakesTheOldRowsOffTheList() {
        TestSession.signIn("13900150033");
        MapSearchActivity search = Robolectric.buildActivity(MapSearchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MapSearchActivity.class).putExtra("map_search_city", "北京")).setup().get();
        search.searchEdit.setText("温榆河");
        search.onPoiSearched(found(search.query, "温榆河公园", "Chaoyang"), 1000);
        assertEquals(1, search.searchList.getCount());
        search.searchEdit.setText("奥林匹克");
        assertEquals(0, search.searchList.getCount());
        TestBackend.waitFor(() -> true);
    }

    public static PoiResult found(PoiSearch.Query query, String title, String snippet) {
        ArrayList<PoiItem> pois = new ArrayList<>();
        pois.add(new PoiItem("B000A1", new LatLonPoint(40.05, 116.48), title, snippet));
        return PoiResult.createPagedResult(query, null, Collections.emptyList(), Collections.emptyList(), 20, 1, pois);
    }
}
