/*
 * Shows the club list screen. initData sets up the toolbar, the four filter dropdowns and the
 * adapter. It then asks the presenter for the sort, type, car-series and city options and the
 * user's own clubs, and starts a refresh. The presenter loads pages and reports back through
 * setRefreshState, which separates refresh from load-more and passes the presenter's current list
 * to showCommunityList to switch between the list and the empty view. Changes in any dropdown go
 * to one shared listener built from this activity, and the toolbar add button opens either login
 * or the create flow.
 */
package com.selreria.crosscountry.community.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selreria.crosscountry.adapter.NewCommunityListAdapter;
import com.selreria.crosscountry.bean.CommunityListRes;
import com.selreria.crosscountry.community.presenter.CommunityListPresenter;
import com.selreria.crosscountry.search.ui.SearchActivity;
import com.selreria.crosscountry.session.ui.LoginActivity;
import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.selreria.crosscountry.wiget.multilevel.MultilevelSelectView;
import com.telbelix.MVPBaseActivity;
import com.netease.nim.demo.config.preference.UserCache;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.netease.nim.uikit.common.activity.ToolBarOptions;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yueyexia.app.R;

import app.ui.display.util.ScreenUtils;
import app.util.AppUtils;
import app.share.ButtonDialog;
import app.community.callback2.CommunityListMultilevelListener;
import app.community.view.CommunityListView;

import java.util.List;

/**
 * 俱乐部列表
 */
public class CommunityListActivity extends MVPBaseActivity<CommunityListPresenter> implements CommunityListView {

    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.ui_tip_view)
    public UIEmptyView emptyView;
    @BindView(R.id.rlv_community_list)
    public RecyclerView rlvCommunityList;
    @BindView(R.id.msv_select_sort)
    public MultilevelSelectView msvSelectSort;
    @BindView(R.id.msv_select_type)
    public MultilevelSelectView msvSelectType;
    @BindView(R.id.msv_select_car_type)
    public MultilevelSelectView msvSelectCarType;
    @BindView(R.id.msv_select_city)
    public MultilevelSelectView msvSelectCity;
    @BindView(R.id.view_bg)
    public View view_bg;

    public NewCommunityListAdapter communityAdapter;

    /**
     * One listener instance is shared by all four dropdowns, so it must tell them apart itself; it
     * is built in the constructor, before any views are bound, and attached only in initListener.
     */
    public MultilevelSelectView.OnSelectChangeListener selectListener;

    public CommunityListActivity() {
        selectListener = new CommunityListMultilevelListener(this);
    }

    @Override
    public void initData() {
        ToolBarOptions options = new NimToolBarOptions();
        options.isNeedNavigate = false;
        setToolBar(options);
        // 菜单选择列表最大高度
        msvSelectSort.setListMaxHeight(R.dimen.space_720px);
        msvSelectType.setListMaxHeight(R.dimen.space_720px);
        msvSelectCarType.setListMaxHeight(R.dimen.space_720px);
        msvSelectCity.setListMaxHeight(R.dimen.space_720px);
        // The adapter must exist before initListener runs, because that method registers the item
        // click listener on it.
        communityAdapter = new NewCommunityListAdapter(this);
        rlvCommunityList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rlvCommunityList.setAdapter(communityAdapter);
        mPresenter.getSortList(msvSelectSort);//获取排序列表
        // This one call fills both the club-type and the car-series dropdowns.
        mPresenter.getGroupTypeList(msvSelectType, msvSelectCarType);//获取群类型列表
        mPresenter.getCityList(msvSelectCity);//获取城市列表
        mPresenter.getMyCommunity();//获取我的俱乐部
        // autoRefresh fires the refresh listener set in initListener, which loads the first page
        // and reloads the user's own clubs.
        smartRefreshLayout.autoRefresh();
    }

    @Override
    public void initListener() {
        // RecyclerView，条目类型 438 为我的俱乐部
        communityAdapter.setItemClickListener((position, itemType) -> {
            // The position is an index into one of two presenter lists, chosen by item type, so
            // both lists must match what the adapter shows or the lookup can go out of range.
            CommunityDetailsActivity.start(this,
                    itemType == 438 ?
                            mPresenter.getMyCommunityListRes().get(position).getGroupIDExtend()
                            : mPresenter.getCommunityListRes().get(position).getGroupIDExtend());
        });
        // 排序列表
        msvSelectSort.setOnChangeListener(selectListener);
        // 俱乐部类型列表
        msvSelectType.setOnChangeListener(selectListener);
        // 车系列表
        msvSelectCarType.setOnChangeListener(selectListener);
        // 城市列表
        msvSelectCity.setOnChangeListener(selectListener);
        // smartRefreshLayout
        smartRefreshLayout.setEnableAutoLoadMore(true);
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {//header刷新
            mPresenter.getContentList(false);
            mPresenter.getMyCommunity();
        });
        // With this off, load-more is not offered while the list is too short to fill the screen.
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {//加载更多
            // When the presenter reports no further page, the load-more footer is closed at once
            // so it does not keep spinning.
            if (mPresenter.isHaveNext()){
                mPresenter.getContentList(true);
            }else {
                smartRefreshLayout.finishLoadMore();
            }
        });
    }

    /**
     * 展示俱乐部列表或空数据状态图或空俱乐部部列表
     * @param communityListRes
     */
    private void showCommunityList(List<CommunityListRes> communityListRes) {
        // There are three outcomes: with no clubs at all, the list is hidden and the empty view
        // fills the screen; with no clubs but some of the user's own, the list stays visible and
        // the empty view is pushed down 200 dp to sit below them; otherwise the empty view is
        // hidden.
        if (communityListRes == null || communityListRes.isEmpty()) {//当前没有俱乐部数据
            if (mPresenter.getMyCommunityListRes() == null || mPresenter.getMyCommunityListRes().isEmpty()) {
                smartRefreshLayout.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
                emptyView.showNotData("当前无俱乐部信息，赶紧去创建俱乐部吧");
            }else {
                smartRefreshLayout.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.VISIBLE);
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) emptyView.getLayoutParams();
                layoutParams.topMargin = ScreenUtils.dp2px(200);
                emptyView.setLayoutParams(layoutParams);
                emptyView.showNotData("当前无俱乐部信息，赶紧去创建俱乐部吧");
            }
        } else {
            smartRefreshLayout.setVisibility(View.VISIBLE);
            emptyView.hide();
        }
        // The adapter gets the list even when it is null or empty, so old rows are cleared.
        communityAdapter.setData(communityListRes);//刷新数据
    }

    @Override
    public void showEmpty() {
        // Despite its name, this only passes the user's own clubs to the adapter.
        communityAdapter.setMyCommunities(mPresenter.getMyCommunityListRes());
    }

    @OnClick({R.id.tv_community_list_search,R.id.img_back})
    public void onViewClick(View view) {
        switch (view.getId()){
            case R.id.tv_community_list_search:
                SearchActivity.start(this, SearchActivity.SearchType.COMMUNITY);
                break;
            case R.id.img_back:
                onBackPressed();
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        MenuItem menuItem = menu.findItem(R.id.menu_save);
        menuItem.setTitle("");
        menuItem.setIcon(R.drawable.icon_add);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onLoginChange(boolean login) {
        super.onLoginChange(login);
        // Reloading on login makes the list match the signed-in user.
        if (login){
            smartRefreshLayout.autoRefresh();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The save menu item acts as an add button, since onCreateOptionsMenu sets its icon and
        // clears its title; users who cannot auto-login are sent to the login screen first.
        if (item.getItemId() == R.id.menu_save){
            if (!canAutoLogin()) {
                LoginActivity.start(this);
            } else {
                showCreateOrDraftDialog();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    //展示创建俱乐部弹出框
    private void showCreateOrDraftDialog() {
        // An empty cached club string means there is no draft, so the create screen opens directly
        // with false; otherwise the user picks between resuming the draft (true) and starting
        // fresh (false).
        if (TextUtils.isEmpty(UserCache.getCommunityCache())){
            CommunityCreateActivity.launch(this,false);
        }else {
            //创建or草稿
            new ButtonDialog(this)
                    .setLeftButton(getString(R.string.loading_draft), () -> CommunityCreateActivity.launch(CommunityListActivity.this, true))
                    .setRightButton(getString(R.string.new_add_community_text), () -> CommunityCreateActivity.launch(CommunityListActivity.this, false))
                    .show();
        }
    }

    @Override
    public void setRefreshState(boolean success, boolean refreshOrLoad) {
        dismissLoadingDialog();
        // When refreshOrLoad is true a load-more has finished, and when it is false a pull-down
        // refresh has finished; on success the 200 delays closing the footer or header by 200 ms.
        if (refreshOrLoad) {
            if (success) {
                smartRefreshLayout.finishLoadMore(200);
                showCommunityList(mPresenter.getCommunityListRes());
            } else {
                AppUtils.showToastResId(R.string.network_is_not_available);
                smartRefreshLayout.finishLoadMore(false);
            }
        } else {
            if (success) {
                showCommunityList(mPresenter.getCommunityListRes());
                smartRefreshLayout.finishRefresh(200);
            } else {
                AppUtils.showToastResId(R.string.network_is_not_available);
                smartRefreshLayout.finishRefresh(false);
                // A failed refresh replaces the list with an error view, and its button shows
                // loading and retries only the first page of clubs.
                emptyView.showError();
                emptyView.setBtnListener(view -> {
                    emptyView.show(true);
                    mPresenter.getContentList(false);
                });
                smartRefreshLayout.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public int getContentID() {
        return R.layout.community_list_acitivity;
    }

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, CommunityListActivity.class);
        // SINGLE_TOP reuses this screen instead of stacking a second copy when it is already on
        // top.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
    }
}
