/*
 * Shows travel entries as cards in a RecyclerView, each with a cover, author, title, praise count
 * and a video marker. Each bind sizes the cover from the screen width and the first resource's
 * image size, loads it with Glide and sets the click handlers. Tapping a card opens the travel
 * detail screen. Tapping the praise count asks the listener to flip the praise state, no more than
 * once per second for each bind.
 */
package com.selreria.crosscountry.column.adapter;

import android.app.Activity;
import android.content.Context;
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
import com.bumptech.glide.request.target.Target;
import com.common.info.VideoInfo;
import com.selreria.crosscountry.bean.ColumnTravelsDetailRes;
import com.selreria.crosscountry.column.widget.RoundImageView;
import com.selreria.crosscountry.travels.ui.activity.TravelsDetailsActivity;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.yueyexia.app.R;

import app.share.CenterCropRoundedCornersTransformation;
import app.comment.CommonUtils;
import app.ui.display.util.ScreenUtils;
import app.util.AppUtils;

import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

public class ColumnTravelsListAdapter extends RecyclerView.Adapter<ColumnTravelsListAdapter.ColumnTravelsListHolder> {
    public Context context;
    public List<ColumnTravelsDetailRes> data;
    public OnPraiseClickListener listener;
    public CenterCropRoundedCornersTransformation roundCorners;

    public ColumnTravelsListAdapter(Context context, OnPraiseClickListener listener) {
        this.context = context;
        this.listener = listener;
        roundCorners = new CenterCropRoundedCornersTransformation(context, CommonUtils.dipToPxWithApp(7.0F));
        roundCorners.setCorners(false, false, true, true);
    }


    @Override
    public void onBindViewHolder(@NonNull final ColumnTravelsListHolder holder, int position) {
        final ColumnTravelsDetailRes detailRes = data.get(position);
        holder.head.loadAvatar(detailRes.getUserImgUrl());
        // The card width is half the screen width minus 20dp. For example, a 1080px screen where
        // 20dp comes to 60px gives 540 - 60 = 480px.
        int columnItemWidth = ScreenUtils.getScreenWidth(context) / 2 - CommonUtils.dipToPxWithApp(20.0F);
        // The first resource supplies the image size, so every entry needs a non-empty resource
        // list.
        VideoInfo info = detailRes.getListResource().get(0);
        int imageResourceWidth = info.getImgWidth();
        int imageResourceHeight = info.getImgHeight();
        // The height is scaled by the same factor as the width. A 1000x1500 image on a 480px card
        // gives scale 0.48 and a height of 720. A source height of 0 gives scale 0, and so a
        // display height of 0.
        double scale = imageResourceHeight == 0 ? 0 : (double) columnItemWidth / imageResourceWidth;
        int imageDisplayHeight = (int) (scale * imageResourceHeight);
        // When the display height is 0, Target.SIZE_ORIGINAL is used, so Glide keeps the image's
        // own height instead of requesting a zero size.
        Glide.with(holder.itemView)
                .load(AppUtils.cropImageToScreen(detailRes.getCoverImgUrl()))
                .apply(RequestOptions.placeholderOf(R.drawable.nim_default_img)
                        .error(R.drawable.nim_default_img)
                        .override(columnItemWidth, imageDisplayHeight == 0 ? Target.SIZE_ORIGINAL : imageDisplayHeight)
                ).into(holder.cover);
        holder.name.setText(detailRes.getUserName());
        holder.title.setText(detailRes.getTravelsName());
        holder.praise.setText(detailRes.getPraiseCount() + "");
        // A praise status of 1 selects the view and uses the yellow color. Any other value uses
        // the text_8b9097 color.
        holder.praise.setSelected(detailRes.getPraiseStatus() == 1);
        holder.icon.setVisibility(detailRes.getCoverIsVideo() == 1 ? View.VISIBLE : View.GONE);
        holder.praise.setTextColor(detailRes.getPraiseStatus() == 1 ? context.getResources().getColor(R.color.yellow_bar_f6ae23) : context.getResources().getColor(R.color.text_8b9097));
        holder.itemView.setOnClickListener(v -> {
            // The context is cast to Activity, so the adapter must be built with an Activity
            // context.
            TravelsDetailsActivity.start5((Activity) context, detailRes.getTravelsID(), detailRes.getJournalType());
        });
        // A new timestamp is created on each bind, so the one-second guard covers taps on this
        // bound row and starts over when the row is rebound.
        AtomicLong atomicLong = new AtomicLong();
        holder.praise.setOnClickListener(v -> {
            if (System.currentTimeMillis() - atomicLong.get() < 1000) return;
            atomicLong.set(System.currentTimeMillis());
            // Requests the opposite status: 1 becomes 0, and any other value becomes 1. The card
            // itself is not changed here, so it only shows the new state after the data is updated
            // and the row is rebound.
            listener.onPraiseClicked(detailRes.getTravelsID(), detailRes.getPraiseStatus() == 1 ? 0 : 1, position);
        });
    }

    @NonNull
    @Override
    public ColumnTravelsListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_column_detail, parent, false);
        return new ColumnTravelsListHolder(view);
    }


    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public class ColumnTravelsListHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_column_cover)
        public RoundImageView cover;
        @BindView(R.id.iv_column_video_icon)
        public ImageView icon;
        @BindView(R.id.tv_column_title)
        public TextView title;
        @BindView(R.id.iv_push_head)
        public HeadImageView head;
        @BindView(R.id.tv_column_push_name)
        public TextView name;
        @BindView(R.id.tv_column_praise)
        public TextView praise;


        public ColumnTravelsListHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setData(List<ColumnTravelsDetailRes> data) {
        // No notify call is made here, so callers must refresh the view themselves.
        this.data = data;
    }

    public interface OnPraiseClickListener {
        void onPraiseClicked(int travelsId, int status, int listPosition);
    }
}
