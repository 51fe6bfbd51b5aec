package com.selreria.crosscountry.buddy.ui.activity;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.selreria.crosscountry.activity.MyHomeActivity;
import com.selreria.crosscountry.bean.BuddyListInfo;
import com.selreria.crosscountry.buddy.ui.fragment.BuddyFragment;
import com.yueyexia.app.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.util.UserPrefs;
import backend.OpenedScreens;
import backend.TestBackend;
import backend.TestFriends;
import backend.TestSession;

import static com.selreria.crosscountry.buddy.ui.fragment.BuddyFragmentTest.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BuddyLocalSearchActivityTest {

    @Rule
    public final OpenedScreens screens = new OpenedScreens();

    /** Taps the search row of the contacts tab, which hands the loaded friends to the filter screen. */
    private Intent searchFromContacts() {
        UserPrefs.setFirstInstall(true);
        MyHomeActivity home = screens.open(MyHomeActivity.class, null);
        TestBackend.waitFor(() -> true);
        home.findViewById(R.id.button_tab_2).performClick();
        TestBackend.waitFor(() -> find(home.getSupportFragmentManager()) != null && find(home.getSupportFragmentManager()).adapter != null);
        BuddyFragment tab = find(home.getSupportFragmentManager());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestBackend.waitFor(() -> tab.buddyList != null);
        RecyclerView.ViewHolder row = tab.adapter.createViewHolder(tab.rvBuddyList, tab.adapter.getItemViewType(0));
        tab.adapter.bindViewHolder(row, 0);
        row.itemView.performClick();
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void myFriendsAreFilteredByName() {
        TestFriends.befriend("13881110001", "13881119999");
        String[] ext = TestFriends.befriend("13881112222", "13881119999");
        BuddyLocalSearchActivity screen = screens.open(BuddyLocalSearchActivity.class, searchFromContacts());
        assertEquals(2, screen.adapter.getItemCount());

        screen.cetSearchBuddy.setText("2222");
        assertEquals(1, screen.adapter.getItemCount());
        BuddyListInfo only = screen.adapter.items.get(0);
        assertEquals(ext[0], only.getUserNameExtend());
        @SuppressWarnings("unchecked")
        RecyclerView.Adapter<RecyclerView.ViewHolder> list = (RecyclerView.Adapter<RecyclerView.ViewHolder>) screen.rvBuddySearchList.getAdapter();
        RecyclerView.ViewHolder row = list.createViewHolder(screen.rvBuddySearchList, 0);
        list.bindViewHolder(row, 0);
        row.itemView.performClick();
        assertEquals(ext[0], shadowOf(screen).getNextStartedActivity().getStringExtra(BuddyDetailsActivity.EXTRA_BUDDY_ID));

        screen.cetSearchBuddy.setText("没这个人");
        assertEquals("没搜到好友", ((TextView) screen.emptyView.findViewById(R.id.tv_tip_content)).getText().toString());
    }

    @Test
    public void withoutFriendsTheScreenSaysSoAndCloses() {
        TestSession.signIn("13881118888");
        BuddyLocalSearchActivity screen = screens.open(BuddyLocalSearchActivity.class, searchFromContacts());
        assertTrue(screen.isFinishing());
        Toast toast = ShadowToast.getLatestToast();
        assertEquals("您暂无好友", ((TextView) toast.getView().findViewById(R.id.tv_toast_text)).getText().toString());
    }
}
