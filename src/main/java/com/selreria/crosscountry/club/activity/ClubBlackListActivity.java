/*
 * Lists the users barred from joining one club, page by page in a vertical list, and lets the user
 * lift a bar after confirming a dialog. Refresh and load-more set the page index and then post a
 * user-rights request. The list request itself lives in getList, and outside code reaches it
 * through the static accessors at the end, along with the page index, the hasNext flag, the list,
 * the adapter and the stored rights. Confirmation requests arrive as ClubRoleEvent on EventBus,
 * and this screen receives them only between onStart and onStop.
 */
package com.selreria.crosscountry.club.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.selreria.crosscountry.bean.ClubMemberApplyRes;
import com.selreria.crosscountry.bean.ClubUserRightRes;
import com.selreria.crosscountry.bean.request.ClubMemberReq;
import com.selreria.crosscountry.bean.request.ClubSetUserRightListReq;
import com.selreria.crosscountry.club.adapter.viewbinder.ClubBlackListViewBinder;
import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.selreria.crosscountry.wiget.transformer.NoTitleDialog;
import com.telbelix.MVPBaseActivity;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yueyexia.app.R;

import app.divider.RecyclerDivider;
import app.http.GsonUtils;
import app.http.HttpPost;
import com.presenter.SimplePresenter;
import app.club.event.ClubRoleEvent;
import com.app.core.club.callback.BlackListCallback;
import app.club.listener.BlackListRemoveCallback;
import app.club.listener.BlackListRemoveDialogListener;
import com.app.core.club.callback.UserRightListCallback;

import me.drakeet.multitype.MultiTypeAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ClubBlackListActivity extends MVPBaseActivity<SimplePresenter> {
    @BindView(R.id.ui_tip_view)
    public UIEmptyView emptyView;
    @BindView(R.id.rv_list)
    public RecyclerView rvList;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout smartRefreshLayout;

    /**
     * Holds the rights from the last lookup, stored through setUserRight, and is null until then.
     */
    public ClubUserRightRes userRight;
    public int clubId;
    public MultiTypeAdapter adapter;
    public List<ClubMemberApplyRes> applyList;
    /**
     * A new request object is made on each initData run and reused for every page. getList changes
     * only its page index and page size.
     */
    public ClubMemberReq request;
    /**
     * The zero-based page to request. A value of 0 also resets hasNext in getList.
     */
    public int pageIndex = 0;
    /**
     * Gates load-more, and is set from outside through setHasNext.
     */
    public boolean hasNext = true;
    public ClubSetUserRightListReq rightListReq;

    @Override
    public int getContentID() {
        return R.layout.activity_club_black_list;
    }

    @Override
    public void initData() {
        setToolBar(new NimToolBarOptions("禁止加入名单"));
        // Without an intent the previous clubId is kept, which is 0 on the first run. A missing
        // extra gives 0.
        if (getIntent() != null) {
            clubId = getIntent().getIntExtra("clubId", 0);
        }
        // The request, list and adapter are built anew each time initData runs, including from
        // onNewIntent, so the earlier list and request are dropped.
        request = new ClubMemberReq(clubId);
        applyList = new ArrayList<>();
        adapter = new MultiTypeAdapter();
        // Each ClubMemberApplyRes item is drawn by ClubBlackListViewBinder, which is given this
        // activity.
        adapter.register(ClubMemberApplyRes.class, new ClubBlackListViewBinder(this));
        rvList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvList.setAdapter(adapter);
        rvList.addItemDecoration(new RecyclerDivider(this, R.dimen.space_2px, R.color.text_f8f8f9));
        smartRefreshLayout.autoRefresh();
    }

    @Override
    public void initListener() {
        super.initListener();

        // Pull-to-refresh returns to page 0 and begins with the rights lookup, not the list
        // request.
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            setmPageIndex(0);
            loadUserRights();
        });

        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            if (hasNext) {
                addPageIndex();
                loadUserRights();
            } else {
                // Nothing is sent when hasNext is false, so the spinner is closed here.
                smartRefreshLayout.finishLoadMore();
            }
        });

        emptyView.setBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry goes through autoRefresh, so it follows the same page-0 path as a pull.
                smartRefreshLayout.autoRefresh();
            }
        });
    }

    @Subscribe
    public void onEvent(ClubRoleEvent event) {
        // Each event opens a confirmation dialog. Its listener receives both the event and this
        // activity so it can act when the user confirms.
        new NoTitleDialog(this, "确定解除该用户的禁止加入限制", new BlackListRemoveDialogListener(this, event))
                .getDialog().show();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent is stored before initData so that the club ID is read from it.
        setIntent(intent);
        initData();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration is paired with onStop, so events posted while the screen is stopped are not
        // delivered here.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    public void loadUserRights() {
        // A fresh rights request carries only the club ID and is posted as JSON, with the result
        // going to UserRightListCallback.
        rightListReq = new ClubSetUserRightListReq();
        rightListReq.setClubID(clubId);
        HttpPost.postJson(this, "http://api.service.example/v17/Club/GetUserRightList", GsonUtils.toJson3(rightListReq), new UserRightListCallback(this));
    }

    public void setmPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void addPageIndex() {
        this.pageIndex++;
    }

    private void getList() {
        request.setPageIndex(pageIndex);
        // Pages are always 20 entries. Page 0 also turns load-more back on by setting hasNext to
        // true.
        request.setPageSize(20);
        if (pageIndex == 0) {
            hasNext = true;
        }
        HttpPost.postJson(this, "http://api.service.example/v17/Club/GetListBlacklist", GsonUtils.toJson3(request), new BlackListCallback(this));
    }

    private void addItemToBlacklist(final int position) {
        // Uses its own request with type 0 and the user ID of the entry at that position in
        // applyList. An out-of-range position throws before anything is sent, and the callback is
        // given the same position.
        ClubMemberReq request = new ClubMemberReq(clubId);
        request.type = 0;
        request.ouid = applyList.get(position).userID;
        HttpPost.postJson(this, "http://api.service.example/v17/Club/AddBlacklist", GsonUtils.toJson3(request), new BlackListRemoveCallback(this, position));
    }

    // Accessors used by the request callbacks and the dialog listener
    public static ClubUserRightRes getUserRight(ClubBlackListActivity activity) {
        return activity.userRight;
    }

    public static ClubUserRightRes setUserRight(ClubBlackListActivity activity, ClubUserRightRes userRight) {
        activity.userRight = userRight;
        return userRight;
    }

    public static void loadList(ClubBlackListActivity activity) {
        activity.getList();
    }

    public static int getPageIndex(ClubBlackListActivity activity) {
        return activity.pageIndex;
    }

    // Returns the page index before decrementing it
    public static int decrementPageIndex(ClubBlackListActivity activity) {
        return activity.pageIndex--;
    }

    public static List getApplyList(ClubBlackListActivity activity) {
        return activity.applyList;
    }

    public static ClubMemberReq getRequest(ClubBlackListActivity activity) {
        return activity.request;
    }

    public static MultiTypeAdapter getAdapter(ClubBlackListActivity activity) {
        return activity.adapter;
    }

    public static boolean setHasNext(ClubBlackListActivity activity, boolean hasNext) {
        activity.hasNext = hasNext;
        return hasNext;
    }

    public static void requestAddItemToBlacklist(ClubBlackListActivity activity, int position) {
        activity.addItemToBlacklist(position);
    }

    public static void start(Activity activity, int clubId) {
        Intent intent = new Intent(activity, ClubBlackListActivity.class);
        intent.putExtra("clubId", clubId);
        activity.startActivity(intent);
    }
}
