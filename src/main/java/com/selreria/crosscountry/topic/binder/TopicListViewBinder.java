/*
 * Renders a topic list row as a MultiType item, using the same row layout and labels as the
 * RecyclerView adapter but holding an Activity. Each bind fills the cover, title, counts and
 * summary, colors the follow toggle by status, and sets two clicks. A row tap opens topic detail
 * and records a statistics event. A toggle tap sends users who are not logged in to login, asks
 * for confirmation before unfollowing, or posts a follow request through the holder. No row
 * position is passed on; the dialog listener and request callback receive the topic object
 * instead.
 */
package com.selreria.crosscountry.topic.binder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selreria.crosscountry.bean.TopicListRes;
import com.selreria.crosscountry.bean.request.TopicFollowReq;
import com.selreria.crosscountry.session.ui.LoginActivity;
import com.selreria.crosscountry.topic.ui.activity.TopicDetailActivity;
import com.selreria.crosscountry.wiget.DoneRightDialog;
import com.netease.nim.demo.MyApplication;
import com.yueyexia.app.R;

import app.http.GsonUtils;
import app.http.HttpPost;
import chat.media.ImageLoader2;
import app.comment.StatisticsTracker;
import app.topic.binder.TopicListFollowCallback;
import app.topic.binder.TopicListFollowDialogListener;

import me.drakeet.multitype.ItemViewBinder;

public class TopicListViewBinder extends ItemViewBinder<TopicListRes, TopicListViewBinder.ViewHolder> {

    public Activity activity;

    public TopicListViewBinder(Activity mActivity){
        activity = mActivity;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The row is inflated from the parent's context rather than through the supplied inflater,
        // and it is not attached, so the RecyclerView can add it itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_topic_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull final TopicListRes res) {
        ImageLoader2.loadImage(activity, res.getCoverImgUrl(),holder.cover);
        holder.count.setText("内容"+res.getTravelsCount());
        holder.intro.setText(res.getSummary());
        holder.title.setText(res.getTopicName());
        holder.read.setText("浏览"+res.getReadCount());
        // Only status 1 shows the followed state in grey text; every other value shows the follow
        // label in yellow.
        if (res.getFollowStatus()==1){
            holder.keep.setSelected(true);
            holder.keep.setText("已关注");
            holder.keep.setTextColor(activity.getResources().getColor(R.color.textcolor_c7c7cb));
        }else{
            holder.keep.setSelected(false);
            holder.keep.setText("+关注");
            holder.keep.setTextColor(activity.getResources().getColor(R.color.yellow_bar_f6ae23));
        }
        holder.keep.setOnClickListener(v->{
            if (!MyApplication.getInstance().isLogin()){
                LoginActivity.start(activity);
                return;
            }
            int status = res.getFollowStatus();
            // Status 1 goes to the confirmation dialog; status 0 requests type 1, and any other
            // value, such as 2, requests type 0.
            if (status==1){
                //取消关注
                new DoneRightDialog(activity, activity.getResources().getString(R.string.topic_unfollow),new TopicListFollowDialogListener(TopicListViewBinder.this, holder, res)).getDialog().show();
            }else{
                ViewHolder.follow(holder, res, status == 0?1:0);
            }
        });
        holder.itemView.setOnClickListener(v->{
            TopicDetailActivity.start(activity, res.getId());
            // The event is recorded after the call that starts the detail screen returns.
            StatisticsTracker.onEvent("cc-circle_square_rd_topic_ct");
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_topic_cover)
        public ImageView cover;

        @BindView(R.id.tv_title)
        public TextView title;
        @BindView(R.id.tv_count)
        public TextView count;
        @BindView(R.id.tv_read)
        public TextView read;
        @BindView(R.id.tv_intro)
        public TextView intro;
        @BindView(R.id.tv_keep)
        public TextView keep;
        /**
         * Gives code that holds only the holder a way back to the binder.
         */
        public final TopicListViewBinder binder = TopicListViewBinder.this;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
        public static void follow(ViewHolder holder, TopicListRes res, int type) {
            holder.requestFollow(res, type);
        }

        private void requestFollow(TopicListRes res, int type) {
            TopicFollowReq req = new TopicFollowReq();
            req.setTopicID(res.getId());
            req.setType(type);
            // The callback gets this holder, the same TopicListRes and the requested type.
            HttpPost.postJson(this, "http://api.topics.example/v17/Topic/Follow", GsonUtils.toJson3(req), new TopicListFollowCallback(this, res, type));
        }
    }

    /**
     * Exposes the binder's activity to code outside it.
     */
    public static Activity getActivity(TopicListViewBinder binder){
        return binder.activity;
    }
}
