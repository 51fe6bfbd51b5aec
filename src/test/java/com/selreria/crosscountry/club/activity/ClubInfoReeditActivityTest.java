package com.selreria.crosscountry.club.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.yueyexia.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.TestSession;

import static com.selreria.crosscountry.club.activity.ClubDetailActivityTest.openClub;
import static com.selreria.crosscountry.club.activity.ClubSteps.*;
import static com.selreria.crosscountry.travels.ui.activity.TravelsCreateActivityTest.runUploads;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ClubInfoReeditActivityTest {

    /** Opens the text setting a row of the edit screen starts, types into it and hands the result back. */
    private static void editText(ClubInfoReeditActivity edit, int rowId, String text) {
        edit.findViewById(rowId).performClick();
        Intent started = nextStarted(edit);
        ClubAddSettingActivity setting = open(ClubAddSettingActivity.class, started);
        setting.etAsk.setText(text);
        setting.tvRight.performClick();
        settle(setting::isFinishing);
        shadowOf(edit).receiveResult(started, shadowOf(setting).getResultCode(), shadowOf(setting).getResultIntent());
        settle(() -> !edit.mPresenter.isUpdate);
    }

    /** Opens the club's edit screen the way its manager does: the manage sheet of the club's page. */
    private static ClubInfoReeditActivity openEdit(int id) {
        ClubDetailActivity club = openClub(id);
        club.flClubManageContainer.performClick();
        latestDialog().findViewById(R.id.view3).performClick();
        return follow(club, ClubInfoReeditActivity.class);
    }

    @Test
    public void editNameIntroductionAddressAndTheJoinQuestion() {
        TestSession.signIn("13806000121");
        int id = createClub("Before 6121", 0);
        ClubInfoReeditActivity edit = openEdit(id);
        settle(() -> edit.mPresenter.isCanUpdateAddress());
        assertEquals("Before 6121", edit.tvClubName.getText().toString());

        editText(edit, R.id.tv_club_name, "After 6121");
        assertEquals("After 6121", edit.tvClubName.getText().toString());
        assertEquals("信息更新成功", toast());
        editText(edit, R.id.tv_club_introduce, "Sand, rocks and mud");
        editText(edit, R.id.tv_club_address, "Gate 3, Dune Park");
        edit.ivClubVarification.performClick();
        settle(() -> edit.ivClubVarification.isSelected());
        editText(edit, R.id.tv_club_varification_question, "你的车型?");
        edit.onBackPressed();

        ClubDetailActivity after = openClub(id);
        assertEquals("After 6121", after.tvClubName.getText().toString());
        assertEquals("Sand, rocks and mud", after.tvClubIntroduce.getText().toString());
        assertEquals("Gate 3, Dune Park", after.mPresenter.getClubDetailInfo().getClubInfo().getAddress());

        switchUser("13806000122");
        ClubDetailActivity visitor = openClub(id);
        visitor.btnClubEnter.performClick();
        Dialog apply = latestDialog();
        assertEquals("你的车型?", ((TextView) apply.findViewById(R.id.tv_question)).getText().toString());
    }

    @Test
    public void moveTheClubToAnotherCityAndChangeItsCars() {
        TestSession.signIn("13806000124");
        int id = createClub("Mover 6124", 0);
        ClubInfoReeditActivity edit = openEdit(id);
        settle(() -> edit.mPresenter.isCanUpdateAddress() && edit.mPresenter.isCanUpdateCategory());

        edit.tvClubCity.performClick();
        Intent cityIntent = nextStarted(edit);
        com.selreria.crosscountry.activity.SelectCityActivity cities = open(com.selreria.crosscountry.activity.SelectCityActivity.class, cityIntent);
        settle(() -> cities.rvProvince.getAdapter() != null && cities.rvProvince.getAdapter().getItemCount() > 2);
        row(cities.rvProvince, 2).performClick();
        settle(() -> cities.rvCity.getAdapter().getCount() > 0);
        cities.rvCity.performItemClick(cities.rvCity.getAdapter().getView(0, null, cities.rvCity), 0, 0);
        latestDialog().findViewById(R.id.label_submit).performClick();
        settle(cities::isFinishing);
        shadowOf(edit).receiveResult(cityIntent, shadowOf(cities).getResultCode(), shadowOf(cities).getResultIntent());
        assertEquals("成都市", edit.tvClubCity.getText().toString());

        idle();
        edit.tvCategory.performClick();
        Intent carIntent = nextStarted(edit);
        ClubCreateCarSelectActivity cars = open(ClubCreateCarSelectActivity.class, carIntent);
        settle(() -> cars.carAdapter.getItemCount() > 0);
        cars.selectedIds.clear();
        cars.selectedIds.add(111);
        cars.findViewById(R.id.tv_action_bar_right).performClick();
        latestDialog().findViewById(R.id.label_submit).performClick();
        settle(cars::isFinishing);
        shadowOf(edit).receiveResult(carIntent, shadowOf(cars).getResultCode(), shadowOf(cars).getResultIntent());
        assertEquals("牧马人", edit.tvCategory.getText().toString());

        assertEquals("成都市|牧马人", openClub(id).tvClubCity.getText().toString());
    }

    @Test
    public void changeTheLogo() throws Exception {
        TestSession.signIn("13806000125");
        int id = createClub("Logo Club 6125", 0);
        ClubInfoReeditActivity edit = openEdit(id);
        settle(() -> edit.mPresenter.isCanUpdateAddress());
        edit.tvChangeLogo.performClick();
        pickAlbumPhotos(edit, 1);
        runUploads();
        settle(() -> "信息更新成功".equals(toast()));
        assertTrue(openClub(id).mPresenter.getClubDetailInfo().getClubInfo().getLogoImgUrl().contains("/files/"));
    }

    @Test
    public void openedByTheClubIdItLoadsTheClubAndEdits() {
        TestSession.signIn("13806000126");
        int id = createClub("By Id 6126", 0);
        Activity host = org.robolectric.Robolectric.buildActivity(Activity.class).setup().get();
        ClubInfoReeditActivity.startWithId(host, id, app.util.UserPrefs.getUserId());
        ClubInfoReeditActivity edit = follow(host, ClubInfoReeditActivity.class);
        settle(() -> edit.mPresenter.isCanUpdateAddress());
        assertEquals("By Id 6126", edit.tvClubName.getText().toString());

        editText(edit, R.id.tv_club_name, "Renamed 6126");
        assertEquals("Renamed 6126", edit.tvClubName.getText().toString());
        assertEquals("Renamed 6126", openClub(id).tvClubName.getText().toString());
    }

    @Test
    public void anEmptyNameIsNotHandedBack() {
        TestSession.signIn("13806000123");
        Activity host = org.robolectric.Robolectric.buildActivity(Activity.class).setup().get();
        ClubAddSettingActivity.startForResult(host, 1, "", 1);
        ClubAddSettingActivity setting = follow(host, ClubAddSettingActivity.class);
        setting.etAsk.setText("   ");
        assertFalse(setting.tvRight.isSelected());
        setting.tvRight.performClick();
        idle();
        assertFalse(setting.isFinishing());
        assertTrue(setting.etAsk.getText().length() > 0);
    }
}
