package com.selreria.crosscountry.club.activity;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selreria.crosscountry.bean.ClubInfo;
import com.yueyexia.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.club.adapter.ClubTabPagerAdapter;
import backend.TestBackend;
import backend.TestSession;

import static com.selreria.crosscountry.club.activity.ClubSteps.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyClubListActivityTest {

    @Test
    public void myClubsJoinedAndManaged() {
        TestSession.signIn("13806000021");
        int other = createClub("Far Trails 6021", 0);
        switchUser("13806000022");
        int mine = createClub("Home Crew 6022", 0);
        apply(other, "");
        // an exercise of both clubs counts on each row, one of a club on its row only
        send("Activity/Add", "\"clubID\":\"" + mine + "," + other + "\",\"activityName\":\"Joint run 6022\"");
        send("Activity/Add", "\"clubID\":\"" + mine + "\",\"activityName\":\"Home run 6022\"");

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MyClubListActivity.start(host);
        MyClubListActivity list = follow(host, MyClubListActivity.class);
        settle(() -> names(list, 0).size() == 2 && names(list, 1).size() == 1);
        assertEquals(List.of("Home Crew 6022", "Far Trails 6021"), names(list, 0));
        assertEquals("北京市 | 1人 | 2活动", city(list, 0));
        assertEquals("北京市 | 2人 | 1活动", city(list, 1));
        assertEquals(List.of("Home Crew 6022"), names(list, 1));
        assertEquals("会长", ((ClubInfo) list.getItems().get(1).get(0)).getUserTypeName());
        assertEquals(mine, ((ClubInfo) list.getItems().get(1).get(0)).getId());
    }

    @Test
    public void aQuickSecondKeywordIsStillSearched() {
        TestSession.signIn("13806000023");
        createClub("Dune Riders 6023", 0);
        createClub("Forest Crew 6023", 0);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ClubSelectorSearchActivity.start(host, 1, false, 7);
        ClubSelectorSearchActivity search = follow(host, ClubSelectorSearchActivity.class);
        search.etSearch.setText("Riders");
        TestBackend.waitFor(() -> search.adapter.getItemCount() > 0 && TestBackend.allAnswered());
        // typed again at once, inside the fast-click window: the new keyword is searched all the same
        search.etSearch.setText("Forest");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestBackend.waitFor(TestBackend::allAnswered);
        shadowOf(Looper.getMainLooper()).idle();
        List<String> found = new ArrayList<>();
        for (ClubInfo club : search.adapter.getClubs()) found.add(club.getClubName());
        assertEquals(List.of("Forest Crew 6023"), found);
    }

    /** The city, members and exercises line of a row of 我加入的. */
    private static String city(MyClubListActivity list, int position) {
        RecyclerView joined = ((ClubTabPagerAdapter) list.mContentViewPager.getAdapter()).pages.get(0);
        return ((TextView) row(joined, position).findViewById(R.id.tv_club_city)).getText().toString();
    }

    private static List<String> names(MyClubListActivity list, int tab) {
        List<String> names = new ArrayList<>();
        for (Object o : list.getItems().get(tab)) if (o instanceof ClubInfo) names.add(((ClubInfo) o).getClubName());
        return names;
    }
}
