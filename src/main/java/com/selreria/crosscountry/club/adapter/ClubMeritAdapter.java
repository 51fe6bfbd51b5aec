/*
 * Shows a list of club energy entries, each in a row that can be swiped open to reveal a delete
 * button. onBindViewHolder sets swiping from the flag passed to the constructor. It then hands the
 * row's entry and the shared PositionListener to the holder. A delete click in the holder reports
 * its current adapter position through that listener. setData swaps the list and redraws every
 * row.
 */
package com.selreria.crosscountry.club.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selreria.crosscountry.bean.request.ClubEnergyInfo;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.IRecyclerView;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.widget.SwipeMenuLayout;
import com.yueyexia.app.R;

import app.recycler.gesture.PositionListener;

import java.util.List;

public class ClubMeritAdapter extends RecyclerView.Adapter<ClubMeritAdapter.ViewHolder> implements IRecyclerView {
    public List<ClubEnergyInfo> energyList;
    public PositionListener listener;
    public boolean swipeEnabled;

    public  ClubMeritAdapter(boolean swipeEnabled,PositionListener listener) {
        this.swipeEnabled = swipeEnabled;
        this.listener = listener;
    }


    @Override
    public int getHeaderLayoutCount() {
        return 0;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_club_merit,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ((SwipeMenuLayout) holder.itemView).setSwipeEnable(swipeEnabled);
        holder.bind(listener,energyList.get(position));


    }

    public List<ClubEnergyInfo> getEnergyList() {
        return energyList;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never asked to index into it.
        return energyList == null ? 0 : energyList.size();
    }

    public void setData(List<ClubEnergyInfo> energyList) {
        this.energyList = energyList;
        notifyDataSetChanged();
    }

    public static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.tv_time)
        public TextView tvTime;
        @BindView(R.id.tv_energy)
        public TextView tvEnergy;
        public PositionListener listener;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(PositionListener listener, ClubEnergyInfo energyInfo) {
            this.listener = listener;
            tvName.setText(energyInfo.content);
            tvTime.setText(energyInfo.addTime);
            // Non-negative scores get an explicit plus sign: 5 shows "+5" and 0 shows "+0".
            // Negative ones keep their own sign, so -3 shows "-3".
            tvEnergy.setText(energyInfo.score>=0?String.format("+%s",energyInfo.score):String.format("%s",energyInfo.score));

        }

        @OnClick(R.id.btn_delete)
        public void onClick() {
            if(listener!=null){
                // getAdapterPosition gives the row's current position, which stays correct after
                // items above it are added or removed without a rebind.
                listener.onPositionSelected(getAdapterPosition());
            }
        }

    }
}
