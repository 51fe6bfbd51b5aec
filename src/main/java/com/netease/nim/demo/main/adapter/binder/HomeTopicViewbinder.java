/*
 * Shows a list row holding a horizontal strip of recommended riders, fetched from a recommend
 * endpoint. The binder owns mUserInfos and hands that same list to one shared
 * CircleRidersListViewBinder, so edits made here show up after that adapter is notified. The
 * riders adapter reports removals through onRiderRemoved, which starts an append load once six or
 * fewer riders remain. The isLoading flag keeps to one request at a time. Binding hides the
 * container while the list is empty, and the row's refresh label starts a reload that replaces the
 * list.
 */
package com.netease.nim.demo.main.adapter.binder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selreria.crosscountry.bean.ColumnItemListRes;
import com.selreria.crosscountry.bean.request.HomeTravelsListReq;
import com.selreria.crosscountry.utils.WrapperLinearLayoutManager;
import com.netease.nim.demo.R;
import com.netease.nim.uikit.common.activity.BaseActivity;

import app.http.GsonUtils;
import app.http.HttpPost;
import app.http.JsonCallback;
import app.user.model.IntPoint;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class HomeTopicViewbinder extends ItemViewBinder<String, HomeTopicViewbinder.HomeTopicViewHolder> {

    /**
     * Passed to mRidersAdapter on every bind and only changed in place, never reassigned, so the
     * adapter and this binder always see the same entries.
     */
    public List<ColumnItemListRes.UserInfo> mUserInfos = new ArrayList<>();

    public Activity mActivity;
    /**
     * Set before a request and cleared in both callbacks; while true, getRecommendUsers returns at
     * once, so a refresh tap during loading is dropped, not queued.
     */
    public boolean isLoading = false;
    public CircleRidersListViewBinder mRidersAdapter;

    public HomeTopicViewbinder(Activity mActivity) {
        this.mActivity = mActivity;
        // The cast makes the constructor throw ClassCastException for any Activity that is not a
        // BaseActivity.
        mRidersAdapter = new CircleRidersListViewBinder((BaseActivity) mActivity, this::onRiderRemoved);
    }

    /**
     * Removes at most one entry, the first whose userID equals point.height, and only when
     * point.width is 1. The loop breaks right after remove, so the cached size is never used on
     * the shortened list.
     */
    public void followEvent(IntPoint point) {
        boolean found = false;
        for (int i = 0, size = mUserInfos.size(); i < size; i++) {
            ColumnItemListRes.UserInfo info = mUserInfos.get(i);
            if (info != null && info.userID == point.height && point.width == 1) {
                mUserInfos.remove(i);
                found = true;
                break;
            }
        }
        // The riders adapter is notified only when an entry was actually removed.
        if (found) {
            mRidersAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 获取推荐的用户
     */
    public void getRecommendUsers(boolean isRefresh) {
        if (isLoading) {
            return;
        }
        isLoading = true;
        HomeTravelsListReq req = new HomeTravelsListReq();
        HttpPost.postJson(this, "http://api.app.example/v17/Fans/GetRecommend", GsonUtils.toJson3(req), new JsonCallback<List<ColumnItemListRes.UserInfo>>() {
            @Override
            public void onError(int errorCode, String errorMsg, Throwable throwable) {
                AppUtils.showErrorToast((CharSequence) errorMsg);
                isLoading = false;
            }

            @Override
            public void onSuccess(List<ColumnItemListRes.UserInfo> res) {
                // A refresh replaces the whole list. An append first drops from res every entry
                // that equals one already held, then adds the rest, so [A, B] merged with a
                // response [B, C] gives [A, B, C].
                if (isRefresh) {
                    mUserInfos.clear();
                    mUserInfos.addAll(res);
                } else {
                    for (int i = 0; i < mUserInfos.size(); i++) {
                        res.remove(mUserInfos.get(i));
                    }
                    mUserInfos.addAll(res);
                }
                mRidersAdapter.notifyDataSetChanged();
                // Rebind the rows too, so the container visibility follows the loaded list. The
                // adapter is only known once a row of this binder was created.
                if (getAdapter() != null) {
                    getAdapter().notifyDataSetChanged();
                }
                isLoading = false;
            }
        });
    }

    private void onRiderRemoved(Integer position) {
        // Positions come from the riders adapter; a null or negative value is ignored.
        if (position == null || position < 0 || mUserInfos == null) {
            return;
        }
        mUserInfos.remove(position.intValue());
        // With six or fewer riders left, an append load is started, so the current riders keep
        // their order and only unseen ones are added behind them.
        if (mUserInfos.size() <= 6) {
            // 只剩最多六个，需要重新加载一次
            mRidersAdapter.notifyDataSetChanged();
            getRecommendUsers(false);
        } else {
            mRidersAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull HomeTopicViewHolder holder, @NonNull String item) {
        // Each bind hands the list over again and sets a fresh horizontal layout manager and the
        // shared adapter on the recycled RecyclerView.
        mRidersAdapter.setUserInfos(mUserInfos);
        holder.rvRidersList.setLayoutManager(new WrapperLinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        holder.rvRidersList.setAdapter(mRidersAdapter);
        if (mUserInfos.isEmpty()) {
            holder.flRidersContainer.setVisibility(View.GONE);
        } else {
            holder.flRidersContainer.setVisibility(View.VISIBLE);
        }
        // Nested scrolling is turned off so the horizontal strip does not take part in the outer
        // list's nested scrolling.
        holder.rvRidersList.setNestedScrollingEnabled(false);
    }

    @NonNull
    @Override
    public HomeTopicViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_home_topic, parent, false);
        return new HomeTopicViewHolder(view);
    }

    /**
     * Non-static, so its click handler can call getRecommendUsers on the owning binder.
     */
    class HomeTopicViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rv_riders_list)
        public RecyclerView rvRidersList;
        @BindView(R.id.tv_riders_refresh)
        public TextView tvRidersRefresh;
        @BindView(R.id.fl_riders_container)
        public FrameLayout flRidersContainer;

        public HomeTopicViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @OnClick({R.id.tv_riders_refresh})
        public void onViewClicked(View view) {
            // Only the refresh label is bound to this handler, and it always requests a full
            // replacing reload.
            switch (view.getId()) {
                case R.id.tv_riders_refresh:
                    getRecommendUsers(true);
                    break;
                default:
                    break;
            }
        }
    }
}
