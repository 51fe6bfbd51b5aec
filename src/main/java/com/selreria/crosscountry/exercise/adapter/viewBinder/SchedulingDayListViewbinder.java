/*
 * Renders a selectable list in which the first entry stands for the whole trip and each later
 * entry for a single day, with one entry highlighted at a time. The item strings are never shown;
 * labels come only from the adapter position. A click moves selectedPosition, rebinds the previous
 * and new entries so their colours swap, and passes the new position to the listener.
 */
package com.selreria.crosscountry.exercise.adapter.viewBinder;

import android.graphics.Color;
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

public class SchedulingDayListViewbinder extends ItemViewBinder<String, SchedulingDayListViewbinder.SchedulingDayListViewHolder> {
    /**
     * Receives the clicked adapter position, so day n arrives as n. When it is null, the call is
     * skipped.
     */
    public GenericListener<Integer> listener;
    // Adapter position of the highlighted entry; position 0 is the whole trip
    public int selectedPosition = 0;

    public SchedulingDayListViewbinder(GenericListener<Integer> listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull SchedulingDayListViewHolder holder, @NonNull String item) {
        int position = holder.getAdapterPosition();
        if (position == 0) {
            holder.tvSchedulingDatePosition.setText("总行程");
        } else {
            // There is no +1 here, unlike the date rows, because position 0 is taken by the
            // whole-trip entry: position 3 shows 第3天.
            holder.tvSchedulingDatePosition.setText(String.format("第%s天", position));
        }

        if (position == selectedPosition) {
            holder.tvSchedulingDatePosition.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.colorAccent));
        } else {
            // Entries that are not selected use a fixed black rather than a colour resource.
            holder.tvSchedulingDatePosition.setTextColor(Color.BLACK);
        }
        holder.itemView.setOnClickListener(v -> {
            // Repeated clicks on the current entry neither rebind rows nor notify the listener.
            if (position == selectedPosition){
                return;
            }
            int old = selectedPosition;
            selectedPosition = position;
            getAdapter().notifyItemChanged(old);
            getAdapter().notifyItemChanged(selectedPosition);
            if (listener != null) {
                listener.clickListener(position);
            }
        });

    }

    @NonNull
    @Override
    public SchedulingDayListViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(com.yueyexia.app.R.layout.item_days, parent, false);
        return new SchedulingDayListViewHolder(view);
    }

    class SchedulingDayListViewHolder extends RecyclerView.ViewHolder {
        @BindView(com.yueyexia.app.R.id.tv_scheduling_date_position)
        public TextView tvSchedulingDatePosition;

        public SchedulingDayListViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
