/*
 * Shows a place's classic routes in a pull-to-refresh list and lets a logged-in user add a new
 * route. A caller passes the place id, detail and user through start or startWithSource, and
 * initData reads them back from the intent. initData gives the id to the presenter and gives the
 * detail and source type to the adapter. Each onResume triggers autoRefresh, whose listener calls
 * mPresenter.getData(). The presenter reports back through onStatusChanged, which fills the
 * adapter or shows the empty or error view.
 */
package com.selreria.crosscountry.yard.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.selreria.crosscountry.adapter.YardClassicRouteAdapter;
import com.selreria.crosscountry.bean.UserInfoRes;
import com.selreria.crosscountry.bean.YardDetailInfo;
import com.selreria.crosscountry.session.ui.LoginActivity;
import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.selreria.crosscountry.yard.presenter.YardClassicRoutePresenter;
import com.telbelix.MVPBaseActivity;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yueyexia.app.R;

import app.divider.RecyclerDivider;
import app.comment.StatisticsTracker;
import app.yard.view.YardStatusView;

/**
 *  经典路线
 */

public class YardClassicRouteActivity extends MVPBaseActivity<YardClassicRoutePresenter> implements YardStatusView {
    @BindView(R.id.yard_classic_route_list)
    public RecyclerView yardClassicRouteList;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.ui_tip_view)
    public UIEmptyView emptyView;
    /**
     * Place id from the launching intent, 0 when the extra is absent; it is used for the presenter
     * query and for opening the new-route screen.
     */
    public int yardId;
    public YardClassicRouteAdapter adapter;
    public UserInfoRes userInfo;
    public YardDetailInfo yardDetail;

    @Override
    public int getContentID() {
        return R.layout.yard_classic_croute_activity;
    }

    @Override
    public void initData() {
        // Only pull-to-refresh is used: load-more is switched off, and onStatusChanged only ever
        // finishes a refresh.
        smartRefreshLayout.setEnableLoadMore(false);
        setToolBar(new NimToolBarOptions(R.string.classic_route_text));
        Intent intent = getIntent();
        yardId = intent.getIntExtra("yard_id_key", 0);
        userInfo = (UserInfoRes) intent.getSerializableExtra("user_info");
        yardDetail = (YardDetailInfo) intent.getSerializableExtra("yard_detail_key");
        // getData, reached through the refresh listener, queries with this id.
        mPresenter.setPlaceId(yardId);

        adapter = new YardClassicRouteAdapter(this);
        // The source type reads 0 when absent, which is what start produces because it never
        // stores one.
        adapter.setYardDetailInfo(yardDetail, getIntent().getIntExtra(YardNearActivity.typeKey, 0));

        YardClassicRouteActivity.this.yardClassicRouteList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        yardClassicRouteList.setAdapter(adapter);
        yardClassicRouteList.addItemDecoration(new RecyclerDivider(this, R.dimen.space_20px, R.color.common_divide_grey));
    }

    @Override
    public void initListener() {
        // Every refresh, whether the user pulls it or autoRefresh in onResume starts it, reloads
        // the whole list through the presenter.
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.getData());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        MenuItem menuItem = menu.findItem(R.id.menu_save);
        menuItem.setIcon(R.drawable.icon_add);
        // Type 1, set only through startWithSource, hides the add-route button; start leaves the
        // type at 0, so the button stays visible.
        if (getIntent().getIntExtra(YardNearActivity.typeKey, 0) == 1) {
            menuItem.setVisible(false);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_save) {
            // Adding a route needs a login: without auto-login the user is sent to LoginActivity
            // and no statistics event is logged.
            if (!canAutoLogin()) {
                LoginActivity.start(this);
            } else {
                StatisticsTracker.onEvent("yard_add_route_PE");
                YardNewRouteActivity.start(this, yardId);
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every return to the screen, so a route added in YardNewRouteActivity shows up
        // when the user comes back.
        smartRefreshLayout.autoRefresh();
    }


    /**
     * Launches with no source type, so the add-route button stays visible.
     */
    public static void start(Activity context, int id, YardDetailInfo detailInfo, UserInfoRes user) {
        Intent intent = new Intent(context, YardClassicRouteActivity.class);
        intent.putExtra("yard_id_key", id);
        intent.putExtra("yard_detail_key", detailInfo);
        intent.putExtra("user_info", user);
        context.startActivity(intent);
    }

    /**
     * Like start, but it also stores the source type; the adapter receives it, and a value of 1
     * hides the add-route button.
     */
    public static void startWithSource(Activity context, int id, YardDetailInfo detailInfo, UserInfoRes user, int type) {
        Intent intent = new Intent(context, YardClassicRouteActivity.class);
        intent.putExtra("yard_id_key", id);
        intent.putExtra("yard_detail_key", detailInfo);
        intent.putExtra("user_info", user);
        intent.putExtra(YardNearActivity.typeKey, type); // 来源类型
        context.startActivity(intent);
    }

    @Override
    public void onStatusChanged(boolean isSuccess) {
        // On success the refresh animation ends after a 200 ms delay. A null or empty list shows
        // the empty view and leaves whatever the adapter already holds.
        if (isSuccess){
            smartRefreshLayout.finishRefresh(200);
            if (mPresenter.getYardClassicRouteInfos() == null || mPresenter.getYardClassicRouteInfos().isEmpty()) {
                emptyView.showNotData("这里什么都没有哦～");
            } else {
                adapter.setData(mPresenter.getYardClassicRouteInfos());
                emptyView.hide();
            }
            // isFirstLoad comes from the base class; once any load succeeds, later failures keep
            // the current list instead of switching to the error view.
            isFirstLoad = false;
        }else {
            if (isFirstLoad) {
                emptyView.showError();
                // The retry button shows the tip view with show(true) and calls getData directly,
                // without going through the refresh layout.
                emptyView.setBtnListener(v -> {
                    emptyView.show(true);
                    mPresenter.getData();
                });
            }
            // finishRefresh(false) stops the refresh animation and marks the refresh as failed.
            smartRefreshLayout.finishRefresh(false);
        }
    }
}
