package com.selreria.crosscountry.club.activity;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.selreria.crosscountry.bean.ClubInfo;
import com.selreria.crosscountry.bean.YardTagInfoList;
import com.selreria.crosscountry.bean.request.ClubCreateReq;
import com.yueyexia.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.http.GsonUtils;
import backend.TestSession;
import cn.addapp.pickers.entity.Province;

import static com.selreria.crosscountry.club.activity.ClubSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ClubListActivityTest {

    /** A club in the given province and city with the given car type, made with the create screen's request. */
    private static int club(String name, int provinceId, int cityId, String cars) {
        ClubCreateReq create = new ClubCreateReq();
        create.clubName = name;
        create.provinceID = provinceId;
        create.cityID = cityId;
        create.categoryIDs = cars;
        return post("Club/Add", GsonUtils.toJson3(create), Integer.class);
    }

    private static ClubListActivity openList() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ClubListActivity.start(host);
        ClubListActivity list = follow(host, ClubListActivity.class);
        // the first area's clubs come first, so a later pick is not overwritten by them
        settle(() -> list.selectedRegion != null && list.selectedCar != null && !list.mPresenter.getRegionItems().isEmpty());
        return list;
    }

    private static List<String> names(List<?> items) {
        List<String> names = new ArrayList<>();
        for (Object o : items) if (o instanceof ClubInfo) names.add(((ClubInfo) o).getClubName());
        return names;
    }

    @Test
    public void browseClubsByAreaAndByCar() {
        TestSession.signIn("13806000031");
        club("Beijing Jeeps 6031", 110000, 110100, "111");
        club("Chengdu Pradoes 6031", 510000, 510100, "122");
        ClubListActivity list = openList();

        int sichuan = -1;
        List<Province> regions = list.mPresenter.getSelectRegionList();
        for (int i = 0; i < regions.size(); i++) if (regions.get(i).getAreaId() == 510000) sichuan = i;
        tapTitle(row(list.rlvSelect, sichuan));
        settle(() -> names(list.mPresenter.getRegionItems()).contains("Chengdu Pradoes 6031"));
        assertTrue(!names(list.mPresenter.getRegionItems()).contains("Beijing Jeeps 6031"));
        assertEquals("成都市 | 1人 | 0活动", cityLine(list, 0));

        list.vpClubDetail.setCurrentItem(1);
        idle();
        int jeep = -1;
        List<YardTagInfoList> cars = list.mPresenter.getSelectCarList();
        for (int i = 0; i < cars.size(); i++) if (cars.get(i).getId() == 111) jeep = i;
        tapTitle(row(list.rlvSelect, jeep));
        settle(() -> names(list.mPresenter.getCarItems()).contains("Beijing Jeeps 6031"));
        assertTrue(!names(list.mPresenter.getCarItems()).contains("Chengdu Pradoes 6031"));
    }

    @Test
    public void onlyTheChosenHotCarIsHighlighted() {
        TestSession.signIn("13806000034");
        ClubListActivity list = openList();
        List<YardTagInfoList> hot = list.mPresenter.getHotCarList();
        assertTrue(hot.size() > 1);
        assertEquals(hot.size(), list.tflHotCar.getChildCount());
        for (int i = 0; i < hot.size(); i++) {
            TextView tag = list.tflHotCar.getChildAt(i).findViewById(R.id.tv_title);
            assertEquals(hot.get(i).getTypeName(), hot.get(i).equals(list.selectedCar), tag.isSelected());
        }
    }

    @Test
    public void applyFromTheList() {
        TestSession.signIn("13806000032");
        club("Tianjin Dunes 6032", 120000, 120100, "131");
        switchUser("13806000033");
        ClubListActivity list = openList();
        int tianjin = -1;
        List<Province> regions = list.mPresenter.getSelectRegionList();
        for (int i = 0; i < regions.size(); i++) if (regions.get(i).getAreaId() == 120000) tianjin = i;
        tapTitle(row(list.rlvSelect, tianjin));
        settle(() -> names(list.mPresenter.getRegionItems()).contains("Tianjin Dunes 6032"));
        TextView status = row(list.clubViews.get(0), 0).findViewById(R.id.tv_status);
        assertEquals("＋加入", status.getText().toString());
        status.performClick();
        settle(() -> "已加入".contentEquals(((TextView) row(list.clubViews.get(0), 0).findViewById(R.id.tv_status)).getText()));
    }

    /** Taps the title of a filter-bar entry, where the entry takes its taps. */
    private static void tapTitle(android.view.View entry) {
        entry.findViewById(R.id.tv_title).performClick();
    }

    private static String cityLine(ClubListActivity list, int page) {
        return ((TextView) row(list.clubViews.get(page), 0).findViewById(R.id.tv_club_city)).getText().toString();
    }
}
