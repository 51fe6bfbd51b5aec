/*
 * Shows the guide list for one yard in a pull-to-refresh list with load-more turned off. Every
 * load goes through getList, whether it comes from the refresh listener, the empty-view retry or a
 * successful return from the add-guide screen. getList posts the request holding the yard id and
 * hands the response to a YardGuideLoadCallback built around this activity. The static isFirstPage
 * and setHasMore helpers expose list and paging state to outside code. An add button in the
 * options menu, hidden in one mode, sends logged-in users to the new-guide screen and everyone
 * else to login.
 */
package com.selreria.crosscountry.yard.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.selreria.crosscountry.adapter.YardGuideAdapter;
import com.selreria.crosscountry.bean.UserInfoRes;
import com.selreria.crosscountry.bean.YardGuideInfo;
import com.selreria.crosscountry.bean.request.RequestYardWizardInfo;
import com.selreria.crosscountry.session.ui.LoginActivity;
import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.telbelix.MVPBaseActivity;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yueyexia.app.R;

import app.comment.StatisticsTracker;
import app.divider.RecyclerDivider;
import app.http.GsonUtils;
import app.http.HttpPost;
import common.mvp.BasePresenter;
import app.yard.listener.YardGuideLoadCallback;

import java.util.List;

public class YardGuideActivity extends MVPBaseActivity<BasePresenter> {
    @BindView(R.id.yard_wizard_list)
    public RecyclerView mWizardList;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.ui_tip_view)
    public UIEmptyView emptyView;
    public RequestYardWizardInfo request;
    public YardGuideAdapter adapter;
    public List<YardGuideInfo> guideList;
    /**
     * Read from yard_id_key, and 0 when that extra is missing.
     */
    public int yardId;
    public UserInfoRes userInfo;
    /**
     * Request code that ties the add-guide screen's result back to onActivityResult.
     */
    public static final int REQUEST_ADD_GUIDE = 941;

    @Override
    public int getContentID() {
        return R.layout.yard_wizard_activity;
    }

    @Override
    public void initData() {
        setToolBar(new NimToolBarOptions(R.string.guide_information));
        adapter = new YardGuideAdapter(this);
        // The whole list comes in one request, so only pull-to-refresh is offered.
        smartRefreshLayout.setEnableLoadMore(false);
        mWizardList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mWizardList.setAdapter(adapter);
        mWizardList.addItemDecoration(new RecyclerDivider(this, R.dimen.space_20px, R.color.background));
        yardId = getIntent().getIntExtra("yard_id_key", 0);
        userInfo = (UserInfoRes) getIntent().getSerializableExtra("user_info");
        request = new RequestYardWizardInfo();
        // The request is built once here and reused for every reload, so each call asks for the
        // same yard.
        request.setPlaceID(yardId);
        // Starts the first load through the refresh listener registered in initListener.
        smartRefreshLayout.autoRefresh();
    }

    @Override
    public void initListener() {
        emptyView.setBtnListener(v -> {
            emptyView.show(true);
            getList();
        });
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            getList();
        });
    }

    private void getList() {
        // Serialises the request to JSON with GsonUtils.toJson3 and posts it; the callback handles
        // the response, not this method.
        HttpPost.postJson(this, "http://api.service.example/v17/Place/GetGuideList", GsonUtils.toJson3(request), new YardGuideLoadCallback(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only when the add-guide screen reports RESULT_OK for this request code, so a
        // cancel leaves the list as it is.
        if (resultCode == RESULT_OK && requestCode == REQUEST_ADD_GUIDE) {
            emptyView.show(true);
            getList();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        MenuItem item = menu.findItem(R.id.menu_save);
        item.setIcon(R.drawable.icon_add);
        // Example: startWithMode with mode 1 hides the add item, while start sets no mode, so the
        // default of 0 keeps it visible.
        int type = getIntent().getIntExtra(YardNearActivity.typeKey, 0);
        if (type == 1) {
            item.setVisible(false);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_save:
                // Users who cannot sign in automatically are sent to login instead of the add
                // screen.
                if (!canAutoLogin()) {
                    LoginActivity.start(this);
                } else {
                    StatisticsTracker.onEvent("yard_add_guide_PE");
                    // Started for a result under REQUEST_ADD_GUIDE, so a saved guide triggers the
                    // reload in onActivityResult.
                    YardNewWizardActivity.start(YardGuideActivity.this, yardId, REQUEST_ADD_GUIDE);
                }

                break;
        }
        // The base handler still runs after the save case, so other items also reach it.
        return super.onOptionsItemSelected(item);
    }

    /**
     * The guide list comes in one request, so a load counts as the first page while no list is
     * shown.
     */
    public static boolean isFirstPage(YardGuideActivity activity) {
        return activity.guideList == null || activity.guideList.isEmpty();
    }

    /**
     * Tells the refresh layout whether more can be loaded.
     */
    public static void setHasMore(YardGuideActivity activity, boolean hasMore) {
        // Inverted because setNoMoreData takes the opposite sense, so a hasMore of false marks
        // that there is no more data.
        activity.smartRefreshLayout.setNoMoreData(!hasMore);
    }

    public static void start(Activity mActivity, int yardId, UserInfoRes userInfo) {
        Intent intent = new Intent(mActivity, YardGuideActivity.class);
        intent.putExtra("yard_id_key", yardId);
        intent.putExtra("user_info", userInfo);
        mActivity.startActivity(intent);
    }

    /**
     * Passes the same extras as start plus the mode under YardNearActivity.typeKey, which
     * onCreateOptionsMenu reads to hide the add item.
     */
    public static void startWithMode(Activity mActivity, int yardId, UserInfoRes userInfo, int mode) {
        Intent intent = new Intent(mActivity, YardGuideActivity.class);
        intent.putExtra("yard_id_key", yardId);
        intent.putExtra("user_info", userInfo);
        intent.putExtra(YardNearActivity.typeKey, mode);
        mActivity.startActivity(intent);
    }
}
