/*
 * Binds one topic row: a cover image, the topic name, and a follow button whose look depends on
 * the item's follow status. The holder keeps the bound TopicListRes. Tapping the follow row sends
 * a follow or unfollow request for that item. On success the item's status is updated, and the
 * button is redrawn if the holder still shows that item. Tapping the iv_riders_head view has no
 * effect.
 */
package com.netease.nim.demo.main.adapter.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selreria.crosscountry.bean.TopicListRes;
import com.selreria.crosscountry.bean.request.TopicFollowReq;
import com.netease.nim.demo.MyApplication;
import com.netease.nim.demo.R;
import com.netease.nim.uikit.common.activity.BaseActivity;

import app.http.GsonUtils;
import app.http.HttpPost;
import app.http.SimpleCallback;
import app.util.AppUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import me.drakeet.multitype.ItemViewBinder;

public class CircleTopicListViewBinder
        extends ItemViewBinder<TopicListRes, CircleTopicListViewBinder.CircleRidersListViewHolder> {
    public BaseActivity mActivity;

    public CircleTopicListViewBinder(BaseActivity activity) {
        mActivity = activity;
    }

    @NonNull
    @Override
    public CircleRidersListViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater,
                                                         @NonNull ViewGroup parent) {
        View inflate = inflater.inflate(R.layout.item_circle_topic_list, parent, false);
        return new CircleRidersListViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull CircleRidersListViewHolder holder,
                                 @NonNull TopicListRes item) {
        // Stored first because setFollowStatus and follow both read mItems.
        holder.setItems(item);
        // Load the topic cover image
        Glide.with(MyApplication.getInstance()).load(item.getCoverImgUrl())
                .apply(RequestOptions.errorOf(R.drawable.default_error)).into(holder.ivTopicCover);
        holder.ivTopicCover.setVisibility(View.VISIBLE);
        holder.tvTopicName.setText(item.getTopicName());
        // Redraws the button from the item's current status, replacing any style left by a
        // previously bound item.
        holder.setFollowStatus();
    }

    class CircleRidersListViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_topic_cover)
        public ImageView ivTopicCover;
        @BindView(R.id.tv_topic_name)
        public TextView tvTopicName;
        @BindView(R.id.tv_follow_add)
        public TextView tvFollowAdd;
        @BindView(R.id.tv_follow)
        public TextView tvFollow;
        @BindView(R.id.ll_follow)
        public LinearLayout llFollow;
        /**
         * Replaced on each bind. follow compares against it to tell whether the row was rebound
         * while a request was pending.
         */
        public TopicListRes mItems;

        public CircleRidersListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

        public void setItems(TopicListRes items) {
            mItems = items;
        }

        public TopicListRes getItems() {
            return mItems;
        }

        @OnClick({R.id.iv_riders_head, R.id.ll_follow})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.ll_follow:
                    follow();
                    break;
                case R.id.iv_riders_head:
                    break;
                default:
                    break;
            }
        }

        public void setFollowStatus() {
            // Status 1 draws the followed style and hides the tv_follow_add label. Any other
            // value, including 0, draws the follow style.
            if (mItems.getFollowStatus() == 1) {
                llFollow.setBackgroundResource(R.drawable.bg_c7c7cb_4dp_border);
                tvFollowAdd.setVisibility(View.GONE);
                tvFollow.setText("已关注");
                tvFollow.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.textcolor_c7c7cb));
            } else {
                llFollow.setBackgroundResource(R.drawable.bg_f6ae23_4dp_border);
                tvFollowAdd.setVisibility(View.VISIBLE);
                tvFollow.setText("关注");
                tvFollow.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.colorAccent));
            }
        }

        public void follow() {
            // The item is captured so the callback updates the topic that was tapped, even if the
            // holder is rebound to another topic before the response arrives.
            final TopicListRes requestItem = mItems;
            TopicFollowReq fansLikeReq = new TopicFollowReq();
            fansLikeReq.topicID = mItems.getId();
            // Sends type 0 (unfollow) when the status is 1, and type 1 (follow) otherwise. On
            // success this type becomes the new status, so status 1 sends 0 and the item ends at
            // 0.
            fansLikeReq.type = mItems.getFollowStatus() == 1 ? 0 : 1;
            HttpPost.postJson(this, "http://api.service.example/v17/Topic/Follow",
                    GsonUtils.toJson3(fansLikeReq), new SimpleCallback() {
                        @Override
                        public void onError(int errorCode, String errorMsg,
                                            java.lang.Throwable throwable) {
                            // On failure only a toast appears, and the status and the button stay
                            // as they were.
                            AppUtils.showErrorToast((CharSequence) errorMsg);
                        }

                        @Override
                        public void onSuccess(int code) {
                            requestItem.setFollowStatus(fansLikeReq.type);
                            // Redraws only when this holder still shows the same item, so a
                            // recycled row is not given another topic's state.
                            if (mItems == requestItem) {
                                setFollowStatus();
                            }
                        }
                    });
        }
    }
}
