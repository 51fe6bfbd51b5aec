/*
 * Paged list of system messages shown through a SystemMessageAdapter. initData builds the list and
 * starts an automatic refresh. Refresh, load-more and the empty-view retry call
 * presenter.getDetail, passing true only for load-more. Results come back through setFlag, which
 * closes the loading indicators. It then hands the presenter's list to the adapter or shows an
 * empty notice, an error page or a toast.
 */
package com.selreria.crosscountry.systemmsg.ui.activity;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.selreria.crosscountry.bean.SystemMessageInfo;
import com.selreria.crosscountry.systemmsg.adapter.SystemMessageAdapter;
import com.selreria.crosscountry.systemmsg.presenter.SystemMessageListPresenter;
import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.telbelix.MVPBaseActivity;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yueyexia.app.R;

import app.divider.RecyclerDivider;
import app.ui.listener.OnRefreshChanged;
import app.util.AppUtils;

import java.util.List;

/**
 * 系统消息
 */
public class SystemMessageActivity extends MVPBaseActivity<SystemMessageListPresenter> implements OnRefreshChanged {

    @BindView(R.id.system_msg_list)
    public RecyclerView mMsgListView;
    @BindView(R.id.ui_tip_view)
    public UIEmptyView emptyView;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout smartRefreshLayout;
    public SystemMessageAdapter adapter;

    @Override
    public int getContentID() {
        return R.layout.system_msg_list_activity;
    }

    /**
     * Starts the screen with no extras or flags.
     */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, SystemMessageActivity.class));
    }

    @Override
    public void initData() {
        setToolBar(new NimToolBarOptions(R.string.my_system_msg));
        adapter = new SystemMessageAdapter(this);
        // Rows are separated by space_20px, wider than the push list's space_1px.
        RecyclerDivider divider = new RecyclerDivider(this, R.dimen.space_20px, R.color.drive_line_f3f3f3);
        mMsgListView.addItemDecoration(divider);
        mMsgListView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mMsgListView.setAdapter(adapter);
        // The first load runs through the refresh listener as getDetail(false), and its result
        // arrives in setFlag.
        smartRefreshLayout.autoRefresh();
    }

    @Override
    public void initListener() {
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.getDetail(false));
        // Load-more is disabled while the items do not fill the list.
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        // 加载更多
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> mPresenter.getDetail(true));
        emptyView.setBtnListener(v -> {
            emptyView.show(true);
            mPresenter.getDetail(false);
        });
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);

        // On reuse, initData runs before initListener, the reverse of the push list's order. The
        // automatic refresh therefore starts before the listeners are set again.
        initData();
        initListener();
    }

    /**
     * Finishes both the refresh and the load-more indicator, since the same callback serves both.
     * A success hands the whole current list to adapter.setData. Until the first success, a
     * failure shows the error page; after that, it shows a toast.
     */
    @Override
    public void setFlag(boolean isOk) {

        smartRefreshLayout.finishRefresh(isOk);
        smartRefreshLayout.finishLoadMore(isOk);
        if (isOk) {
            isFirstLoad = false;
            List<SystemMessageInfo> infoList = mPresenter.getInfoList();
            if (null == infoList || infoList.isEmpty()) {
                emptyView.showNotData("暂无系统消息");
            } else {
                emptyView.hide();
                adapter.setData(infoList);
            }
        } else {
            if (isFirstLoad) {
                emptyView.showError();
            } else {
                AppUtils.showToastResId(R.string.network_is_not_available);
            }
        }
    }
}
