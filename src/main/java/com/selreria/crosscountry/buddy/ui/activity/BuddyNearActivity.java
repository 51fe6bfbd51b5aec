/*
 * Shows a pull-to-refresh list of nearby contacts whose data and paging state live in
 * BuddyNearPresenter. Pull-to-refresh and the empty view's retry button ask the presenter for the
 * first page. Load-more asks for the next page only while the presenter reports one. The presenter
 * answers through onModeChanged, which stops every spinner and then either shows the presenter's
 * list or shows the error view.
 */
package com.selreria.crosscountry.buddy.ui.activity;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.selreria.crosscountry.buddy.adapter.BuddyNearListAdapter;
import com.selreria.crosscountry.buddy.presenter.BuddyNearPresenter;
import com.selreria.crosscountry.utils.WrapperLinearLayoutManager;
import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.telbelix.MVPBaseActivity;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yueyexia.app.R;

import app.divider.RecyclerDivider;
import app.buddy.ui.listener.OnModeChangedListener;

public class BuddyNearActivity extends MVPBaseActivity<BuddyNearPresenter> implements OnModeChangedListener {


    @BindView(R.id.rv_list)
    public RecyclerView rvList;
    @BindView(R.id.srl_exercise_members_refresh_layout)
    public SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.ui_tip_view)
    public UIEmptyView emptyView ;

    public BuddyNearListAdapter adapter ;


    /**
     * With FLAG_ACTIVITY_SINGLE_TOP, starting this while an instance is already at the top of the
     * task reuses that instance instead of stacking a second one.
     */
    public static void start(Activity context) {
        Intent intent = new Intent(context, BuddyNearActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    public int getContentID() {
        return R.layout.activity_buddy_near;
    }


    @Override
    public void initData() {
        super.initData();
        setToolBar(new NimToolBarOptions("附近联系人"));
        adapter = new BuddyNearListAdapter(this) ;
        rvList.setLayoutManager(new WrapperLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvList.setAdapter(adapter);
        rvList.addItemDecoration(new RecyclerDivider(this,R.dimen.space_2px,R.color.divider_e4e4e4));
        // This automatic refresh is what loads the first page: it fires the OnRefreshListener set
        // in initListener, so the list stays empty if that listener is not in place when the
        // refresh runs.
        smartRefreshLayout.autoRefresh();
    }

    @Override
    public void initListener() {
        super.initListener();
        // The retry button shows a blocking loading dialog, which onModeChanged dismisses, while
        // pull-to-refresh shows only its header; false asks for the first page rather than the
        // next one.
        emptyView.setBtnListener(view -> {
            showLoadingDialog();
            mPresenter.getRescueList(false);
        });
        smartRefreshLayout.setEnableAutoLoadMore(true);
        smartRefreshLayout.setOnRefreshListener(refreshlayout -> {
            mPresenter.getRescueList(false);
        });
        // Load-more is not offered while the list is shorter than the screen.
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // With no next page the footer must still be finished here, or it keeps spinning.
            if (mPresenter.isHaveNext()){
                mPresenter.getRescueList(true);
            }else
                smartRefreshLayout.finishLoadMore();
        });
    }

    /**
     * Presenter callback for both first-page and next-page loads. Both indicators are finished
     * because either one may be running, and load-more ends after a 200 ms delay. On success the
     * adapter items are replaced with whatever list getFriends returns. On failure the error view
     * is shown and the items already listed stay.
     */
    @Override
    public void onModeChanged(boolean success) {
        dismissLoadingDialog();
        smartRefreshLayout.finishLoadMore(200);
        smartRefreshLayout.finishRefresh();
        if (success){
            adapter.setItems(mPresenter.getFriends());
            emptyView.hide();
        }else
            emptyView.showError();
    }
}
