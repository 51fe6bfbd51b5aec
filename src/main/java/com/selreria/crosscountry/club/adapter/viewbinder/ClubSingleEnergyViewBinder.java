/*
 * Renders each ClubEnergyInfo as a history row with its description, time and signed score change.
 * onBindViewHolder hands the item to setEnergy, which keeps it on the holder and writes the three
 * texts in initView. No click handling is attached.
 */
package com.selreria.crosscountry.club.adapter.viewbinder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selreria.crosscountry.bean.request.ClubEnergyInfo;
import com.yueyexia.app.R;

import me.drakeet.multitype.ItemViewBinder;

public class ClubSingleEnergyViewBinder extends ItemViewBinder<ClubEnergyInfo, ClubSingleEnergyViewBinder.ViewHolder> {
    /**
     * Passed to every ViewHolder this binder creates.
     */
    public Context context;

    public ClubSingleEnergyViewBinder(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_club_single_energy, parent, false);
        return new ViewHolder(context, view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull ClubEnergyInfo item) {
        holder.setEnergy(item);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.tv_time)
        public TextView tvTime;
        @BindView(R.id.tv_energy)
        public TextView tvEnergy;

        public Context context;
        public ClubEnergyInfo energy;

        public ViewHolder(Context context, View itemView) {
            super(itemView);
            this.context = context;
            ButterKnife.bind(this, itemView);
        }

        private void initView() {
            tvName.setText(energy.content);
            tvTime.setText(energy.addTime);
            // Non-negative scores get an explicit plus sign, so 5 shows as +5 and 0 as +0.
            // Negative scores keep the minus sign from formatting, so -3 shows as -3.
            tvEnergy.setText(energy.score>=0? String.format("+%s",energy.score) : String.format("%s",energy.score));
        }

        private void setEnergy(ClubEnergyInfo energy) {
            this.energy = energy;
            initView();
        }
    }
}
