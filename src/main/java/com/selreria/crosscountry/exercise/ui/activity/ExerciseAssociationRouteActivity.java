/*
 * Route picker that lists routes page by page and returns the user's selection as an activity
 * result. An Option passed as an extra carries the preselected routes and the selection limit for
 * the adapter. Refresh, load-more and retry all ask the presenter for a page, and the presenter
 * reports back through showRouteList. Confirming shows a loading dialog and hands the launching
 * intent and the selected routes to the presenter's inRange. When showRoutes reports that they are
 * in range, the routes are returned under "select_route" with RESULT_OK.
 */
package com.selreria.crosscountry.exercise.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.amap.api.maps.model.LatLng;
import com.selreria.crosscountry.bean.Route;
import com.selreria.crosscountry.exercise.adapter.SelectRouteAdapter;
import com.selreria.crosscountry.exercise.presenter.ExerciseAssociationRoutePresenter;
import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.telbelix.MVPBaseActivity;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yueyexia.app.R;

import app.divider.RecyclerDivider;
import app.util.AppUtils;
import app.exercise.callback2.ExerciseRouteView;
import app.route.event.RouteEvent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ExerciseAssociationRouteActivity extends MVPBaseActivity<ExerciseAssociationRoutePresenter> implements ExerciseRouteView {
    @BindView(R.id.rv_route_list)
    public RecyclerView rvRouteList;
    @BindView(R.id.srl_route_refresh_layout)
    public SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.ui_tip_view_content)
    public UIEmptyView emptyView;

    public SelectRouteAdapter adapter;
    /**
     * Read from the intent in initData. It gives the adapter the preselected routes and maxSelect.
     */
    public Option option;
    public static final int ROUTE_REQUEST_CODE = 0x0000d4;
    public static final String OPTION_DATA_KEY = "option_data";


    @Override
    public void initData() {
        // Without an Option, the list gets no adapter and no first page is requested.
        option = (Option) getIntent().getSerializableExtra(OPTION_DATA_KEY);
        if (option == null) {
            return;
        }
        rvRouteList.addItemDecoration(new RecyclerDivider(this, R.dimen.dp_1, R.color.background));
        rvRouteList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SelectRouteAdapter(this, option);
        rvRouteList.setAdapter(adapter);
        mPresenter.firstPage();
    }

    @Override
    public void initListener() {
        super.initListener();
        // Retry from the empty or error view shows the view and reloads the first page.
        emptyView.setBtnListener(v -> {     //无数据提示界面，重新加载
            emptyView.show(true);
            mPresenter.firstPage();
        });
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.firstPage());
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);          //内容不满一屏时不触发加载更多
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> mPresenter.nextPage());
    }

    @Override
    public void showRouteList(boolean success, List<Route> data) {
        // Success with data hides the empty view and shows the list. Success without data shows
        // "no data". Failure ends refresh and load-more as failed, and shows the full error view
        // only if no page has loaded yet, otherwise a network toast.
        if (success) {           //此处需处理三种情况：true有数据、true 无数据、false
            isFirstLoad = false;
            smartRefreshLayout.finishRefresh(true);
            smartRefreshLayout.finishLoadMore(true);
            // The presenter's accumulated list is shown, not the data argument.
            if (mPresenter.getRouteList() == null || mPresenter.getRouteList().size() == 0) {
                emptyView.showNotData("暂无数据");
            } else {
                if (emptyView.isShowing()) {
                    emptyView.hide();
                }
                adapter.setData(mPresenter.getRouteList());
            }
        } else {
            smartRefreshLayout.finishRefresh(false);
            smartRefreshLayout.finishLoadMore(false);
            if (isFirstLoad) {
                emptyView.showError();
            } else {
                AppUtils.showToastResId(R.string.network_is_not_available);
            }
        }
    }

    @Subscribe
    public void onEvent(RouteEvent event) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolBar(new NimToolBarOptions(R.string.my_route));
        // autoRefresh starts the refresh animation, which fires the refresh listener and so
        // requests the first page.
        smartRefreshLayout.autoRefresh();
        EventBus.getDefault().register(this);
    }

    @Override
    public int getContentID() {
        return R.layout.activity_exercise_association_route;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        menu.findItem(R.id.menu_save).setTitle(R.string.confirm);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters what onCreate registered.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // inRange receives the launching intent, which may carry the route line extra, so the
            // presenter can test the selection against it.
            case R.id.menu_save:
                ArrayList<Route> selectedRoutes = adapter.getSelectedRoutes();
                showLoadingDialog();
                mPresenter.inRange(getIntent(), selectedRoutes);
                break;
            case android.R.id.home:
                onBackPressed();
                break;
        }
        // Returns false after handling, without calling super.
        return false;
    }

    @Override
    public void showRoutes(ArrayList<Route> routes, boolean inRouteRoad) {
        // The loading dialog shown on confirm is always dismissed. When the routes are not in
        // range the screen stays open.
        dismissLoadingDialog();
        if (!inRouteRoad) return;
        Intent intent = new Intent();
        intent.putExtra("select_route", routes);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Serializable so it can travel as an intent extra. By default up to 10 routes may be
     * selected.
     */
    public static class Option implements Serializable {
        public ArrayList<Route> selectRouteList = new ArrayList<>();
        public int maxSelect = 10;
    }

    /**
     * Single-selection launch. A positive routeId is preselected as a Route holding only its id;
     * zero or a negative value preselects nothing.
     */
    public static void startWithRoute(Activity activity, int routeId, int requestCode) {
        Intent intent = new Intent(activity, ExerciseAssociationRouteActivity.class);
        Option option = new Option();
        option.selectRouteList = new ArrayList<>();
        if (routeId > 0) {
            Route route = new Route();
            route.id = routeId;
            option.selectRouteList.add(route);
        }
        option.maxSelect = 1;
        intent.putExtra(OPTION_DATA_KEY, option);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Builds the same intent as startForResult(Activity, ...).
     */
    public static void start(Activity activity, Option data, int requestCode) {
        Intent intent = new Intent(activity, ExerciseAssociationRouteActivity.class);
        intent.putExtra(OPTION_DATA_KEY, data);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void startForResult(Activity activity, Option data, int requestCode) {
        Intent intent = new Intent(activity, ExerciseAssociationRouteActivity.class);
        intent.putExtra(OPTION_DATA_KEY, data);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Launched through the fragment, so the result is delivered to the fragment.
     */
    public static void startForResult(Fragment activity, Option data, int requestCode) {
        Intent intent = new Intent(activity.getContext(), ExerciseAssociationRouteActivity.class);
        intent.putExtra(OPTION_DATA_KEY, data);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Adds the line's LatLng points as a parcelable list under "INTENT_KEY_ROUTE_LINE", which
     * reaches the presenter through the intent passed to inRange.
     */
    public static void startWithRouteLine(Activity activity, Option data, int requestCode, ArrayList<LatLng> routeLine) {
        Intent intent = new Intent(activity, ExerciseAssociationRouteActivity.class);
        intent.putExtra(OPTION_DATA_KEY, data);
        intent.putParcelableArrayListExtra("INTENT_KEY_ROUTE_LINE", routeLine);
        activity.startActivityForResult(intent, requestCode);
    }

}
