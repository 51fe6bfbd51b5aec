package com.selreria.crosscountry.route.ui;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.selreria.crosscountry.bean.request.RouteLineReq;
import com.selreria.crosscountry.sql.bean.RouteCreateDBInfo;
import com.yueyexia.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.http.GsonUtils;
import backend.TestBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Editing a saved route from its detail's menu. */
@RunWith(RobolectricTestRunner.class)
public class RouteEditTest {

    @Before
    public void guards() {
        RouteRecordTest.freshStatics();
    }

    @Test
    public void renameSavedRoute() {
        backend.TestSession.signIn("13900009201");
        RouteListTest.saveLocalRoute("Draft name");
        RouteMapperEditActivity edit = openEditor();
        assertEquals("Draft name", edit.etName.getText().toString());
        edit.etName.setText("Lake shore");
        edit.etRemark.setText("sandy");
        TestBackend.waitFor(() -> true);
        edit.findViewById(R.id.tv_save).performClick();
        TestBackend.waitFor(() -> true);
        assertTrue(edit.isFinishing());
        RouteLineReq saved = GsonUtils.fromJson3(SQLite.select().from(RouteCreateDBInfo.class).querySingle().req, RouteLineReq.class);
        assertEquals("Lake shore", saved.motionName);
        assertEquals("sandy", saved.remark);
        RouteListActivity list = Robolectric.buildActivity(RouteListActivity.class).setup().get();
        RecyclerView rows = RouteListTest.rows(list, 0);
        RouteListTest.layout(rows);
        assertEquals("Lake shore", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_route_name)).getText().toString());
    }

    @Test
    public void emptyNameIsRefused() {
        RouteListTest.saveLocalRoute("Keep me");
        RouteMapperEditActivity edit = openEditor();
        edit.etName.setText("");
        TestBackend.waitFor(() -> true);
        edit.findViewById(R.id.tv_save).performClick();
        TestBackend.waitFor(() -> true);
        assertEquals("请输入名称", RouteRecordTest.toast());
        assertFalse(edit.isFinishing());
        RouteLineReq saved = GsonUtils.fromJson3(SQLite.select().from(RouteCreateDBInfo.class).querySingle().req, RouteLineReq.class);
        assertEquals("Keep me", saved.motionName);
    }

    static RouteMapperEditActivity openEditor() {
        RouteDetailActivity detail = RouteListTest.openLocalRow(0);
        detail.findViewById(R.id.more_route_icon).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_edit).performClick();
        Intent intent = shadowOf(detail).getNextStartedActivity();
        RouteMapperEditActivity edit = Robolectric.buildActivity(RouteMapperEditActivity.class, intent).setup().get();
        TestBackend.waitFor(() -> true);
        return edit;
    }
}
