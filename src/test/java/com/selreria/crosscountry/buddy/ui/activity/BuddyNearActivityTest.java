package com.selreria.crosscountry.buddy.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.netease.nim.demo.main.fragment.home.HomeFragment;
import com.selreria.crosscountry.activity.MyHomeActivity;
import com.selreria.crosscountry.bean.BuddyNearListRes;
import com.selreria.crosscountry.buddy.ui.fragment.BuddyFragment;
import com.selreria.crosscountry.user.ui.activity.MyCreateActivity;
import com.yueyexia.app.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.util.UserPrefs;
import backend.OpenedScreens;
import backend.TestBackend;
import backend.TestSession;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BuddyNearActivityTest {

    @Rule
    public final OpenedScreens screens = new OpenedScreens();

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) return (T) f;
            T inner = find(f.getChildFragmentManager(), type);
            if (inner != null) return inner;
        }
        return null;
    }

    /** Opens the main screen, whose home page reports the device's position fix to the server. */
    private MyHomeActivity homeAt(double lat, double lng) {
        UserPrefs.setFirstInstall(true);
        MyHomeActivity home = screens.open(MyHomeActivity.class, null);
        TestBackend.waitFor(() -> find(home.getSupportFragmentManager(), HomeFragment.class) != null);
        AMapLocation fix = new AMapLocation("gps");
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        fix.setAdCode("310115");
        fix.setErrorCode(0);
        try {
            find(home.getSupportFragmentManager(), HomeFragment.class).mPresenter.onLocationChanged(fix);
        } catch (RuntimeException e) {
            // after posting the position, the presenter keeps the fix as JSON; on the JVM Gson cannot
            // walk Robolectric's shadow of android.location.Location
            if (!(e.getCause() instanceof java.lang.reflect.InaccessibleObjectException) && !(e instanceof java.lang.reflect.InaccessibleObjectException)) throw e;
        }
        TestBackend.waitFor(TestBackend::allAnswered);
        return home;
    }

    /** From the contacts tab's nearby block, taps "more". */
    private BuddyNearActivity nearbyFromContacts(MyHomeActivity home) {
        home.findViewById(R.id.button_tab_2).performClick();
        TestBackend.waitFor(() -> find(home.getSupportFragmentManager(), BuddyFragment.class) != null);
        BuddyFragment tab = find(home.getSupportFragmentManager(), BuddyFragment.class);
        TestBackend.waitFor(() -> tab.adapter != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestBackend.waitFor(() -> tab.items.size() >= 4);
        RecyclerView.ViewHolder block = tab.adapter.createViewHolder(tab.rvBuddyList, tab.adapter.getItemViewType(1));
        tab.adapter.bindViewHolder(block, 1);
        block.itemView.findViewById(R.id.tv_more).performClick();
        return screens.open(BuddyNearActivity.class, shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void peopleNearbyAreListedWithTheirDistance() {
        TestSession.signIn("13860000001");
        String near = UserPrefs.getUserNameExtend();
        homeAt(31.2300, 121.4700);
        TestSession.signIn("13860000002");
        MyHomeActivity home = homeAt(31.2400, 121.4800);

        BuddyNearActivity nearby = nearbyFromContacts(home);
        TestBackend.waitWithClock(() -> !nearby.mPresenter.getFriends().isEmpty());
        BuddyNearListRes first = nearby.mPresenter.getFriends().get(0);
        assertEquals(near, first.getUserNameExtend());
        assertEquals("1.46", first.getDistance());
        for (BuddyNearListRes res : nearby.mPresenter.getFriends()) assertTrue(!res.getUserNameExtend().equals(UserPrefs.getUserNameExtend()));

        com.selreria.crosscountry.buddy.adapter.BuddyNearListAdapter.ViewHolder row = nearby.adapter.createViewHolder(nearby.rvList, 0);
        nearby.adapter.bindViewHolder(row, 0);
        assertEquals("1.46km", ((TextView) row.itemView.findViewById(R.id.tv_distance)).getText().toString());
        row.itemView.findViewById(R.id.tv_add).performClick();
        Intent ask = shadowOf(nearby).getNextStartedActivity();
        assertEquals(BuddyAskActivity.class.getName(), ask.getComponent().getClassName());
        assertEquals(near, ask.getStringExtra(BuddyAskActivity.EXTRA_NIM_ID));
        row.itemView.performClick();
        Intent page = shadowOf(nearby).getNextStartedActivity();
        assertEquals(MyCreateActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(first.getUserID(), page.getIntExtra(MyCreateActivity.EXTRA_USER_ID, 0));
    }

    @Test
    public void aFailedLoadShowsTheErrorView() {
        TestSession.signIn("13860000003");
        Activity host = screens.open(Activity.class, null);
        String backend = System.getProperty("app.backend");
        System.setProperty("app.backend", "http://127.0.0.1:9"); // nothing listens there
        try {
            BuddyNearActivity.start(host);
            BuddyNearActivity nearby = screens.open(BuddyNearActivity.class, shadowOf(host).getNextStartedActivity());
            TestBackend.waitWithClock(() -> nearby.emptyView.getVisibility() == View.VISIBLE && nearby.emptyView.findViewById(R.id.iv_error_img).getVisibility() == View.VISIBLE);
            assertTrue(nearby.mPresenter.getFriends().isEmpty());
        } finally {
            System.setProperty("app.backend", backend);
        }
    }
}
