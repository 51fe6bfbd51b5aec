package com.selreria.crosscountry.club.activity;

import android.content.Intent;

import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.selreria.crosscountry.bean.ClubInfo;
import com.selreria.crosscountry.bean.HomeTravelsRes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import backend.TestSession;

import static com.selreria.crosscountry.club.activity.ClubSteps.*;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class MyClubActivityTest {

    private static List<String> names(List<?> items) {
        List<String> out = new ArrayList<>();
        for (Object o : items) {
            if (o instanceof ClubInfo) out.add(((ClubInfo) o).getClubName());
            if (o instanceof HomeTravelsRes) out.add(((HomeTravelsRes) o).travelsName);
        }
        return out;
    }

    @Test
    public void myClubsAndTheirPostsAndNotesRefreshAndPage() {
        TestSession.signIn("13806000231");
        int club = createClub("Dune Riders 6231", 0);
        send("Travels/Add", "\"clubID\":" + club + ",\"travelsName\":\"Desert notes\",\"journalType\":1");
        for (int i = 1; i <= 20; i++) {
            send("Travels/Add", "\"clubID\":" + club + ",\"travelsName\":\"Photo " + i + "\",\"journalType\":0");
        }

        MyClubActivity screen = open(MyClubActivity.class, new Intent(RuntimeEnvironment.getApplication(), MyClubActivity.class));
        settle(() -> screen.mPresenter.mUserClubListItems.size() == 1 && screen.mPresenter.getHomeTravelsList().get(1).size() == 1
                && screen.mPresenter.getHomeTravelsList().get(0).size() == 20);
        assertEquals(List.of("Dune Riders 6231"), names(screen.mPresenter.mUserClubListItems));
        assertEquals(List.of("Desert notes"), names(screen.mPresenter.getHomeTravelsList().get(1)));
        assertEquals("Photo 20", names(screen.mPresenter.getHomeTravelsList().get(0)).get(0));

        screen.refreshLayout.autoLoadMore();
        settle(() -> screen.mPresenter.getHomeTravelsList().get(0).size() == 21);
        assertEquals("Desert notes", names(screen.mPresenter.getHomeTravelsList().get(0)).get(20));

        createClub("Rock Crawlers 6231", 0);
        send("Travels/Add", "\"clubID\":" + club + ",\"travelsName\":\"Photo 21\",\"journalType\":0");
        // a refresh asked for while the load-more still closes is ignored
        settle(() -> screen.refreshLayout.getState() == RefreshState.None);
        screen.refreshLayout.autoRefresh();
        settle(() -> screen.mPresenter.mUserClubListItems.size() == 2 && screen.mPresenter.getHomeTravelsList().get(0).size() == 20);
        assertEquals(List.of("Rock Crawlers 6231", "Dune Riders 6231"), names(screen.mPresenter.mUserClubListItems));
        assertEquals("Photo 21", names(screen.mPresenter.getHomeTravelsList().get(0)).get(0));
    }
}
