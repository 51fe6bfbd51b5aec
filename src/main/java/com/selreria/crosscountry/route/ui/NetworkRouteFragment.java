/*
 * Shows the route list fetched through the presenter, with pull-to-refresh calling firstPage and
 * load-more calling nextPage. A login prompt covers the list whenever canAutoLogin is false, and
 * no load starts at creation in that case. Deleting a cloud route also rewrites the first local
 * route record whose stored request JSON carries that route id, setting the id to zero. Item taps
 * and delete requests arrive over EventBus and are gated by userVisible, as in LocalRouteFragment.
 */
package com.selreria.crosscountry.route.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.selreria.crosscountry.bean.Route;
import com.selreria.crosscountry.bean.request.RouteLineReq;
import com.selreria.crosscountry.route.adapter.RouteListViewBinder;
import com.selreria.crosscountry.route.presenter.RouteListPresenter;
import com.selreria.crosscountry.session.ui.LoginActivity;
import com.selreria.crosscountry.sql.bean.RouteCreateDBInfo;
import com.selreria.crosscountry.wiget.DoneRightDialog;
import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yueyexia.app.R;

import app.base.BaseMvpFragment;

import app.comment.StatisticsTracker;
import app.divider.RecyclerDivider;
import app.http.GsonUtils;
import app.model.CountHolder;
import app.model.PageRequestHolder;
import app.route.contract.RouteProgressView;
import app.route.event.RouteEvent;
import app.route.listener.DeleteNetworkRouteOnSubmit;
import app.util.AppUtils;

import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class NetworkRouteFragment extends BaseMvpFragment<RouteListPresenter> implements RouteProgressView {

    @BindView(R.id.rv_route_list)
    public RecyclerView rvRouteList;
    @BindView(R.id.srl_route_refresh_layout)
    public SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.ui_tip_view_content)
    public UIEmptyView emptyView;
    @BindView(R.id.fl_login_prompt)
    public FrameLayout flLoginPrompt;
    @BindView(R.id.btn_to_login)
    public Button btnToLogin;
    public MultiTypeAdapter adapter;

    /**
     * Mirrors setUserVisibleHint. The tap and delete handlers do nothing while it is false,
     * because LocalRouteFragment receives the same events.
     */
    public boolean userVisible;

    private void initData() {
        // Login prompt visibility is set here at setup and again after each empty load.
        if (!canAutoLogin()) {
            flLoginPrompt.setVisibility(View.VISIBLE);
        } else {
            flLoginPrompt.setVisibility(View.GONE);
        }
        rvRouteList.addItemDecoration(new RecyclerDivider(getActivity(), R.dimen.dp_1, R.color.background));
        // The adapter keeps the list it was built with, and no later setItems call exists here.
        // setProgressVisible only notifies, so loaded routes appear only if the presenter fills
        // this same list.
        adapter = new MultiTypeAdapter(mPresenter.getRouteList());
        adapter.register(Route.class, new RouteListViewBinder());
        rvRouteList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvRouteList.setAdapter(adapter);
    }

    private void initListener() {
        emptyView.setBtnListener(v -> {
            emptyView.show(true);
            mPresenter.firstPage();
        });
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.firstPage());
        // Load-more does not start when the rows do not fill the screen.
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> mPresenter.nextPage());
    }

    public static NetworkRouteFragment newInstance() {
        return new NetworkRouteFragment();
    }

    @Override
    public int getContentID() {
        return R.layout.route_network_fragment;
    }

    /**
     * A load may come from either refresh or load-more, so both indicators are finished before the
     * result is handled.
     */
    @Override
    public void setProgressVisible(boolean visible) {
        smartRefreshLayout.finishRefresh(true);
        smartRefreshLayout.finishLoadMore(true);
        if (visible) {
            isFirstLoad = false;
            if (mPresenter.getRouteList() == null || mPresenter.getRouteList().size() == 0) {
                adapter.notifyDataSetChanged();
                // With no routes and no auto-login, the login prompt is shown instead of the
                // no-data view.
                if (!canAutoLogin()) {
                    flLoginPrompt.setVisibility(View.VISIBLE);
                } else {
                    flLoginPrompt.setVisibility(View.GONE);
                    emptyView.showNotData("暂无数据");
                }
            } else {
                if (emptyView.isShowing()) {
                    emptyView.hide();
                }
                adapter.notifyDataSetChanged();
            }
        } else {
            // Only a failure before the first successful load shows the error screen. Later
            // failures keep the current rows and show a toast.
            if (isFirstLoad) {
                emptyView.showError();
            } else {
                AppUtils.showToastResId(R.string.network_is_not_available);
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
        initListener();
        // Without auto-login no load starts, and the user sees the prompt from initData.
        if (canAutoLogin()) {
            smartRefreshLayout.autoRefresh();
        }
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(RouteEvent routeEvent) {
        if (routeEvent == null || routeEvent.route == null) {
            return;
        }
        if(!userVisible){
            return;
        }
        RouteDetailActivity.startRouteDetail(getActivity(), routeEvent.route.id, routeEvent.route.routeName);
        StatisticsTracker.onEvent("route_cloud_item");
    }

    /**
     * After login the prompt is hidden and a PageRequestHolder is posted. Every registered
     * subscriber, this fragment included, then reloads.
     */
    @Override
    public void onLoginChange(boolean isLogin) {
        super.onLoginChange(isLogin);
        if (isLogin) {
            flLoginPrompt.setVisibility(View.GONE);
            EventBus.getDefault().post(new PageRequestHolder());
        }
    }

    @OnClick(R.id.btn_to_login)
    public void onViewClicked() {
        LoginActivity.start(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.userVisible = isVisibleToUser;
    }

    /**
     * Delete callback for a cloud route. The position check ignores a stale index, and the local
     * records are fixed before the row is removed.
     */
    @Override
    public void showProgress(boolean success, int position) {
        dismissLoadingDialog();
        if (success && position < adapter.getItems().size()) {
            // Unlink the local route record that pointed to the deleted cloud route
            List<RouteCreateDBInfo> dBinfos = SQLite.select(new IProperty[0]).from(RouteCreateDBInfo.class).queryList();
            for (RouteCreateDBInfo create : dBinfos) {
                RouteLineReq lineReq = GsonUtils.fromJson(create.req, RouteLineReq.class);
                // The deleted route's id is read by position from the presenter list, so this has
                // to run before the row at that position is removed below.
                if (lineReq.id == mPresenter.getRouteList().get(position).id) {
                    // Setting the id to zero unlinks the local record from the deleted cloud
                    // route. The updated JSON and timestamp are then written back.
                    lineReq.id=0;
                    create.req = GsonUtils.toJson(lineReq);
                    create.updataTime = System.currentTimeMillis();
                    // A record with a row id is updated, and one without is saved as new.
                    if(create.id!=0){
                        create.update();
                    }else{
                        create.save();
                    }
                    // Only the first matching record is changed.
                    break;
                }
            }
            AppUtils.showToast("删除成功");
            adapter.getItems().remove(position);
            adapter.notifyItemRemoved(position);
            if (adapter.getItems().isEmpty()) {
                emptyView.showNotData("暂无数据");
            }
        }
    }

    @Subscribe
    public void onEvent(PageRequestHolder pageRequestHolder) {
        // While the empty view is showing, the first page loads directly without the spinner.
        // Otherwise autoRefresh reloads through the refresh listener.
        if (emptyView.isShowing()) {
            mPresenter.firstPage();
            return;
        }
        smartRefreshLayout.autoRefresh();
    }

    @Subscribe
    public void onEvent(CountHolder countHolder) {
        if(!userVisible){
            return;
        }
        // Unlike the local tab, there is no upload check, so the sheet always opens when this tab
        // is visible.
        BottomSheetDialog dialog = new BottomSheetDialog(getActivity());
        View content = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_route_delete_prompt, null);
        dialog.setContentView(content);
        content.findViewById(R.id.tv_dialog_huifu).setVisibility(View.GONE);
        content.findViewById(R.id.tv_dialog_delete).setOnClickListener(v -> {
                    dialog.dismiss();
                    // With no routes there is nothing to delete, so the confirmation is skipped.
                    if (mPresenter.getRouteList().isEmpty()) {
                        return;
                    }
                    // The confirmation's submit listener gets this fragment and the triggering
                    // CountHolder.
                    DoneRightDialog doneDialog = new DoneRightDialog(getActivity(), "确认删除？", new DeleteNetworkRouteOnSubmit(this, countHolder));
                    doneDialog.getDialog().show();
                }
        );

        content.findViewById(R.id.tv_dialog_cancel).setOnClickListener(v -> {
            dialog.dismiss();
        });
        dialog.show();

    }
}
