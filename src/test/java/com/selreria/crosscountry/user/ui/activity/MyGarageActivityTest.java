package com.selreria.crosscountry.user.ui.activity;

import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.selreria.crosscountry.media.MediaUploadingService;
import com.selreria.crosscountry.user.ui.fragment.NewUserFragment;
import com.selreria.crosscountry.user.ui.fragment.NewUserFragmentTest;
import com.yueyexia.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.TestSession;

import static backend.Screens.awaitNext;
import static backend.Screens.click;
import static backend.Screens.clickInDialog;
import static backend.Screens.item;
import static backend.Screens.next;
import static backend.Screens.pickPhoto;
import static backend.Screens.type;
import static backend.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyGarageActivityTest {

    @Test
    public void addABrandsModelFromTheMineTabAndItIsInTheGarage() {
        TestSession.signIn("13800005001");
        NewUserFragment mine = NewUserFragmentTest.mineTab();
        waitFor(() -> mine.mobile != null);
        click(mine.getView().findViewById(R.id.ll_user_garage));
        UserCarSelectActivity brands = Robolectric.buildActivity(UserCarSelectActivity.class, awaitNext(mine.getActivity(), UserCarSelectActivity.class)).setup().get();
        int toyota = -1;
        for (int i = 0; i < brands.carTypes.size(); i++) if ("丰田".equals(brands.carTypes.get(i).getTypeName())) toyota = i;
        click(item(brands.rlvCarTypeList, toyota));
        UserCarTypeSelectActivity models = Robolectric.buildActivity(UserCarTypeSelectActivity.class, next(brands, UserCarTypeSelectActivity.class)).setup().get();
        assertEquals("丰田", models.tvCarName.getText().toString());
        click(item(models.rvList, 1));
        waitFor(models::isFinishing);
        waitFor(brands::isFinishing);

        MyGarageActivity garage = Robolectric.buildActivity(MyGarageActivity.class, next(brands, MyGarageActivity.class)).setup().get();
        waitFor(() -> garage.garageList.size() == 1);
        assertEquals("普拉多", carName(garage, 0));

        NewUserFragment again = NewUserFragmentTest.mineTab();
        waitFor(() -> again.garageList != null && again.garageList.size() == 1);
        click(again.getView().findViewById(R.id.ll_user_garage));
        next(again.getActivity(), MyGarageActivity.class);
    }

    @Test
    public void describePhotographAndDeleteACar() {
        TestSession.signIn("13800005002");
        MyGarageActivity garage = Robolectric.buildActivity(MyGarageActivity.class).setup().get();
        // the first load answered (an empty garage) and its refresh closed: one still running would swallow the refresh after the add
        waitFor(() -> "暂无车型列表信息".contentEquals(garage.emptyView.mTitleTextView.getText()) && garage.smartRefreshLayout.getState() == RefreshState.None);
        click(garage, R.id.bt_add_car);
        UserCarSelectActivity brands = Robolectric.buildActivity(UserCarSelectActivity.class, awaitNext(garage, UserCarSelectActivity.class)).setup().get();
        GridView hot = (GridView) brands.pageViews.get(0);
        hot.performItemClick(hot.getAdapter().getView(0, null, hot), 0, 0);
        waitFor(brands::isFinishing);
        waitFor(() -> garage.garageList.size() == 1 && garage.smartRefreshLayout.getState() == RefreshState.None);
        assertEquals("牧马人", carName(garage, 0));

        click(item(garage.rvList, 0).findViewById(R.id.ll_name));
        Intent describe = next(garage, AddDescribeActivity.class);
        AddDescribeActivity text = Robolectric.buildActivity(AddDescribeActivity.class, describe).setup().get();
        type(text, R.id.et_content, "蓝色，改装了绞盘");
        click(text, R.id.tv_action_bar_right);
        shadowOf(garage).receiveResult(describe, shadowOf(text).getResultCode(), shadowOf(text).getResultIntent());
        waitFor(() -> "蓝色，改装了绞盘".equals(((TextView) item(garage.rvList, 0).findViewById(R.id.tv_car_describe)).getText().toString()));

        click(item(garage.rvList, 0).findViewById(R.id.iv_car));
        pickPhoto(garage);
        Intent upload = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        Robolectric.buildService(MediaUploadingService.class, upload).create().startCommand(0, 1);
        waitFor(() -> garage.garageList.get(0).imgUrl != null && garage.garageList.get(0).imgUrl.contains("/files/"));

        shadowOf(garage).clickMenuItem(R.id.menu_save);
        waitFor(() -> true);
        click(item(garage.rvList, 0).findViewById(R.id.btn_delete));
        clickInDialog(R.id.label_submit);
        waitFor(() -> garage.garageList.isEmpty());
        garage.smartRefreshLayout.autoRefresh();
        waitFor(() -> garage.smartRefreshLayout.getState() == RefreshState.None);
        assertEquals(0, garage.adapter.getItemCount());
    }

    private static String carName(MyGarageActivity garage, int position) {
        return ((TextView) item(garage.rvList, position).findViewById(R.id.tv_car_name)).getText().toString();
    }
}
