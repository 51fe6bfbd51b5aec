/*
 * Shows a list of ClubInfo entries in a RecyclerView, one row per club with cover image, member
 * count, name and introduction, and reports taps to an ItemClickListener as an adapter position.
 * setClubs swaps in the backing list and redraws every row; until it is called the list is null
 * and getItemCount reports zero rows. Creation and binding go through typed helpers, so each
 * holder is cast once per call.
 */
package com.selreria.crosscountry.adapter.binder;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selreria.crosscountry.bean.ClubInfo;
import com.selreria.crosscountry.listener.ItemClickListener;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import chat.media.ImageLoader2;
import com.yueyexia.app.R;

import java.util.List;

public class ClubShareListAdapter extends RecyclerView.Adapter {
    /**
     * Holds the list reference exactly as passed to setClubs; null until then.
     */
    private List<ClubInfo> clubs;
    /**
     * Optional; while null, row taps are ignored.
     */
    private ItemClickListener clickListener;

    public ClubShareListAdapter() {

    }

    public void setClickListener(ItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setClubs(List<ClubInfo> clubs) {
        this.clubs = clubs;
        // A full refresh is used because the new list may differ from the old one in size and
        // content alike.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createClubViewHolder(parent, viewType);
    }

    @NonNull
    public ClubViewHolder createClubViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mine_club_share_view, parent, false);
        return new ClubViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns a ClubViewHolder.
        bindViewHolder((ClubViewHolder) holder, position);
    }

    public void bindViewHolder(@NonNull ClubViewHolder holder, int position) {
        ClubInfo clubInfo = clubs.get(position);
        ImageLoader2.loadImage(holder.itemView, clubInfo.getCoverImgUrl(), holder.coverImage);
        // The listener is set again on every bind, so a recycled row view never keeps the handler
        // of the row it showed before.
        holder.itemView.setOnClickListener(view -> {
            if (clickListener != null) {
                // The position is read when the tap happens instead of captured at bind time, so
                // it stays right after items shift without a rebind; RecyclerView may report
                // NO_POSITION while the row is being removed.
                clickListener.onItemClick(holder.getAdapterPosition());
            }
        });
        // The count is formatted with %s and followed by the character 人, so a count of 12
        // displays as "12人".
        holder.numberText.setText(String.format("%s人", clubInfo.getUserCount()));
        // Name and introduction are set only when non-null. A null clears the text the recycled
        // view already held.
        if (clubInfo.getClubName() != null) {
            holder.nameText.setText(clubInfo.getClubName());
        } else {
            holder.nameText.setText("");
        }
        if (clubInfo.getIntroduce() != null) {
            holder.summaryText.setText(clubInfo.getIntroduce());
        } else {
            holder.summaryText.setText("");
        }
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty, so RecyclerView can lay out before setClubs has been
        // called.
        return clubs == null ? 0 : clubs.size();
    }

    /**
     * Looks up the four row views once per inflated layout, so binding does not search the view
     * tree again.
     */
    class ClubViewHolder extends RecyclerView.ViewHolder {

        private final HeadImageView coverImage;
        private final TextView nameText;
        private final TextView numberText;
        private final TextView summaryText;

        private ClubViewHolder(View itemView) {
            super(itemView);
            coverImage = (HeadImageView) itemView.findViewById(R.id.iv_community_cover);
            numberText = (TextView) itemView.findViewById(R.id.tv_community_number);
            nameText = (TextView) itemView.findViewById(R.id.tv_community_name);
            summaryText = (TextView) itemView.findViewById(R.id.tv_community_summary);
        }
    }
}
