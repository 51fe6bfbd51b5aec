/*
 * Shows the paged list of join applications for one club and lets the user approve or reject each
 * one. initData reads clubId from the intent and builds a single ClubMemberReq that both the list
 * fetch and the review call reuse. It also wires the adapter and starts a refresh. A refresh
 * fetches page 0, and load-more moves to the next page only while hasMore is true. Replies go to
 * ClubMemberApplyLoadCallback and ClubMemberApplyReviewCallback, which reach this activity's state
 * through the static accessors at the end. A ClubMemberChangeEvent from a row approves at once or
 * opens a reason dialog for rejection; events arrive only between onStart and onStop.
 */
package com.selreria.crosscountry.club.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.selreria.crosscountry.bean.ClubMemberApplyRes;
import com.selreria.crosscountry.bean.request.ClubMemberReq;
import com.selreria.crosscountry.club.adapter.viewbinder.ClubMemberApplyViewBinder;
import com.selreria.crosscountry.club.widget.ClubApplyDialog;
import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.telbelix.MVPBaseActivity;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.SystemMessageService;
import com.netease.nimlib.sdk.msg.constant.SystemMessageStatus;
import com.netease.nimlib.sdk.msg.model.SystemMessage;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yueyexia.app.R;

import app.club.event.ClubMemberChangeEvent;
import app.club.listener.ClubMemberApplyListener;
import app.club.listener.ClubMemberApplyLoadCallback;
import app.club.listener.ClubMemberApplyReviewCallback;
import app.divider.RecyclerDivider;
import app.http.GsonUtils;
import app.http.HttpPost;
import common.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 成员加入申请
 */

public class ClubMemberApplyActivity extends MVPBaseActivity<BasePresenter> {

    /**
     * Filled by ClubMemberApplyActivity_ViewBinding from activity_club_member_apply; a missing or
     * mistyped view id makes that binding throw.
     */
    @BindView(R.id.rv_list)
    public RecyclerView rvList;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.ui_tip_view)
    public UIEmptyView emptyView;


    public MultiTypeAdapter adapter;
    /**
     * Zero-based page number. getList sends it as-is, and a value of 0 also resets hasMore.
     */
    public int pageIndex = 0;
    public int clubId;
    /**
     * Written through setHasMore. Load-more fetches only while this is true, and getList turns it
     * back on for page 0 so a refresh can page again.
     */
    public boolean hasMore = true;
    /**
     * Kept in adapter order: sendAgreeOrReject looks up the row by adapter position, so this list
     * must match what is shown.
     */
    public List<ClubMemberApplyRes> applyList;
    /**
     * One object shared by list and review calls: type, ouid and refusalReason set by a review
     * stay on it when the next list request is serialized.
     */
    public ClubMemberReq request;

    @Override
    public int getContentID() {
        return R.layout.activity_club_member_apply;
    }

    @Override
    public void initData() {
        setToolBar(new NimToolBarOptions("加入消息"));
        if (getIntent() != null) {
            // Falls back to 0 when the extra is absent.
            clubId = getIntent().getIntExtra("clubId", 0);
        }
        request = new ClubMemberReq(clubId);
        applyList = new ArrayList<>();
        adapter = new MultiTypeAdapter();
        ClubMemberApplyViewBinder binder = new ClubMemberApplyViewBinder(this);
        adapter.register(ClubMemberApplyRes.class, binder);
        rvList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rvList.setAdapter(adapter);
        rvList.addItemDecoration(new RecyclerDivider(this, R.dimen.space_2px, R.color.text_f8f8f9));
        // Fires the refresh listener below, so the first page loads without a user pull.
        smartRefreshLayout.autoRefresh();
    }

    @Override
    public void initListener() {
        super.initListener();
        // A pull always restarts at page 0 rather than appending.
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            setmPageIndex(0);
            getList();
        });
        // No load-more footer until the list overflows the screen.
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Example: pageIndex 2 with hasMore true requests page 3. With hasMore false the
            // footer is closed at once so it does not keep spinning.
            if (hasMore) {
                addPageIndex();
                getList();
            } else {
                smartRefreshLayout.finishLoadMore();
            }
        });

        //点击刷新数据
        emptyView.setBtnListener(v -> smartRefreshLayout.autoRefresh());

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        // Reuses the shared menu_save item with a blacklist icon; selecting it opens
        // ClubBlackListActivity for this club.
        MenuItem menuItem = menu.findItem(R.id.menu_save);
        menuItem.setIcon(R.drawable.ic_club_blacklist);
        return super.onCreateOptionsMenu(menu);
    }

    public void addPageIndex() {
        this.pageIndex = this.pageIndex + 1;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_save) {
            ClubBlackListActivity.start(this, clubId);
        }
        return super.onOptionsItemSelected(item);
    }

    public void setmPageIndex(int mPageIndex) {
        this.pageIndex = mPageIndex;
    }

    //将对应的云信系统消息标记为已通过或已拒绝
    private void updateSystemMessageStatus(boolean isAgree, ClubMemberApplyRes apply) {
        SystemMessage message = null;
        // Reads up to 10000 stored system messages from offset 0. It picks the first still in init
        // status whose sender equals userNameExtend and whose target equals groupIDExtend.
        List<SystemMessage> systemMessages = NIMClient.getService(SystemMessageService.class).querySystemMessagesBlock(0, 10000);
        for (SystemMessage systemMessage : systemMessages) {
            if (systemMessage.getStatus() == SystemMessageStatus.init) {
                if (systemMessage.getFromAccount().equals(apply.userNameExtend)) {
                    if (systemMessage.getTargetId().equals(apply.groupIDExtend)) {
                        message = systemMessage;
                        break;
                    }
                }
            }
        }

        // With no match nothing is changed.
        if (message != null) {
            SystemMessageStatus status = isAgree ? SystemMessageStatus.passed : SystemMessageStatus.declined;
            NIMClient.getService(SystemMessageService.class).setSystemMessageStatus(message.getMessageId(), status);
            // Also updates the in-memory message, so anyone holding this instance sees the new
            // status.
            message.setStatus(status);
        }
    }


    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come first so initData reads the new clubId. initData then rebuilds the
        // request, list and adapter and refreshes.
        setIntent(intent);
        initData();
    }

    @Subscribe
    public void onEvent(ClubMemberChangeEvent event) {
        if (event.checked) {
            // State 1 with an empty reason is the approve path. Rejection collects a reason in
            // ClubApplyDialog, and ClubMemberApplyListener gets the event.
            sendAgreeOrReject(event.position, 1, "");
        } else {
            new ClubApplyDialog(this, "拒绝理由", "请输入拒绝理由",
                    new ClubMemberApplyListener(this, event)).getDialog().show();
        }
    }

    //获取加入申请列表
    private void getList() {
        // Page size is fixed at 20.
        request.setPageIndex(pageIndex);
        request.setPageSize(20);
        if (pageIndex == 0) hasMore = true;
        HttpPost.postJson(this, "https://api.club-service.example/v17/ClubUser/GetValidataList", GsonUtils.toJson3(request), new ClubMemberApplyLoadCallback(this));
    }


    //同意或拒绝
    private void sendAgreeOrReject(int position, int state, String reason) {
        // position must be a valid index into applyList or get throws. The callback receives the
        // same state, position and reason.
        request.type = state;
        request.ouid = applyList.get(position).userID;
        request.refusalReason = reason;
        HttpPost.postJson(this, "https://api.club-service.example/v17/ClubUser/AgreeOrReject", GsonUtils.toJson3(request), new ClubMemberApplyReviewCallback(this, state, position, reason));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with the unregister in onStop, so list events are handled only while the screen
        // is visible.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }


    public static void start(Activity context, int clubId) {
        Intent intent = new Intent(context, ClubMemberApplyActivity.class);
        intent.putExtra("clubId", clubId);
        context.startActivity(intent);
    }

    // Accessors used by the request callbacks and the reject dialog listener
    public static int getPageIndex(ClubMemberApplyActivity activity) {
        return activity.pageIndex;
    }

    // Returns the page index before decrementing it
    public static int decrementPageIndex(ClubMemberApplyActivity activity) {
        // Example: with pageIndex 3 it returns 3 and leaves the field at 2.
        return activity.pageIndex--;
    }

    public static List getApplyList(ClubMemberApplyActivity activity) {
        // Returns the live list, so callers that change it change what sendAgreeOrReject indexes.
        return activity.applyList;
    }

    public static ClubMemberReq getRequest(ClubMemberApplyActivity activity) {
        return activity.request;
    }

    public static MultiTypeAdapter getAdapter(ClubMemberApplyActivity activity) {
        return activity.adapter;
    }

    public static int getClubId(ClubMemberApplyActivity activity) {
        return activity.clubId;
    }

    public static boolean setHasMore(ClubMemberApplyActivity activity, boolean hasMore) {
        // Returns the value it stored.
        activity.hasMore = hasMore;
        return hasMore;
    }

    public static void forwardAgreeOrReject(ClubMemberApplyActivity activity, int position, int state, String reason) {
        // Gives callbacks and listeners a way to reach the private methods above.
        activity.sendAgreeOrReject(position, state, reason);
    }

    public static void forwardUpdateSystemMessage(ClubMemberApplyActivity activity, boolean isAgree, ClubMemberApplyRes apply) {
        activity.updateSystemMessageStatus(isAgree, apply);
    }
}
