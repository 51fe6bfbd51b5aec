/*
 * Renders String addresses as history_list_item rows inside a MultiType adapter, using the same
 * layout as HistotyAdapter but with no data list of its own: the adapter hands each item to
 * onBindViewHolder. A row tap reports the holder's position, looked up when the tap happens, to
 * the PositionListener if one is set.
 */
package com.selreria.crosscountry.common.adapter.viewbinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.IRecyclerView;
import com.yueyexia.app.R;

import app.recycler.gesture.PositionListener;

import me.drakeet.multitype.ItemViewBinder;

public class HistotyViewBinder extends ItemViewBinder<String, HistotyViewBinder.ViewHolder> implements IRecyclerView {
    public PositionListener listener;

    public HistotyViewBinder(PositionListener listener) {
        this.listener = listener;
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.history_list_item, parent, false);
        return new ViewHolder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, @NonNull String address) {
        holder.bindAddress(address);
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                // getPosition(holder) is evaluated at click time, so the index follows the row
                // after rows above it are inserted or removed, unlike a position captured at bind
                // time.
                listener.onPositionSelected(getPosition(holder));
            }
        });
    }

    @Override
    public int getHeaderLayoutCount() {
        return 0;
    }

    /**
     * Every item maps to view type 0, and headers are reported as zero.
     */
    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_adress)
        public TextView tvAddress;
        @BindView(R.id.btn_delete)
        public Button btDetele;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void bindAddress(String address) {
            tvAddress.setText(address);
        }
    }
}
