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
