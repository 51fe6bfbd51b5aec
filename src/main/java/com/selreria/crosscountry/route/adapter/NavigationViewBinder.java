/*
 * Renders RouteTag items in a multitype list as labelled rows and reports taps by position. Each
 * bind marks the row selected from item.isSelect and picks its label from the adapter position. A
 * click passes the position to the PositionListener, reading that position at click time.
 */
package com.selreria.crosscountry.route.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selreria.crosscountry.bean.RouteTag;
import com.yueyexia.app.R;

import app.recycler.gesture.PositionListener;

import me.drakeet.multitype.ItemViewBinder;

public class NavigationViewBinder extends ItemViewBinder<RouteTag, NavigationViewBinder.ViewHolder> {

    /**
     * May be null, in which case clicks are ignored.
     */
    public PositionListener listener;

    public NavigationViewBinder(PositionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull RouteTag item) {
        holder.itemView.setSelected(item.isSelect);
        holder.bindLabel(item);
        holder.itemView.setOnClickListener(e -> {
            if (listener != null) {
                // The position is read when the click happens, so it reflects any moves made after
                // binding.
                listener.onPositionSelected(getPosition(holder));
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.route_navigation_item, parent, false);
        return new ViewHolder(root);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.route_tag)
        public TextView tag;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindLabel(RouteTag item) {
            // Position 0 is labelled as the start point and position 1 as the end point. Later
            // rows are numbered from 1: position 2 shows 标记点1, and position 4 shows 标记点3.
            if (getAdapterPosition() == 0) {
                tag.setText("起点");
            } else if (getAdapterPosition() == 1) {
                tag.setText("终点");
            } else {
                tag.setText("标记点" + (getAdapterPosition() - 1));
            }
        }
    }
}
