package com.selreria.crosscountry.user.ui.activity;

import android.content.Intent;

import com.selreria.crosscountry.user.ui.fragment.NewUserFragment;
import com.selreria.crosscountry.user.ui.fragment.NewUserFragmentTest;
import com.yueyexia.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.Elsewhere;
import backend.TestSession;

import static backend.Screens.click;
import static backend.Screens.next;
import static backend.Screens.waitFor;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class MyCreateTravelsActivityTest {

    @Test
    public void myPostsByVideoPictureAndAll() {
        TestSession.signIn("13800013002");
        Elsewhere.post("Travels/Add", "{\"summarize\":\"别人的\",\"listTravelsResource\":[{\"flag\":1}]}");
        TestSession.signIn("13800013001");
        Elsewhere.post("Travels/Add", "{\"summarize\":\"照片\",\"listTravelsResource\":[{\"flag\":1,\"fileName\":\"a.jpg\"}]}");
        Elsewhere.post("Travels/Add", "{\"summarize\":\"视频\",\"listTravelsResource\":[{\"flag\":2,\"fileName\":\"b.mp4\"}]}");

        NewUserFragment mine = NewUserFragmentTest.mineTab();
        click(mine.getView().findViewById(R.id.ll_user_publish));
        MyCreateTravelsActivity mine2 = Robolectric.buildActivity(MyCreateTravelsActivity.class, next(mine.getActivity(), MyCreateTravelsActivity.class)).setup().get();
        waitFor(() -> mine2.travelsAdapter.getPositionAdapter(2).getItemCount() >= 2);
        assertEquals(1, mine2.mPresenter.getHomeTravelsList().get(0).size());
        assertEquals(1, mine2.mPresenter.getHomeTravelsList().get(1).size());
        assertEquals(2, mine2.mPresenter.getHomeTravelsList().get(2).size());
    }

    @Test
    public void auditTabsOpenAndNothingWaits() {
        TestSession.signIn("13800013003");
        for (int mode : new int[]{6, 3}) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyCollectActivity.class).putExtra(MyCollectActivity.EXTRA_CONTENT_MOLD, mode);
            MyCollectActivity audit = Robolectric.buildActivity(MyCollectActivity.class, intent).setup().get();
            assertEquals(3, audit.mContentViewPager.getAdapter().getCount());
            waitFor(() -> true);
        }
    }
}
