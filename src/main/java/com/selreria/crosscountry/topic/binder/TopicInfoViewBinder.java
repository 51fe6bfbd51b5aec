/*
 * Renders one topic's header information as a MultiType item: cover, name, plain content and read
 * counts, summary, a follow toggle and a join button. Binding fills the views from a TopicListRes.
 * A toggle tap posts a follow or unfollow request from the binder itself, with a callback given
 * the binder and the requested type. A join tap sends users who are not logged in to the login
 * screen. The two static helpers return the MultiTypeAdapter this binder is registered with.
 */
package com.selreria.crosscountry.topic.binder;

import android.app.Activity;
import android.content.Context;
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
import com.netease.nim.demo.MyApplication;
import com.yueyexia.app.R;

import app.http.GsonUtils;
import app.http.HttpPost;
import chat.media.ImageLoader2;
import app.topic.binder.TopicInfoFollowCallback;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;

public class TopicInfoViewBinder extends ItemViewBinder<TopicListRes, TopicInfoViewBinder.TopicInfoViewHolder> {

    public Context context;

    /**
     * The context is cast to Activity when opening login, so an Activity is expected.
     */
    public TopicInfoViewBinder(Context context) {
        this.context = context;
    }

    @Override
    @NonNull
    public TopicInfoViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_topic_detail_info, parent, false);
        return new TopicInfoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TopicInfoViewHolder holder, @NonNull TopicListRes res) {
        // Counts are shown as bare numbers, unlike the list rows, which add a label prefix.
        holder.tvCount.setText(String.valueOf(res.getTravelsCount()));
        holder.tvName.setText(res.getTopicName());
        holder.tvRead.setText(String.valueOf(res.getReadCount()));
        ImageLoader2.loadImage(context, res.getCoverImgUrl(), holder.ivCover);
        // Only status 1 selects the toggle and shows the followed label; no text color is set
        // here.
        if (res.getFollowStatus() == 1) {
            holder.tvKeep.setSelected(true);
            holder.tvKeep.setText("已关注");
        } else {
            holder.tvKeep.setSelected(false);
            holder.tvKeep.setText("+关注");
        }
        // Status 0 sends type 1 and any other value sends type 0, with no confirmation step, so a
        // followed topic is unfollowed on one tap.
        holder.tvKeep.setOnClickListener(view -> followTopic(res.getId(), res.getFollowStatus() == 0?1:0));
        holder.tvSummary.setText(res.getSummary());
        holder.tvJoin.setOnClickListener(v -> {
            // When the user is logged in, this listener does nothing further.
            if (!MyApplication.getInstance().isLogin()){
                LoginActivity.start((Activity) context);
            }
        });
    }

    public class TopicInfoViewHolder extends RecyclerView.ViewHolder {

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

        public TopicInfoViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private void followTopic(int topicID, int type) {
        TopicFollowReq req = new TopicFollowReq();
        req.setTopicID(topicID);
        req.setType(type);
        // The binder itself is passed as the request owner and to the callback, along with the
        // requested type.
        HttpPost.postJson(this, "http://api.topics.example/v17/Topic/Follow", GsonUtils.toJson3(req), new TopicInfoFollowCallback(this, type));
    }

    public static MultiTypeAdapter binderAdapterCopy(TopicInfoViewBinder binder){
        return binder.getAdapter();
    }

    public static MultiTypeAdapter binderAdapter(TopicInfoViewBinder binder){
        return binder.getAdapter();
    }

}
