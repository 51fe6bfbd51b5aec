/*
 * Shows a pull-to-refresh, paged list of rescue messages backed by HelpMsgListPresenter. The
 * refresh gesture and the empty view's retry button call getMsgList(false), while load-more calls
 * getMsgList(true). The presenter reports back through onResult, which reads the presenter's list
 * and hands it to the adapter.
 */
package com.selreria.crosscountry.seek_help.ui.activity;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.selreria.crosscountry.bean.HelpListRes;
import com.selreria.crosscountry.seek_help.adapter.HelpMsgListAdapter;
import com.selreria.crosscountry.seek_help.presenter.HelpMsgListPresenter;
import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.telbelix.MVPBaseActivity;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yueyexia.app.R;

import app.divider.RecyclerDivider;
import garrevel.view.ResultView;

import java.util.List;

public class HelpMessageListActivity extends MVPBaseActivity<HelpMsgListPresenter> implements ResultView {
    public HelpMsgListAdapter adapter;

    @BindView(R.id.ui_tip_view)
    public UIEmptyView emptyView;

    @BindView(R.id.rlv_help_msg_list)
    public RecyclerView rlvHelpMsgList;

    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout smartRefreshLayout;

    @Override
    public int getContentID() {
        return R.layout.activity_help_msg_list;
    }

    @Override
    public void initData() {
        setToolBar(new NimToolBarOptions("救援消息"));
        this.adapter = new HelpMsgListAdapter(this);
        this.rlvHelpMsgList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        this.rlvHelpMsgList.addItemDecoration(new RecyclerDivider(this, R.dimen.space_1px, R.color.text_f8f8f9));
        this.rlvHelpMsgList.setAdapter(this.adapter);
        // autoRefresh starts the refresh animation and fires the refresh listener, so the first
        // request goes out through the handler registered in initListener, with false.
        this.smartRefreshLayout.autoRefresh();
    }

    @Override
    public void initListener() {
        // Retry calls show(true) on the empty view and then reloads from the start.
        this.emptyView.setBtnListener(view -> {
            this.emptyView.show(true);
            this.mPresenter.getMsgList(false);
        });
        this.smartRefreshLayout.setOnRefreshListener(refreshLayout -> this.mPresenter.getMsgList(false));
        this.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> this.mPresenter.getMsgList(true));
    }

    /**
     * Clears the unread count of the peer-to-peer NIM session with account yueyexia_sos before
     * opening. The flags bring an existing instance to the top, which then gets onNewIntent
     * instead of being created again.
     */
    public static void start(Activity activity, String str) {
        Intent intent = new Intent(activity, HelpMessageListActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        NIMClient.getService(MsgService.class).clearUnreadCount("yueyexia_sos", SessionTypeEnum.P2P);
        activity.startActivity(intent);
    }

    /**
     * A reused instance skips creation, so listeners and data setup are run again here, which
     * builds a new adapter and starts another auto-refresh.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        initListener();
        initData();
    }

    /**
     * Both finish calls run on every result because the request may have come from either a
     * refresh or a load-more. On success, a null or empty list shows the no-data view. On failure,
     * the error view appears only while isFirstLoad is true.
     */
    @Override
    public void onResult(boolean success) {
        this.smartRefreshLayout.finishRefresh(200);
        this.smartRefreshLayout.finishLoadMore(200);
        dismissLoadingDialog();
        if (success) {
            List<HelpListRes> helpListRes = this.mPresenter.getHelpListRes();
            if (helpListRes == null || helpListRes.isEmpty()) {
                this.emptyView.showNotData("暂无救援信息");
                return;
            }
            this.emptyView.hide();
            this.adapter.setData(this.mPresenter.getHelpListRes());
        } else if (this.isFirstLoad) {
            this.emptyView.showError();
        }
    }
}
