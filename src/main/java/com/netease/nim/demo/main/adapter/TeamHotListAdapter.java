/*
 * Shows up to four hot communities as cards, each with a background and count badge picked by its
 * position, its name, its introduction, its cover image and its member count. setCommunityList
 * swaps the data and redraws, getItemCount caps the rows at four, and tapping a card opens that
 * community's details screen from the stored activity.
 */
package com.netease.nim.demo.main.adapter;

import android.app.Activity;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.ToastUtil;
import com.selreria.crosscountry.bean.CommunityListRes;
import com.selreria.crosscountry.community.ui.activity.CommunityDetailsActivity;
import com.netease.nim.demo.R;
import chat.media.ImageLoader2;

import java.util.List;

public class TeamHotListAdapter extends RecyclerView.Adapter<TeamHotListAdapter.TeamListHolder> {
    private List<CommunityListRes> communityList;
    private final LayoutInflater inflater;
    private Activity context;

    public TeamHotListAdapter(Activity context) {
        this.context = context;
        // Created once from the activity and reused for every row.
        inflater = LayoutInflater.from(context);
    }

    /**
     * Replaces the list and redraws every card; null shows no cards.
     */
    public void setCommunityList(List<CommunityListRes> communityList) {
        this.communityList = communityList;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        // Caps the count at four: 7 communities give 4 cards, 2 give 2, and a null list gives 0.
        return communityList == null ? 0 : communityList.size() > 4 ? 4 : communityList.size();
    }

    @NonNull
    @Override
    public TeamListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.home_hot_community_item, parent, false);
        return new TeamListHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TeamListHolder holder, int position) {
        // Because getItemCount caps the count, position stays between 0 and 3 and within the
        // list's size.
        CommunityListRes communityRes = communityList.get(position);
        holder.tvCommunityName.setText(communityRes.getGroupName());
        holder.tvCommunitySummary.setText(communityRes.getIntroduce());
        // The raw image value is passed through ToastUtil.toImageUrl before it is loaded into the
        // cover view.
        ImageLoader2.loadImage(holder.itemView, ToastUtil.toImageUrl(communityRes.getImgUrl()), holder.ivCommunityCover);
        // Each of the four positions gets its own background and badge drawables; the default case
        // is not reached while the count is capped at four.
        switch (position) {
            case 0:
                holder.llCommunityBg.setBackgroundResource(R.drawable.img_hot_community_bg1);
                holder.tvCommunityCount.setBackgroundResource(R.drawable.img_hot_community_tip1);
                break;
            case 1:
                holder.llCommunityBg.setBackgroundResource(R.drawable.img_hot_community_bg2);
                holder.tvCommunityCount.setBackgroundResource(R.drawable.img_hot_community_tip2);
                break;
            case 2:
                holder.llCommunityBg.setBackgroundResource(R.drawable.img_hot_community_bg3);
                holder.tvCommunityCount.setBackgroundResource(R.drawable.img_hot_community_tip3);
                break;
            case 3:
                holder.llCommunityBg.setBackgroundResource(R.drawable.img_hot_community_bg4);
                holder.tvCommunityCount.setBackgroundResource(R.drawable.img_hot_community_tip4);
                break;
            default:
                break;
        }
        // For example, a user count of 35 is shown as "35人".
        holder.tvCommunityCount.setText(String.format("%s人", communityRes.getUserCount()));
        // Captures this row's community, so a tap opens details for its extended group id.
        holder.itemView.setOnClickListener(v -> CommunityDetailsActivity.start(context, communityRes.getGroupIDExtend()));
    }

    static class TeamListHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_community_bg)
        LinearLayout llCommunityBg;
        @BindView(R.id.iv_community_cover)
        ImageView ivCommunityCover;
        @BindView(R.id.tv_community_count)
        TextView tvCommunityCount;
        @BindView(R.id.community_name)
        TextView tvCommunityName;
        @BindView(R.id.tv_community_summary)
        TextView tvCommunitySummary;

        TeamListHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
