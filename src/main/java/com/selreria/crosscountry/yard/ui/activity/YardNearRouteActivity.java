/*
 * Lists the routes linked to a place and lets the user link one more. The presenter owns the route
 * list that the adapter shows, and it reports each load through onLoadingChanged. That method ends
 * the refresh states and switches between the list, the empty prompt and the error view. Refresh
 * and retry call firstPage, and load-more calls nextPage. The add menu item and the associate
 * button open a single-choice route picker, whose result reaches the presenter's addMotion.
 * EventBus events open a route's detail or reload the list.
 */
package com.selreria.crosscountry.yard.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.amap.api.maps.model.LatLng;
import com.selreria.crosscountry.bean.Route;
import com.selreria.crosscountry.exercise.ui.activity.ExerciseAssociationRouteActivity;
import com.selreria.crosscountry.route.ui.RouteDetailActivity;
import com.selreria.crosscountry.session.ui.LoginActivity;
import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.selreria.crosscountry.yard.adapter.NearRouteViewBinder;
import com.selreria.crosscountry.yard.presenter.YardNearRoutePresenter;
import com.telbelix.MVPBaseActivity;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yueyexia.app.R;

import app.divider.RecyclerDivider;
import app.yard.view.YardLoadingView;
import app.route.event.RouteEvent;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.model.PageRequestHolder;

public class YardNearRouteActivity extends MVPBaseActivity<YardNearRoutePresenter> implements YardLoadingView {

    @BindView(R.id.rv_route_list)
    public RecyclerView rvRouteList;
    @BindView(R.id.srl_route_refresh_layout)
    public SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.ui_tip_view_content)
    public UIEmptyView emptyView;
    @BindView(R.id.ll_empty_container)
    public LinearLayout emptyContainer;
    @BindView(R.id.btn_associate_route)
    public Button btnAssociateRoute;

    /**
     * Built over the presenter's own list in initData, so the presenter changes the data and this
     * activity only has to call notifyDataSetChanged.
     */
    public MultiTypeAdapter adapter;

    /**
     * Request code for the route picker (0xff is 255). onActivityResult acts only on results that
     * carry it.
     */
    public final int routeRequestCode = 0xff;

    /**
     * The route line is not used here. It is passed on from the intent to the route picker when
     * the user links a route.
     */
    public static void start(Activity activity, int yardId, ArrayList<LatLng> routeLine){
        Intent intent = new Intent(activity,YardNearRouteActivity.class);
        intent.putExtra("id",yardId);
        intent.putParcelableArrayListExtra("INTENT_KEY_ROUTE_LINE",routeLine);
        activity.startActivity(intent);
    }

    @Override
    public void onLoadingChanged(boolean isShow) {
        dismissLoadingDialog();
        if (isShow){
            // Once a load has succeeded, later failures keep the list instead of switching to the
            // error view.
            isFirstLoad = false;
            smartRefreshLayout.finishRefresh(true);
            smartRefreshLayout.finishLoadMore(true);
            // A null or empty list shows the empty prompt and the associate button.
            // notifyDataSetChanged still runs so that rows removed from the list disappear.
            if (mPresenter.getRouteList() == null || mPresenter.getRouteList().size() == 0){
                emptyContainer.setVisibility(View.VISIBLE);
                emptyView.showNotData("还没有关联轨迹,点击以下按钮关联轨迹");
                btnAssociateRoute.setVisibility(View.VISIBLE);
                adapter.notifyDataSetChanged();
               return;
            }else {
                // The empty views are hidden only when they are showing, so a normal refresh with
                // data changes no visibility.
                if (emptyView.isShowing()) {
                    emptyContainer.setVisibility(View.GONE);
                    btnAssociateRoute.setVisibility(View.GONE);
                    emptyView.hide();
                }
            }
            adapter.notifyDataSetChanged();
        }else {
            smartRefreshLayout.finishRefresh(false);
            smartRefreshLayout.finishLoadMore(false);
            // Only a failure before any successful load shows the error view. Later failures just
            // end the refresh and load-more states.
            if (isFirstLoad){
                emptyContainer.setVisibility(View.VISIBLE);
                emptyView.showError();
                btnAssociateRoute.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void initData() {
        // The presenter reads the intent first. The adapter is then given the list returned by
        // getRouteList, and later notifyDataSetChanged calls show new rows only if the presenter
        // keeps filling that same list object.
        mPresenter.initIntent(getIntent());
        rvRouteList.addItemDecoration(new RecyclerDivider(this, R.dimen.dp_1, R.color.background));
        adapter = new MultiTypeAdapter(mPresenter.getRouteList());
        adapter.register(Route.class,new NearRouteViewBinder(this));
        rvRouteList.setLayoutManager(new LinearLayoutManager(this));
        rvRouteList.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        super.initListener();
        // Retrying from the empty or error view hides the associate button, puts the empty view
        // into its loading state and reloads from page one.
        emptyView.setBtnListener(view -> {
            emptyContainer.setVisibility(View.VISIBLE);
            btnAssociateRoute.setVisibility(View.GONE);
            emptyView.show(true);
            mPresenter.firstPage();

        });
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.firstPage());
        // Load-more stays off while the list does not fill the screen, so a short first page does
        // not call nextPage straight away.
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> mPresenter.nextPage());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result that has data and this request code is used. The picker allows one
        // selection, so only the first route's id is sent, as a string.
        if (resultCode == Activity.RESULT_OK){
            if (data != null){
                if (requestCode == routeRequestCode){
                    List<Route> selectedRoute = (List<Route>) data.getSerializableExtra("select_route");
                    if (selectedRoute != null && !selectedRoute.isEmpty()){
                        mPresenter.addMotion(selectedRoute.get(0).id + "");
                        // onLoadingChanged dismisses this dialog whenever it is next called.
                        showLoadingDialog();
                    }
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolBar(new NimToolBarOptions(R.string.yueye_route_list));
        // autoRefresh triggers the refresh listener, which loads the first page. The EventBus
        // registration below is matched by unregister in onDestroy.
        smartRefreshLayout.autoRefresh();
        EventBus.getDefault().register(this);
        btnAssociateRoute.setOnClickListener(v -> {
            // Users who are logged out are sent to the login screen instead of the route picker.
            if (!canAutoLogin()){
                LoginActivity.start(YardNearRouteActivity.this);
                return;
            }
            ExerciseAssociationRouteActivity.Option option = new ExerciseAssociationRouteActivity.Option();
            option.maxSelect = 1;
            ExerciseAssociationRouteActivity.startWithRouteLine(YardNearRouteActivity.this,option, routeRequestCode,getIntent().getParcelableArrayListExtra("INTENT_KEY_ROUTE_LINE"));
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save,menu);
        MenuItem addMenu = menu.findItem(R.id.menu_save);
        addMenu.setIcon(R.drawable.icon_add);
        // The save menu layout is reused with an add icon, and onOptionsItemSelected handles its
        // selection.
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public int getContentID() {
        return R.layout.activity_yard_near_route;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(RouteEvent event){
        if (event != null && event.route != null){
            RouteDetailActivity.startRouteDetail(this, event.route.id, event.route.routeName);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Follows the same flow as the associate button: a login check, then the single-choice
        // picker with the route line from the intent.
        if (item.getItemId() == R.id.menu_save){
            if (!canAutoLogin()){
                LoginActivity.start(this);
                return super.onOptionsItemSelected(item);
            }
            ExerciseAssociationRouteActivity.Option option = new ExerciseAssociationRouteActivity.Option();
            option.maxSelect = 1;
            ExerciseAssociationRouteActivity.startWithRouteLine(this,option, routeRequestCode,getIntent().getParcelableArrayListExtra("INTENT_KEY_ROUTE_LINE"));
        }
        return super.onOptionsItemSelected(item);
    }

    @Subscribe
    public void onEvent(PageRequestHolder holder){
        if (emptyView.isShowing()){
            mPresenter.firstPage();
        }else {
            smartRefreshLayout.autoRefresh();
        }
    }
}
