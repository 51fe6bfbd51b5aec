package com.selreria.crosscountry.user.ui.activity;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.selreria.crosscountry.bean.FansListRes;
import com.selreria.crosscountry.user.ui.fragment.MyFollowFragment;
import com.yueyexia.app.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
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
public class FansListInfoActivityTest {

    @Rule
    public final OpenedScreens screens = new OpenedScreens();

    /** Follows a user from their page. */
    private void follow(int userId) {
        Activity host = screens.open(Activity.class, null);
        MyCreateActivity.start(host, 0, userId);
        MyCreateActivity page = screens.open(MyCreateActivity.class, shadowOf(host).getNextStartedActivity());
        TestBackend.waitFor(() -> "关注".equals(page.tvKeep.getText().toString()));
        page.tvKeep.performClick();
        TestBackend.waitFor(() -> "已关注".equals(page.tvKeep.getText().toString()));
    }

    private MyCreateActivity myPage() {
        Activity host = screens.open(Activity.class, null);
        MyCreateActivity.start(host, 0);
        MyCreateActivity page = screens.open(MyCreateActivity.class, shadowOf(host).getNextStartedActivity());
        TestBackend.waitFor(() -> page.personalInfo != null);
        return page;
    }

    private View row(RecyclerView list, int position) {
        @SuppressWarnings("unchecked")
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    @Test
    public void myFansAreListedAndFollowedBackThenShowInMyFollowing() {
        TestSession.signIn("13891000001");
        int star = UserPrefs.getUserId();
        TestSession.signIn("13891000002");
        int fan = UserPrefs.getUserId();
        follow(star);

        TestSession.signIn("13891000001");
        MyCreateActivity page = myPage();
        assertEquals("1 粉丝", page.tvFans.getText().toString());
        page.tvFans.performClick();
        FansListInfoActivity fans = screens.open(FansListInfoActivity.class, shadowOf(page).getNextStartedActivity());
        TestBackend.waitWithClock(() -> fans.fansList != null);
        assertEquals(1, fans.fansList.size());
        FansListRes res = fans.fansList.get(0);
        assertEquals(fan, res.getUserID());
        assertEquals("用户0002", res.getNickName());
        TextView button = row(fans.rlvList, 0).findViewById(R.id.tv_fans);
        assertEquals("＋关注", button.getText().toString());
        button.performClick();
        TestBackend.waitFor(() -> res.getIsLike() == 1);
        assertEquals("已关注", ((TextView) row(fans.rlvList, 0).findViewById(R.id.tv_fans)).getText().toString());

        MyCreateActivity mine = myPage();
        assertEquals("1 关注", mine.tvLikes.getText().toString());
        mine.tvLikes.performClick();
        MyFollowActivity following = screens.open(MyFollowActivity.class, shadowOf(mine).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        MyFollowFragment buddies = null;
        for (Fragment f : following.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyFollowFragment && f.getArguments().getInt("yard_near_type") == 1) buddies = (MyFollowFragment) f;
        }
        MyFollowFragment list = buddies;
        TestBackend.waitWithClock(() -> !MyFollowFragment.getBasePresenter(list).getFansListRes().isEmpty());
        FansListRes followed = MyFollowFragment.getBasePresenter(list).getFansListRes().get(0);
        assertEquals(fan, followed.getUserID());
        assertEquals(1, followed.getIsLike());
    }

    @Test
    public void noFansSaysSo() {
        TestSession.signIn("13891000003");
        MyCreateActivity page = myPage();
        page.tvFans.performClick();
        FansListInfoActivity fans = screens.open(FansListInfoActivity.class, shadowOf(page).getNextStartedActivity());
        TestBackend.waitWithClock(() -> "呜呜呜～还没有粉丝".equals(((TextView) fans.emptyView.findViewById(R.id.tv_tip_content)).getText().toString()));
        assertTrue(fans.fansList == null);
    }
}
