/*
 * Binds a list of CommunityListRes entries to item_nearby_community_view rows showing a cover
 * avatar, member count, group name and introduction. setData swaps in the caller's list and
 * redraws every row, and taps are forwarded to an optional PositionListener.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selreria.crosscountry.bean.CommunityListRes;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.yueyexia.app.R;

import app.recycler.gesture.PositionListener;

import java.util.List;

public class CommunityListAdapter extends RecyclerView.Adapter<CommunityListAdapter.CommunityViewHolder> {

    private List<CommunityListRes> communities;

    private PositionListener itemClickListener;

    public void setItemClickListener(PositionListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        // A null list, as before the first setData, yields an empty view rather than a crash.
        return communities == null ? 0 : communities.size();
    }

    public void setData(List<CommunityListRes> confires) {
        communities = confires;
        notifyDataSetChanged();
    }

    @Override
    @androidx.annotation.NonNull
    public CommunityViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nearby_community_view, parent, false);
        CommunityViewHolder holder = new CommunityViewHolder(itemView);

        return holder;
    }

    @Override
    public void onBindViewHolder(@androidx.annotation.NonNull final CommunityViewHolder holder, int position) {

        CommunityListRes res = communities.get(position);
        holder.avatar.loadAvatar(res.getImgUrl());

        // The position is read from the holder at click time, not captured from the bind, so a row
        // that moved since binding still reports its current index; with no listener set, taps do
        // nothing.
        holder.itemView.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onPositionSelected(holder.getAdapterPosition());
            }
        });
        // The count is followed by the character 人, e.g. a count of 12 shows as 12人.
        holder.numberText.setText(String.format("%s人", res.getUserCount()));
        // Name and introduction are only written when non-null; a null value leaves the TextView's
        // current text unchanged.
        if (res.getGroupName() != null) {
            holder.nameText.setText(res.getGroupName());
        }
        if (res.getIntroduce() != null) {
            holder.summaryText.setText(res.getIntroduce());
        }
    }

    class CommunityViewHolder extends RecyclerView.ViewHolder {

        private final HeadImageView avatar;
        private final TextView numberText;
        private final TextView nameText;
        private final TextView summaryText;

        CommunityViewHolder(View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.iv_community_cover);
            numberText = itemView.findViewById(R.id.tv_community_number);
            nameText = itemView.findViewById(R.id.tv_community_name);
            summaryText = itemView.findViewById(R.id.tv_community_summary);
        }
    }
}
