/*
 * Shows clubs as search results in a RecyclerView, one select_club_item row per ClubInfo. setData
 * swaps in the list and redraws every row. onCreateViewHolder inflates a row whose views
 * HolderView binds through ButterKnife, and onBindViewHolder fills in the club name, a city and
 * member-count line and a rounded cover image. Tapping a row hands that row's ClubInfo to the
 * listener given to setItemClickListener.
 */
package com.selreria.crosscountry.club.adapter;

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

import com.selreria.crosscountry.bean.ClubInfo;
import com.selreria.crosscountry.bean.YardListInfo;
import com.yueyexia.app.R;

import chat.media.ImageLoader2;
import app.comment.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 俱乐部搜索Adapter
 */
public class ClubSearchAdapter extends RecyclerView.Adapter<ClubSearchAdapter.HolderView> {
    /**
     * Built once from the constructor's context and reused for every row.
     */
    public LayoutInflater inflater;
    public List<ClubInfo> clubs;
    public ItemClickListener itemClickListener;
    public ArrayList<YardListInfo> yardList = new ArrayList<>();

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public java.util.List<ClubInfo> getClubs() {
        return clubs;
    }

    public ClubSearchAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // A null list, as before the first setData, counts as zero rows, so onBindViewHolder never
        // reads it.
        return clubs == null ? 0 : clubs.size();
    }


    /**
     * The list is stored by reference, so later edits to it show only after another notify call.
     */
    public void setData(java.util.List<ClubInfo> clubs) {
        this.clubs = clubs;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull HolderView holder, int position) {
        ClubInfo clubinfo = clubs.get(position);
        holder.tvClubName.setText(clubinfo.getClubName());
        // Joins city and user count, so a city "A" with 12 users shows "A | 12人".
        holder.tvClubMsg.setText(String.format("%s | %s人", clubinfo.getCityName(), clubinfo.getUserCount()));
        // The corner radius is 4dp converted to pixels.
        ImageLoader2.loadRoundedImageDefault(clubinfo.getCoverImgUrl(), CommonUtils.dipToPxWithApp(4.0F), holder.head);

        // The lambda captures this bind's ClubInfo, so a recycled row reports the club it
        // currently shows; the listener must be set before any tap.
        holder.itemView.setOnClickListener(v -> {
            itemClickListener.onItemClick(clubinfo);
        });
    }

    @NonNull
    @Override
    public HolderView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.select_club_item, parent, false);
        return new HolderView(view);
    }

    class HolderView extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_club_name)
        public TextView tvClubName;
        @BindView(R.id.tv_club_msg)
        public TextView tvClubMsg;
        @BindView(R.id.img_head)
        public ImageView head;

        public HolderView(View itemView) {
            super(itemView);
            // Fills the @BindView fields through ClubSearchAdapter$HolderView_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }

    public interface ItemClickListener {
        void onItemClick(ClubInfo info);
    }
}
