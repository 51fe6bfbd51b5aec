package com.selreria.crosscountry.user.ui.activity;

import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.selreria.crosscountry.user.ui.fragment.NewUserFragment;
import com.selreria.crosscountry.user.ui.fragment.NewUserFragmentTest;
import com.yueyexia.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.TestBackend;
import backend.TestSession;

import static backend.Screens.click;
import static backend.Screens.waitFor;
import static backend.Screens.item;
import static backend.Screens.next;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class MineTagsActivityTest {

    @Test
    public void followAndUnfollowATag() {
        TestSession.signIn("13800004101");
        NewUserFragment mineTab = NewUserFragmentTest.mineTab();
        click(mineTab.getView().findViewById(R.id.ll_user_flag));
        MineTagsActivity tags = Robolectric.buildActivity(MineTagsActivity.class, next(mineTab.getActivity(), MineTagsActivity.class)).setup().get();
        waitFor(() -> tags.tags.size() == 8 && idle(tags));
        int last = tags.tags.size() - 1;
        assertEquals("+关注", flag(tags, last));
        click(item(tags.rvList, last).findViewById(R.id.tv_flag));
        waitFor(() -> idle(tags) && tags.tags.get(last).IsSelected == 1);
        assertEquals("已关注", flag(tags, last));
        click(item(tags.rvList, last).findViewById(R.id.tv_flag));
        waitFor(() -> idle(tags) && tags.tags.get(last).IsSelected == 0);
    }

    private static String flag(MineTagsActivity tags, int position) {
        return ((android.widget.TextView) item(tags.rvList, position).findViewById(R.id.tv_flag)).getText().toString();
    }

    private static boolean idle(MineTagsActivity tags) {
        return tags.smartRefreshLayout.getState() == RefreshState.None;
    }
}
