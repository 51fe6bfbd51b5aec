package com.selreria.crosscountry.user.ui.fragment;

import android.view.View;

import com.selreria.crosscountry.activity.MyHomeActivity;
import com.selreria.crosscountry.session.ui.LoginActivity;
import com.selreria.crosscountry.user.ui.activity.MyCreateActivity;
import com.yueyexia.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Elsewhere;
import backend.TestBackend;
import backend.TestSession;

import static backend.Screens.click;
import static backend.Screens.waitFor;
import static backend.Screens.next;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class NewUserFragmentTest {

    @Test
    public void mineTabShowsTheUserCentreAndItsCounters() {
        TestSession.signIn("13800003001");
        Elsewhere.post("Travels/Add", "{\"summarize\":\"第一条\"}");
        Elsewhere.post("Place/Add", "{\"placeName\":\"沙湖\"}");
        NewUserFragment mine = mineTab();
        waitFor(() -> "用户3001".equals(mine.tvUserName.getText().toString()));
        assertEquals(View.GONE, mine.flLoginPromptContainer.getVisibility());
        assertEquals("1", mine.tvTravelsNum.getText().toString());
        assertEquals("1", mine.tvYardNum.getText().toString());
        assertEquals("0", mine.tvExerciseNum.getText().toString());
        click(mine.getView().findViewById(R.id.ll_travels));
        assertEquals(0, next(mine.getActivity(), MyCreateActivity.class).getIntExtra(MyCreateActivity.EXTRA_INDEX, -1));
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
