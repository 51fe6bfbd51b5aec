/*
 * Binds Province entries to item_club_select_all_list rows, writing each area name and coloring
 * the row that equals selectedProvince. Taps pass the holder's current position to a
 * ClubSelectCarViewbinder.CarItemClickListener, which must be set before taps. context supplies
 * the color resources.
 */
package com.selreria.crosscountry.club.viewbinder;

import android.content.Context;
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

public class ClubSelectRegionAllViewBinder extends ItemViewBinder<Province, ClubSelectRegionAllViewBinder.ViewHolder> {
    public Province selectedProvince;
    public ClubSelectCarViewbinder.CarItemClickListener clickListener;
    public Context context;

    public ClubSelectRegionAllViewBinder(Context context) {
        this.context = context;
    }

    public void setSelectedProvince(Province selectedProvince) {
        this.selectedProvince = selectedProvince;
    }

    public void setClickListener(ClubSelectCarViewbinder.CarItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_club_select_all_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull Province item) {
        holder.tvAvatar.setText(item.getAreaName());
        holder.itemView.setOnClickListener(v -> {
            clickListener.click(getPosition(holder));
        });
        // The click listener is set before this check, so rows stay tappable without a selection.
        // In that case the color step is skipped, and each row keeps its current text color,
        // possibly from an earlier bind.
        if(selectedProvince==null)return;
        // The selected province takes ffa409 and all others take 333333, so a recycled row loses a
        // stale highlight.
        if (selectedProvince.equals(item))
            holder.tvAvatar.setTextColor(context.getResources().getColor(R.color.ffa409));
        else {
            holder.tvAvatar.setTextColor(context.getResources().getColor(R.color.color_black_333333));
        }

    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvAvatar)
        public TextView tvAvatar;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }


    public interface RegionAllItemClickListener {
        void click(int position);
    }
}
