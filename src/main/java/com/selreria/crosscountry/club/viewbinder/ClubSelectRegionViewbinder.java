/*
 * Binds Province entries to item_club_list_select rows as area-name titles, with the title's
 * selected state on only for selectedProvince. Tapping a title passes the holder's current
 * position to the shared CarItemClickListener from ClubSelectCarViewbinder, which must be set
 * before taps.
 */
package com.selreria.crosscountry.club.viewbinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.addapp.pickers.entity.Province;

import com.yueyexia.app.R;

import me.drakeet.multitype.ItemViewBinder;

public class ClubSelectRegionViewbinder extends ItemViewBinder<Province, ClubSelectRegionViewbinder.ClubSelectRegionViewHolder> {

    public Province selectedProvince;
    public ClubSelectCarViewbinder.CarItemClickListener clickListener;


    public void setSelectedProvince(Province selectedProvince) {
        this.selectedProvince = selectedProvince;
    }

    public void setClickListener(ClubSelectCarViewbinder.CarItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public ClubSelectRegionViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_club_list_select, parent, false);
        return new ClubSelectRegionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ClubSelectRegionViewHolder holder, @NonNull Province item) {
        holder.tvTitle.setText(item.getAreaName());
        // equals is called on the item with selectedProvince as the argument. With no selection,
        // null is passed in, which by the equals contract gives false and leaves every title
        // unselected.
        holder.tvTitle.setSelected(item.equals(selectedProvince));
        holder.tvTitle.setOnClickListener(v -> {
            // The position is read at tap time, so it stays right after items move.
            clickListener.click(getPosition(holder));
        });

    }


    class ClubSelectRegionViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        public TextView tvTitle;

        public ClubSelectRegionViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    public interface RegionItemClickListener {
        void click(int position);
    }
}
