/*
 * Shows a club's big events as a paged list with pull-to-refresh and load-more, driven by
 * ClubAffairPresenter, which holds the club id, page index, result list and has-next flag.
 * initData builds the adapter and starts a rights request when auto-login is possible.
 * initListener wires refresh, load-more and retry, then triggers the first refresh. The presenter
 * reports list pages through onRightsState and permissions through onRightsLoaded. The add button
 * stays hidden until a permission check passes.
 */
package com.selreria.crosscountry.club.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.selreria.crosscountry.bean.ClubBigEventListRes;
import com.selreria.crosscountry.bean.ClubUserRightRes;
import com.selreria.crosscountry.club.presenter.ClubAffairPresenter;
import com.selreria.crosscountry.club.viewbinder.ClubAffairListViewBinder;
import com.selreria.crosscountry.session.ui.LoginActivity;
import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.telbelix.MVPBaseActivity;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yueyexia.app.R;

import app.club.list.adapter.AffairFootViewBinder;
import app.club.view.ClubUserRightView;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 大事件
 */

public class ClubAffairActivity extends MVPBaseActivity<ClubAffairPresenter> implements ClubUserRightView {


    @BindView(R.id.ui_tip_view_content)
    public UIEmptyView emptyView;

    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.rlv_affair_list)
    public RecyclerView recyclerView;

    @BindView(R.id.tv_add_affair)
    public TextView addAffair;

    /**
     * Mixes ClubBigEventListRes rows with a String footer; the adapter renders each item with the
     * binder registered for its class.
     */
    public Items items;
    public MultiTypeAdapter adapter;


    public static void start(Activity activity, int clubID) {
        Intent intent = new Intent(activity, ClubAffairActivity.class);
        intent.putExtra("clubID", clubID);
        activity.startActivity(intent);
    }

    @Override
    public void initData() {
        super.initData();
        setToolBar(new NimToolBarOptions("大事件"));
        items = new Items();
        adapter = new MultiTypeAdapter();
        // A missing extra gives club id 0.
        mPresenter.setClubID(getIntent().getIntExtra("clubID", 0));
        adapter.register(ClubBigEventListRes.class, new ClubAffairListViewBinder(this));
        // Any String item renders as the end-of-list footer.
        adapter.register(String.class, new AffairFootViewBinder());
        adapter.setItems(items);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        // The add button is hidden in both branches; only onRightsLoaded can make it visible.
        if (canAutoLogin()) {
            addAffair.setVisibility(View.GONE);
            mPresenter.setUserRightList();
        } else {
            addAffair.setVisibility(View.GONE);
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        addAffair.setOnClickListener(v -> {
            // Login is checked again at tap time, because it can change after initData.
            if (!canAutoLogin()) {
                LoginActivity.start(this);
                return;
            }
            ClubCreateAffairListActivity.start(this, getIntent().getIntExtra("clubID", 0));
        });
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // Resetting to page 0 makes onRightsState clear the old items before adding the new
            // ones.
            mPresenter.setmPageIndex(0);
            mPresenter.setAffairData();
        });
        // Load-more stays off while the list does not fill the screen.
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            if (mPresenter.isHasNext()) {
                mPresenter.addPageIndex();
                mPresenter.setAffairData();
            } else {
                // With no next page, this only stops the load-more indicator and sends no request.
                smartRefreshLayout.finishLoadMore(true);
            }
        });
        // The error view's button reloads from the first page, as a pull-to-refresh would.
        emptyView.setBtnListener(v -> {
            mPresenter.setmPageIndex(0);
            mPresenter.setAffairData();
        });
        // 刷新
        smartRefreshLayout.autoRefresh();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 10000 triggers a reload.
        if (resultCode == RESULT_OK) {
            if (requestCode == 10000) {
                smartRefreshLayout.autoRefresh();
            }
        }
    }

    @Override
    public void onLoginChange(boolean isLogin) {
        super.onLoginChange(isLogin);
        // After login the button stays hidden until a later onRightsLoaded grants the permission.
        if (isLogin) {
            addAffair.setVisibility(View.GONE);
            mPresenter.resetToken();
        }
    }

    @Override
    public void onRightsState(boolean success) {
        // Both indicators are stopped whatever started the load; the refresh closes after a 200 ms
        // delay.
        smartRefreshLayout.finishLoadMore(false);
        smartRefreshLayout.finishRefresh(200);
        if (success) {
            // Page 0 replaces the list and later pages append. For example, a first page of 10
            // events with no next page gives 10 rows plus the footer, 11 items in all.
            if (mPresenter.getmPageIndex() == 0) {
                items.clear();
            }
            emptyView.hide();
            items.addAll(mPresenter.getResList());
            if (!mPresenter.isHasNext()){
                items.add("没有更多") ;
            }
            adapter.notifyDataSetChanged();
        } else {
            // On failure the error view is shown and the items already loaded are kept.
            emptyView.showError();
        }
    }

    @Override
    public void onRightsLoaded(boolean success, ClubUserRightRes res) {
        if (success) {
            // The button appears only when res reports permission 8; otherwise it keeps its
            // current visibility.
            if (res.isHasPermission(8)) {
                addAffair.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int getContentID() {
        return R.layout.activity_club_affair;
    }
}
