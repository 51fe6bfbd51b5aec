/*
 * Shows a paged, pull-to-refresh list of activity messages. Refresh and load-more both call
 * loadData, which sets the page index on one shared request object and posts it as JSON with an
 * ExerciseMessageCallback. That callback works through the static accessors for the adapter and
 * the first-load flag. It ends both the refresh and the load-more animations through notifyResult.
 * onCreate sets the request flag to 1 before asking the refresh layout to refresh on its own.
 */
package com.selreria.crosscountry.systemmsg;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.common.info.base.BasePagerRequest;
import com.selreria.crosscountry.bean.SystemMessageInfo;
import com.selreria.crosscountry.bean.request.MessageListRequest;
import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.telbelix.MVPBaseActivity;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yueyexia.app.R;

import app.http.GsonUtils;
import app.http.HttpRequestUtil;
import app.ui.adapter.BindingRecyclerAdapter;
import app.systemmsg.ExerciseMessageCallback;
import common.mvp.BasePresenter;

public class ExerciseMessageActivity extends MVPBaseActivity<BasePresenter> {
    /**
     * Assigned only through setAdapter; nothing in this class creates it, so it stays null until
     * the first assignment.
     */
    public BindingRecyclerAdapter<SystemMessageInfo> adapter;
    @BindView(R.id.empty_view)
    public UIEmptyView emptyView;
    @BindView(R.id.refresh_exercise_meesage)
    public SmartRefreshLayout refreshExerciseMeesage;
    @BindView(R.id.rv_exercise_message)
    public RecyclerView rvExerciseMessage;
    /**
     * A single request object is reused for every page, so its page index carries over between
     * calls and the flag set in onCreate stays in place.
     */
    public MessageListRequest request = new MessageListRequest();

    // Accessors used by the request callback.
    public static void notifyResult(ExerciseMessageActivity activity, boolean success) {
        activity.onResult(success);
    }

    /**
     * Returns the value it stored, so a caller can set and test the flag in one expression.
     */
    public static boolean setFirstLoad(ExerciseMessageActivity activity, boolean isFirstLoad) {
        activity.isFirstLoad = isFirstLoad;
        return isFirstLoad;
    }

    public void loadData(boolean loadMore) {
        BasePagerRequest messageListRequest = this.request;
        // With loadMore this moves one page forward; without it, it restarts at page 0. Example:
        // after page 2, load-more asks for 3, and a refresh goes back to 0.
        messageListRequest.setPageIndex(loadMore ? 1 + messageListRequest.getPageIndex() : 0);
        // The same loadMore value goes to the callback, so the response handler sees the mode that
        // the page index was computed with.
        HttpRequestUtil.post(this, "https://api.offroad.example/v17/Message/GetActivityList", GsonUtils.toJson(this.request), new ExerciseMessageCallback(this, loadMore));
    }

    @Override
    public void initListener() {
        this.refreshExerciseMeesage.setOnRefreshListener(refreshLayout -> loadData(false));
        // Load-more cannot fire while the list does not fill the screen, so a short first page
        // never triggers a request for page 1 by itself.
        this.refreshExerciseMeesage.setEnableLoadMoreWhenContentNotFull(false);
        this.refreshExerciseMeesage.setOnLoadMoreListener(refreshLayout -> loadData(true));
        this.emptyView.setBtnListener(view -> {
            // The retry button shows the empty view with true, then reloads from page 0.
            this.emptyView.show(true);
            loadData(false);
        });
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setToolBar(new NimToolBarOptions("活动消息"));
        // Set once here; because the request object is reused, every later page request carries
        // the same flag.
        this.request.flag = 1;
        this.refreshExerciseMeesage.autoRefresh();
    }

    public static BindingRecyclerAdapter getAdapter(ExerciseMessageActivity activity) {
        return activity.adapter;
    }

    public static boolean isFirstLoad(ExerciseMessageActivity activity) {
        return activity.isFirstLoad;
    }

    public static BindingRecyclerAdapter setAdapter(ExerciseMessageActivity activity, BindingRecyclerAdapter adapter) {
        activity.adapter = adapter;
        return adapter;
    }

    /**
     * Serves both refresh and load-more: success is passed to both finish calls. It
     * also clears the unread count of the "yueyexia_activity" P2P session every time it runs,
     * whether or not the request succeeded.
     */
    private void onResult(boolean success) {
        NIMClient.getService(MsgService.class).clearUnreadCount("yueyexia_activity", SessionTypeEnum.P2P);
        this.refreshExerciseMeesage.finishRefresh(success);
        this.refreshExerciseMeesage.finishLoadMore(success);
    }

    @Override
    public int getContentID() {
        return R.layout.activity_exercise_message;
    }

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, ExerciseMessageActivity.class);
        // With CLEAR_TOP and SINGLE_TOP, an existing instance at the top is reused instead of
        // stacking a second list. A reused instance gets onNewIntent rather than onCreate, so no
        // refresh starts from this path.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
    }
}
