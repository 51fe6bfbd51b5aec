/*
 * Renders a list of date strings as numbered day rows and keeps one row highlighted.
 * onCreateViewHolder inflates the row and binds its views. onBindViewHolder fills in the number,
 * date and colour from the adapter position. A click on a row moves selectedPosition, redraws the
 * old and new rows, and reports the new position to the listener. Both binds and clicks read and
 * write selectedPosition, so the highlight depends on both.
 */
package com.selreria.crosscountry.exercise.adapter.viewBinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selreria.crosscountry.listener.GenericListener;
import com.netease.nim.demo.MyApplication;
import com.bellebex.kit.R;

import me.drakeet.multitype.ItemViewBinder;

public class SchedulingDateViewbinder extends ItemViewBinder<String, SchedulingDateViewbinder.SchedulingDateViewHolder> {

    /**
     * Receives the clicked row's adapter position. It may be null, and then clicks only move the
     * highlight.
     */
    public GenericListener<Integer> listener;
    // Adapter position of the highlighted day
    public int selectedPosition = 0;

    public SchedulingDateViewbinder(GenericListener<Integer> listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull SchedulingDateViewHolder holder, @NonNull String item) {
        int position = holder.getAdapterPosition();
        // The first row hides its divider and every later row shows it; the visibility is set both
        // ways because recycled holders keep their old state.
        if (position == 0) {
            holder.divider.setVisibility(View.GONE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }
        // Labels are one-based, so position 2 shows 第3天.
        holder.tvSchedulingDatePosition.setText("第" + (position + 1) + "天");
        if (position == selectedPosition){
            holder.tvSchedulingDatePosition.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.colorAccent));
        }else {
            holder.tvSchedulingDatePosition.setTextColor(MyApplication.getInstance().getResources().getColor(com.yueyexia.app.R.color.black));
        }
        // Every '-' in the item string becomes '/' before it is shown.
        holder.tvSchedulingDate.setText(item.replace("-","/"));
        holder.itemView.setOnClickListener(v -> {
            // The handler uses the adapter position captured when the row was bound. A click on
            // the already highlighted row does nothing.
            if (position == selectedPosition){
                return;
            }
            int old = selectedPosition;
            selectedPosition = position;
            // Both rows are notified so the old one is rebound black and the new one in the accent
            // colour; moving from 0 to 3, for example, rebinds rows 0 and 3.
            getAdapter().notifyItemChanged(old);
            getAdapter().notifyItemChanged(selectedPosition);
            if (listener!=null) {
                listener.clickListener(position);
            }
        });

    }

    @NonNull
    @Override
    public SchedulingDateViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(com.yueyexia.app.R.layout.item_scheduling_date, parent, false);
        return new SchedulingDateViewHolder(view);
    }

    class SchedulingDateViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.divider)
        public View divider;
        @BindView(com.yueyexia.app.R.id.tv_scheduling_date_position)
        public TextView tvSchedulingDatePosition;
        @BindView(com.yueyexia.app.R.id.tv_scheduling_date)
        public TextView tvSchedulingDate;

        public SchedulingDateViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
