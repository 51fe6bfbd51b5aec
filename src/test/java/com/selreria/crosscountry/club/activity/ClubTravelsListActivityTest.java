package com.selreria.crosscountry.club.activity;

import android.app.Activity;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.selreria.crosscountry.bean.HomeTravelsRes;
import com.yueyexia.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import backend.TestSession;

import static com.selreria.crosscountry.club.activity.ClubDetailActivityTest.openClub;
import static com.selreria.crosscountry.club.activity.ClubDetailActivityTest.tab;
import static com.selreria.crosscountry.club.activity.ClubSteps.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ClubTravelsListActivityTest {

    private static List<String> names(List<?> items) {
        List<String> out = new ArrayList<>();
        for (Object o : items) if (o instanceof HomeTravelsRes) out.add(((HomeTravelsRes) o).travelsName);
        return out;
    }

    /** Opens a feed row's menu (the arrow) and picks the entry. */
    private static void rowMenu(RecyclerView feed, int position, String entry) {
        row(feed, position).findViewById(R.id.iv_delete).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView entries = popup.getContentView().findViewById(R.id.rlv_list);
        for (int i = 0; i < entries.getAdapter().getItemCount(); i++) {
            View e = row(entries, i);
            if (entry.contentEquals(((TextView) e.findViewById(R.id.tv_title)).getText())) {
                e.performClick();
                return;
            }
        }
        throw new AssertionError("no entry " + entry);
    }

    @Test
    public void clubPostsListAndPinningAPost() {
        TestSession.signIn("13806000171");
        int id = createClub("Posts Club 6171", 0);
        send("Travels/Add", "\"clubID\":" + id + ",\"travelsName\":\"Old post\",\"journalType\":1");
        send("Travels/Add", "\"clubID\":" + id + ",\"travelsName\":\"New post\",\"journalType\":1");

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ClubTravelsListActivity.start(host, id);
        ClubTravelsListActivity list = follow(host, ClubTravelsListActivity.class);
        settle(() -> list.travelItems.size() == 2);
        assertEquals(List.of("New post", "Old post"), names(list.travelItems));

        ClubDetailActivity club = openClub(id);
        assertEquals(List.of("New post", "Old post"), names(tab(club, 0)));
        rowMenu(club.fragments.get(0).rvFRagmentCommon, 1, "置顶");
        settle(() -> names(club.fragments.get(0).mItems).equals(List.of("Old post", "New post")));
        assertEquals(View.VISIBLE, row(club.fragments.get(0).rvFRagmentCommon, 0).findViewById(R.id.tv_club_top).getVisibility());

        settle(() -> {
            if (names(list.travelItems).equals(List.of("Old post", "New post"))) return true;
            list.smartRefreshLayout.autoRefresh(); // ignored while the last pull is still open or closing
            return false;
        });

        settle(() -> club.refreshLayout.getState() == RefreshState.None);
        rowMenu(club.fragments.get(0).rvFRagmentCommon, 0, "取消置顶");
        settle(() -> names(club.fragments.get(0).mItems).equals(List.of("New post", "Old post")));
    }
}
