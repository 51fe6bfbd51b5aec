/*
 * Shows a paged list of a club's members in a refreshable RecyclerView. Pull-to-refresh and the
 * empty view's button reset the page to 0 and call requestRightList, which posts a rights request
 * for the club to ClubMemberCallback. Load-more increments pageIndex and calls getList, which
 * posts the member list request in pages of 10 to ClubMemberLoadCallback. Refresh never calls
 * getList directly; outside code reaches it only through reloadMembers. Static helpers let outside
 * code read and change pageIndex, hasMore, userRight and the request, and reach the member list,
 * adapter and view binder.
 */
package com.selreria.crosscountry.club.activity;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.selreria.crosscountry.bean.ClubMemberRes;
import com.selreria.crosscountry.bean.ClubUserRightRes;
import com.selreria.crosscountry.bean.request.ClubMemberReq;
import com.selreria.crosscountry.bean.request.ClubSetUserRightListReq;
import com.selreria.crosscountry.club.adapter.viewbinder.ClubMemberViewBinder;
import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.telbelix.MVPBaseActivity;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yueyexia.app.R;

import common.mvp.BasePresenter;
import app.divider.RecyclerDivider;
import app.http.HttpPost;
import app.http.GsonUtils;
import app.club.listener.ClubMemberCallback;
import app.club.listener.ClubMemberLoadCallback;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 俱乐部成员
 */

public class ClubMemberActivity extends MVPBaseActivity<BasePresenter> {

    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.ui_tip_view)
    public UIEmptyView emptyView;
    @BindView(R.id.rv_list)
    public RecyclerView rvList;

    public MultiTypeAdapter adapter;
    public List<ClubMemberRes> members;
    public int clubId;
    public ClubUserRightRes userRight;
    /**
     * Zero-based page number sent with each member request; reset to 0 on refresh.
     */
    public int pageIndex = 0;
    /**
     * Gates load-more; getList sets it back to true whenever page 0 is requested.
     */
    public boolean hasMore = true;
    public ClubMemberReq memberReq;
    public ClubMemberViewBinder viewBinder;
    public ClubSetUserRightListReq rightListReq;

    public static void start(Activity activity, int clubId){
        Intent intent = new Intent(activity,ClubMemberActivity.class);
        intent.putExtra("clubId",clubId);
        activity.startActivity(intent);
    }

    @Override
    public int getContentID() {
        return R.layout.activity_club_member;
    }

    @Override
    public void initData() {
        setToolBar(new NimToolBarOptions("成员"));

        if (getIntent()!=null){
            // Defaults to 0 when the extra is missing.
            clubId = getIntent().getIntExtra("clubId",0);
        }

        // Built once and reused; getList overwrites its page fields before every request.
        memberReq = new ClubMemberReq(clubId);



        members = new ArrayList<>();
        adapter = new MultiTypeAdapter();
        // The view binder receives clubId, so one binder serves all rows of this club.
        viewBinder = new ClubMemberViewBinder(this,clubId);
        adapter.register(ClubMemberRes.class,viewBinder);
        rvList.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        rvList.setAdapter(adapter);
        rvList.addItemDecoration(new RecyclerDivider(this,R.dimen.space_2px, R.color.drive_line_f3f3f3));
        // Starts a refresh through the layout, which runs the refresh listener and the rights
        // request.
        smartRefreshLayout.autoRefresh();

    }


    @Override
    public void initListener() {
        super.initListener();
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            setmPageIndex(0);
            requestRightList();
        });

        emptyView.setBtnListener(v -> {
            setmPageIndex(0);
            requestRightList();
        });

        // Keeps load-more from firing when the list is too short to fill the screen.
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);

        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            if (hasMore){
                addPageIndex();
                getList();
            }else {
                // With no more pages, only the loading indicator is stopped and no request is
                // made.
                smartRefreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    public void onLoginChange(boolean isLogin) {
        super.onLoginChange(isLogin);
        if (isLogin){
            // Both stored requests reset their token before the rights list is requested again.
            rightListReq.resetToken();
            memberReq.resetToken();
            requestRightList();
        }
    }

    public void requestRightList() {
        // A fresh request object is created on each call, replacing the one onLoginChange resets.
        rightListReq = new ClubSetUserRightListReq();
        rightListReq.setClubID(clubId);
        HttpPost.postJson(this, "https://api.clubapp.example/v17/Club/GetUserRightList", GsonUtils.toJson3(rightListReq), new ClubMemberCallback(this));
    }

    private void getList() {
        memberReq.setPageIndex(pageIndex);
        memberReq.setPageSize(10);

        // Requesting page 0 means a fresh listing, so more pages are assumed again.
        if (pageIndex==0){
            hasMore = true;
        }

        HttpPost.postJson(this, "https://api.clubapp.example/v17/Club/GetClubUserList",GsonUtils.toJson3(memberReq),new ClubMemberLoadCallback(this));
    }

    public static int getPageIndex(ClubMemberActivity activity) {
        return activity.pageIndex;
    }

    // Returns the page index as it was before the decrement
    public static int decrementPageIndex(ClubMemberActivity activity) {
        // For example, with pageIndex 3 this yields 3 and leaves 2, letting a caller undo the
        // increment made by load-more.
        return activity.pageIndex--;
    }

    public void setmPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void addPageIndex() {
        pageIndex++;
    }

    public static ClubUserRightRes getUserRight(ClubMemberActivity activity) {
        return activity.userRight;
    }

    /**
     * Setters return the value they stored so callers can use it inline.
     */
    public static ClubUserRightRes setUserRight(ClubMemberActivity activity, ClubUserRightRes userRight) {
        activity.userRight = userRight;
        return userRight;
    }

    public static boolean setHasMore(ClubMemberActivity activity, boolean hasMore) {
        activity.hasMore = hasMore;
        return hasMore;
    }

    /**
     * Returns the raw list object itself, so changes made through it affect this activity's list.
     */
    public static List getMembers(ClubMemberActivity activity) {
        return activity.members;
    }

    public static MultiTypeAdapter getAdapter(ClubMemberActivity activity) {
        return activity.adapter;
    }

    /**
     * The only path from outside the class to getList, which is private.
     */
    public static void reloadMembers(ClubMemberActivity activity){
        activity.getList();
    }

    public static ClubMemberViewBinder getViewBinder(ClubMemberActivity activity) {
        return activity.viewBinder;
    }

    public static ClubMemberReq getMemberReq(ClubMemberActivity activity) {
        return activity.memberReq;
    }
}
