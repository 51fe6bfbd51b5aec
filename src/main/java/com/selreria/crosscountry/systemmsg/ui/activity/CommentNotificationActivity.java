package com.selreria.crosscountry.systemmsg.ui.activity;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.selreria.crosscountry.bean.SysCommentInfo;
import com.selreria.crosscountry.systemmsg.adapter.viewbind.YardCommentViewBinder;
import com.selreria.crosscountry.systemmsg.presenter.CommentNotificationPresenter;
import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.telbelix.MVPBaseActivity;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yueyexia.app.R;

import app.divider.RecyclerDivider;
import app.ui.listener.OnLoadingChanged;
import app.util.AppUtils;
import me.drakeet.multitype.MultiTypeAdapter;

import java.util.List;

/**
 * 评论通知
 */
public class CommentNotificationActivity extends MVPBaseActivity<CommentNotificationPresenter> implements OnLoadingChanged {

    /**
     * Lists SysCommentInfo entries with pull-to-refresh and load-more.
     */
    @BindView(R.id.msg_list)
    public RecyclerView mMsgListView;
    @BindView(R.id.ui_tip_view)
    public UIEmptyView emptyView;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout smartRefreshLayout;
    public MultiTypeAdapter adapter;
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, CommentNotificationActivity.class);
        // SINGLE_TOP with CLEAR_TOP clears any activities above an existing instance. That
        // instance then gets onNewIntent instead of a second copy being created.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }
    @Override
    public int getContentID() {
        return R.layout.activity_push_notification;
    }

    @Override
    public void initData() {
        super.initData();
        setToolBar(new NimToolBarOptions("评论通知"));
        adapter = new MultiTypeAdapter();
        RecyclerDivider divider = new RecyclerDivider(this, R.dimen.space_1px, R.color.drive_line_f3f3f3);
        mMsgListView.addItemDecoration(divider);
        mMsgListView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mMsgListView.setAdapter(adapter);
        adapter.register(SysCommentInfo.class, new YardCommentViewBinder(this));
        smartRefreshLayout.autoRefresh();
    }

    @Override
    public void initListener() {
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // The argument is true only for load-more; a pull-to-refresh passes false.
            mPresenter.getDetail(false);
        });
        // Load-more stays off while the list does not fill the screen.
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        // 加载更多
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            mPresenter.getDetail(true);
        });
        emptyView.setBtnListener(v -> {
            emptyView.show(true);
            mPresenter.getDetail(false);
        });
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // Listeners are registered again before initData, whose autoRefresh reloads the list.
        initListener();
        initData();
    }

    @Override
    public void setFlag(boolean isOk) {
        // Both are finished because this one callback serves refresh and load-more alike.
        smartRefreshLayout.finishRefresh(isOk);
        smartRefreshLayout.finishLoadMore(isOk);
        if (isOk) {
            // Cleared after the first success. From then on, a failure shows a toast and keeps the
            // list instead of switching to the error view.
            isFirstLoad = false;
            List<SysCommentInfo> infoList = mPresenter.getInfoList();
            // A null or empty result shows the no-data message, and the adapter is not updated.
            if (null == infoList || infoList.isEmpty()) {
                emptyView.showNotData("暂无评论");
            } else {
                emptyView.hide();
                adapter.setItems(infoList);
                adapter.notifyDataSetChanged();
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
