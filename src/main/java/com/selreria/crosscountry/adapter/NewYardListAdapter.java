/*
 * Lists yards in item_yard_new_view rows showing a cover image, comment count, difficulty rating,
 * place name and place type. HolderView's views are bound once by ButterKnife, and bindItem fills
 * them from the YardListInfo at the given position. Row clicks go to an ItemClickListener with the
 * position captured during binding.
 */
package com.selreria.crosscountry.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selreria.crosscountry.bean.YardListInfo;
import com.selreria.crosscountry.listener.ItemClickListener;
import com.selreria.crosscountry.wiget.StarView;
import chat.media.ImageLoader2;
import com.yueyexia.app.R;

import java.util.List;

public class NewYardListAdapter
extends RecyclerView.Adapter {
    private List<YardListInfo> items;
    private Context context;
    /**
     * Built once from the constructor's context and reused to inflate every row.
     */
    private final LayoutInflater inflater;
    private ItemClickListener listener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        this.bindItem((HolderView)holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return this.createItemHolder(parent, viewType);
    }

    public NewYardListAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Stores the list by reference and redraws every row; null gives zero rows.
     */
    public void setItems(List<YardListInfo> items) {
        this.items = items;
        this.notifyDataSetChanged();
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    public HolderView createItemHolder(ViewGroup parent, int viewType) {
        View view = this.inflater.inflate(R.layout.item_yard_new_view, parent, false);
        return new HolderView(view);
    }

    public void bindItem(HolderView holder, int position) {
        YardListInfo item = this.items.get(position);
        holder.rbYardStar.setRating(item.getDifficulty());
        // Converted to text first, because setText with an int argument looks up a string resource
        // id instead of showing the number.
        holder.tvYardCommentCount.setText(String.valueOf(item.getCommentCount()));
        ImageLoader2.loadImage(this.context, item.getImgUrl(), holder.ivYardCover);
        // Title and type are written when non-empty. Otherwise the view is cleared.
        if (!TextUtils.isEmpty(item.getPlaceName())) {
            holder.tvYardTitle.setText(item.getPlaceName());
        } else {
            holder.tvYardTitle.setText("");
        }
        if (!TextUtils.isEmpty(item.getPlaceTypeName())) {
            holder.tvYardContent.setText(item.getPlaceTypeName());
        } else {
            holder.tvYardContent.setText("");
        }
        holder.itemView.setOnClickListener(view -> {
            if (this.listener != null) {
                // Reports the position captured in this bind, not the holder's current adapter
                // position.
                this.listener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return this.items == null ? 0 : this.items.size();
    }

    class HolderView
    extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_yard_cover)
        ImageView ivYardCover;
        @BindView(R.id.tv_yard_comment_count)
        TextView tvYardCommentCount;
        @BindView(R.id.tv_yard_content)
        TextView tvYardContent;
        @BindView(R.id.tv_yard_title)
        TextView tvYardTitle;
        @BindView(R.id.rb_yard_star)
        StarView rbYardStar;

        public HolderView(View view) {
            super(view);
            // Assigns all five @BindView fields through the generated binding; a missing or
            // mistyped view throws here, when the holder is created.
            ButterKnife.bind(this, view);
        }
    }

}
