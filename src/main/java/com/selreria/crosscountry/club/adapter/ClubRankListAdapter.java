/*
 * Shows a club ranking list in which each row has a place marker, logo, name, score and an
 * optional vote button. Rows 0 to 2 get medal images, and later rows get a text number whose size
 * shrinks as the index grows. The number itself comes from each record, not from the row index.
 * Tapping the vote area passes the club id and row index to the listener set through
 * setVoteListener. Tapping anywhere else on the row opens ClubDetailActivity.
 */
package com.selreria.crosscountry.club.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selreria.crosscountry.bean.ClubRankListRes;
import com.selreria.crosscountry.club.activity.ClubDetailActivity;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.yueyexia.app.R;

import java.util.List;

public class ClubRankListAdapter extends RecyclerView.Adapter<ClubRankListAdapter.ClubRankListViewHolder> {

    /**
     * 0 shows the vote area in every row, and any other value hides it. The one-argument
     * constructor leaves it at 0.
     */
    public int voteMode;
    /**
     * Cast to Activity when a row is tapped, so it must be an Activity.
     */
    public Context context;
    public List<ClubRankListRes> data;
    public OnVoteListener voteListener;

    public void setVoteListener(OnVoteListener voteListener) {
        this.voteListener = voteListener;
    }

    public interface OnVoteListener {
        void onVote(int clubId, int currPosition);
    }

    public ClubRankListAdapter(Context context) {
        this.context = context;
    }

    public ClubRankListAdapter(int type, Context context) {
        this.voteMode = type;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @NonNull
    @Override
    public ClubRankListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {


        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_club_rank_list, parent, false);
        ClubRankListAdapter.ClubRankListViewHolder viewHolder = new ClubRankListAdapter.ClubRankListViewHolder(view);


        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ClubRankListViewHolder holder, int position) {

        ClubRankListRes info = data.get(position);


        // the first three places show a medal icon instead of the number
        if (position == 0) {
            holder.ivRank.setVisibility(View.VISIBLE);
            holder.rank.setVisibility(View.GONE);
            holder.ivRank.setImageResource(R.drawable.icon_rank_1);
        } else if (position == 1) {
            holder.ivRank.setVisibility(View.VISIBLE);
            holder.rank.setVisibility(View.GONE);
            holder.ivRank.setImageResource(R.drawable.icon_rank_2);
        } else if (position == 2) {
            holder.ivRank.setVisibility(View.VISIBLE);
            holder.rank.setVisibility(View.GONE);
            holder.ivRank.setImageResource(R.drawable.icon_rank_3);
        } else {
            holder.ivRank.setVisibility(View.GONE);
            holder.rank.setVisibility(View.VISIBLE);
        }

        // Sizes follow the row index, not the printed rank: index 50 gets 28, index 150 gets 18,
        // and index 1200 gets 14.
        if (position < 99) {
            holder.rank.setTextSize(28.0f);
        } else if (position < 999) {
            holder.rank.setTextSize(18.0f);
        } else {
            holder.rank.setTextSize(14.0f);

        }

        // Only 0 shows the not-voted background; any other value shows the voted one.
        if (info.getIsVote() == 0) {
            holder.clubVote.setBackgroundResource(R.drawable.icon_rank_unvote);
        } else {
            holder.clubVote.setBackgroundResource(R.drawable.icon_rank_vote);
        }
        // The number comes from the record's own rank field and is turned into text by
        // concatenation.
        holder.rank.setText(info.getRank() + "");
        holder.clubName.setText(info.getClubName());
        if (voteMode == 0) {
            holder.rlVoteLayout.setVisibility(View.VISIBLE);
        } else {
            holder.rlVoteLayout.setVisibility(View.GONE);
        }
        holder.clubScore.setText("爆发力 " + info.getScore());
        holder.clubHead.loadAvatar(info.getLogoImgUrl());

        // voteListener is called without a check, so setVoteListener must run before a vote area
        // is tapped. The index passed is the one captured at bind time.
        holder.rlVoteLayout.setOnClickListener(v -> {
            voteListener.onVote(info.getId(), position);

        });

        holder.itemView.setOnClickListener(v -> {

            // Opens the detail screen for the tapped club through the default entry point, using
            // the club id.
            ClubDetailActivity.startDefault((Activity) context, info.getId());
        });
    }

    public void setData(List<ClubRankListRes> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * Inner holder whose fields are filled through
     * ClubRankListAdapter$ClubRankListViewHolder_ViewBinding when ButterKnife.bind runs.
     */
    public class ClubRankListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_line_view)
        public TextView lineView;
        @BindView(R.id.tv_rank)
        public TextView rank;
        @BindView(R.id.tv_club_name)
        public TextView clubName;
        @BindView(R.id.tv_club_score)
        public TextView clubScore;
        @BindView(R.id.tv_club_vote)
        public TextView clubVote;
        @BindView(R.id.ll_item_layout)
        public LinearLayout itemLayout;
        @BindView(R.id.hiv_club_head)
        public HeadImageView clubHead;
        @BindView(R.id.iv_rank)
        public ImageView ivRank;
        @BindView(R.id.rl_vote_layout)
        public RelativeLayout rlVoteLayout;

        public ClubRankListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
