/*
 * Shows a paged list of comments for one rescue, fetched from the presenter by zero-based page
 * index. Pull-to-refresh resets the index to 0 and load-more advances it. The VisibilityView
 * callbacks onShown and onHidden read the presenter's comment list and either fill the adapter or
 * show the empty view. The save menu item opens login or RescueCommentCreatedActivity, and a
 * RESULT_OK from that editor under REQUEST_CODE triggers a refresh. Pair selections from the
 * adapter go to the presenter's deleteItem.
 */
package com.selreria.crosscountry.seek_help.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.selreria.crosscountry.bean.CommentInfo;
import com.selreria.crosscountry.seek_help.adapter.RescueCommentAdapter;
import com.selreria.crosscountry.seek_help.presenter.RescueCommunityListPresenter;
import com.selreria.crosscountry.session.ui.LoginActivity;
import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.telbelix.MVPBaseActivity;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yueyexia.app.R;

import app.util.AppUtils;
import garrevel.view.VisibilityView;
import app.recycler.gesture.PositionPairListener;

import java.util.List;

/**
 * 救援评论列表
 */

public class RescueCommentListActivity extends MVPBaseActivity<RescueCommunityListPresenter> implements VisibilityView, PositionPairListener {

    @Override
    public int getContentID() {
        return R.layout.rescue_comment_activity;
    }

    @BindView(R.id.rlv_yard_comment)
    public RecyclerView rlvYardComment;

    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.ui_tip_view)
    public UIEmptyView emptyView;

    /**
     * Refresh and the retry button reset this to 0, load-more increments it, and a failed
     * load-more steps it back.
     */
    public int pageIndex = 0;
    public int rescueId;
    public RescueCommentAdapter adapter;
    /**
     * Passed as the request code to the editor and checked again in onActivityResult, so both uses
     * see the same value.
     */
    public static int REQUEST_CODE=1001;

    /**
     * Plain startActivity, so the caller gets no result; the id travels under "rescue_ID".
     */
    public static void start(Activity context,int rescueId){
        Intent intent=new Intent(context,RescueCommentListActivity.class);
        intent.putExtra("rescue_ID",rescueId);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        setToolBar(new NimToolBarOptions(R.string.user_comment));

        rescueId = getIntent().getIntExtra("rescue_ID", -1);

        // The adapter gets this activity as its PositionPairListener, so its pair callbacks arrive
        // in onPairSelected.
        adapter = new RescueCommentAdapter(this, rescueId, this);

        rlvYardComment.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false));
        rlvYardComment.setAdapter(adapter);
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            pageIndex = 0;
            mPresenter.getData(pageIndex, rescueId);

        });
        // Load-more stays off while the content does not fill the screen, so a short first page
        // does not trigger a load of page 1.
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            pageIndex++;
            mPresenter.getData(pageIndex, rescueId);
        });

        // autoRefresh fires the refresh listener above, so the first load goes through the same
        // page-0 path.
        smartRefreshLayout.autoRefresh();
    }

    @Override
    public void initListener() {
        // Retry calls emptyView.show(true) and reloads page 0 directly instead of going through
        // autoRefresh.
        emptyView.setBtnListener(v -> {
            emptyView.show(true);
            pageIndex = 0;
            mPresenter.getData(pageIndex, rescueId);

        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            smartRefreshLayout.autoRefresh();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        MenuItem menuItem = menu.findItem(R.id.menu_save);
        menuItem.setTitle(R.string.add_comment_tag);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Reuses this instance for a new id: setIntent keeps getIntent in step, and the id is read
     * before refreshing.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        rescueId = intent.getIntExtra("rescue_ID", -1);
        smartRefreshLayout.autoRefresh();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_save) {
            // Users for whom canAutoLogin is false are sent to login instead of the editor.
            if (!canAutoLogin()) {
                LoginActivity.start(this);
            } else {
                RescueCommentCreatedActivity.start(this, rescueId, REQUEST_CODE);
            }
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onShown(boolean isFirstLoad) {
        if (isFirstLoad) {
            List<CommentInfo> commentList = mPresenter.getmCommentList();

            if (commentList == null || commentList.isEmpty()) {
                emptyView.showNotData("暂无评论");
            } else {
                emptyView.hide();
                adapter.setData(commentList);
            }
        } else {
            AppUtils.showToastResId(R.string.network_is_not_available);
        }
    }

    /**
     * On success, the first-load flag is cleared, both spinners stop after 200 ms, and the
     * presenter's list is shown. On failure, a failed load-more undoes its increment (e.g. 3 back
     * to 2), so the next attempt asks for the same page. The error view appears only before any
     * load has succeeded; otherwise a toast is shown.
     */
    @Override
    public void onHidden(boolean isSuccess) {
        if (isSuccess) {
            isFirstLoad = false;
            smartRefreshLayout.finishLoadMore(200);
            smartRefreshLayout.finishRefresh(200);

            List<CommentInfo> commentList = mPresenter.getmCommentList();
            if (commentList == null || commentList.isEmpty()) {
                emptyView.showNotData("暂无评论");
            } else {
                emptyView.hide();

                adapter.setData(commentList);
            }
        } else {
            // isLoading is read before finishLoadMore ends the loading state.
            if (smartRefreshLayout.isLoading()) {
                pageIndex--;
            }
            smartRefreshLayout.finishLoadMore(false);
            smartRefreshLayout.finishRefresh(false);
            if (isFirstLoad) {
                emptyView.showError();
            } else {
                AppUtils.showToastResId(R.string.network_is_not_available);
            }
        }

    }

    /**
     * Forwards both positions unchanged.
     */
    @Override
    public void onPairSelected(int first, int second) {
        mPresenter.deleteItem(first,second);
    }
}
