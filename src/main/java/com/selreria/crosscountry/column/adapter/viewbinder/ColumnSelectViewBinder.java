/*
 * Shows columns as single-choice rows. Each row has a cover, a name, follower and content counts,
 * and a check mark that is selected for the row whose id matches selectedItem. Tapping an
 * unchecked row checks it, makes its item the new selectedItem and asks the adapter to redraw the
 * previously checked row with a payload. The payload overload answers that by just unchecking the
 * row. selectedPosition holds the adapter position of the checked row.
 */
package com.selreria.crosscountry.column.adapter.viewbinder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selreria.crosscountry.bean.ColumnItemListRes;
import com.yueyexia.app.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import app.ui.adapter.BindingRecyclerAdapter;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class ColumnSelectViewBinder extends ItemViewBinder<ColumnItemListRes
        , ColumnSelectViewBinder.ColumnSelectHolder> {

    public Context context;
    /**
     * -1 means no position is known yet. The first bind of the row matching selectedItem, or a
     * tap, sets it.
     */
    public int selectedPosition = -1;
    public ColumnItemListRes selectedItem;
    public BindingRecyclerAdapter.OnItemClickListener selectListener;

    /**
     * selectedItem may be null, in which case no row starts checked.
     */
    public ColumnSelectViewBinder(Context context, ColumnItemListRes selectedItem) {
        this.context = context;
        this.selectedItem = selectedItem;
    }

    @NonNull
    @Override
    public ColumnSelectHolder onCreateViewHolder(@NonNull LayoutInflater inflater,
                                                 @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_my_column, parent, false);
        return new ColumnSelectHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ColumnSelectHolder holder,
                                 @NonNull ColumnItemListRes item,
                                 @NonNull List<Object> payloads) {
        // A non-empty payload, such as the one the click handler sends, only clears the check mark
        // and skips the full rebind with its image load.
        if (!payloads.isEmpty()) {
            holder.tvRouteCheck.setSelected(false);
            return;
        }
        // With no payload, the base class falls through to the two-argument overload below.
        super.onBindViewHolder(holder, item, payloads);
    }

    @Override
    public void onBindViewHolder(@NonNull ColumnSelectHolder holder,
                                 @NonNull ColumnItemListRes item) {
        Glide.with(context).load(item.getCoverImgUrl())
                .apply(RequestOptions.placeholderOf(R.drawable.default_error))
                .into(holder.imgHead);
        holder.tvRouteName.setText(item.getColumnItemName());
        holder.tvRouteLineDistance.setText(item.getFollowCount() + "人关注");
        holder.tvRouteTime.setText(item.getTravelsCount() + "条内容");
        // The position is read at bind time and captured by the click handler, so it stays fixed
        // until the row is bound again.
        int adapterPosition = holder.getAdapterPosition();
        if (selectedItem != null && selectedItem.getId() == item.getId()) {
            holder.tvRouteCheck.setSelected(true);
            // Set only while still -1, so the first matching row bound becomes the recorded
            // selection.
            if (selectedPosition < 0) selectedPosition = adapterPosition;
        } else {
            holder.tvRouteCheck.setSelected(false);
        }

        holder.itemView.setOnClickListener(v -> {
            // Tapping the already-checked row does nothing, so a choice cannot be cleared by
            // tapping it.
            if (!holder.tvRouteCheck.isSelected()) {
                holder.tvRouteCheck.setSelected(true);
                selectedItem = item;
                // Example: with row 2 checked and row 5 tapped, row 5 is checked directly,
                // notifyItemChanged(2, false) unchecks row 2 through the payload path, and
                // selectedPosition becomes 5.
                getAdapter().notifyItemChanged(selectedPosition, false);
                selectedPosition = adapterPosition;
            }
        });
    }

    public class ColumnSelectHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_head)
        public ImageView imgHead;
        @BindView(R.id.tv_route_name)
        public TextView tvRouteName;
        @BindView(R.id.tv_route_line_distance)
        public TextView tvRouteLineDistance;
        @BindView(R.id.tv_route_time)
        public TextView tvRouteTime;
        @BindView(R.id.tv_route_check)
        public TextView tvRouteCheck;
        @BindView(R.id.l_near_route)
        public LinearLayout lNearRoute;

        public ColumnSelectHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
