/*
 * Yard list screen with a sort dropdown, a city dropdown, a filter popup holding three tag grids,
 * and a paged list with pull-to-refresh whose rows open a detail page. initData sets up the views,
 * asks for location permission, fires the sort, type and city requests, and starts a first
 * refresh; the presenter answers through the YardTagView callbacks. onTagSelected collects flags
 * in filterFlags to decide when the full-screen empty view is hidden or shows an error.
 * onTagsLoaded builds the popup content, and onTagStateChanged finishes a refresh or load-more and
 * redraws the list from the presenter's list. The add button starts yard creation and can offer to
 * resume the newest saved draft.
 */
package com.selreria.crosscountry.yard.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selreria.crosscountry.bean.YardListInfo;
import com.selreria.crosscountry.bean.YardTagInfoList;
import com.selreria.crosscountry.bean.request.RequestYardListInfo;
import com.selreria.crosscountry.search.ui.SearchActivity;
import com.selreria.crosscountry.session.ui.LoginActivity;
import com.selreria.crosscountry.sql.bean.YardCreateDBInfo;
import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.selreria.crosscountry.wiget.multilevel.MultilevelSelectView;
import com.selreria.crosscountry.yard.adapter.YardListAdapter;
import com.selreria.crosscountry.yard.presenter.YardListPresenter;
import com.selreria.crosscountry.yard.test.YardDetailTestActivity;
import com.telbelix.MVPBaseActivity;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.netease.nim.uikit.common.activity.ToolBarOptions;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yueyexia.app.R;

import app.divider.RecyclerDivider;
import app.util.AppUtils;
import app.comment.StatisticsTracker;
import app.share.ButtonDialog;
import app.yard.comment.YardFilterAdapter;
import app.yard.listener.YardListSelectionListener;
import app.yard.view.YardTagView;
import app.yard.widget.DimPopupWindow;
import app.divider.GridDivider;
import app.database.tables.YardCreateTable;
import app.permission.request.PermissionRequester;

import java.util.List;

/**
 * 场地列表检索页面
 */
public class YardListActivity extends MVPBaseActivity<YardListPresenter> implements YardTagView {


    @BindView(R.id.ll_select_bar)
    public View llSelectBar;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.msv_select_sort)
    public MultilevelSelectView msvSelectSort;
    @BindView(R.id.msv_select_city)
    public MultilevelSelectView msvSelectCity;
    @BindView(R.id.ui_tip_view)
    public UIEmptyView emptyView;
    @BindView(R.id.ui_tip_view_content)
    public UIEmptyView emptyViewContent;

    @BindView(R.id.rlv_yard_list)
    public RecyclerView rlvYardList;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.view_bg)
    public View viewBg;
    @BindView(R.id.view_bg_1)
    public View viewBg1;

    public YardListAdapter adapter;
    /**
     * One listener instance serves both dropdowns.
     */
    public MultilevelSelectView.OnSelectChangeListener selectListener = new YardListSelectionListener(this);
    public DimPopupWindow filterPopup;
    /**
     * These adapters must exist before onTagsLoaded runs, because it attaches them to the popup
     * grids. They are kept as fields, so each grid's selected id persists between popup openings.
     */
    public YardFilterAdapter placeTypeAdapter, placeTagAdapter, difficultyAdapter;

    public static final int REQUEST_CODE_CREATE_YARD = 0x2766;
    /**
     * Flags passed to onTagSelected are ORed in here. Both onTagSelected and the retry button read
     * them.
     */
    public int filterFlags = 0;

    public static void start(Activity context) {
        Intent intent = new Intent(context, YardListActivity.class);
        // SINGLE_TOP reuses an instance already at the top of the task instead of stacking a
        // second copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    public int getContentID() {
        return R.layout.yard_list_acitivity;
    }

    @Override
    public void initData() {

        StatisticsTracker.onEvent("yard_SH_PE");
        // The full-screen empty view starts in its show(true) state, and onTagSelected hides it
        // once the low bits reach 0x111.
        emptyView.show(true);
        ToolBarOptions options = new NimToolBarOptions();
        options.isNeedNavigate = false;
        setToolBar(options);
        adapter = new YardListAdapter(this);
        rlvYardList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rlvYardList.setAdapter(adapter);
        rlvYardList.addItemDecoration(new RecyclerDivider(this, R.dimen.space_2px));
        // Only a grant calls initLocation(); a refusal shows a toast. The sort, type and city
        // requests below are made either way.
        PermissionRequester.getInstance()
                .request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(isPermissionGranted -> {
                    if (isPermissionGranted) {
                        mPresenter.initLocation();
                    } else {
                        AppUtils.showToast("未获取到位置权限");
                    }
                });
        msvSelectSort.setListMaxHeight(R.dimen.space_720px);
        msvSelectCity.setListMaxHeight(R.dimen.space_720px);

        filterPopup = new DimPopupWindow(this);
        filterPopup.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        filterPopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        placeTypeAdapter = new YardFilterAdapter(this);
        placeTagAdapter = new YardFilterAdapter(this);
        difficultyAdapter = new YardFilterAdapter(this);
        mPresenter.getSortList(msvSelectSort);
        mPresenter.getTypeList();
        mPresenter.getCityList(msvSelectCity);
        // autoRefresh triggers the refresh listener registered in initListener, which calls
        // getYardList(false).
        smartRefreshLayout.autoRefresh();

    }

    @Override
    public void initListener() {
        // Retry re-runs only the loads whose low bit is clear and whose high bit is set:
        // getTypeList for 0x01 and 0x1000, getCityList for 0x10 and 0x10000, and
        // getYardList(false) for 0x100 and 0x100000. For example, with 0x10001, 0x10 is clear and
        // 0x10000 is set, so only getCityList runs. The sort list is never re-requested here.
        emptyView.setBtnListener(v -> {
            emptyView.show(true);
            if ((filterFlags & 0x01) == 0 && (filterFlags & 0x1000) != 0) {
                mPresenter.getTypeList();
            }
            if ((filterFlags & 0x10) == 0 && (filterFlags & 0x10000) != 0) {
                mPresenter.getCityList(msvSelectCity);
            }
            if ((filterFlags & 0x100) == 0 && (filterFlags & 0x100000) != 0) {
                mPresenter.getYardList(false);
            }

        });

        // The row position indexes the presenter's list, which is the list that showYardList
        // passes to the adapter.
        adapter.setListener(position -> YardDetailTestActivity.start(this, mPresenter.getYardList().get(position).getId()));

        msvSelectSort.setOnChangeListener(selectListener);
        msvSelectCity.setOnChangeListener(selectListener);

        smartRefreshLayout.setEnableAutoLoadMore(true);
        // A refresh calls getYardList(false) and a load-more calls getYardList(true);
        // onTagStateChanged receives the same distinction.
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.getYardList(false));
        //加载更多
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // When the presenter reports no further page, the spinner stops at once and no request
            // is made.
            if (mPresenter.isHaveNext()) {
                mPresenter.getYardList(true);
            } else {
                smartRefreshLayout.finishLoadMore();
            }
        });
        //筛选弹出框消失监听
        filterPopup.setOnDismissListener(() -> {
            // On dismiss, the three grids are reset to the ids in the presenter's current request,
            // so picks that were never submitted are dropped. viewBg1, which was shown when the
            // popup opened, is hidden again.
            RequestYardListInfo requestYarListInfo = mPresenter.getmRequestYarListInfo();
            difficultyAdapter.setSelectedId(requestYarListInfo.getDifficulty());
            placeTypeAdapter.setSelectedId(requestYarListInfo.getPlaceTypeIDs());
            placeTagAdapter.setSelectedId(requestYarListInfo.getPlaceTagIDs());
            viewBg1.setVisibility(View.GONE);
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The list reloads only on a RESULT_OK return for REQUEST_CODE_CREATE_YARD.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_CREATE_YARD) {
                smartRefreshLayout.autoRefresh();
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu_save item is reused as an add button: its title is cleared and the add icon is
        // set.
        getMenuInflater().inflate(R.menu.menu_save, menu);
        MenuItem menuItem = menu.findItem(R.id.menu_save);
        menuItem.setTitle("");
        menuItem.setIcon(R.drawable.icon_add);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_save) {
            // Creating a yard needs a login; without one, the login screen opens instead.
            if (!canAutoLogin()) {
                LoginActivity.start(this);
            } else {
                showDraftOrCreateDialog();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    private void showDraftOrCreateDialog() {
        // Reads only the newest draft row, ordered by updataTimeColumn descending with a limit of
        // 1.
        List<YardCreateDBInfo> yardCreateDBInfoList = SQLite.select().from(YardCreateDBInfo.class).orderBy(YardCreateTable.updataTimeColumn, false).limit(1).queryList();
        String request = "";
        if (yardCreateDBInfoList.size() > 0) {
            request = yardCreateDBInfoList.get(0).req;
        }
        // If there is no row, or its req is null or empty, a new yard starts directly. Otherwise
        // the dialog lets the user resume that row by its id or start a new yard.
        if (TextUtils.isEmpty(request)) {
            YardCreateActivity.start(this, false);
        } else {
            new ButtonDialog(this)
                    .setLeftButton(this.getString(R.string.loading_draft), () -> {
                        YardCreateActivity.startWithDbIdAndType(YardListActivity.this, true, yardCreateDBInfoList.get(0).id, 1);
                    })
                    .setRightButton(this.getString(R.string.new_add_yard_text), () -> {
                        YardCreateActivity.start(YardListActivity.this, false);
                    })
                    .show();
        }

    }

    @OnClick({R.id.tv_yard_list_search, R.id.img_back, R.id.yard_screening_status})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.tv_yard_list_search:
                SearchActivity.start(this, SearchActivity.SearchType.YARD);
                StatisticsTracker.onEvent("home_yard");
                break;
            case R.id.yard_screening_status://筛选事件
                // The popup drops below the toolbar with viewBg1 shown behind it, and the dismiss
                // listener hides viewBg1 again.
                filterPopup.showAsDropDown(toolbar);
                viewBg1.setVisibility(View.VISIBLE);
                break;
        }
    }

    private void showYardList(List<YardListInfo> yardListInfos) {
        // Also closes the loading dialog that the filter submit opens. A null or empty list hides
        // the whole refresh layout and shows the creation hint in emptyViewContent.
        dismissLoadingDialog();
        if (yardListInfos != null && !yardListInfos.isEmpty()) {
            smartRefreshLayout.setVisibility(View.VISIBLE);
            emptyViewContent.hide();
            adapter.setData(yardListInfos);
        } else {
            emptyViewContent.showNotData("当前无场地信息，赶紧去创建场地吧");
            smartRefreshLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onTagSelected(int flag) {
        // Flags are tracked only during the first load; after that they are ignored and
        // filterFlags stops changing.
        if (!isFirstLoad) return;
        filterFlags |= flag;
        synchronized (YardListActivity.class) {
            // The low bits 0x01, 0x10 and 0x100 together make 0x111, which ends the first load;
            // otherwise any of the high bits 0x1000, 0x10000 or 0x100000 shows the error view. For
            // example, 0x01 then 0x100000 gives 0x100001, so the error view appears; a later 0x10
            // and 0x100 reach 0x100111 and hide it.
            if ((filterFlags & 0x111) == 0x111) {
                isFirstLoad = false;
                emptyView.hide();
            } else if ((filterFlags & 0x111000) != 0) {
                emptyView.showError();
            }
        }
    }

    @Override
    public void onTagStateChanged(boolean isSuccess, boolean isLoadMore) {
        // Both branches redraw from the presenter's list on success and show a toast on failure,
        // leaving the list as it was. Only a refresh scrolls back to the top.
        if (isLoadMore) {
            if (isSuccess) {
                smartRefreshLayout.finishLoadMore(200);
                showYardList(mPresenter.getYardList());
            } else {
                AppUtils.showToastResId(R.string.network_is_not_available);
                smartRefreshLayout.finishLoadMore(false);
            }
        } else {
            if (isSuccess) {
                showYardList(mPresenter.getYardList());
                rlvYardList.scrollToPosition(0);
                smartRefreshLayout.finishRefresh(200);
            } else {
                smartRefreshLayout.finishRefresh(false);
                AppUtils.showToastResId(R.string.network_is_not_available);
            }
        }
    }

    @Override
    public void onTagsLoaded(List<YardTagInfoList> placeTypeDatas, List<YardTagInfoList> difficultyDatas, List<YardTagInfoList> placeTagDatas) {
        // The popup content is rebuilt each time the tags arrive and replaces the previous content
        // view. Each grid has three columns with white spacing of 20.
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_filtrate_layout, null);
        RecyclerView rlYardType = contentView.findViewById(R.id.rl_yard_type);
        RecyclerView rlYardLabel = contentView.findViewById(R.id.rl_yard_label);
        RecyclerView rlYardDiff = contentView.findViewById(R.id.rl_yard_diff);
        TextView tvReset = contentView.findViewById(R.id.tv_reset);
        TextView tvSubmit = contentView.findViewById(R.id.tv_submit);
        LinearLayout popBg = contentView.findViewById(R.id.pop_bg);//空白区域 事件
        NestedScrollView nsvFiltrate = contentView.findViewById(R.id.nsv_filtrate);
        nsvFiltrate.setNestedScrollingEnabled(false);

        rlYardDiff.addItemDecoration(GridDivider.builder()
                .color(Color.WHITE)
                .spacing(20)
                .build());
        rlYardLabel.addItemDecoration(GridDivider.builder()
                .color(Color.WHITE)
                .spacing(20)
                .build());
        rlYardType.addItemDecoration(GridDivider.builder()
                .color(Color.WHITE)
                .spacing(20)
                .build());
        rlYardDiff.setLayoutManager(new GridLayoutManager(this, 3));
        rlYardLabel.setLayoutManager(new GridLayoutManager(this, 3));
        rlYardType.setLayoutManager(new GridLayoutManager(this, 3));
        rlYardDiff.setAdapter(difficultyAdapter);
        rlYardLabel.setAdapter(placeTagAdapter);
        rlYardType.setAdapter(placeTypeAdapter);

        difficultyAdapter.setData(difficultyDatas);
        placeTypeAdapter.setData(placeTypeDatas);
        placeTagAdapter.setData(placeTagDatas);

        // Reset only sets the grids' selected ids to 0. Nothing reaches the presenter until
        // submit, and a dismiss without submit restores the earlier choice.
        tvReset.setOnClickListener(v -> {
            placeTypeAdapter.setSelectedId(0);
            placeTagAdapter.setSelectedId(0);
            difficultyAdapter.setSelectedId(0);
        });
        popBg.setOnClickListener(v -> {
            filterPopup.dismiss();
        });
        // The selections reach the presenter before dismiss, so the dismiss listener reads the
        // request after setPopSelectType has run. showYardList closes the loading dialog.
        tvSubmit.setOnClickListener(v -> {

            showLoadingDialog();
            mPresenter.setPopSelectType(placeTypeAdapter.getSelectedId(), difficultyAdapter.getSelectedId(), placeTagAdapter.getSelectedId());
            filterPopup.dismiss();
        });
        filterPopup.setContentView(contentView);
    }
}
