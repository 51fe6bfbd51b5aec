package com.selreria.crosscountry.buddy.ui.fragment;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selreria.crosscountry.activity.MyHomeActivity;
import com.selreria.crosscountry.bean.BuddyListInfo;
import com.selreria.crosscountry.buddy.BuddyHead;
import com.selreria.crosscountry.buddy.ui.activity.BuddyAddressActivity;
import com.selreria.crosscountry.buddy.ui.activity.BuddyDetailsActivity;
import com.selreria.crosscountry.buddy.ui.activity.BuddyLocalSearchActivity;
import com.selreria.crosscountry.club.activity.MyClubListActivity;
import com.selreria.crosscountry.session.ui.LoginActivity;
import com.yueyexia.app.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.util.UserPrefs;
import backend.TestBackend;
import backend.TestFriends;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BuddyFragmentTest {

    private ActivityController<MyHomeActivity> home;

    @After
    public void closeScreens() {
        if (home != null) home.pause().stop().destroy();
        TestBackend.waitFor(() -> true); // lets ButterKnife take clicks again in the next test
    }

    /** The contacts tab among the fragments the main screen holds. */
    public static BuddyFragment find(FragmentManager fm) {
        for (Fragment f : fm.getFragments()) {
            if (f instanceof BuddyFragment) return (BuddyFragment) f;
            BuddyFragment inner = find(f.getChildFragmentManager());
            if (inner != null) return inner;
        }
        return null;
    }

    /** Opens the main screen and taps the contacts tab; returns the contacts list once it is filled. */
    private BuddyFragment contactsTab() {
        UserPrefs.setFirstInstall(true);
        home = Robolectric.buildActivity(MyHomeActivity.class).setup();
        TestBackend.waitFor(() -> true);
        home.get().findViewById(R.id.button_tab_2).performClick();
        BuddyFragment[] tab = new BuddyFragment[1];
        TestBackend.waitFor(() -> (tab[0] = find(home.get().getSupportFragmentManager())) != null && tab[0].adapter != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the list loads a second after the tab shows
        TestBackend.waitFor(() -> tab[0].items.size() > 1);
        return tab[0];
    }

    /** Binds the row of the list at a position (as the list does) and taps it; returns the screen it starts. */
    private Intent tap(BuddyFragment tab, int position) {
        RecyclerView.ViewHolder row = tab.adapter.createViewHolder(tab.rvBuddyList, tab.adapter.getItemViewType(position));
        tab.adapter.bindViewHolder(row, position);
        row.itemView.performClick();
        return shadowOf(home.get()).getNextStartedActivity();
    }

    @Test
    public void theContactsTabListsFriendsAndOpensTheirProfilesAndMyClubs() {
        String[] ext = TestFriends.befriend("13850000001", "13850000002");
        BuddyFragment tab = contactsTab();
        TestBackend.waitFor(() -> tab.buddyList != null);
        assertEquals("搜索", tab.items.get(0));
        assertEquals(BuddyHead.COMMUNITY, tab.items.get(2));
        assertEquals(BuddyHead.SYSTEM_MSG, tab.items.get(3));
        BuddyListInfo friend = (BuddyListInfo) tab.items.get(4);
        assertEquals(ext[0], friend.getUserNameExtend());
        assertEquals("用户0001", friend.getNickName());

        Intent profile = tap(tab, 4);
        assertEquals(BuddyDetailsActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(ext[0], profile.getStringExtra(BuddyDetailsActivity.EXTRA_BUDDY_ID));
        TestBackend.waitFor(() -> true);
        assertEquals(MyClubListActivity.class.getName(), tap(tab, 2).getComponent().getClassName());
        TestBackend.waitFor(() -> true);
        assertEquals(BuddyAddressActivity.class.getName(), tap(tab, 3).getComponent().getClassName());
        TestBackend.waitFor(() -> true);
        Intent search = tap(tab, 0);
        assertEquals(BuddyLocalSearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals(1, ((java.util.List<?>) search.getSerializableExtra(BuddyLocalSearchActivity.EXTRA_FRIEND_ALL)).size());
    }

    @Test
    public void aFailedLoadShowsTheErrorRowWhichRetries() {
        backend.TestSession.signIn("13850000003");
        String backend = System.getProperty("app.backend");
        System.setProperty("app.backend", "http://127.0.0.1:9"); // nothing listens there
        BuddyFragment tab;
        try {
            UserPrefs.setFirstInstall(true);
            home = Robolectric.buildActivity(MyHomeActivity.class).setup();
            TestBackend.waitFor(() -> true);
            home.get().findViewById(R.id.button_tab_2).performClick();
            BuddyFragment[] found = new BuddyFragment[1];
            TestBackend.waitFor(() -> (found[0] = find(home.get().getSupportFragmentManager())) != null && found[0].adapter != null);
            tab = found[0];
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            TestBackend.waitFor(() -> tab.items.size() == 1);
        } finally {
            System.setProperty("app.backend", backend);
        }
        assertEquals(false, tab.items.get(0));
        Toast toast = ShadowToast.getLatestToast();
        assertTrue(((TextView) toast.getView().findViewById(R.id.tv_toast_text)).getText().toString().startsWith("网络连接失败"));

        RecyclerView.ViewHolder row = tab.adapter.createViewHolder(tab.rvBuddyList, tab.adapter.getItemViewType(0));
        tab.adapter.bindViewHolder(row, 0);
        row.itemView.findViewById(R.id.iv_error_img).performClick();
        TestBackend.waitFor(() -> tab.items.size() >= 4);
        assertEquals(BuddyHead.COMMUNITY, tab.items.get(2));
    }

    @Test
    public void signedOutTheTabAsksForLogin() {
        UserPrefs.setFirstInstall(true);
        home = Robolectric.buildActivity(MyHomeActivity.class).setup();
        TestBackend.start();
        TestBackend.waitFor(() -> true);
        home.get().findViewById(R.id.button_tab_2).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(home.get()).getNextStartedActivity().getComponent().getClassName());
    }
}
