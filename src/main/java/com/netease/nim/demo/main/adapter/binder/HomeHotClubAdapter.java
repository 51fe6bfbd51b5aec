/*
 * Shows a list of clubs as rows with logo, name, city and member count, and opens a club's detail
 * page on tap. The caller supplies the list through setClubInfoList, which replaces the stored
 * reference and redraws every row. Until then the adapter reports no items. Each row's views come
 * from HomeHotClubHolder through ButterKnife.
 */
package com.netease.nim.demo.main.adapter.binder;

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
import com.selreria.crosscountry.bean.ClubInfo;
import com.selreria.crosscountry.club.activity.ClubDetailActivity;
import com.netease.nim.demo.R;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import chat.media.ImageLoader2;

import java.util.List;

public class HomeHotClubAdapter extends RecyclerView.Adapter<HomeHotClubAdapter.HomeHotClubHolder> {

    private final LayoutInflater inflater;
    private Activity context;
    /**
     * Held by reference, not copied, so later changes the caller makes show up only after a notify
     * call.
     */
    private List<ClubInfo> clubInfoList;

    public HomeHotClubAdapter(Activity context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    public void setClubInfoList(List<ClubInfo> clubInfoList) {
        this.clubInfoList = clubInfoList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public HomeHotClubHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.home_hot_group_item, viewGroup, false);
        return new HomeHotClubHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeHotClubHolder homeHotClubHolder, int i) {
        ClubInfo clubInfo = clubInfoList.get(i);
        homeHotClubHolder.tvCommunityName.setText(clubInfo.getClubName());
        // The summary line shows the club's city name.
        homeHotClubHolder.tvCommunitySummary.setText(clubInfo.getCityName());
        // The logo URL passes through ToastUtil.getImageUrl before ImageLoader2 loads it into the
        // cover, tied to the row's itemView.
        ImageLoader2.loadImage(homeHotClubHolder.itemView, ToastUtil.getImageUrl(clubInfo.getLogoImgUrl()), homeHotClubHolder.ivCommunityCover);
        // For a user count of 12 this shows "12人加入".
        homeHotClubHolder.tvCommunityCount.setText(String.format("%s人加入", clubInfo.getUserCount()));
        // Set on every bind, replacing the previous listener, so a recycled row opens the club it
        // currently shows.
        homeHotClubHolder.itemView.setOnClickListener(v -> {
            ClubDetailActivity.start(context, clubInfo.getId());
        });
    }

    @Override
    public int getItemCount() {
        // Returns zero while no list has been set, so the RecyclerView draws nothing instead of
        // reading a null list.
        return clubInfoList == null ? 0 : clubInfoList.size();
    }


    public class HomeHotClubHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_community_cover)
        HeadImageView ivCommunityCover;
        @BindView(R.id.tv_community_count)
        TextView tvCommunityCount;
        @BindView(R.id.community_name)
        TextView tvCommunityName;
        @BindView(R.id.tv_community_summary)
        TextView tvCommunitySummary;

        public HomeHotClubHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
