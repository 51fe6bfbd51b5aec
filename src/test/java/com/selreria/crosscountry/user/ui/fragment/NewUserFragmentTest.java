package com.selreria.crosscountry.user.ui.fragment;

import android.view.View;

import com.selreria.crosscountry.activity.MyHomeActivity;
import com.selreria.crosscountry.session.ui.LoginActivity;
import com.yueyexia.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.TestBackend;
import backend.TestSession;

import static backend.Screens.click;
import static backend.Screens.waitFor;
import static backend.Screens.next;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class NewUserFragmentTest {

    @Test
    public void mineTabShowsTheUserCentre() {
        TestSession.signIn("13800003001");
        NewUserFragment mine = mineTab();
        waitFor(() -> "用户3001".equals(mine.tvUserName.getText().toString()));
        assertEquals(View.GONE, mine.flLoginPromptContainer.getVisibility());
        assertEquals("0", mine.tvTravelsNum.getText().toString());
    }

    @Test
    public void signedOutItOffersLoginAndGatesEntries() {
        TestBackend.start();
        NewUserFragment mine = mineTab();
        assertEquals(View.VISIBLE, mine.flLoginPromptContainer.getVisibility());
        click(mine.getView().findViewById(R.id.ll_user_collect));
        next(mine.getActivity(), LoginActivity.class);
    }

    public static NewUserFragment mineTab() {
        MyHomeActivity home = Robolectric.buildActivity(MyHomeActivity.class).setup().get();
        click(home, R.id.button_tab_4);
        NewUserFragment mine = (NewUserFragment) home.pagerAdapter.getItem(3);
        waitFor(() -> mine.loaded);
        return mine;
    }
}
