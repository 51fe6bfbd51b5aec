package com.selreria.crosscountry.user.ui.activity;

import androidx.fragment.app.Fragment;

import com.selreria.crosscountry.user.CollectType;
import com.selreria.crosscountry.user.ui.fragment.NewUserFragment;
import com.selreria.crosscountry.user.ui.fragment.NewUserFragmentTest;
import com.selreria.crosscountry.user.ui.fragment.UserContentFragment;
import com.yueyexia.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Elsewhere;
import backend.TestSession;

import static backend.Screens.click;
import static backend.Screens.next;
import static backend.Screens.waitFor;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class MyCollectActivityTest {

    @Test
    public void whatIFollowIsInMyCollections() {
        TestSession.signIn("13800012002"); // someone else posts
        int post = Elsewhere.post("Travels/Add", "{\"content\":\"沙漠穿越\"}").getAsInt();
        Elsewhere.post("Travels/Add", "{\"content\":\"另一条\"}");
        int yard = Elsewhere.post("Place/Add", "{\"placeName\":\"库布其\",\"icon\":\"\"}").getAsInt();
        int exercise = Elsewhere.post("Activity/Add", "{\"title\":\"周末穿越\"}").getAsJsonObject().get("id").getAsInt();

        TestSession.signIn("13800012001"); // follows one of each on another phone
        Elsewhere.post("Travels/AddFollow", "{\"travelsID\":" + post + "}");
        Elsewhere.post("Place/AddFollow", "{\"placeID\":" + yard + "}");
        Elsewhere.post("Activity/AddFollow", "{\"activityID\":" + exercise + "}");

        NewUserFragment mine = NewUserFragmentTest.mineTab();
        click(mine.getView().findViewById(R.id.ll_user_collect));
        MyCollectActivity collect = Robolectric.buildActivity(MyCollectActivity.class, next(mine.getActivity(), MyCollectActivity.class)).setup().get();
        assertEquals(CollectType.TRAVELS_FOLLOW.name, collect.mContentViewPager.getAdapter().getPageTitle(0));
        waitFor(() -> items(collect, CollectType.TRAVELS_FOLLOW) == 1);
        collect.mContentViewPager.setCurrentItem(1, false);
        waitFor(() -> items(collect, CollectType.EXERCISE_FOLLOW) == 1);
        collect.mContentViewPager.setCurrentItem(2, false);
        waitFor(() -> items(collect, CollectType.YARD_FOLLOW) == 1);
    }

    @Test
    public void savedPositionsFollowedRoutesAndClubsAreInMyCollections() {
        TestSession.signIn("13800012003"); // someone else records a route and founds a club
        int route = Elsewhere.post("Motion/add", "{\"motionName\":\"库布其东线\"}").getAsJsonObject().get("id").getAsInt();
        int club = backend.TestData.add("club", "{\"clubName\":\"沙漠车队\"}").get("id").getAsInt();

        TestSession.signIn("13800012004");
        Elsewhere.post("User/AddPositionFollow", "{\"type\":1,\"address\":\"营地入口\",\"lat\":40.1,\"lng\":109.2}");
        Elsewhere.post("Motion/Follow", "{\"motionID\":" + route + ",\"type\":1}");
        Elsewhere.post("Club/AddFollow", "{\"clubID\":" + club + "}");

        NewUserFragment mine = NewUserFragmentTest.mineTab();
        click(mine.getView().findViewById(R.id.ll_user_collect));
        MyCollectActivity collect = Robolectric.buildActivity(MyCollectActivity.class, next(mine.getActivity(), MyCollectActivity.class)).setup().get();
        for (CollectType type : new CollectType[]{CollectType.COLLECTION_POSITION, CollectType.ROUTE_FOLLOW, CollectType.COMMUNITY_FOLLOW}) {
            int page = 0;
            while (!type.name.contentEquals(collect.mContentViewPager.getAdapter().getPageTitle(page))) page++;
            collect.mContentViewPager.setCurrentItem(page, false);
            waitFor(() -> items(collect, type) == 1);
        }
    }

    private static int items(MyCollectActivity collect, CollectType type) {
        for (Fragment f : collect.getSupportFragmentManager().getFragments()) {
            if (f instanceof UserContentFragment && ((UserContentFragment) f).collectType == type
                    && ((UserContentFragment) f).rlvContentList.getAdapter() != null) {
                return ((UserContentFragment) f).rlvContentList.getAdapter().getItemCount();
            }
        }
        return -1;
    }
}
