/*
 * Renders scheduled stops as numbered rows and opens a detail screen when one is tapped. Each
 * ExerciseSchedulingItemBean is drawn by its flag: empty rows are blanked, positions show name,
 * address and an optional summary, and routes show name and address. The row number combines the
 * adapter position with positionOffset. The click handler set at bind time starts either the route
 * detail or the position detail screen from the stored activity.
 */
package com.selreria.crosscountry.exercise.adapter.viewBinder;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selreria.crosscountry.bean.ExerciseSchedulingItemBean;
import com.selreria.crosscountry.bean.PositionDetailRes;
import com.selreria.crosscountry.common.ui.activity.CollectionPositionDetailActivity;
import com.selreria.crosscountry.route.ui.RouteDetailActivity;
import com.yueyexia.app.R;

import me.drakeet.multitype.ItemViewBinder;

public class SchedulingDayItemViewBinder extends ItemViewBinder<ExerciseSchedulingItemBean, SchedulingDayItemViewBinder.SchedulingDayItemViewHolder> {


    // Added to the adapter position when numbering the items
    public int positionOffset;

    /**
     * Used as the context to start both detail screens.
     */
    public Activity activity;

    /**
     * Only rows bound after this call use the new offset; rows already on screen keep their
     * numbers until they are rebound.
     */
    public void setPositionOffset(int positionOffset) {
        this.positionOffset = positionOffset;
    }

    public SchedulingDayItemViewBinder(Activity activity) {
        positionOffset = 0;
        this.activity = activity;
    }

    @Override
    public void onBindViewHolder(@NonNull SchedulingDayItemViewHolder holder, @NonNull ExerciseSchedulingItemBean item) {
        int position = holder.getAdapterPosition();
        // For flag 0 the row is cleared and the method returns before setting any number, text or
        // click handler on the row.
        if (item.getFlag() == 0) {
            // Every view and the click listener that the other branches set are reset here,
            // because a recycled holder may still carry an earlier stop's text and handler.
            holder.tvSchedulingPos.setText("");
            holder.tvSchedulingAddressName.setText("");
            holder.tvSchedulingAddressDescription.setText("");
            holder.tvSchedulingAddressSummary.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(null);
            return;
        }
        // Numbers are one-based and shifted: with positionOffset 4, the row at adapter position 2
        // shows 7.
        holder.tvSchedulingPos.setText(String.format("%s", position + positionOffset + 1));
        // Flag 1: a position, flag 2: a route
        if (item.getFlag() == 1) {
            holder.tvSchedulingAddressName.setText(item.getItemName());
            holder.tvSchedulingAddressDescription.setText(item.getAddress());
            // The summary is hidden when it is null or empty. Otherwise it is made visible again,
            // since a recycled row may have hidden it.
            if (TextUtils.isEmpty(item.getSummary())) {
                holder.tvSchedulingAddressSummary.setVisibility(View.GONE);
            } else {
                holder.tvSchedulingAddressSummary.setVisibility(View.VISIBLE);
                holder.tvSchedulingAddressSummary.setText(item.getSummary());
            }

        } else if (item.getFlag() == 2) {
            holder.tvSchedulingAddressName.setText(item.getItemName());
            holder.tvSchedulingAddressDescription.setText(item.getAddress());
            holder.tvSchedulingAddressSummary.setVisibility(View.GONE);
        }
        // The flag is read again at click time. For a flag other than 1 or 2 the handler does
        // nothing.
        holder.itemView.setOnClickListener(v -> {
            if (item.getFlag() == 2) {
                RouteDetailActivity.startRouteDetail(activity,item.getMotionID(),item.getItemName());
            } else if (item.getFlag() == 1) {
                // A position is opened only when it has both coordinates, and both must parse as
                // doubles, since parseDouble throws NumberFormatException otherwise.
                if (TextUtils.isEmpty(item.getLng()) || TextUtils.isEmpty(item.getLat())) {
                    return;
                }
                // Copies the stop into a PositionDetailRes. The item name goes into both tagName
                // and address, and the item address goes into fullAddress.
                PositionDetailRes res = new PositionDetailRes();
                res.lng = Double.parseDouble(item.getLng());
                res.lat = Double.parseDouble(item.getLat());
                res.cityID = item.getCityID();
                res.tagName = item.getItemName();
                res.fullAddress = item.getAddress();
                res.address= item.getItemName();
                res.remark= item.getSummary();
                CollectionPositionDetailActivity.launchWithType(activity, res, 3);
            }
        });

    }

    @NonNull
    @Override
    public SchedulingDayItemViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Passing false keeps the row unattached, so the RecyclerView adds it itself while parent
        // still supplies the layout params.
        View view = inflater.inflate(R.layout.item_scheduling_preview_day, parent, false);
        return new SchedulingDayItemViewHolder(view);

    }

    class SchedulingDayItemViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.tv_scheduling_pos)
        public TextView tvSchedulingPos;
        @BindView(R.id.tv_scheduling_address_name)
        public TextView tvSchedulingAddressName;
        @BindView(R.id.tv_scheduling_address_description)
        public TextView tvSchedulingAddressDescription;
        @BindView(R.id.tv_scheduling_address_summary)
        public TextView tvSchedulingAddressSummary;
        @BindView(R.id.ll_scheduling_info_container)
        public LinearLayout llSchedulingInfoContainer;

        public SchedulingDayItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}
