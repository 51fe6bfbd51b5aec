package com.selreria.crosscountry.topic.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.selreria.crosscountry.bean.TopicListRes;
import com.selreria.crosscountry.bean.request.SerializableHashMap;
import com.selreria.crosscountry.bean.request.TopicFollowReq;
import com.selreria.crosscountry.session.ui.LoginActivity;
import com.selreria.crosscountry.topic.presenter.TopicDetailPresenter;
import com.selreria.crosscountry.travels.ui.activity.TravelsCreateActivity;
import com.selreria.crosscountry.wiget.DoneRightDialog;
import com.selreria.crosscountry.wiget.HomeTabView;
import com.selreria.crosscountry.wiget.emptyView.UIEmptyView;
import com.telbelix.MVPBaseActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yueyexia.app.R;

import chat.media.ImageLoader2;
import app.http.GsonUtils;
import app.http.HttpPost;
import app.share.TopicShareDialog;
import app.topic.ui.TravelsPagerAdapter;
import app.topic.ui2.TopicDetailFollowCallback;
import app.topic.ui2.TopicDetailFollowDialogListener;
import app.topic.ui2.TopicDetailPageListener;
import app.topic.view.TopicDetailView;

import java.util.HashMap;

import butterknife.BindView;

/**
 * 话题详情: the topic's header (cover, name, counts, follow and join buttons) above two pages of
 * its travels, newest and hottest.
 */
public class TopicDetailActivity extends MVPBaseActivity<TopicDetailPresenter> implements TopicDetailView {

    public static final String KEY_TOPIC_ID = "topic_id";

    @BindView(R.id.srl_exercise_refresh_layout)
    public SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rv_topic_detail)
    public RecyclerView rvTopic;
    @BindView(R.id.ui_tip_view)
    public UIEmptyView emptyView;
    @BindView(R.id.coordinatorlayout)
    public CoordinatorLayout coordinatorLayout;
    @BindView(R.id.vp_topic_detail)
    public ViewPager vpTopicDetail;
    @BindView(R.id.iv_cover)
    public ImageView ivCover;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_count)
    public TextView tvCount;
    @BindView(R.id.tv_read)
    public TextView tvRead;
    @BindView(R.id.tv_keep)
    public TextView tvKeep;
    @BindView(R.id.tv_join)
    public TextView tvJoin;
    @BindView(R.id.tv_summary)
    public TextView tvSummary;
    @BindView(R.id.tab_home)
    public HomeTabView tabHome;
    @BindView(R.id.topic_app_bar)
    public AppBarLayout appbarLayout;
    @BindView(R.id.toolbar_layout)
    public CollapsingToolbarLayout toolbarLayout;
    @BindView(R.id.fl_bg_white)
    public FrameLayout flBgWhite;

    public int topicId;
    public TravelsPagerAdapter travelsAdapter;

    public static void start(Activity activity, int topicId) {
        Intent intent = new Intent(activity, TopicDetailActivity.class);
        intent.putExtra(KEY_TOPIC_ID, topicId);
        activity.startActivity(intent);
    }

    public static TopicDetailPresenter presenterOf(TopicDetailActivity activity) {
        return activity.mPresenter;
    }

    /**
     * type 1 follows the topic, 0 stops following it.
     */
    public static void follow(TopicDetailActivity activity, int topicId, int type) {
        TopicFollowReq req = new TopicFollowReq();
        req.setTopicID(topicId);
        req.setType(type);
        HttpPost.postJson(activity, "http://api.topics.example/v17/Topic/Follow", GsonUtils.toJson3(req),
                new TopicDetailFollowCallback(activity, type));
    }

    @Override
    public int getContentID() {
        return R.layout.activity_topic_detail;
    }

    @Override
    public void initData() {
        super.initData();
        topicId = getIntent().getIntExtra(KEY_TOPIC_ID, 0);
        // Page 0 holds the newest travels and page 1 the hottest, the same order as the flags.
        travelsAdapter = new TravelsPagerAdapter(this, new String[]{"最新", "热门"});
        travelsAdapter.setItems(mPresenter.getHomeTravelsList().get(0), mPresenter.getHomeTravelsList().get(1));
        vpTopicDetail.setAdapter(travelsAdapter);
        tabHome.setupWithViewPager(vpTopicDetail);
        vpTopicDetail.addOnPageChangeListener(new TopicDetailPageListener(this));
        rvTopic.setVisibility(View.GONE);
        emptyView.show(true);
        mPresenter.getTopicDetail(topicId);
    }

    @Override
    public void initListener() {
        super.initListener();
        emptyView.setBtnListener(v -> {
            emptyView.show(true);
            mPresenter.getTopicDetail(topicId);
        });
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        // A pull reloads the header, which then reloads both pages; load-more only the visible one.
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.getTopicDetail(topicId));
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> mPresenter.getTravelsList(false, vpTopicDetail.getCurrentItem()));
        tvKeep.setOnClickListener(v -> {
            TopicListRes res = mPresenter.getTopicRes();
            if (res == null) {
                return;
            }
            if (!canAutoLogin()) {
                LoginActivity.start(this);
                return;
            }
            // Unfollowing is confirmed first; following is sent at once.
            if (res.getFollowStatus() == 1) {
                new DoneRightDialog(this, getResources().getString(R.string.topic_unfollow), new TopicDetailFollowDialogListener(this, res)).getDialog().show();
            } else {
                follow(this, res.getId(), 1);
            }
        });
        tvJoin.setOnClickListener(v -> {
            TopicListRes res = mPresenter.getTopicRes();
            if (res == null) {
                return;
            }
            if (!canAutoLogin()) {
                LoginActivity.start(this);
                return;
            }
            TravelsCreateActivity.startWithTopic(this, false, 1, res.getId(), res.getTopicName(), null);
        });
    }

    @Override
    public void onLoginChange(boolean canAutoLogin) {
        super.onLoginChange(canAutoLogin);
        if (canAutoLogin) {
            mPresenter.getTopicDetail(topicId);
        }
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_share) {
            TopicListRes res = mPresenter.getTopicRes();
            if (res == null) {
                return;
            }
            HashMap<String, Object> map = new HashMap<>();
            map.put("type", 1108);
            map.put("id", res.getId());
            map.put("topicName", res.getTopicName());
            map.put("coverImgUrl", res.getCoverImgUrl());
            SerializableHashMap serializableHashMap = new SerializableHashMap();
            serializableHashMap.setMap(map);
            Bundle bundle = new Bundle();
            bundle.putSerializable("shareInfo", serializableHashMap);
            new TopicShareDialog(this).setShareData(201, String.valueOf(res.getId()), "#" + res.getTopicName() + "#",
                    res.getSummary(), res.getCoverImgUrl(), false, false, bundle).show();
        }
    }

    @Override
    public void setLoading(boolean loading) {
        if (loading) {
            showLoadingDialog();
        } else {
            dismissLoadingDialog();
        }
    }

    @Override
    public void showTopicInfo(boolean success) {
        smartRefreshLayout.finishRefresh();
        if (!success) {
            emptyView.showError();
            return;
        }
        emptyView.hide();
        TopicListRes res = mPresenter.getTopicRes();
        ImageLoader2.loadImage(this, res.getCoverImgUrl(), ivCover);
        tvName.setText(res.getTopicName());
        tvCount.setText(String.valueOf(res.getTravelsCount()));
        tvRead.setText(String.valueOf(res.getReadCount()));
        tvSummary.setText(res.getSummary());
        refreshFollowStatus(res);
        mPresenter.getTravelsList(true, 0);
        mPresenter.getTravelsList(true, 1);
    }

    /**
     * Status 1 shows followed, any other value the follow prompt.
     */
    private void refreshFollowStatus(TopicListRes res) {
        if (res.getFollowStatus() == 1) {
            tvKeep.setSelected(true);
            tvKeep.setText("已关注");
        } else {
            tvKeep.setSelected(false);
            tvKeep.setText("+关注");
        }
    }

    @Override
    public void onLoadTravelsFinish(boolean success, boolean refresh, int position, int count) {
        smartRefreshLayout.finishLoadMore();
        if (!success) {
            return;
        }
        RecyclerView.Adapter adapter = travelsAdapter.getPositionAdapter(position);
        if (refresh) {
            adapter.notifyDataSetChanged();
        } else {
            // The new items were appended at the end of that page's list.
            adapter.notifyItemRangeInserted(mPresenter.getHomeTravelsList().get(position).size() - count, count);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (travelsAdapter != null) {
            travelsAdapter.unRegisterEventBus();
        }
    }
}
