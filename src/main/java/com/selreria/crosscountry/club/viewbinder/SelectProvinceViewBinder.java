/*
 * Shows a list of provinces, with one row marked as selected, through a multitype RecyclerView
 * binder. selectedPosition holds the selected adapter position, and each bind styles the row
 * against it. A tap on another row moves the selection, refreshes the old row and the new row, and
 * then reports the position to the listener given to the constructor.
 */
package com.selreria.crosscountry.club.viewbinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.common.base.listener.RecyclerItemListener;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.addapp.pickers.entity.Province;

import com.netease.nim.demo.MyApplication;
import com.yueyexia.app.R;

import me.drakeet.multitype.ItemViewBinder;

public class SelectProvinceViewBinder extends ItemViewBinder<Province, SelectProvinceViewBinder.ProvinceHolder> {
    public int areaId;
    public RecyclerItemListener.OnItemClickListener listener;

    /**
     * Starts at 0, so the first row shows as selected until the user taps another one. The areaId
     * passed to the constructor does not set it.
     */
    public int selectedPosition = 0;

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public SelectProvinceViewBinder(int areaId, RecyclerItemListener.OnItemClickListener listener) {
        this.areaId = areaId;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull ProvinceHolder holder, @NonNull Province province) {
        holder.tvProvinceName.setText(province.getAreaName());
        // The position is read at bind time and captured by the click handler below. That handler
        // reports this value, not a position looked up when the tap happens.
        final int position = holder.getAdapterPosition();
        if (selectedPosition != position) {
            holder.tvProvinceName.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.color_grey_666666));
            holder.ivProvinceSelected.setVisibility(View.GONE);
        } else {
            holder.tvProvinceName.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.color_black_222222));
            holder.ivProvinceSelected.setVisibility(View.VISIBLE);
            this.selectedPosition = position;
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the row that is already selected neither refreshes anything nor calls
                // the listener.
                if (selectedPosition == position) {
                    return;
                }
                // The old position is saved before selectedPosition changes, so both the old row
                // and the new row are rebound. The old row loses its marker and the new row gains
                // it.
                int tempPosition = selectedPosition;
                selectedPosition = position;
                getAdapter().notifyItemChanged(tempPosition);
                getAdapter().notifyItemChanged(selectedPosition);
                // The listener is called after the refresh requests, with the position captured
                // when this row was bound.
                listener.onItemClick(v, position);
            }
        });
    }

    @NonNull
    @Override
    public ProvinceHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup parent) {
        // The row is inflated from the parent's context; the layoutInflater argument is not used.
        View root = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_select_province, parent, false);
        return new ProvinceHolder(root);
    }

    class ProvinceHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_province_name)
        public TextView tvProvinceName;
        @BindView(R.id.iv_province_selected)
        public View ivProvinceSelected;

        public ProvinceHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
