/*
 * Adapter for a list of YardListInfo items that inflates item_yard_view for each row. setItems
 * swaps the list and redraws everything, and getItemCount reports zero while no list has been set.
 */
package com.selreria.crosscountry.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.selreria.crosscountry.bean.YardListInfo;
import com.selreria.crosscountry.wiget.StarView;
import com.yueyexia.app.R;

import java.util.List;

public class GuessYouLikeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<YardListInfo> items;

    /**
     * The list is kept by reference and every row is redrawn; passing null shows zero rows.
     */
    public void setItems(List<YardListInfo> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_yard_view, parent, false);
        return new GuessYouLikeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int postion) {
    }

    @Override
    public int getItemCount() {
        return this.items == null ? 0 : this.items.size();
    }

    class GuessYouLikeViewHolder extends RecyclerView.ViewHolder {
        ImageView coverView;
        TextView commentCountView;
        TextView titleView;
        TextView contentView;
        TextView summaryView;
        StarView ratingView;

        GuessYouLikeViewHolder(View itemView) {
            super(itemView);
        }
    }

}
