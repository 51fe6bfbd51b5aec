package com.selreria.crosscountry.route.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.amap.api.maps.model.LatLng;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.selreria.crosscountry.bean.RoutePoint;
import com.selreria.crosscountry.bean.request.RouteLineReq;
import com.selreria.crosscountry.sql.bean.RouteCreateDBInfo;
import com.yueyexia.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

import app.http.GsonUtils;
import backend.TestBackend;
import backend.TestSession;
import backend.TestViews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My routes (local and cloud tabs, delete) and a route's detail (upload a local one, follow). */
@RunWith(RobolectricTestRunner.class)
public class RouteListTest {

    @Before
    public void guards() {
        RouteRecordTest.freshStatics();
    }

    @Test
    public void uploadLocalRouteFromItsDetail() {
        TestSession.signIn("13900009101");
        long dbId = saveLocalRoute("Valley loop");
        RouteDetailActivity local = openLocalRow(0);
        assertEquals(dbId, local.getIntent().getLongExtra("route_local_list_position", 0));
        RouteDetailActivity cloud = upload(local);
        assertEquals("Valley loop", ((TextView) cloud.findViewById(R.id.tv_route_name)).getText().toString());
        // the local record now carries the server id
        RouteCreateDBInfo info = SQLite.select().from(RouteCreateDBInfo.class).querySingle();
        assertEquals(cloud.mPresenter.getRouteLineReq().id, GsonUtils.fromJson3(info.req, RouteLineReq.class).id);
    }

    @Test
    public void cloudListShowsMyRoutesAndDeletes() {
        TestSession.signIn("13900009102");
        saveLocalRoute("Dune crossing");
        upload(openLocalRow(0));
        RouteListActivity list = Robolectric.buildActivity(RouteListActivity.class).setup().get();
        ((ViewPager) list.findViewById(R.id.vp_content)).setCurrentItem(1);
        RecyclerView rows = rows(list, 1);
        settle(() -> rows.getAdapter().getItemCount() == 1);
        layout(rows);
        assertEquals("Dune crossing", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_route_name)).getText().toString());
        assertEquals("222m", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_route_line_distance)).getText().toString());
        deleteRow(rows);
        TestBackend.waitFor(() -> "删除成功".equals(toast()));
        assertEquals(0, rows.getAdapter().getItemCount());
        RouteListActivity again = Robolectric.buildActivity(RouteListActivity.class).setup().get();
        ((ViewPager) again.findViewById(R.id.vp_content)).setCurrentItem(1);
        RecyclerView fresh = rows(again, 1);
        NetworkRouteFragment cloudTab = (NetworkRouteFragment) again.getSupportFragmentManager().getFragments().get(1);
        settle(() -> cloudTab.emptyView.isShowing() && "暂无数据".equals(cloudTab.emptyView.getEmptyText())); // it shows, loading, before the answer
        assertEquals(0, fresh.getAdapter().getItemCount());
    }

    @Test
    public void deleteLocalRoute() {
        saveLocalRoute("Old track");
        RouteListActivity list = Robolectric.buildActivity(RouteListActivity.class).setup().get();
        RecyclerView rows = rows(list, 0);
        TestBackend.waitFor(() -> rows.getAdapter().getItemCount() == 1);
        layout(rows);
        deleteRow(rows);
        assertEquals(0, rows.getAdapter().getItemCount());
        assertEquals(0, SQLite.select().from(RouteCreateDBInfo.class).queryList().size());
    }

    @Test
    public void deleteLocalRouteFromItsDetail() {
        saveLocalRoute("Dry lake");
        RouteListActivity list = Robolectric.buildActivity(RouteListActivity.class).setup().get();
        RecyclerView rows = rows(list, 0);
        TestBackend.waitFor(() -> rows.getAdapter().getItemCount() == 1);
        layout(rows);
        rows.getChildAt(0).performClick();
        RouteDetailActivity detail = Robolectric.buildActivity(RouteDetailActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        detail.findViewById(R.id.more_route_icon).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.label_submit).performClick();
        assertTrue(detail.isFinishing());
        // back on my routes: the deleted route's row is gone, not left to tap
        LocalRouteFragment localTab = (LocalRouteFragment) list.getSupportFragmentManager().getFragments().get(0);
        settle(() -> localTab.emptyView.isShowing());
        assertEquals(0, rows.getAdapter().getItemCount());
    }

    @Test
    public void followAnotherUsersRoute() {
        TestSession.signIn("13900009103");
        saveLocalRoute("Shared pass");
        int routeId = upload(openLocalRow(0)).mPresenter.getRouteLineReq().id;
        app.util.UserPrefs.setAppToken(""); // signed out, so the next sign-in is waited for
        TestSession.signIn("13900009104");
        RouteDetailActivity detail = openCloud(routeId);
        detail.findViewById(R.id.more_route_icon).performClick();
        TextView follow = ShadowDialog.getLatestDialog().findViewById(R.id.tv_follow);
        assertEquals("收藏", follow.getText().toString());
        follow.performClick();
        TestBackend.waitFor(TestBackend::allAnswered); // the follow is stored
        RouteDetailActivity reopened = openCloud(routeId);
        assertEquals(1, reopened.mPresenter.getRouteLineReq().followStatus);
        reopened.findViewById(R.id.more_route_icon).performClick();
        assertEquals("取消收藏", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_follow)).getText().toString());
    }

    @Test
    public void cloudTabAsksToSignIn() {
        TestBackend.start();
        RouteListActivity list = Robolectric.buildActivity(RouteListActivity.class).setup().get();
        ((ViewPager) list.findViewById(R.id.vp_content)).setCurrentItem(1);
        NetworkRouteFragment cloudTab = (NetworkRouteFragment) list.getSupportFragmentManager().getFragments().get(1);
        settle(() -> true);
        assertEquals(View.VISIBLE, cloudTab.flLoginPrompt.getVisibility());
        assertEquals(0, cloudTab.mPresenter.getRouteList().size());
    }

    @Test
    public void unknownRouteShowsTheError() {
        TestSession.signIn("13900009105");
        Intent intent = new Intent().putExtra("INTENT_KEY_ROUTE_ID", 999999);
        RouteDetailActivity detail = Robolectric.buildActivity(RouteDetailActivity.class, intent).setup().get();
        String failed = detail.getString(R.string.network_is_not_available);
        TestBackend.waitFor(() -> failed.equals(toast()));
        assertEquals(View.GONE, detail.llRouteBottomSheetBehavior.getVisibility());
    }

    public static RouteDetailActivity openCloud(int routeId) {
        Intent intent = new Intent().putExtra("INTENT_KEY_ROUTE_ID", routeId);
        RouteDetailActivity detail = Robolectric.buildActivity(RouteDetailActivity.class, intent).setup().get();
        TestBackend.waitFor(() -> detail.mPresenter.getRouteLineReq() != null && detail.mPresenter.getRouteLineReq().id == routeId);
        return detail;
    }

    /** A route saved on the device, as the route creator leaves it. */
    public static long saveLocalRoute(String name) {
        RouteLineReq req = new RouteLineReq();
        req.motionName = name;
        req.startLat = 30.0;
        req.startLng = 120.0;
        req.endLat = 30.002;
        req.endLng = 120.0;
        req.lineLength = 0.222; // km, as the route creator stores it
        req.startTime = "2024-05-01 08:00:00";
        req.endTime = "2024-05-01 08:10:00";
        req.durationTime = "00:10:00";
        req.listMotiontagInfo = new ArrayList<>();
        req.listMotiontrackInfo = new ArrayList<>(Arrays.asList(new RoutePoint(Arrays.asList(
                new LatLng(30.0, 120.0), new LatLng(30.001, 120.0), new LatLng(30.002, 120.0)))));
        req.trackCount = 1;
        RouteCreateDBInfo info = new RouteCreateDBInfo();
        info.req = GsonUtils.toJson3(req);
        info.updataTime = System.currentTimeMillis();
        info.save();
        return info.id;
    }

    /** My routes, local tab: opens the detail of a row. */
    public static RouteDetailActivity openLocalRow(int row) {
        RouteListActivity list = Robolectric.buildActivity(RouteListActivity.class).setup().get();
        RecyclerView rows = rows(list, 0);
        TestBackend.waitFor(() -> rows.getAdapter().getItemCount() > row);
        layout(rows);
        rows.getChildAt(row).performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        return Robolectric.buildActivity(RouteDetailActivity.class, intent).setup().get();
    }

    /** The detail's menu: upload, confirmed; answers the cloud detail it reopens. */
    public static RouteDetailActivity upload(RouteDetailActivity local) {
        local.findViewById(R.id.more_route_icon).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_upload).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.label_submit).performClick();
        Intent[] cloud = new Intent[1];
        TestBackend.waitFor(() -> (cloud[0] = shadowOf(local).getNextStartedActivity()) != null);
        RouteDetailActivity detail = Robolectric.buildActivity(RouteDetailActivity.class, cloud[0]).setup().get();
        TestBackend.waitFor(() -> detail.mPresenter.getRouteLineReq() != null && detail.mPresenter.getRouteLineReq().id > 0);
        return detail;
    }

    public static RecyclerView rows(RouteListActivity list, int tab) {
        TestBackend.waitFor(() -> true);
        androidx.fragment.app.Fragment page = list.getSupportFragmentManager().getFragments().get(tab);
        return page.getView().findViewById(R.id.rv_route_list);
    }

    public static void layout(RecyclerView rows) {
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 480, 800);
    }

    /** Long press on the first row, "delete" in the sheet, confirmed: the question above 取消 and 确定. */
    static void deleteRow(RecyclerView rows) {
        rows.getChildAt(0).performLongClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.tv_dialog_delete).performClick();
        ViewGroup confirm = (ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.text_tv).getParent();
        assertEquals("确认删除？", ((TextView) confirm.findViewById(R.id.text_tv)).getText().toString());
        assertTrue(confirm.indexOfChild(confirm.findViewById(R.id.text_tv)) < confirm.indexOfChild(TestViews.findText(confirm, "取消")));
        TestViews.findText(confirm, "确定").performClick();
        TestBackend.waitFor(() -> true);
    }

    /** Lets the main looper's clock run (the pull-to-refresh that starts a load) until the condition holds. */
    public static void settle(java.util.function.BooleanSupplier condition) {
        TestBackend.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
            return condition.getAsBoolean();
        });
    }

    public static String toast() {
        return RouteRecordTest.toast();
    }
}
