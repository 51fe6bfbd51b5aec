/*
 * Renders a HomeTravelsRes as a cover card: a Glide-loaded cover image, a title chosen by
 * fallback, an optional topic tag, and click handling. A click on the tag opens the topic detail
 * screen; a click on the card opens the travels detail screen. onCreateViewHolder inflates
 * item_home_travels_cover, and ButterKnife fills the holder fields. The activity stored in
 * mActivity is the context for both screens.
 */
package com.netease.nim.demo.main.adapter.binder;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.selreria.crosscountry.bean.HomeTravelsRes;
import com.selreria.crosscountry.topic.ui.activity.TopicDetailActivity;
import com.selreria.crosscountry.travels.ui.activity.TravelsDetailsActivity;
import com.netease.nim.demo.MyApplication;
import com.netease.nim.demo.R;

import app.comment.CommonUtils;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 首页游记封面式视图
 */
public class HomeCoverTravelsViewbinder extends ItemViewBinder<HomeTravelsRes, HomeCoverTravelsViewbinder.HomeCoverTravelsViewHolder> {
    public Activity mActivity;

    public HomeCoverTravelsViewbinder(Activity activity) {
        mActivity = activity;
    }

    @Override
    public void onBindViewHolder(@NonNull HomeCoverTravelsViewHolder holder, @NonNull HomeTravelsRes items) {
        // The request is tied to the application instance rather than the activity, and the grey
        // placeholder shows both while loading and on error.
        Glide.with(MyApplication.getInstance())
                .load(items.coverImgUrl)
                .apply(new RequestOptions()
                        .placeholder(R.drawable.default_image_res_grey)
                        .error(R.drawable.default_image_res_grey)
                        .centerCrop())
                .into(holder.tvTravelsCover);
        // The title falls back in order: travelsName, then summarize, then a placeholder built
        // from the image and video counts. For example, if both texts are empty,
        // CommonUtils.getPlaceholder(travelsImgCount, travelsVideoCount) is shown.
        if (!TextUtils.isEmpty(items.travelsName)) {
            holder.tvTravelsName.setText(items.travelsName);
        } else if (!TextUtils.isEmpty(items.summarize)) {
            holder.tvTravelsName.setText(items.summarize);
        } else {
            holder.tvTravelsName.setText(CommonUtils.getPlaceholder(items.travelsImgCount, items.travelsVideoCount));
        }

        // Visibility is set in both branches because holders are recycled, so a tag hidden for one
        // item must be shown again for the next.
        if (TextUtils.isEmpty(items.topicName)) {
            holder.tvTopicName.setVisibility(View.GONE);
        } else {
            holder.tvTopicName.setVisibility(View.VISIBLE);
            holder.tvTopicName.setText(String.format("#%s#", items.topicName));
        }
        holder.tvTopicName.setOnClickListener(v -> {
            // The listener is attached even when the tag is hidden; for an item whose topicID is 0
            // a click does nothing.
            if (items.topicID == 0) return;
            TopicDetailActivity.start(mActivity,items.topicID);
        });


        // The item's id and journalType are passed unchanged to the detail screen.
        holder.itemView.setOnClickListener(v -> TravelsDetailsActivity.start(mActivity, items.id, items.journalType));
    }

    @NonNull
    @Override
    public HomeCoverTravelsViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_home_travels_cover, parent, false);
        return new HomeCoverTravelsViewHolder(view);
    }


    class HomeCoverTravelsViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_travels_cover)
        public ImageView tvTravelsCover;
        @BindView(R.id.tv_travels_name)
        public TextView tvTravelsName;
        @BindView(R.id.tv_topic_name)
        public TextView tvTopicName;

        public HomeCoverTravelsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
