/*
 * Shows the locally stored routes in a pull-to-refresh list backed by the presenter's route list,
 * and reacts to EventBus events for item taps, page reloads and delete requests. In
 * onActivityCreated the adapter and listeners are set up first, then autoRefresh starts the first
 * load, and only then does the fragment register for events. setUploadVisible takes each load
 * outcome and showUploadProgress takes each delete outcome. The userVisible flag, fed by
 * setUserVisibleHint, lets only the tab the user sees act on shared tap and delete events.
 */
package com.selreria.crosscountry.route.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.selreria.crosscountry.bean.Route;
import com.selreria.crosscountry.route.adapter.RouteLocalListViewBinder;
import com.selreria.crosscountry.route.presenter.RouteLocalListPresenter;
import com.selreria.crosscountry.sql.bean.RouteCreateDBInfo;
import com.selreria.crosscountry.wiget.DoneRightDialog;
import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yueyexia.app.R;

import app.base.BaseMvpFragment;

import app.comment.StatisticsTracker;
import app.divider.RecyclerDivider;
import app.model.CountHolder;
import app.model.PageRequestHolder;
import app.route.contract.RouteUploadView;
import app.route.event.RouteEvent;
import app.route.listener.DeleteLocalRouteOnSubmit;
import app.util.AppUtils;
import app.util.UserPrefs;

import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LocalRouteFragment extends BaseMvpFragment<RouteLocalListPresenter> implements RouteUploadView {

    @BindView(R.id.rv_route_list)
    public RecyclerView rvRouteList;
    @BindView(R.id.srl_route_refresh_layout)
    public SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.ui_tip_view_content)
    public UIEmptyView emptyView;
    public MultiTypeAdapter adapter;

    /**
     * Set only in setUserVisibleHint. The tap and delete handlers return early while it is false,
     * because NetworkRouteFragment subscribes to the same event types.
     */
    public boolean userVisible;

    private void initData() {
        rvRouteList.addItemDecoration(new RecyclerDivider(getActivity(), R.dimen.dp_1, R.color.background));
        adapter = new MultiTypeAdapter();
        // The list is loaded before the adapter receives it. setUploadVisible calls setItems again
        // after each load, so the adapter follows whatever list the presenter returns.
        mPresenter.initRouteLocalList();
        adapter.setItems(mPresenter.getRouteLocalList());
        adapter.register(Route.class, new RouteLocalListViewBinder());
        rvRouteList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvRouteList.setAdapter(adapter);
    }

    private void initListener() {
        // The retry button on the error screen puts the empty view into its loading state and
        // reloads, without using the refresh spinner.
        emptyView.setBtnListener(v -> {
            emptyView.show(true);
            mPresenter.initRouteLocalList();
        });
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.initRouteLocalList());
        smartRefreshLayout.setEnableOverScrollDrag(false);
    }


    public static LocalRouteFragment newInstance() {
        return new LocalRouteFragment();
    }

    @Override
    public int getContentID() {
        return R.layout.route_network_fragment;
    }

    /**
     * Delete callback: visible means the delete succeeded. The bound check ignores a stale
     * position. For example, with 3 rows, position 1 leaves 2 rows, while position 3 changes
     * nothing. When the last row is removed, the no-data view appears.
     */
    @Override
    public void showUploadProgress(boolean visible, int position) {
        dismissLoadingDialog();
        if (visible && position < adapter.getItems().size()) {
            AppUtils.showToast("删除成功");
            adapter.getItems().remove(position);
            adapter.notifyItemRemoved(position);
            if (adapter.getItems().isEmpty()) {
                emptyView.showNotData("暂无数据");
            }
        }

    }

    /**
     * Load callback. The spinner is always finished first so that it never stays open after a
     * failure. A successful load clears isFirstLoad, so later failures only show a toast.
     */
    @Override
    public void setUploadVisible(boolean visible) {
        smartRefreshLayout.finishRefresh(true);
        if (visible) {
            isFirstLoad = false;
            if (mPresenter.getRouteLocalList() == null || mPresenter.getRouteLocalList().size() == 0) {
                // An empty result is still set and notified so that rows from an earlier load are
                // cleared before the no-data view shows.
                adapter.setItems(mPresenter.getRouteLocalList());
                adapter.notifyDataSetChanged();
                emptyView.showNotData("暂无数据");
            } else {
                if (emptyView.isShowing()) {
                    emptyView.hide();
                }
                adapter.setItems(mPresenter.getRouteLocalList());
                adapter.notifyDataSetChanged();
            }
        } else {
            // Only a failure before any successful load swaps the list for the error screen with
            // its retry button. After that, the current rows stay and a toast reports the failure.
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
        // autoRefresh fires the refresh listener, so the first load takes the same path as a
        // pull-to-refresh.
        smartRefreshLayout.autoRefresh();
        // Registration comes after initData so that event handlers always find the adapter and
        // views set up. It pairs with the unregister in onDestroyView.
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
        // The event index is used against the presenter's DB record list to get the record id for
        // the detail screen, so it must match that list's order.
        RouteCreateDBInfo dbInfo = mPresenter.getRouteCreateDBInfos().get(routeEvent.index);
        RouteDetailActivity.startLocalRouteDetail(getActivity(), 1, dbInfo.id);
        StatisticsTracker.onEvent("routePE_local_item");
    }

    /**
     * This can run before the presenter exists, hence the null check. Each time the tab becomes
     * visible, the list reloads.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        userVisible = isVisibleToUser;
        if (isVisibleToUser) {
            if (mPresenter != null) {
                mPresenter.initRouteLocalList();
            }
        }
    }

    @Subscribe
    public void onEvent(PageRequestHolder pageRequestHolder) {
        // The list reloads at once. If the empty view is not showing, autoRefresh then reloads it
        // a second time through the refresh listener and shows the spinner.
        mPresenter.initRouteLocalList();
        if (emptyView.isShowing()) {
            return;
        }
        smartRefreshLayout.autoRefresh();
    }


    @Subscribe
    public void onEvent(CountHolder countHolder) {
        if(!userVisible){
            return;
        }
        // A non-zero id means a route upload is still in progress
        long createRouteId = UserPrefs.getRouteDbId();
        // The delete sheet opens only when no upload id is stored. Otherwise a toast asks the user
        // to wait.
        if(createRouteId==0){
            BottomSheetDialog dialog = new BottomSheetDialog(getActivity());
            View content = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_route_delete_prompt, null);
            dialog.setContentView(content);
            // Only the delete and cancel choices stay visible in the shared prompt layout.
            content.findViewById(R.id.tv_dialog_huifu).setVisibility(View.GONE);
            content.findViewById(R.id.tv_dialog_delete).setOnClickListener(v -> {
                dialog.dismiss();
                // With no routes there is nothing to delete, so the confirmation is skipped.
                if (mPresenter.getRouteLocalList().isEmpty()) {
                    return;
                }
                // The confirmation's submit listener gets this fragment and the triggering
                // CountHolder.
                DoneRightDialog doneDialog = new DoneRightDialog(getActivity(), "确认删除？", new DeleteLocalRouteOnSubmit(this, countHolder));
                doneDialog.getDialog().show();
            });
            content.findViewById(R.id.tv_dialog_cancel).setOnClickListener(v -> {
                dialog.dismiss();
            });
            dialog.show();
        }else {
            AppUtils.showToastText("正在上传线路,请等待上传成功!");
        }
    }
}
