/*
 * Shows the members of one club, identified by the "clubId" extra, in a list that mixes two row
 * types. The first load and each pull-to-refresh post the club's user-right list with
 * ClubMeritMemberCallback. The member list itself is posted by getList, which the callbacks reach
 * through loadList. The static accessors at the end give those callbacks the adapter, the item
 * list, the merit binder and the stored user-right result. A login change resets both requests'
 * tokens and starts again from the user-right load.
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
import com.selreria.crosscountry.club.adapter.viewbinder.ClubNewMemberViewBinder;
import com.selreria.crosscountry.club.adapter.viewbinder.ClubSelectMeritMemberViewBinder;
import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.telbelix.MVPBaseActivity;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yueyexia.app.R;

import common.mvp.BasePresenter;
import app.divider.RecyclerDivider;
import app.http.HttpPost;
import app.http.GsonUtils;
import app.club.listener.ClubMeritMemberCallback;
import app.club.listener.ClubNewMemberCallback;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class ClubSelectMeritMemberActivity extends MVPBaseActivity<BasePresenter> {

    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.ui_tip_view)
    public UIEmptyView emptyView;

    @BindView(R.id.rv_list)
    public RecyclerView rvList;
    public int clubId;
    /**
     * Written by the callbacks through setUserRight.
     */
    public ClubUserRightRes userRightRes;
    public Items items = new Items();
    public MultiTypeAdapter adapter;
    public ClubSetUserRightListReq rightListRequest;
    public ClubMemberReq memberRequest;
    public ClubSelectMeritMemberViewBinder meritMemberBinder;
    public ClubNewMemberViewBinder newMemberBinder;

    @Override
    public int getContentID() {
        return R.layout.activity_club_select_merit_member;
    }

    @Override
    public void initData() {
        setToolBar(new NimToolBarOptions("俱乐部成员"));
        if (getIntent() != null) {
            // A missing extra leaves club id 0, which is then used for both the member request and
            // the merit binder.
            clubId = getIntent().getIntExtra("clubId", 0);
        }

        // Built once here, unlike rightListRequest, so every loadList reuses the same member
        // request.
        memberRequest = new ClubMemberReq(clubId);

        adapter = new MultiTypeAdapter();
        meritMemberBinder = new ClubSelectMeritMemberViewBinder(this, clubId);
        newMemberBinder = new ClubNewMemberViewBinder(this);
        // MultiTypeAdapter picks a binder by item class: String items go to the new-member binder
        // and ClubMemberRes items to the merit-member binder.
        adapter.register(String.class, newMemberBinder);
        adapter.register(ClubMemberRes.class, meritMemberBinder);

        rvList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rvList.setAdapter(adapter);
        rvList.addItemDecoration(new RecyclerDivider(this, R.dimen.space_2px, R.color.drive_line_f3f3f3));

        // autoRefresh fires the refresh listener, so the first data request is loadUserRightList.
        smartRefreshLayout.autoRefresh();
    }

    @Override
    public void initListener() {
        super.initListener();

        smartRefreshLayout.setOnRefreshListener(refreshLayout -> loadUserRightList());

        // No load-more listener is set, and load-more is not offered while the list is shorter
        // than the screen.
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
    }

    @Override
    public void onLoginChange(boolean isLogin) {
        super.onLoginChange(isLogin);
        // Both tokens are reset before reloading so the following posts carry the new login.
        if (isLogin) {
            rightListRequest.resetToken();
            memberRequest.resetToken();
            loadUserRightList();
        }
    }

    public void loadUserRightList() {
        // A fresh request is built on each load; only the club id carries over.
        rightListRequest = new ClubSetUserRightListReq();
        rightListRequest.setClubID(clubId);
        HttpPost.postJson(this, "http://api.clubapp.example/v17/Club/GetUserRightList", GsonUtils.toJson3(rightListRequest), new ClubMeritMemberCallback(this));
    }

    private void getList() {
        // Posts the long-lived memberRequest; ClubNewMemberCallback handles the reply.
        HttpPost.postJson(this, "http://api.clubapp.example/v17/Club/GetClubUserListByType", GsonUtils.toJson3(memberRequest), new ClubNewMemberCallback(this));
    }

    /**
     * Started without a result; the club id is the only input.
     */
    public static void start(Activity activity, int clubId) {
        Intent intent = new Intent(activity, ClubSelectMeritMemberActivity.class);
        intent.putExtra("clubId", clubId);
        activity.startActivity(intent);
    }

    // Accessors used by the request callbacks
    public static ClubUserRightRes getUserRight(ClubSelectMeritMemberActivity activity) {
        return activity.userRightRes;
    }

    public static ClubUserRightRes setUserRight(ClubSelectMeritMemberActivity activity, ClubUserRightRes userRight) {
        activity.userRightRes = userRight;
        return userRight;
    }

    public static ClubSelectMeritMemberViewBinder getMeritBinder(ClubSelectMeritMemberActivity activity) {
        return activity.meritMemberBinder;
    }

    public static MultiTypeAdapter getMemberAdapter(ClubSelectMeritMemberActivity activity) {
        return activity.adapter;
    }

    public static Items getMemberList(ClubSelectMeritMemberActivity activity) {
        return activity.items;
    }

    /**
     * Exposes the private getList to the request callbacks.
     */
    public static void loadList(ClubSelectMeritMemberActivity activity) {
        activity.getList();
    }
}
