/*
 * Shows a list of ClubInfo as share rows with cover image, member count, name and introduction,
 * and reports the tapped row's position to a PositionListener. setData swaps the backing list and
 * triggers a full rebind, and getItemCount reads that same list. onBindViewHolder fills the views
 * that ClubShareHolder caches, reaching them through its static accessors.
 */
package app.ui.adapter2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.selreria.crosscountry.bean.ClubInfo;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.yueyexia.app.R;

import chat.media.ImageLoader2;
import app.recycler.gesture.PositionListener;

import java.util.List;

public class ClubShareAdapter extends RecyclerView.Adapter<ClubShareAdapter.ClubShareHolder> {

    public PositionListener clickListener;
    /**
     * Holds the very list passed to setData. Changing that list elsewhere without notifying the
     * adapter leaves the shown rows stale.
     */
    public List<ClubInfo> clubs;

    public void setClickListener(PositionListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before setData is called.
        return clubs == null ? 0 : clubs.size();
    }

    public void setData(List<ClubInfo> data) {
        clubs = data;
        // Rebinds every row, because no finer change information is kept.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ClubShareHolder viewHolder, int position) {
        ClubInfo item = clubs.get(position);
        ImageLoader2.loadImageFromView(viewHolder.itemView, item.getCoverImgUrl(), ClubShareHolder.getCoverImage(viewHolder));
        viewHolder.itemView.setOnClickListener(v -> {
            if (clickListener != null) {
                // getAdapterPosition is read at tap time, so the reported index follows later
                // inserts and removals. It is RecyclerView.NO_POSITION (-1) if the row has left
                // the adapter.
                clickListener.onPositionSelected(viewHolder.getAdapterPosition());
            }
        });
        // A user count of 12 is shown as 12人.
        ClubShareHolder.getNumberText(viewHolder).setText(String.format("%s人", item.getUserCount()));
        // A null name or introduction clears the text, so a recycled holder does not keep the
        // last bound club's.
        if (item.getClubName() != null) {
            ClubShareHolder.getNameText(viewHolder).setText(item.getClubName());
        } else {
            ClubShareHolder.getNameText(viewHolder).setText("");
        }
        if (item.getIntroduce() != null) {
            ClubShareHolder.getSummaryText(viewHolder).setText(item.getIntroduce());
        } else {
            ClubShareHolder.getSummaryText(viewHolder).setText("");
        }
    }

    @NonNull
    @Override
    public ClubShareHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mine_club_share_view, parent, false);
        // The marker argument is null, and the two-argument constructor ignores it.
        return new ClubShareHolder(itemView, null);
    }

    class ClubShareHolder extends RecyclerView.ViewHolder {

        public final HeadImageView coverImage;
        public final TextView numberText;
        public final TextView nameText;
        public final TextView summaryText;

        public ClubShareHolder(View itemView, EmptyMarker marker) {
            this(itemView);
        }

        public static HeadImageView getCoverImage(ClubShareHolder holder) {
            return holder.coverImage;
        }

        public static TextView getNumberText(ClubShareHolder holder) {
            return holder.numberText;
        }

        public static TextView getNameText(ClubShareHolder holder) {
            return holder.nameText;
        }

        public static TextView getSummaryText(ClubShareHolder holder) {
            return holder.summaryText;
        }

        /**
         * Looks up the four child views once. The fields are final and are reused each time this
         * holder is rebound.
         */
        public ClubShareHolder(View itemView) {
            super(itemView);
            coverImage = itemView.findViewById(R.id.iv_community_cover);
            numberText = itemView.findViewById(R.id.tv_community_number);
            nameText = itemView.findViewById(R.id.tv_community_name);
            summaryText = itemView.findViewById(R.id.tv_community_summary);
        }
    }
}
