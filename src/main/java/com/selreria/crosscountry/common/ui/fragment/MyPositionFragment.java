/*
 * Shows PositionDetailRes items in a pull-to-refresh list whose pages are fetched by
 * MyPositionPresenter, which reports back through the PositionListener callbacks savePositions,
 * onCollectionChanged and remove. onActivityCreated builds the list and its adapter first, then
 * the listeners that depend on that adapter, and starts a refresh only when auto login is
 * possible. A login prompt covers the list until sign-in; onLoginChange then gives the token and
 * user id to the presenter and posts a PageRequestHolder that this fragment receives itself to
 * reload. The shared position field picks the item that remove and label edits change.
 */
package com.selreria.crosscountry.common.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseMvpFragment;
import app.divider.RecyclerDivider;
import app.model.LabelHolder;
import app.model.PageRequestHolder;
import app.position.fragmenthandlers.MyPositionItemClickListener;
import app.position.fragmenthandlers.MyPositionItemLongClickListener;
import app.selector.listener.PositionListener;
import app.ui.adapter.BindingRecyclerAdapter;
import app.util.AppUtils;
import app.util.UserPrefs;

import butterknife.BindView;
import butterknife.OnClick;

import com.selreria.crosscountry.bean.PositionDetailRes;
import com.selreria.crosscountry.bean.request.CollectionPositionReq;
import com.selreria.crosscountry.common.presenter.MyPositionPresenter;
import com.selreria.crosscountry.session.ui.LoginActivity;
import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yueyexia.app.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.List;

public class MyPositionFragment extends BaseMvpFragment<MyPositionPresenter> implements PositionListener {

    @BindView(R.id.rlv_list)
    public RecyclerView rlvContentList;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.ui_tip_view)
    public UIEmptyView emptyView;
   @BindView(R.id.fl_login_prompt)
    public FrameLayout flLoginPrompt;
    @BindView(R.id.btn_to_login)
    public Button btnToLogin;
    public BindingRecyclerAdapter adapter;
    /**
     * Index into the adapter's items, read by remove and the LabelHolder handler; it must be a
     * valid index when those run, or the list access throws IndexOutOfBoundsException.
     */
    public int position;

    @Override
    public int getContentID() {
        return R.layout.compass_my_position_fragment;
    }

    /**
     * Must run before initListener, which attaches click handlers to the adapter created here and
     * would otherwise hit a null adapter.
     */
    private void initData() {
        if (!canAutoLogin()) {  //判断是否需要登录
            flLoginPrompt.setVisibility(View.VISIBLE);
        } else {
            flLoginPrompt.setVisibility(View.GONE);
        }
        // The presenter is initialised whether or not the user can log in; only the automatic
        // refresh in onActivityCreated is skipped when login is needed.
        mPresenter.initData();
        rlvContentList.setPadding(0, 0, 0, 0);
        adapter = new BindingRecyclerAdapter<>(R.layout.item_collection_position, 5, null);
        rlvContentList.setAdapter(adapter);
        rlvContentList.setLayoutManager(new LinearLayoutManager(mContext));
        rlvContentList.addItemDecoration(new RecyclerDivider(mContext, R.dimen.space_20px, R.color.drive_line_f3f3f3));
    }

    private void initListener() {
        // Pull-to-refresh and the empty view's retry button both call doRequest(false); the flag
        // is true only for load-more.
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.doRequest(false));
        smartRefreshLayout.setEnableOverScrollDrag(false);
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> mPresenter.doRequest(true));
        emptyView.setBtnListener(view -> {
            emptyView.show(true);
            mPresenter.doRequest(false);
        });
        adapter.setOnItemLongClickListener(new MyPositionItemLongClickListener(this));
        adapter.setOnItemClickListener(new MyPositionItemClickListener(this));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
        initListener();
        // autoRefresh fires the refresh listener set in initListener, so the first page loads
        // through doRequest(false).
        if (canAutoLogin()) {
            smartRefreshLayout.autoRefresh();
        }
        // EventBus throws when one subscriber registers twice, so the check lets this run again
        // without failing; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void remove(boolean success) {
        if (success) {
            adapter.getItems().remove(position);
            adapter.notifyDataSetChanged();
            AppUtils.showToast("删除位置成功");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(MyPositionFragment.this);
    }

    @Override
    public void onCollectionChanged(boolean refreshComplete, boolean reqNetSuccess) {
        if (smartRefreshLayout == null) {
            return;
        }
        smartRefreshLayout.finishRefresh(refreshComplete);
        smartRefreshLayout.finishLoadMore(refreshComplete);
        if (refreshComplete) {
            emptyView.hide();
        } else {
            if (reqNetSuccess) {
                AppUtils.showToastResId(R.string.network_is_not_available);
            } else {
                emptyView.showError();
            }
        }
    }

    @Override
    public void savePositions(List<PositionDetailRes> loadedPositions) {
        if (loadedPositions == null || loadedPositions.isEmpty()) {
            emptyView.showNotData(R.string.not_data);
            return;
        }
        emptyView.hide();
        adapter.setItems(loadedPositions);
    }

    @OnClick(R.id.btn_to_login)
    public void onViewClicked() {
        LoginActivity.start(this);
    }

    @Override
    public void onLoginChange(boolean login) {
        super.onLoginChange(login);
        if (login) {
            flLoginPrompt.setVisibility(View.GONE);
            mPresenter.settoken(UserPrefs.getAppToken());
            mPresenter.setUserID(UserPrefs.getUserId());
            // This fragment subscribes to PageRequestHolder, so posting it reloads the list
            // through onEvent below.
            EventBus.getDefault().post(new PageRequestHolder());
        }
    }

    @Subscribe
    public void onEvent(PageRequestHolder holder) {
        if (emptyView.isShowing()) {
            mPresenter.doRequest(false);
        } else {
            smartRefreshLayout.autoRefresh();
        }
    }

    @Subscribe
    public void onEvent(LabelHolder holder) {
        PositionDetailRes po = (PositionDetailRes) adapter.getItems().get(position);
        if (holder.enabled) {
            po.remark = holder.text;
        } else {
            po.tagName = holder.text;
        }
        adapter.notifyItemChanged(position);
    }
}
