/*
 * Shows a user's fans or followed users page by page and lets the viewer follow or unfollow
 * entries. Pull-to-refresh and load-more call the presenter with the user id, page index and list
 * type, and the presenter answers through showFans. A follow tap from the adapter goes through
 * onFollowAction to the presenter, and setFollowResult then flips the entry's like flag, posts an
 * IntPoint event and redraws the list. The list reloads whenever the screen resumes or the login
 * state changes.
 */
package com.selreria.crosscountry.user.ui.activity;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.selreria.crosscountry.bean.FansListRes;
import com.selreria.crosscountry.bean.request.FansLikeReq;
import com.selreria.crosscountry.user.adapter.FansListAdapter;
import com.selreria.crosscountry.user.presenter.FansListInfoPresenter;
import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.telbelix.MVPBaseActivity;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yueyexia.app.R;

import app.user.model.IntPoint;
import user.view.FansListView;
import app.util.AppUtils;

import java.util.List;

public class FansListInfoActivity extends MVPBaseActivity<FansListInfoPresenter> implements FansListView, FansListAdapter.FollowListener {

    @BindView(R.id.rlv_list)
    public RecyclerView rlvList;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.ui_tip_view)
    public UIEmptyView emptyView;

    public FansListAdapter fansListAdapter;
    /**
     * Page for the next request: refresh resets it to 0, and load-more adds 1 before requesting.
     */
    public int pageIndex = 0;
    public List<FansListRes> fansList;
    /**
     * A single request object is reused and overwritten on every follow tap.
     */
    public FansLikeReq fansLikeReq;
    public int userId;
    public int fansType;

    public static String EXTRA_USER_ID = "USER_ID";
    public static String EXTRA_FANS_TYPE = "FANS_TYPE";

    public static void start(Activity activity, int userId, int fansType) {
        Intent intent = new Intent(activity, FansListInfoActivity.class);
        intent.putExtra(EXTRA_USER_ID, userId);
        intent.putExtra(EXTRA_FANS_TYPE, fansType);
        activity.startActivity(intent);
    }

    @Override
    public int getContentID() {
        return R.layout.activity_fans_list_info;
    }

    @Override
    public void initData() {
        super.initData();
        userId = getIntent().getIntExtra(EXTRA_USER_ID, 0);
        fansType = getIntent().getIntExtra(EXTRA_FANS_TYPE, 0);
        // fansType 0 titles the screen as fans; any other value titles it as follows.
        setToolBar(new NimToolBarOptions(fansType == 0 ? "粉丝" : "关注"));
        fansListAdapter = new FansListAdapter(this, this);
        rlvList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rlvList.setAdapter(fansListAdapter);
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            pageIndex = 0;
            mPresenter.getData(userId, pageIndex,fansType);
        });
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            pageIndex += 1;
            mPresenter.getData(userId, pageIndex,fansType);
        });
        fansLikeReq = new FansLikeReq();
    }

    @Override
    public void showFans(boolean isOk, List<FansListRes> list) {
        if (isOk) {
            // Clearing the inherited isFirstLoad flag makes later failures show a toast instead of
            // the error view.
            isFirstLoad = false;
            // On success, the refresh and load-more animations stop after a 200 ms delay.
            smartRefreshLayout.finishLoadMore(200);
            smartRefreshLayout.finishRefresh(200);
            // An empty page shows the empty view and returns early, leaving the adapter and
            // fansList as they were.
            if (list.size() == 0) {
                emptyView.showNotData("呜呜呜～还没有粉丝", R.drawable.img_empty_follow);
                return;
            }
            fansListAdapter.setData(list);
            fansList = list;
        } else {
            smartRefreshLayout.finishLoadMore(false);
            smartRefreshLayout.finishRefresh(false);
            if (isFirstLoad) {
                emptyView.showError();
            } else {
                AppUtils.showToastResId(R.string.network_is_not_available);
            }
        }
    }

    @Override
    public void onFollowAction(int type, int userId, int position) {
        fansLikeReq.setType(type);
        fansLikeReq.setLikeUserID(userId);
        mPresenter.isLike(fansLikeReq, position);
        showLoadingDialog();
    }

    @Override
    public void setFollowResult(boolean isOk, int position) {
        dismissLoadingDialog();
        if (isOk) {
            // position indexes fansList, the last non-empty list handed to the adapter; a like
            // flag of 0 becomes 1, and any other value becomes 0.
            if (fansList.get(position).getIsLike() == 0) {
                fansList.get(position).setIsLike(1);
                AppUtils.showToast("关注成功");
                // Event code 1 marks a follow and code 2 an unfollow, each carrying the entry's
                // user id, for subscribers on the default EventBus.
                org.greenrobot.eventbus.EventBus.getDefault().post(new IntPoint(1,fansList.get(position).getUserID()));
            }else {
                fansList.get(position).setIsLike(0);
                AppUtils.showToast("已取消");
                org.greenrobot.eventbus.EventBus.getDefault().post(new IntPoint(2,fansList.get(position).getUserID()));
            }

            fansListAdapter.setData(fansList);
        }
    }

    @Override
    public void onLoginChange(boolean flag) {
        super.onLoginChange(flag);
        smartRefreshLayout.autoRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes every time the screen comes to the foreground, including the first time, which
        // is what triggers the initial load.
        smartRefreshLayout.autoRefresh();
    }
}
