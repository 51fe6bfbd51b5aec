/*
 * Lists hot communities in a RecyclerView. Each row shows the community's cover, name,
 * introduction and member count, and a tap on the row opens the community details for its extended
 * group id. setCommunityList swaps in the list and redraws. onCreateViewHolder inflates a row
 * whose views TeamListHolder gets through ButterKnife, and onBindViewHolder fills them from the
 * entry at that position.
 */
package com.netease.nim.demo.main.adapter;

import android.app.Activity;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.ToastUtil;
import com.selreria.crosscountry.bean.CommunityListRes;
import com.selreria.crosscountry.community.ui.activity.CommunityDetailsActivity;
import com.netease.nim.demo.R;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import chat.media.ImageLoader2;

import java.util.List;

public class HomeHotGroupAdapter extends RecyclerView.Adapter<HomeHotGroupAdapter.TeamListHolder> {
    private Activity context;
    private final LayoutInflater inflater;
    private List<CommunityListRes> communityList;

    public HomeHotGroupAdapter(Activity context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public void setCommunityList(List<CommunityListRes> data) {
        this.communityList = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list, before setCommunityList is first called, gives zero rows, so no bind reads
        // from it.
        return communityList == null ? 0 : communityList.size();
    }

    @NonNull
    @Override
    public TeamListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.home_hot_group_item, parent, false);
        return new TeamListHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TeamListHolder holder, int position) {
        CommunityListRes communityListRes = communityList.get(position);
        holder.tvCommunityName.setText(communityListRes.getGroupName());
        holder.tvCommunitySummary.setText(communityListRes.getIntroduce());
        // The cover URL goes through ToastUtil.getImageUrl and is loaded against the row view
        // rather than the activity.
        ImageLoader2.loadImage(holder.itemView, ToastUtil.getImageUrl(communityListRes.getImgUrl()), holder.ivCommunityCover);
        // The count replaces %s in front of the Chinese label for people joined, so a count of 12
        // shows as 12 followed by that label.
        holder.tvCommunityCount.setText(String.format("%s人加入", communityListRes.getUserCount()));
        holder.itemView.setOnClickListener(v -> CommunityDetailsActivity.start(context, communityListRes.getGroupIDExtend()));
    }

    static class TeamListHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_community_cover)
        HeadImageView ivCommunityCover;
        @BindView(R.id.tv_community_count)
        TextView tvCommunityCount;
        @BindView(R.id.community_name)
        TextView tvCommunityName;
        @BindView(R.id.tv_community_summary)
        TextView tvCommunitySummary;

        TeamListHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
