/*
 * Shows a club's albums in a two-column grid and wires pull-to-refresh, load-more and the empty
 * view's retry button to a presenter that holds the club ID, join flag and page index. Every
 * reload first sets the page index on the presenter and then asks it to fetch album data. The
 * presenter answers through onRightsState, which stops both spinners and then either hands the
 * presenter's list to the adapter or shows the error view. A separate rights lookup runs only when
 * auto-login is possible, and it can switch on the adapter's add permission.
 */
package com.selreria.crosscountry.club.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.selreria.crosscountry.bean.ClubUserRightRes;
import com.selreria.crosscountry.club.adapter.ClubAlbumListAdapter;
import com.selreria.crosscountry.club.presenter.ClubAlbumListPresenter;
import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.telbelix.MVPBaseActivity;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yueyexia.app.R;

import app.club.view.ClubUserRightCallback;

public class ClubAlbumListActivity extends MVPBaseActivity<ClubAlbumListPresenter> implements ClubUserRightCallback {

    @BindView(R.id.ui_tip_view_content)
    public UIEmptyView emptyView;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rlv_album_list)
    public RecyclerView recyclerView;

    @Override
    public int getContentID() {
        return R.layout.activity_club_album_list;
    }

    public ClubAlbumListAdapter adapter;

    /**
     * Both extras are ints. A status of 1 is later read as joined, and any other value as not
     * joined.
     */
    public static void start(Activity activity, int clubID, int status) {
        Intent intent = new Intent(activity, ClubAlbumListActivity.class);
        intent.putExtra("clubID", clubID);
        intent.putExtra("status", status);
        activity.startActivity(intent);
    }

    @Override
    public void initData() {
        super.initData();
        setToolBar(new NimToolBarOptions("相册"));

        // A missing extra falls back to 0 for both the club ID and the status, so a bare launch
        // counts as club 0 and not joined.
        int clubID = getIntent().getIntExtra("clubID", 0);
        mPresenter.setClubID(clubID);
        int status = getIntent().getIntExtra("status", 0);
        mPresenter.setJoin(status == 1);

        adapter = new ClubAlbumListAdapter(this, clubID, status == 1);
        // The grid has two columns, and auto-measure lets the RecyclerView size itself to its
        // items.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        gridLayoutManager.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adapter);

        if (canAutoLogin()) {
            mPresenter.setUserRightList();
        }
    }

    @Override
    public void initListener() {
        super.initListener();

        // Pull-to-refresh starts again at page 0 before it fetches.
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            mPresenter.setmPageIndex(0);
            mPresenter.setAlbumData();
        });

        // Load-more is not offered while the items do not fill the screen.
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            if (mPresenter.isHasNext()) {
                mPresenter.addPageIndex();
                mPresenter.setAlbumData();
            } else {
                // No request is sent when there is no further page, so the load-more spinner is
                // closed here right away.
                smartRefreshLayout.finishLoadMore();
            }
        });

        emptyView.setBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.setmPageIndex(0);
                mPresenter.setAlbumData();
            }
        });

        // This runs after the listeners are set, so the refresh listener above performs the first
        // page load.
        smartRefreshLayout.autoRefresh();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) return;

        // Request code of the album add screen
        if (requestCode == 10001) {
            smartRefreshLayout.autoRefresh();
        }
    }

    @Override
    public void onLoginChange(boolean isLogin) {
        super.onLoginChange(isLogin);
        if (isLogin) mPresenter.resetToken();
    }

    @Override
    public void onRightsState(boolean isSuccess) {
        // Both spinners are closed no matter which one started the request, and finishRefresh
        // waits 200 ms before it closes.
        smartRefreshLayout.finishLoadMore(true);
        smartRefreshLayout.finishRefresh(200);
        if (isSuccess) {
            emptyView.hide();
            adapter.setAlbums(mPresenter.getListRes());
        } else {
            emptyView.showError();
        }
    }

    @Override
    public void onRightsLoaded(boolean isSuccess, ClubUserRightRes data) {
        if (isSuccess) {
            // Permission 12 can only turn add permission on. A later failed or negative response
            // leaves it as it was.
            boolean hasRights = data.isHasPermission(12);
            if (hasRights) {
                adapter.setAddPermission(true);
            }
        }
    }
}
