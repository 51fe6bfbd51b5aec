package com.selreria.crosscountry.club.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.selreria.crosscountry.main.ui.activity.CreateDialogActivity;
import com.yueyexia.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.stream.Collectors;

import backend.TestBackend;
import backend.TestSession;

import static com.selreria.crosscountry.club.activity.ClubSteps.*;
import static com.selreria.crosscountry.travels.ui.activity.TravelsCreateActivityTest.runUploads;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ClubCreateActivityTest {

    @Test
    public void createClubFromCreateMenuOpensItsDetail() throws Exception {
        TestSession.signIn("13806000001");
        CreateDialogActivity menu = Robolectric.buildActivity(CreateDialogActivity.class).setup().get();
        TestBackend.waitFor(() -> true);
        menu.findViewById(R.id.tv_add_community).performClick();
        ClubCreateActivity create = follow(menu, ClubCreateActivity.class);
        TestBackend.waitFor(() -> create.categoryList != null);

        create.etClubName.setText("Sand Riders 6001");
        create.findViewById(R.id.ll_club_area).performClick();
        clickInDialog("确定");
        assertTrue(create.tvRight.isSelected());

        TestBackend.waitFor(() -> true);
        create.findViewById(R.id.ll_club_garage).performClick();
        Intent cars = nextStarted(create);
        ClubCreateCarSelectActivity select = open(ClubCreateCarSelectActivity.class, cars);
        TestBackend.waitFor(() -> select.carAdapter.getItemCount() > 0);
        // the 热门 tab: the hot brands, each with its hot models
        assertEquals(List.of("Jeep 牧马人", "丰田 陆地巡洋舰", "长城 坦克300"), select.parentTypes.stream()
                .map(brand -> brand.getTypeName() + " " + brand.getData().get(0).getTypeName()).collect(Collectors.toList()));
        assertEquals(3, select.hotCarAdapter.getItemCount());
        select.selectedIds.add(select.typeGroups.get(0).getData().get(0).getId());
        select.findViewById(R.id.tv_action_bar_right).performClick();
        shadowOf(create).receiveResult(cars, Activity.RESULT_OK, shadowOf(select).getResultIntent());
        String car = select.typeGroups.get(0).getData().get(0).getTypeName();
        assertEquals(car, create.tvClubGarage.getText().toString());

        TestBackend.waitFor(() -> true);
        create.ivUploadImg.performClick();
        pickAlbumPhotos(create, 1);

        TestBackend.waitFor(() -> true);
        create.tvRight.performClick();
        runUploads();
        TestBackend.waitFor(create::isFinishing);
        ClubDetailActivity club = follow(create, ClubDetailActivity.class);
        settle(() -> "Sand Riders 6001".contentEquals(club.tvClubName.getText()));
        assertEquals("1", club.tvClubMemberCount.getText().toString());
        assertEquals("北京市|" + car, club.tvClubCity.getText().toString());
        assertTrue(club.mPresenter.getClubDetailInfo().getClubInfo().getLogoImgUrl().contains("/files/"));
        assertEquals(View.VISIBLE, club.flClubManageContainer.getVisibility());
        assertEquals(View.GONE, club.btnClubEnter.getVisibility());
    }

    @Test
    public void nameAndAreaAreRequiredBeforeSubmit() {
        TestSession.signIn("13806000002");
        ClubCreateActivity create = open(ClubCreateActivity.class, new Intent());
        create.etClubName.setText("No Area Club");
        assertFalse(create.tvRight.isSelected());
        TestBackend.waitFor(() -> true);
        create.tvRight.performClick();
        idle();
        assertFalse(create.isFinishing());
        assertNull(shadowOf(create).getNextStartedActivity());
    }
}
