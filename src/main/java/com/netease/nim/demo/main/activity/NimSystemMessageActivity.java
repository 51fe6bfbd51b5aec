/*
 * Lists club-join and friend review requests, fetched page by page from the server. The user can
 * approve, reject, open or locally delete each one. Row interactions arrive as SelectionHolder
 * events on EventBus: onEvent sends a long press to the delete menu, a tap to skipActivity, and
 * anything else to onSystemNotificationDeal. Paging state lives in mPageIndex and isHasNext, which
 * refresh, retry and load-more all set before getList posts the request. Results from the
 * validation screen come back through onActivityResult and update the row recorded in mPosition.
 */
package com.netease.nim.demo.main.activity;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.common.info.base.BasePagerRequest;
import com.selreria.crosscountry.bean.SystemMessageRes;
import com.selreria.crosscountry.bean.request.ClubApplyReq;
import com.selreria.crosscountry.bean.request.ValidateFriendReq;
import com.selreria.crosscountry.buddy.ui.activity.BuddyDetailsActivity;
import com.selreria.crosscountry.buddy.ui.activity.BuddyValidateActivity;
import com.selreria.crosscountry.club.activity.ClubDetailActivity;
import com.selreria.crosscountry.club.widget.ClubDialog;
import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.telbelix.MVPBaseActivity;
import com.netease.nim.demo.R;
import com.netease.nim.demo.main.viewholder.SystemMessageViewHolder;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.netease.nim.uikit.common.ui.dialog.CustomAlertDialog;
import com.netease.nimlib.sdk.msg.constant.SystemMessageStatus;
import com.netease.nimlib.sdk.msg.model.SystemMessage;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import common.mvp.BasePresenter;
import app.util.UserPrefs;
import app.util.AppUtils;
import app.http.HttpPost;
import app.http.GsonUtils;
import app.http.JsonCallback;
import app.http.SimpleCallback;
import app.model.SelectionHolder;
import app.divider.RecyclerDivider;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 系统通知栏消息界面
 */

public class NimSystemMessageActivity extends MVPBaseActivity<BasePresenter> {
    public SystemMessageViewHolder systemMsgViewHolder;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.ui_tip_view)
    public UIEmptyView emptyView;
    @BindView(R.id.rv_list)
    public RecyclerView rvList;
    public MultiTypeAdapter mAdapter;
    /**
     * Backing list handed to the adapter. getList clears it for page 0 and appends later pages,
     * and the row indexes carried by events point into it.
     */
    public List<SystemMessageRes> systemMessageReslist;
    public BasePagerRequest basePagerRequest;
    /**
     * Zero-based page number sent with each request; a failed load-more steps it back so the next
     * attempt asks for the same page.
     */
    public int mPageIndex = 0;
    /**
     * Set to false when a page comes back shorter than the page size, and reset to true whenever
     * page 0 is requested.
     */
    public boolean isHasNext = true;

    /**
     * Request code passed when opening the validation screen and matched in onActivityResult.
     */
    public static final int UPDATE_APPLY = 11;

    public void setmPageIndex(int mPageIndex) {
        this.mPageIndex = mPageIndex;
    }

    public void addPageIndex() {
        mPageIndex++;
    }


    public static void start(Activity activity) {
        Intent intent = new Intent(activity, NimSystemMessageActivity.class);
        // 在这里设置Flag是为了当这个Activity已经处于栈顶时，再次启动不会弹出第二个
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
    }

    @Override
    public int getContentID() {
        return R.layout.system_notification_message_activity;
    }

    @Override
    public void initData() {
        // Guarded so a repeated call does not register twice, which EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        setToolBar(new NimToolBarOptions("审核消息"));
        mAdapter = new MultiTypeAdapter();
        systemMessageReslist = new ArrayList<>();
        basePagerRequest = new BasePagerRequest();
        systemMsgViewHolder = new SystemMessageViewHolder(this);
        mAdapter.register(SystemMessageRes.class, systemMsgViewHolder);
        rvList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvList.setAdapter(mAdapter);
        rvList.addItemDecoration(new RecyclerDivider(this, R.dimen.space_2px, R.color.drive_line_f3f3f3));
        // autoRefresh fires the refresh listener, so the first page loads through the same path as
        // pull-to-refresh.
        smartRefreshLayout.autoRefresh();

    }

    @Override
    public void initListener() {
        super.initListener();
        // Pull-to-refresh and the empty view's retry button both restart at page 0, so the list is
        // replaced once the response arrives.
        smartRefreshLayout.setOnRefreshListener(rl -> {
            setmPageIndex(0);
            getList();
        });
        emptyView.setBtnListener(v -> {
            setmPageIndex(0);
            getList();
        });
        // Load-more stays off while the content does not fill the screen, so a short first page
        // does not trigger a request for page 1.
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        smartRefreshLayout.setOnLoadMoreListener(rl -> {
            // Once a short page has ended paging, load-more only stops the indicator and sends no
            // request.
            if (isHasNext) {
                addPageIndex();
                getList();
            } else {
                smartRefreshLayout.finishLoadMore();
            }
        });
    }

    private void getList() {
        basePagerRequest.setPageIndex(mPageIndex);
        // onSuccess compares each page against this size of 10: a page of 7 ends paging, while a
        // full page of 10 leaves it open.
        basePagerRequest.setPageSize(10);
        if (mPageIndex == 0) {
            isHasNext = true;
        }
        HttpPost.postJson(this, "http://api.service.example/v17/Message/GetApplyList", GsonUtils.toJson3(basePagerRequest), new JsonCallback<List<SystemMessageRes>>() {
            @Override
            public void onError(int errorCode, String errorMsg, Throwable throwable) {
                dismissLoadingDialog();
                smartRefreshLayout.finishLoadMore(false);
                smartRefreshLayout.finishRefresh(false);
                // Undoes the increment made by load-more, so the failed page is requested again;
                // page 0 stays at 0.
                if (mPageIndex != 0) {
                    mPageIndex--;
                }
                emptyView.showError();
            }

            @Override
            public void onSuccess(List<SystemMessageRes> object) {
                dismissLoadingDialog();
                smartRefreshLayout.finishLoadMore(200);
                smartRefreshLayout.finishRefresh(200);
                // A null body shows the empty state and returns early, leaving the current list
                // and adapter as they were.
                if (object == null) {
                    emptyView.showNotData("暂无审核消息列表");
                    return;
                }
                // Page 0 replaces the list; any other page appends to it.
                if (mPageIndex == 0) {
                    systemMessageReslist.clear();
                }
                if (object != null && !object.isEmpty()) {
                    if (object.size() < basePagerRequest.getPageSize()) {
                        isHasNext = false;
                    }
                    systemMessageReslist.addAll(object);
                }
                // The empty state is judged on the accumulated list, so an empty later page keeps
                // the rows already shown.
                if (systemMessageReslist == null || systemMessageReslist.isEmpty()) {
                    emptyView.showNotData("暂无审核消息列表");
                } else {
                    emptyView.hide();
                    mAdapter.setItems(systemMessageReslist);
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }


    /**
     * The index comes from the event and is captured by the menu item, which deletes that row if
     * chosen.
     */
    private void showLongClickMenu(int i) {
        final CustomAlertDialog dialog = new CustomAlertDialog(this);
        dialog.setTitle(R.string.delete_tip);
        dialog.addItem(getString(R.string.delete_system_message), () -> {
            deleteSystemMessage(i);
        });
        dialog.show();
    }

    private void deleteSystemMessage(int position) {
        // Deletion is local: the row leaves the in-memory list and the adapter redraws, with no
        // server request made here.
        systemMessageReslist.remove(position);
        refresh();
        if (systemMessageReslist.isEmpty()) {
            emptyView.show(true);
            emptyView.showNotData("暂无审核消息列表");
        }

        AppUtils.showToastResId(R.string.delete_success);
    }

    private void refresh() {
        // runOnUiThread runs the redraw at once when already on the UI thread and posts it
        // otherwise.
        runOnUiThread(() -> mAdapter.notifyDataSetChanged());
    }

    //系统通知的详细处理
    private void onSystemNotificationDeal(int position, boolean pass) {
        SystemMessageRes message = systemMessageReslist.get(position);
        // One callback serves both request types. On success it sets status 1 for approve or 2 for
        // reject and redraws the row; on error it shows the message and redraws the row unchanged.
        SimpleCallback callbacks = new SimpleCallback() {
            @Override
            public void onSuccess(int object) {
                if (pass) {
                    message.status = 1;
                } else {
                    message.status = 2;
                }
                mAdapter.notifyItemChanged(position);
            }

            @Override
            public void onError(int errorCode, String errorMsg, Throwable throwable) {
                AppUtils.showToastText(errorMsg);
                mAdapter.notifyItemChanged(position);

            }
        };
        //item审核按钮事件
        switch (message.type) {
            case 0://审核加入俱乐部
                ClubApplyReq communityValidateReq = new ClubApplyReq();
                // 1 is sent for approve and 2 for reject, the same codes the callback writes into
                // the row's status.
                communityValidateReq.type = pass ? 1 : 2;
                communityValidateReq.groupIDExtend = message.itemExtend;
                communityValidateReq.toUserNameExtend = message.userNameExtend;
                communityValidateReq.ouid = "" + message.userID;
                communityValidateReq.clubID = "" + message.itemID;
                // The reject request is sent only from the dialog's submit handler, so closing the
                // dialog without submitting sends nothing.
                if (!pass) {//拒绝俱乐部需要填写理由
                    new ClubDialog(this, "拒绝理由", "填写拒绝理由...", new ClubDialog.SubmitListener() {
                        @Override
                        public boolean onSubmitClick(String reason) {
                            communityValidateReq.refusalReason = reason;
                            HttpPost.postJson(this, "http://api.service.example/v17/ClubUser/AgreeOrRejectBygroupID", GsonUtils.toJson3(communityValidateReq), callbacks);
                            return false;
                        }
                    }).getDialog().show();
                } else {
                    HttpPost.postJson(this, "http://api.service.example/v17/ClubUser/AgreeOrRejectBygroupID", GsonUtils.toJson3(communityValidateReq), callbacks);
                }
                break;
            case 1://审核添加好友
                ValidateFriendReq req = new ValidateFriendReq();
                req.setStatus(pass ? 1 : 2);
                req.setFriendNameExtend(message.userNameExtend);
                req.setFriendWFId(message.wildFireUserId);
                // The current user's IM id from UserPrefs is sent alongside the applicant's id
                // taken from the message.
                req.setUserWFId(UserPrefs.getImUserId());
                if (!pass) {//拒绝好友需要填写拒绝理由
                    new ClubDialog(this, "拒绝理由", "填写拒绝理由...", new ClubDialog.SubmitListener() {
                        @Override
                        public boolean onSubmitClick(String reason) {
                            req.setRefusalReason(reason);
                            HttpPost.postJson(this, "http://api.service.example/v17/Friend/UpdateApply", GsonUtils.toJson3(req), callbacks);
                            return false;
                        }
                    }).getDialog().show();
                } else {
                    HttpPost.postJson(this, "http://api.service.example/v17/Friend/UpdateApply", GsonUtils.toJson3(req), callbacks);
                }
                break;
        }
    }

    /**
     * 执行点击item
     */
    public int mPosition;

    private void skipActivity(int i) {
        SystemMessageRes systemMessageRes = systemMessageReslist.get(i);
        // Any status other than 0, such as the 1 or 2 set by onSystemNotificationDeal, opens the
        // detail screen instead.
        if (systemMessageRes.status == 0) {//未处理显示验证界面
            mPosition = i;
            SystemMessage bean = new SystemMessage();
            // Type 1 rows get message id 2 and type 5; every other type gets type 0 and no message
            // id.
            if (systemMessageRes.type == 1) {
                bean.setMessageId(2L);
                bean.setType(5);
            } else {
                bean.setType(0);
            }
            bean.setContent(systemMessageRes.validateInfo);
            bean.setTargetId(systemMessageRes.itemExtend);
            bean.setStatus(SystemMessageStatus.init);
            bean.setFromAccount(systemMessageRes.userNameExtend);
            // Passes UPDATE_APPLY, the code onActivityResult checks before reading the returned
            // message.
            BuddyValidateActivity.start(this, bean, UPDATE_APPLY);
        } else {
            toActivity(systemMessageRes);
        }
    }

    public void toActivity(SystemMessageRes systemMessageRes) {
        // Types other than 0 and 1 match no case, so nothing is opened.
        switch (systemMessageRes.type) {
            case 0://俱乐部详情界面
                ClubDetailActivity.startDefault(this, systemMessageRes.itemID);
                break;
            case 1://好友界面
                BuddyDetailsActivity.start(this, systemMessageRes.userNameExtend);
                break;
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Because of FLAG_ACTIVITY_SINGLE_TOP, a relaunch while on top arrives here; the new
        // intent is stored and the list reloads from page 0.
        setIntent(intent);
        smartRefreshLayout.autoRefresh();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK returns before data is read.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == UPDATE_APPLY) {
            SystemMessage message = (SystemMessage) data.getSerializableExtra("system_message");
            if (message != null) {
                // Maps the returned status to this list's codes: passed becomes 1, and any other
                // status becomes 2.
                systemMessageReslist.get(mPosition).status = message.getStatus() == SystemMessageStatus.passed ? 1 : 2;
                mAdapter.notifyItemChanged(mPosition);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes this activity from EventBus so it stops receiving SelectionHolder events once
        // destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe
    public void onEvent(SelectionHolder selectionHolder) {
        // Flags are checked in order: selectedFirst (long press) wins over selectedSecond (tap).
        // With neither set, the event is a review action, and selectedThird means approve when
        // true and reject when false.
        if (selectionHolder.selectedFirst) {//长按事件
            showLongClickMenu(selectionHolder.index);
        } else if (selectionHolder.selectedSecond) {//点击事件
            skipActivity(selectionHolder.index);
        } else {
            onSystemNotificationDeal(selectionHolder.index, selectionHolder.selectedThird);
        }
    }
}
