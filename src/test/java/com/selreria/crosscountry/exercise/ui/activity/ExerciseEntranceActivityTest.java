package com.selreria.crosscountry.exercise.ui.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.PopupWindow;

import com.yueyexia.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ExerciseEntranceActivityTest {

    @Test
    public void meetingPointOpensInAnInstalledMapApp() {
        int id = ExerciseSteps.createExercise("13911001101", "集合穿越").mPresenter.getExerciseId();
        ExerciseDetailActivity detail = ExerciseSteps.openDetail(id);
        assertEquals("北京市海淀区集合点", detail.tvVenue.getText().toString());
        detail.tvVenue.performClick();
        ExerciseEntranceActivity entrance = ExerciseSteps.next(detail, ExerciseEntranceActivity.class);
        assertEquals(40.0, entrance.map.getCameraPosition().target.latitude, 1e-9);
        assertEquals(116.3, entrance.map.getCameraPosition().target.longitude, 1e-9);

        PackageInfo amap = new PackageInfo();
        amap.packageName = "com.autonavi.minimap";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(amap);
        entrance.findViewById(R.id.navigation_icon).performClick();
        PopupWindow sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        sheet.getContentView().findViewById(R.id.gaode_btn).performClick();
        Intent navigate = shadowOf(entrance).getNextStartedActivity();
        assertEquals("com.autonavi.minimap", navigate.getPackage());
        assertTrue(navigate.getDataString().contains("dlat=40.0&dlon=116.3"));

        ExerciseSteps.settle();
        entrance.findViewById(R.id.navigation_icon).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.baidu_btn).performClick();
        assertEquals("您尚未安装百度地图", ShadowToast.getTextOfLatestToast());
    }
}
