/*
 * Shows a clublist_head_item row per club, with logo, club name, the user type name and a badge
 * counting entries under auditing. The list comes from the two-argument constructor or from
 * setClubs, which also redraws the rows. Each tap opens ClubDetailActivity for that club's id,
 * using the activity held here as the starting context.
 */
package com.selreria.crosscountry.club.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selreria.crosscountry.bean.ClubInfo;
import com.selreria.crosscountry.club.activity.ClubDetailActivity;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.yueyexia.app.R;

import java.util.List;

public class MyClubHeadAdapter extends RecyclerView.Adapter<MyClubHeadAdapter.ClubHolder> {
    public final LayoutInflater inflater;
    public List<ClubInfo> clubs;
    /**
     * Used both to build the inflater and to launch the detail screen.
     */
    public  Activity activity;

    public MyClubHeadAdapter(Activity activity) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
    }
    /**
     * Stores the given list as is without a notify call; setClubs is the way to replace it later
     * so the rows redraw.
     */
    public MyClubHeadAdapter(Activity activity, List<ClubInfo> clubs) {
        this.activity = activity;
        this.clubs = clubs;
        inflater = LayoutInflater.from(activity);
    }

    public void setClubs(List<ClubInfo> clubs) {
        this.clubs = clubs;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list, as after the one-argument constructor, shows no rows.
        return clubs == null ? 0 : clubs.size();
    }



    @NonNull
    @Override
    public ClubHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.clublist_head_item, parent, false);
        return new ClubHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ClubHolder holder, int position) {
        final ClubInfo clubInfo = clubs.get(position);
        // A count of zero hides the badge and any other count shows it; both branches set
        // visibility because recycled holders keep the previous club's state.
        if (clubInfo.getAuditingCount() == 0) {
            holder.clubMsg.setVisibility(View.GONE);
        } else {
            holder.clubMsg.setVisibility(View.VISIBLE);
            // Only a count of exactly 99 gets a plus sign: 99 shows "99+", while 150 shows "150"
            // and 5 shows "5".
            if (clubInfo.getAuditingCount() == 99)
                holder.clubMsg.setText(String.valueOf(clubInfo.getAuditingCount()) + "+");
            else  holder.clubMsg.setText(String.valueOf(clubInfo.getAuditingCount()));
        }

        holder.ivClubLogo.loadAvatar(clubInfo.getLogoImgUrl());
        holder.tvClubName.setText(clubInfo.getClubName());
        holder.clubCall.setText(clubInfo.getUserTypeName());

        // Set again on each bind so a recycled row opens the club it now shows.
        holder.itemView.setOnClickListener(v -> {
            ClubDetailActivity.startDefault(activity,clubInfo.getId());
        });
    }

    /**
     * Static, so it holds no reference to the adapter; ButterKnife fills its fields through
     * MyClubHeadAdapter$ClubHolder_ViewBinding.
     */
    static class ClubHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_club_cover)
        public HeadImageView ivClubLogo;
        @BindView(R.id.tv_my_club_name)
        public TextView tvClubName;
        @BindView(R.id.club_call)
        public TextView clubCall;
        @BindView(R.id.club_msg)
        public TextView clubMsg;

        public ClubHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
