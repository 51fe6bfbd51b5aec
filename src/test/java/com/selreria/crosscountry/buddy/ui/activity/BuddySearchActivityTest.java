package com.selreria.crosscountry.buddy.ui.activity;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selreria.crosscountry.bean.UserInfoRes;
import com.selreria.crosscountry.user.ui.activity.MyCreateActivity;
import com.yueyexia.app.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


import app.util.UserPrefs;
import backend.OpenedScreens;
import backend.TestBackend;
import backend.TestSession;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BuddySearchActivityTest {

    @Rule
    public final OpenedScreens screens = new OpenedScreens();

    private BuddySearchActivity search(String keyword) {
        Activity host = screens.open(Activity.class, null);
        BuddySearchActivity.start(host);
        BuddySearchActivity screen = screens.open(BuddySearchActivity.class, shadowOf(host).getNextStartedActivity());
        screen.cetSearchBuddy.setText(keyword);
        assertEquals(View.VISIBLE, screen.llSearchContent.getVisibility());
        screen.llSearchContent.performClick();
        TestBackend.waitWithClock(() -> screen.emptySearchHint.getVisibility() == View.VISIBLE || !screen.results.isEmpty());
        return screen;
    }

    @Test
    public void aUserIsFoundByNumberAndOpens() {
        TestSession.signIn("13880000001");
        String found = UserPrefs.getUserNameExtend();
        TestSession.signIn("13880000002");
        BuddySearchActivity screen = search("13880000001");
        assertEquals(1, screen.results.size());
        UserInfoRes user = screen.results.get(0);
        assertEquals(found, user.getUserNameExtend());

        RecyclerView.ViewHolder row = screen.adapter.createViewHolder(screen.rvList, screen.adapter.getItemViewType(0));
        screen.adapter.bindViewHolder(row, 0);
        assertEquals("13880000001", ((TextView) row.itemView.findViewById(R.id.tv_mobile)).getText().toString());
        row.itemView.performClick();
        assertEquals(found, shadowOf(screen).getNextStartedActivity().getStringExtra(BuddyDetailsActivity.EXTRA_BUDDY_ID));
        row.itemView.findViewById(R.id.iv_buddy_head).performClick();
        assertEquals(user.getId(), shadowOf(screen).getNextStartedActivity().getIntExtra(MyCreateActivity.EXTRA_USER_ID, 0));
    }

    @Test
    public void nobodyFoundSaysSo() {
        TestSession.signIn("13880000003");
        BuddySearchActivity screen = search("越野没有这个人");
        assertEquals(View.VISIBLE, screen.emptySearchHint.getVisibility());
        assertEquals("该用户不存在", ((TextView) screen.emptySearchHint.findViewById(R.id.tv_tip_content)).getText().toString());
    }

    @Test
    public void aSearchWithNoResultHidesTheEarlierResults() {
        TestSession.signIn("13880000004");
        TestSession.signIn("13880000005");
        BuddySearchActivity screen = search("13880000004");
        assertEquals(1, screen.results.size());
        assertEquals(View.VISIBLE, screen.rvList.getVisibility());

        TestBackend.waitWithClock(() -> screen.smartRefreshLayout.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.None);
        screen.cetSearchBuddy.setText("越野没有这个人");
        screen.llSearchContent.performClick();
        TestBackend.waitWithClock(() -> screen.emptySearchHint.getVisibility() == View.VISIBLE);
        assertEquals(0, screen.results.size());
        assertEquals(View.GONE, screen.rvList.getVisibility());
    }
}
