/*
 * Shows two stacked lists: the columns fetched by the presenter in the upper list, and the items
 * of the current column in the lower list with paged load-more. initData wires both adapters and
 * asks the presenter for the column list, and showColumnList then makes the first column's id the
 * currentColumnId that item reloads and load-more use. Choosing a column reloads its items, while
 * the other selection type sends a follow request built in the shared followRequest and redraws
 * that one row on success. A login resets the request's token and reloads the current column's
 * items.
 */
package com.selreria.crosscountry.column.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.selreria.crosscountry.bean.ColumnItemListRes;
import com.selreria.crosscountry.bean.request.ColumnFollowItemReq;
import com.selreria.crosscountry.column.adapter.ColumnListAdapter;
import com.selreria.crosscountry.column.adapter.viewbinder.ColumnListViewBinder;
import com.selreria.crosscountry.column.presenter.ColumnListPresenter;
import com.selreria.crosscountry.session.ui.LoginActivity;
import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.telbelix.MVPBaseActivity;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yueyexia.app.R;

import app.divider.RecyclerDivider;

import app.column.view.ColumnListView;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 全部栏目列表页面
 */

public class ColumnListActivity extends MVPBaseActivity<ColumnListPresenter> implements ColumnListView, ColumnListAdapter.OnColumnSelectListener {

    /**
     * Assigned by ColumnListActivity_ViewBinding from the layout ids; all five are set back to
     * null by its unbind.
     */
    @BindView(R.id.srl_column)
    public SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.ui_tip_view)
    public UIEmptyView emptyView;
    @BindView(R.id.ui_tip_top_view)
    public UIEmptyView emptyTopView;
    @BindView(R.id.rlv_column_list)
    public RecyclerView rlvColumnList;
    @BindView(R.id.rlv_column_item_list)
    public RecyclerView rlvColumnItemList;

    public ColumnListAdapter columnAdapter;
    public MultiTypeAdapter itemAdapter;

    /**
     * Id of the column whose items the lower list shows; it stays 0 until showColumnList picks the
     * first column, and is read by load-more and by the reload after login.
     */
    public int currentColumnId = 0;
    /**
     * One request object reused for every follow action: column item id and type are overwritten
     * before each send, and onLoginChange resets its token.
     */
    public ColumnFollowItemReq followRequest;


    public static void start(Activity activity) {
        Intent intent = new Intent(activity, ColumnListActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void onLoginChange(boolean login) {
        super.onLoginChange(login);

        // Only a login, not a logout, resets the token and reloads the first page (isMore false)
        // of the current column's items.
        if (login) {
            //栏目列表数据token更新
            followRequest.resetToken();
            mPresenter.setColumnItemList(false, currentColumnId);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolBar(new NimToolBarOptions("全部栏目"));

    }


    @Override
    public int getContentID() {
        return R.layout.column_list_acitivity;
    }

    @Override
    public void initData() {
        itemAdapter = new MultiTypeAdapter();
        // Rows of type ColumnItemListRes are drawn by ColumnListViewBinder, which also gets this
        // activity as its listener, so taps in item rows arrive at onColumnSelected.
        itemAdapter.register(ColumnItemListRes.class, new ColumnListViewBinder(this, this));

        columnAdapter = new ColumnListAdapter(this);

        rlvColumnItemList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rlvColumnItemList.setAdapter(itemAdapter);
        rlvColumnItemList.addItemDecoration(new RecyclerDivider(this, R.dimen.space_0_5px, R.color.grey_d7d7d7));

        rlvColumnList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rlvColumnList.setAdapter(columnAdapter);
        rlvColumnList.addItemDecoration(new RecyclerDivider(this, R.dimen.space_2px, R.color.grey_d7d7d7));

        // Must exist before the first follow tap or login change, since both write into it.
        followRequest = new ColumnFollowItemReq();
        //请求栏目列表
        mPresenter.setColumnList();
        // This dialog is closed by showColumnList only on failure; otherwise showItemList or
        // showFollowResult closes it.
        showLoadingDialog();

    }

    @Override
    public void initListener() {
        // Pull-to-refresh is off, so only reaching the bottom loads data, and not while the
        // content does not yet fill the screen.
        smartRefreshLayout.setEnableAutoLoadMore(true);
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);


        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // When the presenter reports no further page, the load-more spinner is closed at once
            // and no request is sent.
            if (mPresenter.isHaveNext()) {
                mPresenter.setColumnItemList(true, currentColumnId);
            } else {
                smartRefreshLayout.finishLoadMore();
            }
        });

        emptyTopView.setBtnListener(view -> {
            //重新获取栏目列表
            emptyView.show(true);
            mPresenter.setColumnList();
        });

    }

    @Override
    public void showColumnList(boolean success) {
        if (success) {
            emptyTopView.hide();

            columnAdapter.setData(mPresenter.getColumnListInfoRes());
            //设置第一个栏目为当前栏目
            currentColumnId = mPresenter.getColumnListInfoRes().get(0).getId();

        } else {
            dismissLoadingDialog();
            //提示网络不可用 — 空页面
            emptyTopView.showError();
            smartRefreshLayout.finishRefresh();
        }

    }

    @Override
    public void showFollowResult(boolean success, int position) {
        dismissLoadingDialog();

        if (success) {
            itemAdapter.notifyItemChanged(position);
        }

    }

    @Override
    public void showItemList(boolean success, boolean isMore) {
        dismissLoadingDialog();
        if (!success) {
            // isFirstLoad is not declared in this class and turns false after the first successful
            // first-page load; from then on a failed request hides the item list and shows the
            // no-data text, while earlier failures only close the spinners.
            if (!isFirstLoad) {
                rlvColumnItemList.setVisibility(View.GONE);
                emptyView.showNotData("暂无栏目列表");
            }
            smartRefreshLayout.finishLoadMore(false);
            smartRefreshLayout.finishRefresh(200);
        } else {
            rlvColumnItemList.setVisibility(View.VISIBLE);
            emptyView.hide();
            // The whole list from the presenter replaces the adapter's items on every success, for
            // a first page as well as for more, and all rows are redrawn.
            itemAdapter.setItems(mPresenter.getColumnItemListRes());
            itemAdapter.notifyDataSetChanged();
            if (isMore) {
                smartRefreshLayout.finishLoadMore(200);
            } else {
                // Records that a first-page load has succeeded, which changes how later failures
                // are shown in the branch above.
                isFirstLoad = false;
                smartRefreshLayout.finishRefresh(200);
            }
        }
    }

    @Override
    public void onColumnSelected(int type, int position, int tag) {
        // Type 1 means a column was chosen; any other value is a follow action on the item row at
        // position, with tag sent as the follow type.
        if (type == 1) {
            //请求栏目下的列表项
            currentColumnId = position;
            mPresenter.setColumnItemList(false, position);

        } else {
            //关注栏目
            if (!canAutoLogin()) {
                LoginActivity.start(this);
                return;
            }

            showLoadingDialog();
            // The item id is read from the presenter's current item list at position, and
            // showFollowResult later redraws that same position.
            followRequest.setColumnItemID(mPresenter.getColumnItemListRes().get(position).getId());
            followRequest.setType(tag);
            mPresenter.followItem(followRequest, position);
        }

    }
}
