package com.selreria.crosscountry.club.activity;

import android.app.Activity;

import com.selreria.crosscountry.bean.ClubInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import backend.TestSession;

import static com.selreria.crosscountry.club.activity.ClubSteps.*;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class MyClubListActivityTest {

    @Test
    public void myClubsJoinedAndManaged() {
        TestSession.signIn("13806000021");
        int other = createClub("Far Trails 6021", 0);
        switchUser("13806000022");
        int mine = createClub("Home Crew 6022", 0);
        apply(other, "");

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MyClubListActivity.start(host);
        MyClubListActivity list = follow(host, MyClubListActivity.class);
        settle(() -> names(list, 0).size() == 2 && names(list, 1).size() == 1);
        assertEquals(List.of("Home Crew 6022", "Far Trails 6021"), names(list, 0));
        assertEquals(List.of("Home Crew 6022"), names(list, 1));
        assertEquals("会长", ((ClubInfo) list.getItems().get(1).get(0)).getUserTypeName());
        assertEquals(mine, ((ClubInfo) list.getItems().get(1).get(0)).getId());
    }

    private static List<String> names(MyClubListActivity list, int tab) {
        List<String> names = new ArrayList<>();
        for (Object o : list.getItems().get(tab)) if (o instanceof ClubInfo) names.add(((ClubInfo) o).getClubName());
        return names;
    }
}
