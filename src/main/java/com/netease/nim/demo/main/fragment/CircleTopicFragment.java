/*
 * Shows the signed-in user's followed feed as a pull-to-refresh page. When the feed has no travel
 * entries it shows a list of recommended topics inside a nested scroll view; otherwise it shows a
 * two-column staggered grid of travel entries that can page. onCreateView binds the views and
 * calls onInit, which connects two MultiTypeAdapters to their Items lists and routes refresh and
 * load-more to getTopicList. mTopicListReq carries the page index and flag from one request to the
 * next: refresh resets them and load-more advances them. Loading starts when the page becomes
 * visible with nothing shown, or when a LoginEvent arrives on EventBus; the subscription runs from
 * onCreate to onDestroy.
 */
package com.netease.nim.demo.main.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.common.ToastUtil;
import app.http.JsonCallback;
import com.http.HttpClient;
import com.http.JsonUtil;
import com.selreria.crosscountry.bean.FollowTopicRes;
import com.selreria.crosscountry.bean.HomeTravelsRes;
import com.selreria.crosscountry.bean.LoginEvent;
import com.selreria.crosscountry.bean.TopicListRes;
import com.selreria.crosscountry.bean.request.HomeTravelsListReq;
import com.selreria.crosscountry.topic.binder.TopicListViewBinder;
import com.selreria.crosscountry.topic.ui.activity.TopicListActivity;
import com.selreria.crosscountry.utils.DensityUtils;
import com.selreria.crosscountry.utils.WrapperLinearLayoutManager;
import com.netease.nim.demo.R;
import com.netease.nim.demo.main.adapter.binder.VideoListViewBinder;
import com.netease.nim.uikit.common.activity.BaseActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CircleTopicFragment extends HomeTabFragment {


    @BindView(R.id.tv_recommend_topic)
    TextView tvRecommendTopic;
    @BindView(R.id.rv_topic_list)
    RecyclerView rvTopicList;
    @BindView(R.id.tv_more_topic)
    TextView tvMoreTopic;
    @BindView(R.id.nsv_topic_list)
    NestedScrollView nsvTopicList;
    @BindView(R.id.rv_topic_travels)
    RecyclerView rvTopicTravels;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    private Unbinder mBind;
    /**
     * Backing list for mTopicAdapter. The adapter is given this same instance, so code changes the
     * list and then calls notify to update the rows.
     */
    public Items mTopicItems = new Items();

    MultiTypeAdapter mTopicAdapter;

    public Items mTopicTravelsItems = new Items();

    MultiTypeAdapter mTopicTravelsAdapter;

    /**
     * Holds paging state between calls: the page index and the flag that the server returns on
     * load-more.
     */
    HomeTravelsListReq mTopicListReq;

    @Override
    protected void onInit() {
        mTopicListReq = new HomeTravelsListReq();
        mTopicAdapter = new MultiTypeAdapter();
        mTopicAdapter.register(TopicListRes.class, new TopicListViewBinder((BaseActivity)getActivity()));
        // The topic list scrolls inside nsvTopicList. Turning off its own nested scrolling lets
        // the outer scroll view handle every scroll gesture.
        rvTopicList.setNestedScrollingEnabled(false);
        rvTopicList.setFocusable(false);
        rvTopicList.setLayoutManager(new WrapperLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rvTopicList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Adds a 10dp gap below each topic row.
                outRect.bottom = DensityUtils.dp2px(10.0F);
            }
        });
        rvTopicList.setAdapter(mTopicAdapter);
        mTopicAdapter.setItems(mTopicItems);
        mTopicTravelsAdapter = new MultiTypeAdapter();
        rvTopicTravels.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        mTopicTravelsAdapter.register(HomeTravelsRes.class, new VideoListViewBinder(getActivity()));
        mTopicTravelsAdapter.setItems(mTopicTravelsItems);
        rvTopicTravels.setAdapter(mTopicTravelsAdapter);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                getTopicList(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getTopicList(true);
            }
        });
        // Load-more starts off and is turned on by getTopicList only when a response shows the
        // travel grid.
        refreshLayout.setEnableLoadMore(false);
    }


    /**
     * Loads only when the page becomes visible and both lists are empty, so coming back to a
     * filled page does not fetch again. The refreshLayout null check covers calls made before the
     * views are bound. The refresh starts after a 50 ms delay.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if(isVisibleToUser)
            if(mTopicItems.isEmpty() && mTopicTravelsItems.isEmpty() && refreshLayout != null){
                refreshLayout.autoRefresh(50);
            }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_circle_topic, container, false);
        // Binding has to happen before onInit, because onInit uses every bound field.
        mBind = ButterKnife.bind(this, view);
        onInit();
        return view;
    }

    @OnClick(R.id.tv_more_topic)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_more_topic:
                TopicListActivity.start(getActivity());
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the bound views; the unregister pairs with the register in onCreate.
        mBind.unbind();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Refresh resets the page index and flag to 0. Load-more increments the page before sending,
     * then rolls it back if the page comes back empty or the request fails. Example: on page 2,
     * load-more sends 3; an empty result sets it back to 2, so the next load-more asks for 3
     * again.
     */
    public void getTopicList(boolean refresh) {
        if (refresh) {
            mTopicListReq.setFlag(0);
            mTopicListReq.setPageIndex(0);
        } else {
            mTopicListReq.setPageIndex(mTopicListReq.getPageIndex() + 1);
        }
        mTopicListReq.resetToken();
        HttpClient.request(this, "https://api.crosscountry.example/v10/Topic/GetFollowTravelsList", JsonUtil.toJson(mTopicListReq), new JsonCallback<FollowTopicRes>() {
            @Override
            public void onSuccess(FollowTopicRes res) {
                // Only a load-more response updates the flag. After a refresh the flag stays 0, so
                // the first load-more after it sends 0.
                if (!refresh)
                    mTopicListReq.setFlag(res.flag);
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                // A refresh with no travel entries switches to the recommended-topic view,
                // replaces the topic rows with res.topicList and turns load-more off.
                if (refresh && (res.travelsList == null || res.travelsList.isEmpty())) {
                    nsvTopicList.setVisibility(View.VISIBLE);
                    rvTopicTravels.setVisibility(View.GONE);
                    mTopicItems.clear();
                    mTopicItems.addAll(res.topicList);
                    mTopicAdapter.notifyDataSetChanged();
                    refreshLayout.setEnableLoadMore(false);
                } else {
                    refreshLayout.setEnableLoadMore(true);
                    nsvTopicList.setVisibility(View.GONE);
                    rvTopicTravels.setVisibility(View.VISIBLE);
                    // Refresh replaces the whole grid. Load-more appends and notifies only the new
                    // range: 20 shown plus 10 received gives notifyItemRangeInserted(20, 10).
                    if (refresh) {
                        mTopicTravelsItems.clear();
                        mTopicTravelsItems.addAll(res.travelsList);
                        mTopicTravelsAdapter.notifyDataSetChanged();
                    }else {
                        if(res.travelsList != null && !res.travelsList.isEmpty()){
                            int position = mTopicTravelsItems.size();
                            mTopicTravelsItems.addAll(res.travelsList);
                            mTopicTravelsAdapter.notifyItemRangeInserted(position, res.travelsList.size());
                        }else {
                            // An empty page undoes the increment made before the request.
                            mTopicListReq.setPageIndex(mTopicListReq.getPageIndex() - 1);
                        }
                    }
                }
            }

            @Override
            public void onError(int errorNo, String strMsg, Throwable throwable) {
                   // A failed load-more undoes its page increment; a failed refresh leaves the
                   // page at 0.
                   if (!refresh)
                       mTopicListReq.setPageIndex(mTopicListReq.getPageIndex() - 1);
                ToastUtil.show(strMsg);
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    /**
     * A login triggers a fresh load so the feed matches the account now signed in.
     */
    @Subscribe
    public void onLoginSuccess(LoginEvent event) {
        refreshLayout.autoRefresh();
    }
}
