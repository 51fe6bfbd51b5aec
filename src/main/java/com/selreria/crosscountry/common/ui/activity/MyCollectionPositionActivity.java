/*
 * Shows the user's saved positions in a pull-to-refresh list and either returns a picked item or
 * opens its detail. onCreate binds the views, sends the first request, registers with EventBus and
 * reads the isCollection flag. onResume then triggers an automatic refresh, and each refresh sends
 * the request again; its subscriber hands the list back through handleResponseList. The first
 * response builds the adapter, divider and click handler, and later responses only replace the
 * items. Any PositionDetailHolder event closes the screen.
 */
package com.selreria.crosscountry.common.ui.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.common.info.base.BasePagerRequest;
import com.selreria.crosscountry.bean.PositionDetailRes;
import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.netease.nim.uikit.common.activity.BaseActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yueyexia.app.R;

import app.divider.RecyclerDivider;
import app.http.HttpPost;
import app.http.GsonUtils;
import app.ui.adapter.BindingRecyclerAdapter;
import app.position.activityhandlers.MyCollectionPositionSubscriber;
import app.model.PositionDetailHolder;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MyCollectionPositionActivity extends BaseActivity {

    @BindView(R.id.iv_title_back)
    public ImageView ivTitleBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.rv_collection_list)
    public RecyclerView rvCollectionList;
    @BindView(R.id.empty_view)
    public UIEmptyView emptyView;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout smartRefreshLayout;

    public BindingRecyclerAdapter adapter;
    public Unbinder unbinder;
    /**
     * True until the first list arrives; after that, responses reuse the adapter instead of adding
     * another divider and click listener.
     */
    public boolean isFirstLoad = true;
    /**
     * When true, tapping an item sends it back through EventBus and closes the screen; when false,
     * it opens the detail screen. It is false when the extra is missing.
     */
    public boolean isCollection;
    // Items of the latest load, read by the item click listener
    private List<PositionDetailRes> positionList;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_my_collection_position);
        unbinder = ButterKnife.bind(this);
        // The request goes out before isCollection is read; this is fine because the flag is only
        // consulted later, on item click.
        requestPositionList();
        EventBus.getDefault().register(this);
        initListener();
        if (getIntent() != null) {
            isCollection = getIntent().getBooleanExtra("isCollection", false);
        }
    }

    private void initListener() {
        // Every pull repeats the same full request rather than loading a further page.
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> requestPositionList());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(PositionDetailHolder positionDetailHolder) {
        // This also fires for the event this screen posts itself on item click in collection mode.
        finish();
    }

    public static void handleResponseList(MyCollectionPositionActivity activity, List<PositionDetailRes> list) {
        activity.showPositionList(list);
    }

    private void showPositionList(List<PositionDetailRes> list) {
        positionList = list;
        // Later responses only swap the items, so no second divider or click listener is added.
        if (!isFirstLoad) {
            adapter.setItems(list);
            return;
        }
        adapter = new BindingRecyclerAdapter(R.layout.item_collection_position, 5, list);
        rvCollectionList.setLayoutManager(new LinearLayoutManager(this));
        rvCollectionList.setAdapter(adapter);
        rvCollectionList.addItemDecoration(new RecyclerDivider(this, R.dimen.dp_14, R.color.common_divide_grey));
        adapter.setOnItemClickListener((view, position) -> {
            if (isCollection) {
                EventBus.getDefault().post(new PositionDetailHolder(positionList.get(position)));
                finish();
            } else {
                // In this branch the list stays open beneath the detail screen, and the detail is
                // opened with a type of 1.
                CollectionPositionDetailActivity.launchWithType(this, positionList.get(position), 1);
            }
        });
        isFirstLoad = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the screen, including right after onCreate, so the list is
        // fetched again each time it becomes visible.
        smartRefreshLayout.autoRefresh();
    }

    @OnClick({R.id.iv_title_back, R.id.tv_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.tv_title:
                break;
        }
    }

    private void requestPositionList() {
        HttpPost.postJson(this, "http://api.offroad.example/v17/User/GetPositionList",
                GsonUtils.toJson(new BasePagerRequest(10000)),
                new MyCollectionPositionSubscriber(this));
        // The refresh indicator is stopped straight after the request is sent, with success set to
        // false, rather than from the subscriber.
        smartRefreshLayout.finishRefresh(false);
    }
}
