/*
 * Binds one essay entry of the home feed to a card view. onBindViewHolder loads the cover and
 * avatar images and fills the title, author and time only when those strings are non-empty. It
 * always writes the comment and view counts, and it makes the whole card open the essay's detail
 * screen with the entry's id and journal type.
 */
package com.netease.nim.demo.main.adapter.binder;

import android.app.Activity;
import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selreria.crosscountry.bean.ExerciseListInfoRes;
import com.selreria.crosscountry.travels.ui.activity.TravelsDetailsActivity;
import com.netease.nim.demo.R;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import chat.media.ImageLoader2;

import me.drakeet.multitype.ItemViewBinder;

public class HomeHeadEssayViewBinder extends ItemViewBinder<ExerciseListInfoRes, HomeHeadEssayViewBinder.ViewHolder> {
    /**
     * Cast to Activity in the card's click handler, so it must be an Activity.
     */
    private Context context;

    public HomeHeadEssayViewBinder(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_home_travels_essay_list, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull ExerciseListInfoRes data) {
        ImageLoader2.load(holder.itemView, data.getCoverImgUrl(), holder.layoutMultiImg);
        // Empty strings are skipped, not cleared, so a recycled holder keeps the previous entry's
        // title, nickname or time when the new entry lacks one.
        if (!TextUtils.isEmpty(data.getActivityName())) {
            holder.tvTravelsTitle.setText(data.getActivityName());
        }
        if (!TextUtils.isEmpty(data.getNickName())) {
            holder.tvNickname.setText(data.getNickName());
        }
        if (!TextUtils.isEmpty(data.getAddTime())) {
            holder.tvCreateTime.setText(TimeUtil.getTimeShowString(data.getAddTime(), false));
        }
        holder.headImageView.loadAvatar(data.getUserImgUrl());
        // The counts are written on every bind, each followed by a fixed suffix, so these views
        // never show a stale value.
        holder.tvCommentCount.setText(String.format("%s评", data.getCommentCount()));
        holder.tvPraiseCount.setText(String.format("%s次阅读", data.getPageView()));
        // The listener is replaced on each bind, so a recycled card opens the entry that was bound
        // last.
        holder.itemView.setOnClickListener(v -> {
            TravelsDetailsActivity.start((Activity) context, data.getExerciseId(), data.getJournalType());
        });

    }

    /**
     * The fields are filled by ButterKnife.bind in the constructor, before any bind call reads
     * them.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_travels_title)
        TextView tvTravelsTitle;
        @BindView(R.id.layout_multi_img_home)
        ImageView layoutMultiImg;
        @BindView(R.id.tv_praise_count)
        TextView tvPraiseCount;
        @BindView(R.id.tv_comment_count)
        TextView tvCommentCount;
        @BindView(R.id.tv_nickname)
        TextView tvNickname;
        @BindView(R.id.tv_create_time)
        TextView tvCreateTime;
        @BindView(R.id.iv_user_head)
        HeadImageView headImageView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
