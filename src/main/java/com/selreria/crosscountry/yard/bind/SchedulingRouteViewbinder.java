/*
 * Renders a comma-separated route string as a row of stop labels inside a RecyclerView item and
 * reports item clicks to an optional listener. onCreateViewHolder inflates the row layout once per
 * holder, and onBindViewHolder rebuilds the stop labels on every bind because holders are reused
 * across items.
 */
package com.selreria.crosscountry.yard.bind;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.ui.adapter.BindingRecyclerAdapter;
import com.netease.nim.demo.MyApplication;
import com.yueyexia.app.R;

import me.drakeet.multitype.ItemViewBinder;

public class SchedulingRouteViewbinder extends ItemViewBinder<String, SchedulingRouteViewbinder.SchedulingRouteViewHolder> {
    /**
     * May be null, in which case item clicks do nothing.
     */
    public BindingRecyclerAdapter.OnItemClickListener listener;

    public SchedulingRouteViewbinder(BindingRecyclerAdapter.OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public SchedulingRouteViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.layout_route_tag, parent, false);
        return new SchedulingRouteViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SchedulingRouteViewHolder holder, @NonNull String item) {
        // A recycled holder still carries the previous item's labels, so without this the stops
        // would pile up.
        holder.flowSchedulingRoute.removeAllViews();
        // For "A,B,C" this yields three labels with only C left bare. split drops trailing empty
        // pieces, so "A,B," gives two labels, while an empty string still gives one empty label.
        String[] route = item.split(",");
        for (int i = 0; i < route.length; i++) {
            // Inflated against the container without attaching, so the label takes the container's
            // layout params before addView.
            TextView textView = (TextView) LayoutInflater.from(MyApplication.getInstance()).inflate(R.layout.item_scheduling_route, holder.flowSchedulingRoute, false);
            textView.setText(route[i]);
            // the last stop has no trailing drawable
            if (i == route.length - 1) {
                textView.setCompoundDrawables(null, null, null, null);
            }
            holder.flowSchedulingRoute.addView(textView);
        }

        // The position is read at click time, not bind time, so it follows later moves of the
        // item.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(v, holder.getAdapterPosition());
            }
        });
    }

    class SchedulingRouteViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.flow_scheduling_route)
        public LinearLayout flowSchedulingRoute;

        public SchedulingRouteViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
