package com.selreria.crosscountry.seek_help.ui.activity;

import android.app.Activity;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.selreria.crosscountry.bean.HelpListRes;
import com.selreria.crosscountry.seek_help.ui.fragment.UserHelpListFragment;
import com.selreria.crosscountry.user.CollectType;
import com.selreria.crosscountry.user.ui.activity.MyCollectActivity;
import com.yueyexia.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import rescue.presenter.callback.HelpListCallback;

import java.time.Duration;
import java.util.List;

import backend.Screens;
import backend.TestBackend;
import backend.TestData;
import backend.TestSession;

import static com.selreria.crosscountry.seek_help.ui.activity.HelpSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My help history (the requests I posted, the ones I joined) and the tip page that leads to it after posting. */
@RunWith(RobolectricTestRunner.class)
public class MyRescueActivityTest {

    @Test
    public void myPostedAndJoinedRequests() {
        TestSession.signIn("13900140031");
        posted(me(), "my own trouble");
        int joined = posted(me() + 1000, "their trouble");
        TestData.add("help.user", "{\"helpID\":" + joined + ",\"userID\":" + me() + ",\"role\":2,\"isArrived\":0}");
        posted(me() + 2000, "someone else's trouble");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MyRescueActivity.start(host);
        MyRescueActivity screen = Robolectric.buildActivity(MyRescueActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        assertEquals("my own trouble", only(screen, CollectType.MY_CREATE_HELP).getContent());
        assertEquals("their trouble", only(screen, CollectType.MY_PARTAKE_HELP).getContent());
    }

    @Test
    public void theTipPageLeadsToTheHistory() {
        TestSession.signIn("13900140032");
        posted(me(), "just posted");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        GarreVelTipActivity.start(host);
        GarreVelTipActivity tip = Robolectric.buildActivity(GarreVelTipActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        Screens.click(tip, R.id.tv_help_sure);
        assertTrue(tip.isFinishing());
        MyCollectActivity history = Robolectric.buildActivity(MyCollectActivity.class, Screens.next(tip, MyCollectActivity.class)).setup().get();
        assertEquals("just posted", only(history, CollectType.MY_CREATE_HELP).getContent());
    }

    @Test
    public void anEmptyFurtherPageKeepsMyRequests() {
        TestSession.signIn("13900140033");
        posted(me(), "my own trouble");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MyRescueActivity.start(host);
        MyRescueActivity screen = Robolectric.buildActivity(MyRescueActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        only(screen, CollectType.MY_CREATE_HELP);
        UserHelpListFragment tab = null;
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof UserHelpListFragment && ((UserHelpListFragment) f).collectType == CollectType.MY_CREATE_HELP) tab = (UserHelpListFragment) f;
        }
        new HelpListCallback(tab.mPresenter, true).onSuccess((List<HelpListRes>) null); // the server's answer to an empty further page
        assertEquals(1, tab.items.size());
        assertEquals("my own trouble", ((HelpListRes) tab.items.get(0)).getContent());
    }

    /** The one request the history tab of that type lists. */
    private static HelpListRes only(FragmentActivity screen, CollectType type) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the lists load through their refresh animation
        UserHelpListFragment[] tab = new UserHelpListFragment[1];
        TestBackend.waitFor(() -> {
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                if (f instanceof UserHelpListFragment && ((UserHelpListFragment) f).collectType == type && !((UserHelpListFragment) f).items.isEmpty()) tab[0] = (UserHelpListFragment) f;
            }
            return tab[0] != null;
        });
        assertEquals(1, tab[0].items.size());
        return (HelpListRes) tab[0].items.get(0);
    }
}
