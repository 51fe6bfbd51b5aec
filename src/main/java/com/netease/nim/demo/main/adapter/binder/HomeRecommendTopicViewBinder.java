/*
 * Renders a TopicListRes as a recommended-topic tile. The tile shows a thumbnail of the cover
 * image and the topic name, and a click opens the topic detail screen for the item's id.
 * onCreateViewHolder inflates item_home_recommend_topic, and ButterKnife fills the holder fields.
 */
package com.netease.nim.demo.main.adapter.binder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selreria.crosscountry.bean.TopicListRes;
import com.selreria.crosscountry.topic.ui.activity.TopicDetailActivity;
import com.netease.nim.demo.MyApplication;
import com.netease.nim.demo.R;

import chat.media.ImageLoader2;
import app.util.AppUtils;

import me.drakeet.multitype.ItemViewBinder;

//推荐话题
public class HomeRecommendTopicViewBinder extends ItemViewBinder<TopicListRes, HomeRecommendTopicViewBinder.ViewHolder> {

    public Activity mActivity;

    public HomeRecommendTopicViewBinder(Activity activity) {
        mActivity = activity;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull TopicListRes items) {
        // The cover URL goes through AppUtils.thumbnailUrl before loading, and the application
        // instance is passed as the context.
        ImageLoader2.loadImage(MyApplication.getInstance(),AppUtils.thumbnailUrl(items.getCoverImgUrl()),holder.ivTopicCover);
        holder.tvTopicName.setText(items.getTopicName());
        // The listener is replaced on every bind, so a recycled holder opens the topic it
        // currently shows.
        holder.itemView.setOnClickListener(v -> {
            TopicDetailActivity.start(mActivity,items.getId());
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        View view =  layoutInflater.inflate(R.layout.item_home_recommend_topic,viewGroup,false);
        return new ViewHolder(view);
    }

    /**
     * ivTopicShadow is bound here but not changed during binding, so it keeps whatever the layout
     * gives it.
     */
    static class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.iv_topic_cover)
        public ImageView ivTopicCover;
        @BindView(R.id.iv_topic_shadow)
        public ImageView ivTopicShadow;
        @BindView(R.id.tv_topic_name)
        public TextView tvTopicName;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
